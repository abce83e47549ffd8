package unnamed;

public class TaskBase implements LoggableTask {
  public final Object slot;
  public LogEvent event;

  public TaskBase(final Object slot) {
    this.slot = slot;
  }
}
