/*
 * One Executor shared process-wide through a static final field.
 */
package app.bridge;

import java.util.concurrent.Executor;

/**
 * 全局共享的 Executor 实例。
 */
public final class ExecutorHolder {

    public static final Executor defaultService = new ExecutorWrapper();
}
