// Stand-in for the mini-app runtime's native ad host. Called members only.
package app.bridge.nativehost;

public interface NativeHost {
}
