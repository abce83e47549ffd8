// Stand-in for the outside library class: called members only.
package com.google.mlkit.common.model;

public class RemoteModel {
  private final String name, hash;

  public RemoteModel(final String name, final String hash) {
    this.name = name;
    this.hash = hash;
  }

  public String getModelNameForBackend() {
    return name;
  }

  public String getModelHash() {
    return hash;
  }
}
