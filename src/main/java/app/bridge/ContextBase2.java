package app.bridge;

import app.bridge2.BaseSession;
import app.bridge2.context.AbstractContext;

/**
 * Abstract context bound to a BaseSession that only forwards the session to its parent and
 * declares two empty nested interfaces.
 */
public abstract class ContextBase2 extends AbstractContext<BaseSession> {
  public ContextBase2(BaseSession session) {
    super(session);
  }

  public abstract interface Listener {}

  public interface Callback {}
}
