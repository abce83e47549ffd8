/*
 * Marker interface with no methods; TaskBase implements it.
 */
package unnamed;

public interface LoggableTask {
}
