// Stand-in for the mini-app runtime's host toast. Called members only.
package app.common.net;

public class HttpHelper {
    public static class Holder {
        public static final HttpHelper INSTANCE = new HttpHelper();
    }

    public void show(android.app.Activity activity, Object icon, String text, long duration, Object extra) {
        android.widget.Toast.makeText(activity, text, duration > 2000 ? android.widget.Toast.LENGTH_LONG
                : android.widget.Toast.LENGTH_SHORT).show();
    }
}
