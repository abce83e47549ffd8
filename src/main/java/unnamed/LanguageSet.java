/*
 * TagList whose size is the whole backing array, as LanguageSetBuilder makes it.
 */
package unnamed;

public final class LanguageSet extends TagList {
  LanguageSet(final Object[] tags) {
    super(tags, tags.length);
  }
}
