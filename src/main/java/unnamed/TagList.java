/*
 * Read-only String list over an Object array, limited to the first size slots; AbstractList
 * equality lets it equal List.of with the same elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Objects;

public class TagList extends AbstractList<String> {
  public static final TagList EMPTY = new TagList(new Object[0], 0);
  private final Object[] tags;
  private final int size;

  public TagList(final Object[] tags, final int size) {
    this.tags = tags;
    this.size = size;
  }

  @Override
  public String get(final int index) {
    // Indexes at or past size throw IndexOutOfBoundsException even if the array is longer; each
    // slot is cast to String.
    return (String) tags[Objects.checkIndex(index, size)];
  }

  @Override
  public int size() {
    return size;
  }
}
