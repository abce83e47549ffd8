/*
 * Names the model for kind 3 events; an empty name logs as NA.
 */
package unnamed;

public final class ModelRecord {
  public final String name;

  public ModelRecord(final String name) {
    this.name = name;
  }
}
