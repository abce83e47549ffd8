/*
 * Plain holder of an Android LocaleList, with no behavior of its own.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListAdapter {
  public final LocaleList list;

  public LocaleListAdapter(final LocaleList list) {
    this.list = list;
  }
}
