/*
 * A final session handler that adds nothing to its base and only passes the session up.
 */
package app.bridge;

import app.bridge2.BaseSession;

public final class AppContextHandler extends BaseSessionHandler {
    public AppContextHandler(BaseSession appContext) {
        super(appContext);
    }
}
