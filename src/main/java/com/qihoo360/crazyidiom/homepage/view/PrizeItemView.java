/*
 * A prize tile showing shard progress toward a prize. setData fills the icon, progress bar and
 * count text. A click opens the prize shard page through an ARouter service, but only once enough
 * shards are collected.
 */
package com.qihoo360.crazyidiom.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.tracking.ClickTracker;
import app.stat.Analytics;
import app.shard.model.ShardPrize;
import app.home.callback.LayoutIds;
import modules.idiom.base.home.ViewIds;
import com.alibaba.android.arouter.launcher.ARouter;

import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;

import java.math.BigDecimal;

public class PrizeItemView extends FrameLayout implements View.OnClickListener {

    public ShardPrize prizeData;
    public ImageView iconView;
    public ProgressBar progressBar;
    public TextView countText;

    public PrizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), LayoutIds.home_prize_item, this);
        iconView = findViewById(ViewIds.iv_icon);
        progressBar = findViewById(ViewIds.pb_count);
        countText = findViewById(ViewIds.tv_count);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        // Compares the BigDecimal count with needShardCount; below the target the click is only
        // tracked and nothing opens. setData must run before any click.
        if (prizeData.currentShardCount.compareTo(new BigDecimal(prizeData.needShardCount)) >= 0) {
            Analytics.trackActionType("click", "prize");
            IPrizeShardService prizeShardService = (IPrizeShardService) ARouter.getInstance().build("/prize_shard/PrizeShardService")
                    .navigation();
            prizeShardService.openShardPage(getContext(), prizeData.shardName);
        }
    }

    public void setData(ShardPrize prize) {
        this.prizeData = prize;
        // Max and progress are both scaled by 100 so fractional counts show: with a need of 5 and
        // a count of 2.5, max is 500, progress is 250 and the text reads "2.5/5".
        progressBar.setMax(prize.needShardCount * 100);
        progressBar.setProgress((int) (prize.currentShardCount.floatValue() * 100));
        countText.setText(prize.currentShardCount + "/" + prize.needShardCount);
        iconView.setImageResource(prize.drawableId);
    }
}
