/*
 * Holds the inner download event kind 2 puts in the state's payload.
 */
package unnamed;

public final class ModelEventWrapper {
  public final ModelEvent event;

  public ModelEventWrapper(final ModelEvent event) {
    this.event = event;
  }
}
