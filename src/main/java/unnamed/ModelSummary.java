/*
 * Names the model kind 1 logs; with no summary the name is NA.
 */
package unnamed;

public final class ModelSummary {
  public final String name;

  public ModelSummary(final String name) {
    this.name = name;
  }
}
