/*
 * Abstract base for session-bound APIs whose subclasses produce their result as a string from
 * execute().
 */
package app.bridge;

import app.bridge2.BaseSession;
import app.bridge2.context.AbstractContext;

public abstract class BaseContextApi extends AbstractContext<BaseSession> {

    public BaseContextApi(BaseSession context) {
        super(context);
    }

    /**
     * @return result string
     */
    public abstract String execute();
}
