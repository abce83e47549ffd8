/*
 * Model categories; tests map TRANSLATE to BASE_TRANSLATE and CUSTOM to CUSTOM.
 */
package unnamed;

public enum ModelKind {
  TYPE_UNKNOWN, BASE_TRANSLATE, CUSTOM, BASE_DIGITAL_INK
}
