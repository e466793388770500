package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;


/**
 * The start example: boots the program in its host as Android would (the Application from the manifest,
 * then the launcher Activity), runs the main looper, follows each screen the program opens, and prints
 * which screen shows and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // the user grants what the first run asks for
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Activity activity = launch(intent);
            print(activity);
            intent = nextScreen(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
            if (intent == null) {
                intent = nextScreen(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
            }
        }
    }

    /** A screen of this program that was started, or null. */
    private static Intent nextScreen(Intent intent) {
        return intent != null && intent.getComponent() != null ? intent : null;
    }

    private static Activity launch(Intent intent) {
        Activity activity;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // let the screen's delayed steps and background work run
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        }
        return activity;
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("  texts: " + texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("  dialog " + dialog.getClass().getName() + ": " + dialogTexts);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
