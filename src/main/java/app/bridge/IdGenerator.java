/*
 * Process-wide counter. The first nextId() returns 1, and each call increments atomically.
 */
package app.bridge;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

  public static final AtomicInteger sequence = new AtomicInteger(0);

  public static int nextId() {
    return sequence.incrementAndGet();
  }
}
