// Stand-in for the outside library class: called members only, kept in SharedPreferences.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.mlkit.common.model.RemoteModel;

import java.util.UUID;

public class SharedPrefManager {
  private final SharedPreferences prefs;

  public SharedPrefManager(final Context context) {
    this.prefs = context.getSharedPreferences("models", Context.MODE_PRIVATE);
  }

  public synchronized String getMlSdkInstanceId() {
    if (!prefs.contains("id")) {
      prefs.edit().putString("id", UUID.randomUUID().toString()).apply();
    }
    return prefs.getString("id", null);
  }

  public long getModelDownloadBeginTimeMs(final RemoteModel model) {
    return prefs.getLong("begin_" + model.getModelNameForBackend(), 0L);
  }

  public long getModelFirstUseTimeMs(final RemoteModel model) {
    return prefs.getLong("first_use_" + model.getModelNameForBackend(), 0L);
  }

  public void setModelFirstUseTimeMs(final RemoteModel model, final long timeMs) {
    prefs.edit().putLong("first_use_" + model.getModelNameForBackend(), timeMs).apply();
  }
}
