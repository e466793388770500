// Stand-in for the mini-app runtime's toast helper (its lazily made main handler). Called members only.
package app.bridge;

public class ToastHelper {
    public static final kotlin.Lazy<android.os.Handler> mainHandler =
            kotlin.LazyKt.lazy(() -> new android.os.Handler(android.os.Looper.getMainLooper()));
}
