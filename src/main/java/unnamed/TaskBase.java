/*
 * Task carrying a TaskSlot and the LogEvent attached to it for kind 3.
 */
package unnamed;

public class TaskBase implements LoggableTask {
  public final TaskSlot slot;
  public LogEvent event;

  public TaskBase(final TaskSlot slot) {
    this.slot = slot;
  }
}
