/*
 * Rejects a null or empty name with IllegalArgumentException; blank text of spaces still passes.
 */
package unnamed;

public final class Validator {
  public static void validate(final String name) {
    if ((name == null) || name.isEmpty()) {
      throw new IllegalArgumentException("Empty model name");
    }
  }
}
