// Stand-in for the mini-app runtime's toast task. Called members only.
package app.bridge;

public class ToastTask implements Runnable {
    public final android.content.Context context;
    public final String message;
    public final int duration;

    public ToastTask(android.content.Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        android.widget.Toast.makeText(context, message, duration).show();
    }
}
