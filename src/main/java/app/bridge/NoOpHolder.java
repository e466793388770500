package app.bridge;

public final class NoOpHolder {
    public static final Handler2 noOp = new DefaultHandler();
}
