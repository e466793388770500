package app.bridge;

/**
 * 全局共享的 Handler2 实例。
 */
public final class ServiceLocator2 {

    /**
     * Created once at class initialization and shared by all callers.
     */
    public static final Handler2 defaultService = new ExecutorWrapper();
}
