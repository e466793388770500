package app.bridge;

/**
 * 当前为空实现。
 */
public class DxppTaskCallback implements DxppListener {
}
