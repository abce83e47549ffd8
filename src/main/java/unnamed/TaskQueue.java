/*
 * Thread-safe unbounded FIFO; submit only appends, and callers poll items back.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue extends ConcurrentLinkedQueue<Object> {
  public void submit(final Object task) {
    add(task);
  }
}
