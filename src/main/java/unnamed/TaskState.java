package unnamed;

public final class TaskState {
  public final Object details;
  public EventOptions options;

  public TaskState(final Object details) {
    this.details = details;
  }
}
