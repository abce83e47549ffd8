/*
 * Pairs a ModelRecord with the request kind 3 stores in it.
 */
package unnamed;

public final class TaskSlot {
  public final ModelRecord record;
  public ModelRequest request;

  public TaskSlot(final ModelRecord record) {
    this.record = record;
  }
}
