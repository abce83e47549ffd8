/*
 * Mutable event record, used both as holder state and inner download event.
 */
package unnamed;

public final class ModelEvent {
  public Object value, model, payload;
  public String name;
  public long version;
  public Long elapsedTimeMs;
}
