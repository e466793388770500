/*
 * Concrete BaseRequest bound to a BaseSession that adds no behavior of its own.
 */
package app.bridge;

import app.bridge2.BaseSession;

public class BaseRequestHandler extends BaseRequest {

    public BaseRequestHandler(BaseSession baseSession) {
        super(baseSession);
    }
}
