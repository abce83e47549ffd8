// Stand-in for the outside library enum: the project maps ordinals 2, 4 and 5.
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
  UNKNOWN, BASE, TRANSLATE, OTHER, CUSTOM, DIGITAL_INK
}
