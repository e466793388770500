// Stand-in for the mini-app runtime's download-ad operation callback type. Called members only.
package app.bridge;

public interface OperateCallback {
}
