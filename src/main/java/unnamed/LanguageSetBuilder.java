/*
 * Collects non-null tags in insertion order and freezes them into a LanguageSet; a null tag throws
 * NullPointerException at add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LanguageSetBuilder {
  private final List<String> tags = new ArrayList<>();

  public void add(final String tag) {
    tags.add(Objects.requireNonNull(tag));
  }

  public LanguageSet build() {
    return new LanguageSet(tags.toArray());
  }
}
