package com.qihoo360.crazyidiom.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.game.board.GameBoard;
import app.home.dialog.LoadingDialog;
import app.home.dialog.NewUserDialog;
import app.resource.ids.ViewIds;

import com.qihoo360.crazyidiom.homepage.view.GameLevelItemView;
import com.qihoo360.crazyidiom.idiombarrier.activity.GameActivity;
import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The start as the program runs it: the Application from the manifest, then the launcher screen,
 * which unpacks the level data and goes on to home at 100.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IdiomBarrierServiceTest.resetRouter(app);
        // a channel without the privacy dialog, and the first-run permissions already granted
        app.getSharedPreferences("crazyidiom_data", Context.MODE_PRIVATE).edit()
                .putString("com.qihoo360.crazyidiom.channel.id", "100000").commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // home's config and update requests go to a closed port on this machine and fail at once
        System.setProperty("idiom.server", "http://127.0.0.1:9");
    }

    @After
    public void tearDown() {
        System.clearProperty("idiom.server");
    }

    /** The screen the splash opened, started as Android would start it. */
    private HomeActivity followToHome() {
        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Starts the launcher screen and runs the main looper until it finishes, shows a toast or 10 s pass. */
    private Activity startSplash() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        for (int i = 0; i < 200 && !splash.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return splash;
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void firstLaunchReachesHomeWithTheNewUserGiftTheLevelStripAndThePrizes() throws Exception {
        Activity splash = startSplash();

        assertTrue(splash.isFinishing());
        assertEquals("关卡数据准备完成", ((TextView) splash.findViewById(ViewIds.tv_loading)).getText().toString());
        assertTrue(new File(ReportUtil.getDirectory(app, "levels.zip"), "level_1.json").exists());

        HomeActivity home = followToHome();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewUserDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, (int) ReportUtil.getSharedValue("s_p_k_new_user", 0));
        // seven tiles from level 1, none passed
        assertEquals(7, home.levelLayout.levelViews.size());
        assertEquals("1", home.levelLayout.levelViews.get(0).levelText.getText().toString());
        assertEquals("7", home.levelLayout.levelViews.get(6).levelText.getText().toString());
        // the prize pager holds the prize records, four tiles a page
        assertFalse(home.levelData.items.isEmpty());
        assertEquals((home.levelData.items.size() + 3) / 4, home.prizeViewPager.getAdapter().getCount());
        View page = home.prizeViewPager.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(modules.idiom.base.home.ViewIds.item1).getVisibility());
    }

    @Test
    public void laterLaunchReachesHomeAndOpensTheChengyuPageAfterTheLoadingDialog() throws Exception {
        ReportUtil.putSharedData("s_p_k_new_user", 1);
        ReportUtil.putSharedData("PASSED_LEVEL", 9);
        startSplash();
        // frames run only as the clock is moved, so the loading bar's animation does not move it on
        ShadowChoreographer.setPaused(true);
        HomeActivity home = followToHome();

        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("8", home.levelLayout.levelViews.get(0).levelText.getText().toString());
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS);
        assertTrue(loading.isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.qihoo360.crazyidiom.webview.WebViewActivity", page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("/chengyu.html"));
        assertFalse(page.getBooleanExtra("refresh_view_visibility", true));
    }

    @Test
    public void afterLevelSevenTheNextTileOpensLevelEightsGrid() throws Exception {
        ReportUtil.putSharedData("PASSED_LEVEL", 7);
        startSplash();
        // the second archive unpacks beside the splash, which waits for the first only
        for (int i = 0; i < 500 && (long) ReportUtil.getSharedValue("LEVELS_EXTENSION_SIZE", 0L) == 0; i++) {
            Thread.sleep(20);
        }
        HomeActivity home = followToHome();
        GameLevelItemView tile = home.levelLayout.levelViews.get(0);
        assertEquals("8", tile.levelText.getText().toString());
        home.levelLayout.onClick(tile);

        Intent level = shadowOf(app).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), level.getComponent().getClassName());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, level).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(game.isFinishing());
        // 一鸣惊人 across, 人山人海 down from its 人; 鸣 and 海 are to place
        GameBoard board = GameBoard.InstanceHolder.instance;
        assertEquals("一", board.cells[1][2].textView.getText().toString());
        assertEquals("", board.cells[2][2].textView.getText().toString());
        assertEquals("山", board.cells[4][3].textView.getText().toString());
        assertEquals("", board.cells[4][5].textView.getText().toString());
        assertEquals(2, game.gridView.getAdapter().getCount());
    }

    @Test
    public void levelDataThatCannotBeWrittenStopsAtTheStorageToast() throws Exception {
        // a plain file where the level folder goes: the archive cannot be copied there
        File folder = ReportUtil.getDirectory(app, "levels.zip");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        Activity splash = startSplash();

        assertFalse(splash.isFinishing());
        assertEquals("手机内存不足，请释放内存后重试", ShadowToast.getTextOfLatestToast());
    }
}
