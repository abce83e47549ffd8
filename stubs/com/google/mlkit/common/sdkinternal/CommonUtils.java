// Stand-in for the outside library class: called members only.
package com.google.mlkit.common.sdkinternal;

import java.util.Locale;

public final class CommonUtils {
  public static String languageTagFromLocale(final Locale locale) {
    return locale.toLanguageTag();
  }
}
