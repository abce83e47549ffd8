/*
 * Empty request object that kind 3 stores in TaskSlot.request.
 */
package unnamed;

public final class ModelRequest {
}
