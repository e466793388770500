/*
 * Shows a settings screen as a list of six icon-and-label rows, and closes it with a slide
 * animation on back or on a touch outside the list. onCreate builds SettingsItem rows from
 * settingItems and binds them through SettingsAdapter. It then rewrites the first two rows from
 * the stored sound and music flags, and hands click handling to SettingsItemClickListener along
 * with the same flags and adapter. updateItem and its static wrapper updateItemOf edit a row in
 * place, so onCreate must have set settingsList first. turnMusicOn and turnMusicOff keep the
 * stored music flag and the music player service in step.
 */
package com.qihoo360.crazyidiom.settings.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import ad.report.util.ReportUtil;
import app.activity.StatTrackingActivity;
import app.res.drawable2.AnimRes;
import app.res.drawable2.AudioRes;
import app.res.drawable2.DrawableRes;
import app.res.drawable2.LayoutRes;
import app.res.drawable2.SettingsDialogStringIds;
import app.res.drawable2.SettingsViewIds;
import app.settings.adapter.SettingsAdapter;
import app.settings.listener.SettingsItemClickListener;
import app.settings.model.SettingsItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IMusicPlayerService;

import java.util.ArrayList;

@Route(path = "/settings/SettingsActivity")
public class SettingsActivity extends StatTrackingActivity {

    /**
     * listView用于展示设置项的列表
     */
    public ListView settingsList;
    /**
     * touchInsideList标识触点是否位于列表范围内
     * onTouchEvent会写该字段
     */
    public boolean touchInsideList;

    /**
     * 各个设置项的图标和文字信息
     * 二维数组，每一项由left_drawable和text组成:0代表Drawable Id、1代表String Id
     */
    public final int[][] settingItems = new int[][] {
        {DrawableRes.settings_sound_off, SettingsDialogStringIds.settings_dialog_sound_on},
        {DrawableRes.settings_music_off, SettingsDialogStringIds.settings_dialog_music_on},
        {DrawableRes.settings_privacy_policy, SettingsDialogStringIds.settings_dialog_privacy_policy},
        {DrawableRes.settings_user_agreement, SettingsDialogStringIds.settings_dialog_user_agreement},
        {DrawableRes.settings_feedback, SettingsDialogStringIds.settings_dialog_feedback},
        {DrawableRes.settings_unsubscribe, SettingsDialogStringIds.settings_dialog_unsubscribe}
    };

    /**
     * 供外部更新特定的元素项
     */
    public static void updateItemOf(SettingsActivity activity, SettingsAdapter adapter, int position, int newStringId, int newDrawableId) {
        // Delegates to the instance method so code that holds only the activity and adapter can
        // change a row; the same precondition holds, that onCreate has already run.
        activity.updateItem(adapter, position, newStringId, newDrawableId);
    }

    /**
     * 打开背景音乐：保存开关状态并播放首页背景音乐
     */
    public static void turnMusicOn(SettingsActivity activity) {
        // Stores the flag as true first, then resolves the music player service by its route and
        // starts the home background track with the application context rather than the activity.
        ReportUtil.putSharedData("s_p_k_music_on", true);
        ((IMusicPlayerService) ARouter.getInstance().build("/music_player/MusicPlayerService").navigation())
                .playMusic(activity.getApplicationContext(), AudioRes.bgm_home);
    }

    /**
     * 退出动画
     */
    public void exitWithAnimation() {
        finish();
        // Called right after finish so the slide-left pair replaces the default close transition.
        overridePendingTransition(AnimRes.slid_left_in, AnimRes.slid_left_out);
    }
    /**
     * 重写父类方法
     * 在退出设置活动时展示退出动画
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; this call adds the slide-left exit
        // transition.
        exitWithAnimation();
    }
    /**
     * 重写父类方法
     * 完成初始化工作
     * @param savedInstanceState 储存活动状态信息的Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_settings);

        // 进入动画
        overridePendingTransition(AnimRes.slid_right_in, AnimRes.slid_right_out);

        // 收集各设置项的信息
        ArrayList<SettingsItem> itemsData = new ArrayList<>();
        // Each pair becomes one SettingsItem built from an icon id and a text id, so list
        // positions match the array rows; positions 0 and 1 are rewritten below.
        for (int[] settingItem : settingItems) {
            itemsData.add(new SettingsItem(settingItem[0], settingItem[1]));
        }

        // 设置适配器
        settingsList = findViewById(SettingsViewIds.settings_list);
        SettingsAdapter adapter = new SettingsAdapter(itemsData, this);
        settingsList.setAdapter(adapter);

        // Both flags default to true when nothing is stored; the casts expect the store to hold a
        // Boolean for these keys.
        boolean musicOn = (Boolean) ReportUtil.getSharedValue("s_p_k_music_on", true);
        // Example: soundOn true gives row 0 the sound_off text with the sound_on icon, while false
        // gives the sound_on text with the sound_off icon, the same as the initial array row.
        boolean soundOn = (Boolean) ReportUtil.getSharedValue("s_p_k_sound_on", true);
        // 第一个设置项控制音效
        updateItem(
            adapter,
            0,
            soundOn ?
                SettingsDialogStringIds.settings_dialog_sound_off:
                SettingsDialogStringIds.settings_dialog_sound_on,
            soundOn ?
                DrawableRes.settings_sound_on:
                DrawableRes.settings_sound_off
        );
        // 第二个设置项控制音乐
        updateItem(
            adapter,
            1,
            musicOn ?
                SettingsDialogStringIds.settings_dialog_music_off:
                SettingsDialogStringIds.settings_dialog_music_on,
            musicOn ?
                DrawableRes.settings_music_on:
                DrawableRes.settings_music_off
        );

        // The listener receives the flag values as read here, together with the adapter that backs
        // the list.
        settingsList.setOnItemClickListener(new SettingsItemClickListener(this, soundOn, adapter, musicOn));
    }

    /**
     * 重写父类方法
     * 在设置界面（列表）范围外按下时退出
     * @param event 触屏事件
     * @return 在列表范围内按下时返回false，否则返回true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view consumed; raw screen coordinates
        // are compared with the list's on-screen bounds, edges included.
        View list = this.settingsList;
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        boolean inside;
        if (list != null) {
            int[] location = new int[2];
            list.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            // Example: a list at (40, 200) measured 600 by 800 gives right 640 and bottom 1000, so
            // a touch at (20, 500) falls outside.
            int right = list.getMeasuredWidth() + left;
            int bottom = list.getMeasuredHeight() + top;
            inside = y >= top && y <= bottom && x >= left && x <= right;
        } else {
            // Before onCreate sets the list, every touch counts as outside.
            inside = false;
        }
        touchInsideList = inside;
        // Only ACTION_DOWN decides: inside returns false and leaves the event unhandled, while
        // outside closes the screen; move and up events are reported as handled with no action.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchInsideList) {
                return false;
            }
            exitWithAnimation();
        }
        return true;
    }

    /**
     * 更新特定的元素项
     * @param adapter the adapter
     * @param position the position
     * @param newStringId the new string id
     * @param newDrawableId the new drawable id
     */
    public final void updateItem(SettingsAdapter adapter, int position, int newStringId, int newDrawableId) {
        // 操作数据
        SettingsItem itemData = (SettingsItem) (settingsList.getItemAtPosition(position));
        // The object the list returns for this position is changed in place, and
        // notifyDataSetChanged then redraws the rows; position must be a valid row and
        // settingsList must already be set.
        itemData.textRes = newStringId;
        itemData.iconRes = newDrawableId;
        // 通知更新
        adapter.notifyDataSetChanged();
    }

    /**
     * 关闭背景音乐：保存开关状态并停止播放
     */
    public static void turnMusicOff(SettingsActivity activity) {
        // Playback stops before the flag is stored, because stopMusic only acts while the flag is on.
        ((IMusicPlayerService) ARouter.getInstance().build("/music_player/MusicPlayerService").navigation())
                .stopMusic(activity.getApplicationContext());
        ReportUtil.putSharedData("s_p_k_music_on", false);
    }
}
