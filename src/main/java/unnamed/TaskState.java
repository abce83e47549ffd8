/*
 * Pairs ModelDetails with the options that kind 0 stores in it.
 */
package unnamed;

public final class TaskState {
  public final ModelDetails details;
  public EventOptions options;

  public TaskState(final ModelDetails details) {
    this.details = details;
  }
}
