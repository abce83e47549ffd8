package unnamed;

public final class TagLists {
  public static final TagSource SOURCE = new TagSource() { };
}
