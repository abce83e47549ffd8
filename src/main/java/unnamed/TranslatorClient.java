/*
 * EventLogger that also keeps a seed and builds filled LogEvents: createLogEvent copies app id,
 * version and options, turns the current system locales into a LanguageSet in list order, fixes
 * the flag to true and the code to 10, and resolves the SDK instance id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.LocaleList;

import com.google.mlkit.common.sdkinternal.CommonUtils;

import java.util.Optional;

public final class TranslatorClient extends EventLogger {
  public final String seed;

  public TranslatorClient(final Context context, final String appId, final String appVersion,
      final Optional<String> sdkInstanceIdOpt, final Object options, final String seed) {
    super(context, appId, appVersion, sdkInstanceIdOpt, options);
    this.seed = seed;
  }

  public LogEvent createLogEvent(final String modelName, final String eventName) {
    final LogEvent event = new LogEvent();
    event.appId = appId;
    event.appVersion = appVersion;
    // Read on every call, so a locale change shows up in the next event; with en-US alone the list
    // is [en-US].
    final LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
    final LanguageSetBuilder tags = new LanguageSetBuilder();
    for (int i = 0; i < locales.size(); i++) {
      tags.add(CommonUtils.languageTagFromLocale(locales.get(i)));
    }
    event.languages = tags.build();
    event.flag = Boolean.TRUE;
    event.modelName = modelName;
    event.eventName = eventName;
    // The preference lookup runs only when the Optional is empty, so a given id never touches
    // storage.
    event.sdkInstanceId = sdkInstanceIdOpt.orElseGet(sdkInfo::getMlSdkInstanceId);
    event.eventCode = 10;
    event.options = options;
    return event;
  }
}
