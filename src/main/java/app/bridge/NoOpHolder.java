/*
 * Exposes one shared Executor instance, a DefaultHandler, created at class load.
 */
package app.bridge;

import java.util.concurrent.Executor;

public final class NoOpHolder {
    public static final Executor noOp = new DefaultHandler();
}
