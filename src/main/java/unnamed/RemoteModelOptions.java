/*
 * Immutable settings for one remote model download event; in the tests payload, name and version
 * reach the inner event, the int version widened to long (3 becomes 3L).
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.ModelType;

public final class RemoteModelOptions {
  public final ModelType modelType;
  public final Object payload;
  public final String name;
  public final int version;
  public final boolean recordFirstUse, recordElapsed;

  public RemoteModelOptions(final ModelType modelType, final Object payload, final String name,
      final int version, final boolean recordFirstUse, final boolean recordElapsed) {
    this.modelType = modelType;
    this.payload = payload;
    this.name = name;
    this.version = version;
    this.recordFirstUse = recordFirstUse;
    this.recordElapsed = recordElapsed;
  }
}
