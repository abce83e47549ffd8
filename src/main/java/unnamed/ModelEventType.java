/*
 * Sole event type; kinds 1 and 2 store it in the state's value.
 */
package unnamed;

public enum ModelEventType {
  MODEL_DOWNLOAD
}
