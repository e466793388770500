/*
 * Final ContextBase that only hands its session to the superclass.
 */
package app.bridge;

import app.bridge2.BaseSession;

public final class ContextBridge extends ContextBase {
  public ContextBridge(BaseSession session) {
    super(session);
  }
}
