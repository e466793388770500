/*
 * Wraps an ActionTarget so it can be used where an ActionManager.ActionListener is expected.
 */
package app.bridge;

import app.host.action.ActionManager;

public class ActionDelegate implements ActionManager.ActionListener {

    public final ActionTarget delegate;

    public ActionDelegate(ActionTarget delegate) {
        this.delegate = delegate;
    }
}
