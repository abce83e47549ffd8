/*
 * Base for objects that build and queue log events: it keeps app id, version, optional SDK
 * instance id and options, opens a SharedPrefManager on the context, and owns one TaskQueue.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Optional;

public class EventLogger {
  /**
   * Static, so one value is shared by every logger; tests null it and expect the first built tag
   * list reused afterwards.
   */
  public static TagList cachedTags;
  public final String appId, appVersion;
  public final Optional<String> sdkInstanceIdOpt;
  public final SharedPrefManager sdkInfo;
  public final Object options;
  public final TaskQueue taskQueue = new TaskQueue();

  public EventLogger(final Context context, final String appId, final String appVersion,
      final Optional<String> sdkInstanceIdOpt, final Object options) {
    this.appId = appId;
    this.appVersion = appVersion;
    this.sdkInstanceIdOpt = sdkInstanceIdOpt;
    this.sdkInfo = new SharedPrefManager(context);
    this.options = options;
  }
}
