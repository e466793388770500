// Stand-in for the mini-app runtime's load-failure dialog task. Called members only.
package app.bridge;

public class LoadFailDialogTask implements Runnable {
    public final android.app.Activity activity;
    public final CharSequence message;

    public LoadFailDialogTask(android.app.Activity activity, CharSequence message, boolean exit, String errorCode) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_LONG).show();
    }
}
