/*
 * Holds one shared background Executor, created when the class loads.
 */
package app.bridge;

import java.util.concurrent.Executor;

public final class ServiceHolder {

    public static final Executor SERVICE = new BackgroundExecutor();

}
