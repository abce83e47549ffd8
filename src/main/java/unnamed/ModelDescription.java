/*
 * Immutable copy of a builder's name, hash, location and kind, taken in the constructor; the
 * builder's type is not kept and later builder changes are not seen.
 */
package unnamed;

public final class ModelDescription {
  public final String name, hash;
  public final ModelLocation location;
  public final ModelKind kind;

  public ModelDescription(final GenericBuilder builder) {
    this.name = builder.name;
    this.hash = builder.hash;
    this.location = builder.location;
    this.kind = builder.kind;
  }
}
