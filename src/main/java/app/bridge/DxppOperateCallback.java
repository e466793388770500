/*
 * Empty OperateCallback implementation, used as DxppOperateTask's default callback.
 */
package app.bridge;

public class DxppOperateCallback implements OperateCallback {
}
