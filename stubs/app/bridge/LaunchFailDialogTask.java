// Stand-in for the mini-app runtime's launch-failure dialog task. Called members only.
package app.bridge;

public class LaunchFailDialogTask implements Runnable {
    public final android.content.Context context;
    public final CharSequence message;

    public LaunchFailDialogTask(android.content.Context context, CharSequence message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }
}
