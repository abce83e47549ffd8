/*
 * Wraps the ModelCapability set as the inner kind 2 event's model.
 */
package unnamed;

public final class ModelSnapshot {
  public final ModelCapability capability;

  public ModelSnapshot(final ModelCapability capability) {
    this.capability = capability;
  }
}
