/*
 * Final subclass of ContextBase2 that only passes a BaseSession to its superclass constructor.
 */
package app.bridge;

import app.bridge2.BaseSession;

public final class ContextualWrapper extends ContextBase2 {
   public ContextualWrapper(BaseSession session) {
      super(session);
   }
}
