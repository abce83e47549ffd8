/*
 * Holds the ModelDescription that a kind 2 ModelSnapshot exposes.
 */
package unnamed;

public final class ModelCapability {
  public ModelDescription description;
}
