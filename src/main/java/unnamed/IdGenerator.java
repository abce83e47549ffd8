/*
 * Name-based UUID from the seed's bytes: the same seed always gives the same id.
 */
package unnamed;

import java.util.UUID;

public enum IdGenerator {
  INSTANCE;

  public String generate(final String seed) {
    return UUID.nameUUIDFromBytes(seed.getBytes()).toString();
  }
}
