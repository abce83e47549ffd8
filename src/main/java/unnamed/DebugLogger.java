/*
 * Forwards error messages unchanged to Android's logcat at error level.
 */
package unnamed;

import android.util.Log;

public final class DebugLogger {
  public void e(final String tag, final String message) {
    Log.e(tag, message);
  }
}
