/*
 * Single location; the kind 2 description is expected to carry CLOUD.
 */
package unnamed;

public enum ModelLocation {
  CLOUD
}
