/*
 * A row of seven level tiles with an animated hand pointing at the next level to play. setData
 * labels the tiles with the block of seven levels that holds the user's progress and marks which
 * are passed. It then waits for layout to place the hand beside the first unpassed tile and start
 * a back-and-forth animation. The window callbacks pause, resume, restart and cancel that
 * animator. Tile clicks are routed here, so only the tile the hand points at reacts.
 */
package com.qihoo360.crazyidiom.homepage.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.tracking.ClickTracker;
import app.shard.model.IntPair;
import app.home.callback.LayoutIds;
import modules.idiom.base.home.ViewIds;
import app.device.AppContext;
import app.device.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class GameLevelLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * Filled in layout order item1 to item7, so index i holds the tile for the (i+1)-th level of
     * the current block.
     */
    public final List<GameLevelItemView> levelViews = new ArrayList<>();

    public ImageView handPointView;

    public ObjectAnimator handAnimator;

    public GameLevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), LayoutIds.home_level_layout, this);

        levelViews.add(findViewById(ViewIds.item1));
        levelViews.add(findViewById(ViewIds.item2));
        levelViews.add(findViewById(ViewIds.item3));
        levelViews.add(findViewById(ViewIds.item4));
        levelViews.add(findViewById(ViewIds.item5));
        levelViews.add(findViewById(ViewIds.item6));
        levelViews.add(findViewById(ViewIds.item7));

        handPointView = findViewById(ViewIds.iv_hand_point);
        handPointView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns the first tile with no data or not marked passed; when all seven are passed it falls
     * back to the first tile.
     */
    public GameLevelItemView getFirstUnPassLevelView() {
        for (int i = 0; i < levelViews.size(); i++) {
            //关卡都是缺省按照从1开始，所以i = index
            if (!(levelViews.get(i).levelData != null && levelViews.get(i).levelData.secondValue == 1)) {
                return levelViews.get(i);
            }
        }
        return levelViews.get(0);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        View levelItem = getFirstUnPassLevelView();
        // Clicks on any other tile are tracked but otherwise ignored.
        if (v == levelItem) {
            ((GameLevelItemView) levelItem).onClick(v);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Animator pause and resume exist only from API 19.
        if (handAnimator == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (hasFocus) {
            handAnimator.resume();
        } else {
            handAnimator.pause();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the animator again after reattachment, since detaching cancels it.
        if (handAnimator != null && !handAnimator.isStarted()) {
            handAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handAnimator != null) {
            handAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * @param currentLevelFrom1 用户当前的关卡ID
     */
    public void setData(int currentLevelFrom1) {
        int levelViewCount = levelViews.size();
        // Integer division picks the block of levels. With 7 tiles and current level 9, offset is
        // 1, so the tiles show 8 to 14 and 8 and 9 are passed. With level 6, offset is 0, so the
        // tiles show 1 to 7 with 1 to 6 passed. With level 7, offset is 1, so the tiles show 8 to
        // 14 and none is passed.
        int offset = currentLevelFrom1 / levelViewCount;
        for (int i = 0; i < levelViewCount; i++) {
            int currentLevel = i + 1;
            int currentLevelIdInOffsetFrom1 = offset * levelViewCount + currentLevel;
            int ispass = 0;
            // A level equal to currentLevelFrom1 also counts as passed.
            if (currentLevelIdInOffsetFrom1 <= currentLevelFrom1) {
                ispass = 1;
            }
            levelViews.get(i).setData(new IntPair(currentLevelIdInOffsetFrom1, ispass));
            // Each tile reports to this layout rather than handling its own click, so every click
            // goes through the gate in onClick above.
            levelViews.get(i).setOnClickListener(this);
        }

        // 布局完成后才能获取到view的x，y，所以采取了view的树观察者来实现
        final ViewTreeObserver vto = handPointView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed at once so the hand is placed only once per setData call, not on every
                // later layout pass.
                handPointView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                handPointView.setVisibility(VISIBLE);
                View becurrentLevelItem = getFirstUnPassLevelView();
                // Puts the hand at the tile's right edge, a third of the way down, using integer
                // division of the height.
                float x = becurrentLevelItem.getX() + becurrentLevelItem.getWidth();
                float y = becurrentLevelItem.getY() + becurrentLevelItem.getHeight() / 3;
                handPointView.setTranslationX(x);
                handPointView.setTranslationY(y);

                // 启动动画效果
                int offset = DensityUtils.dpToPx(AppContext.appContext, 4);
                float fromX = handPointView.getTranslationX() - offset;
                float toX = handPointView.getTranslationX() + offset;
                // Cancels the animator from an earlier setData so that two animators never drive
                // the hand at once.
                if (handAnimator != null) {
                    handAnimator.cancel();
                }
                handAnimator = ObjectAnimator
                        .ofFloat(handPointView, "translationX", fromX, toX)
                        .setDuration(400);
                handAnimator.setRepeatCount(ValueAnimator.INFINITE);
                handAnimator.setRepeatMode(ValueAnimator.REVERSE);
                handAnimator.start();
            }

        });
    }

}
