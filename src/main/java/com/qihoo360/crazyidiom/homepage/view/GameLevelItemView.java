/*
 * A single level tile. setData stores a (level number, passed flag) pair, picks the background and
 * shows the number. A click either warns that strength is used up or opens the level screen for
 * that number through ARouter.
 */
package com.qihoo360.crazyidiom.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.tracking.ClickTracker;
import app.stat.Analytics;
import app.sound.SoundEffectPlayer;
import app.strength.StrengthManager;
import app.shard.model.IntPair;
import app.home.callback.DrawableRes;
import app.home.callback.LayoutIds;
import modules.idiom.base.home.ViewIds;
import app.home.dialog.StrengthWarnDialog;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameLevelItemView extends FrameLayout implements View.OnClickListener {

    public ImageView bgImage;
    public TextView levelText;

    /**
     * Must be set through setData before any click, because onClick reads firstValue from it.
     */
    public IntPair levelData;

    public GameLevelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), LayoutIds.home_level_item, this);
        bgImage = findViewById(ViewIds.bg);
        levelText = findViewById(ViewIds.level);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        SoundEffectPlayer.getInstance().play(8, 0);
        Analytics.trackActionType("click", "screen");
        // Only an exact zero blocks play; any other strength value goes on to the level screen.
        if (StrengthManager.getInstance().currentStrength == 0) {
            new StrengthWarnDialog(getContext()).show();
        } else {
            Postcard builder = ARouter.getInstance().build("/idiom_barrier/GameActivity");
            // The level number travels to the level screen as the "LEVEL" int extra.
            builder.getExtras().putInt("LEVEL", levelData.firstValue);
            builder.navigation();
        }
    }

    /**
     * @param data first：title;second:0是没有通过,1表示通过
     */
    public void setData(IntPair data) {
        this.levelData = data;
        // Only 1 counts as passed; every other value gets the normal background.
        if (data.secondValue == 1) {
            bgImage.setImageResource(DrawableRes.home_level_bg_pass);
        } else {
            bgImage.setImageResource(DrawableRes.home_level_bg_normal);

        }
        levelText.setText(String.valueOf(data.firstValue));
    }

}
