/*
 * One static DebugLogger, created when the class loads and shared by all callers.
 */
package unnamed;

public final class ModelTimingUtils {
  public static final DebugLogger LOGGER = new DebugLogger();
}
