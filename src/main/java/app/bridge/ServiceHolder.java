package app.bridge;

public final class ServiceHolder {

    /**
     * Created once at class load, so every caller shares the same BackgroundExecutor.
     */
    public static final Handler2 SERVICE = new BackgroundExecutor();

}
