/*
 * Handles taps on the settings list by row position. Rows 0 and 1 flip the sound and music
 * settings from the flags captured at construction, then tell the activity to redraw that row.
 * Rows 2 to 5 open a web view route with a fixed base address and a different page fragment. Every
 * tap, including unknown positions, ends by exiting the activity.
 */
package app.settings.listener;

import android.view.View;
import android.widget.AdapterView;

import ad.report.util.ReportUtil;
import app.tracking.ClickTracker;
import app.res.drawable2.DrawableRes;
import app.res.drawable2.SettingsDialogStringIds;
import app.settings.adapter.SettingsAdapter;
import app.util2.CommonUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.settings.activity.SettingsActivity;

public class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The flags are captured once, when the listener is created, and are never updated. This works
     * only because each click closes the activity right after handling it.
     */
    public final boolean soundOn;
    public final boolean musicOn;
    public final SettingsAdapter adapter;
    public final SettingsActivity settingsActivity;

    public SettingsItemClickListener(SettingsActivity settingsActivity, boolean soundOn, SettingsAdapter adapter, boolean musicOn) {
        this.settingsActivity = settingsActivity;
        this.soundOn = soundOn;
        this.adapter = adapter;
        this.musicOn = musicOn;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click is recorded before any branch runs, so taps on positions with no action are
        // tracked too.
        ClickTracker.trackClick(view);
        switch (position) {
            case 0:
                int content;
                int drawable;
                // The text and icon chosen describe the state after the toggle. With soundOn true,
                // the stored value becomes false and the row gets settings_sound_off.
                if (soundOn) {
                    content = SettingsDialogStringIds.settings_dialog_sound_on;
                    drawable = DrawableRes.settings_sound_off;
                } else {
                    content = SettingsDialogStringIds.settings_dialog_sound_off;
                    drawable = DrawableRes.settings_sound_on;
                }
                // Sound is only written to shared data under this key, as the inverse of the
                // captured flag. Music, by contrast, is switched through the activity's static
                // helpers.
                ReportUtil.putSharedData("s_p_k_sound_on", !soundOn);
                settingsActivity.updateItem(adapter, 0, content, drawable);
                break;
            case 1:
                if (musicOn) {
                    // Music is stopped or started through the activity before the row is redrawn,
                    // so playback changes even though the activity then exits.
                    SettingsActivity.turnMusicOff(settingsActivity);
                    content = SettingsDialogStringIds.settings_dialog_music_on;
                    drawable = DrawableRes.settings_music_off;
                } else {
                    SettingsActivity.turnMusicOn(settingsActivity);
                    content = SettingsDialogStringIds.settings_dialog_music_off;
                    drawable = DrawableRes.settings_music_on;
                }
                settingsActivity.updateItem(adapter, 1, content, drawable);
                break;
            case 2: {
                Postcard route = ARouter.getInstance()
                        .build("/web_view/WebViewActivity");
                // The web view reads the target page from the "url" extra. Positions 2 to 5 differ
                // only in the fragment joined to the same base string.
                route.getExtras().putString("url", CommonUtils.concatStrings("https://api.service.example", "/chengyu.html#/privacyAgreement"));
                route.navigation();
                break;
            }
            case 3: {
                Postcard route = ARouter.getInstance()
                        .build("/web_view/WebViewActivity");
                route.getExtras().putString("url", CommonUtils.concatStrings("https://api.service.example", "/chengyu.html#/userAgreement"));
                route.navigation();
                break;
            }
            case 4: {
                Postcard route = ARouter.getInstance()
                        .build("/web_view/WebViewActivity");
                route.getExtras().putString("url", CommonUtils.concatStrings("https://api.service.example", "/chengyu.html#/feedback"));
                route.navigation();
                break;
            }
            case 5: {
                Postcard route = ARouter.getInstance()
                        .build("/web_view/WebViewActivity");
                route.getExtras().putString("url", CommonUtils.concatStrings("https://api.service.example", "/chengyu.html#/cancelAccount"));
                route.navigation();
                break;
            }
            // Other positions do nothing here but still reach the exit below.
            default:
                break;
        }
        // Runs after every branch, so toggling sound or music also closes the settings screen.
        settingsActivity.exitWithAnimation();
    }
}
