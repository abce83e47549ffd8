/*
 * Empty object; the kind 0 test expects it stored in TaskState.options.
 */
package unnamed;

public final class EventOptions {
}
