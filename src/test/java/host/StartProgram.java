package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ad.config.StrategyManager;
import ad.reward.AdConfig;
import app.host.AppEnvironment;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import report.config.GlobalConfig;
import report.config.PrefsUtils;
import server.IdiomServers;


/**
 * The start example: boots the program in its host as Android would (the Application from the manifest,
 * then the launcher Activity), runs the main looper, follows each screen the program opens, and prints
 * which screen shows, the texts and buttons on it. The program's servers are the stand-in in stubs/server,
 * which every server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    private static final IdiomServers servers = new IdiomServers(new File("stubs/server"));
    private static MockWebServer server;

    /** The stand-in of the servers, and the settings that the Application reads as it starts. */
    @BeforeClass
    public static void startServers() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(servers);
        server.start();
        System.setProperty("idiom.server", address());
        System.setProperty("ad.strategy.url", address() + "/index/sdkAdConf");
    }

    @AfterClass
    public static void stopServers() throws IOException {
        System.clearProperty("idiom.server");
        System.clearProperty("ad.strategy.url");
        server.shutdown();
    }

    private static String address() {
        return server.url("/").toString().replaceAll("/$", "");
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // the settings read at use
        PrefsUtils.putValue(app, GlobalConfig.SERVER_SETTING, address());
        AdConfig.DEFAULT.dispatcherHost = address();
        AppEnvironment.getInstance().apiBaseUrl = address();
        AppEnvironment.getInstance().hostUrl = address();
        AppEnvironment.getInstance().baseUrl = address();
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
        System.out.println("Ad strategy scenes from the stand-in: " + new TreeSet<>(StrategyManager.getInstance(app).sceneMap.keySet()));
        System.out.println("Stats uploads it served: " + servers.uploads);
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
        List<String> buttons = new ArrayList<>();
        collectButtons(activity.getWindow().getDecorView(), buttons);
        System.out.println("  buttons: " + buttons);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("  dialog " + dialog.getClass().getName() + ": " + dialogTexts);
            }
        }
        // each dialog is printed with the screen it opened on
        ShadowDialog.reset();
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

    /** The names of the shown views with an id that take a tap. */
    private static void collectButtons(View view, List<String> buttons) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID && view.hasOnClickListeners()) {
            buttons.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i), buttons);
            }
        }
    }
}
