/*
 * EventLogger adding only a static LanguageSet slot, separate from cachedTags; tests expect kind 3
 * to fill it from current locales.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

public final class TranslatorFactory extends EventLogger {
  public static LanguageSet languages;

  public TranslatorFactory(final Context context, final String appId, final String appVersion,
      final Optional<String> sdkInstanceIdOpt, final Object options) {
    super(context, appId, appVersion, sdkInstanceIdOpt, options);
  }
}
