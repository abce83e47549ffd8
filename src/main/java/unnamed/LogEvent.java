/*
 * Mutable record of one logged event, filled field by field by createLogEvent.
 */
package unnamed;

public final class LogEvent {
  public String appId, appVersion, modelName, eventName, sdkInstanceId;
  public TagList languages;
  public Boolean flag;
  public int eventCode;
  public Object options;
}
