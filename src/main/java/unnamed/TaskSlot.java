package unnamed;

public final class TaskSlot {
  public final Object record;
  public ModelRequest request;

  public TaskSlot(final Object record) {
    this.record = record;
  }
}
