/*
 * Abstract context bound to a BaseSession that also carries an Android Context field, which the
 * constructor leaves null for callers to assign.
 */
package app.bridge;

import app.bridge2.BaseSession;
import app.bridge2.context.AbstractContext;

public abstract class AppContextBase extends AbstractContext<BaseSession> {
  public android.content.Context appContext;

  public AppContextBase(BaseSession session) {
    super(session);
  }
}
