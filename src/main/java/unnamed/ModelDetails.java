/*
 * Carries the model name kind 0 logs; empty logs as NA.
 */
package unnamed;

public final class ModelDetails {
  public final String modelName;

  public ModelDetails(final String modelName) {
    this.modelName = modelName;
  }
}
