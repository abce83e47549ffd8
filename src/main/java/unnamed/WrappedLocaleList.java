/*
 * Plain holder of a LocaleListAdapter, with no behavior of its own.
 */
package unnamed;

public final class WrappedLocaleList {
  public final LocaleListAdapter adapter;

  public WrappedLocaleList(final LocaleListAdapter adapter) {
    this.adapter = adapter;
  }
}
