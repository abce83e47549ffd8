/*
 * Mutable name, hash, location and kind that ModelDescription copies once.
 */
package unnamed;

public final class GenericBuilder {
  public final int type;
  public String name, hash;
  public ModelLocation location;
  public ModelKind kind;

  public GenericBuilder(final int type) {
    this.type = type;
  }
}
