/*
 * Task carrying any state object and the LogEvent for kinds 0 to 2.
 */
package unnamed;

public final class TaskHolder {
  public final Object state;
  public LogEvent event;

  public TaskHolder(final Object state) {
    this.state = state;
  }
}
