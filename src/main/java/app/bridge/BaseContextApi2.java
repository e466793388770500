/*
 * Abstract context over a BaseSession that makes every subclass supply request headers as a string
 * map.
 */
package app.bridge;

import app.bridge2.BaseSession;
import app.bridge2.context.AbstractContext;

import java.util.Map;

public abstract class BaseContextApi2 extends AbstractContext<BaseSession> {

    public abstract Map<String, String> getHeaders();

    public BaseContextApi2(BaseSession wrapper) {
        super(wrapper);
    }
}
