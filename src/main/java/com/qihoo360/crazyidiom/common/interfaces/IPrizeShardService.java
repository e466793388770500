/*
 * ARouter provider contract over prize shards. Prizes are read as ShardStack by index, by name or
 * as a list, and shard records come back as ShardPrize entries. ShardValueListener callbacks are
 * attached through add or set and removed through remove. HomeActivity looks it up at
 * /prize_shard/PrizeShardService and reads only getShardRecords.
 */
package com.qihoo360.crazyidiom.common.interfaces;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import app.shard.listener.ShardValueListener;
import app.shard.model.ShardPrize;
import app.shard.model.ShardStack;

import java.util.List;

public interface IPrizeShardService extends IProvider {
    ShardStack getPrizeByIndex(int position);

    ShardStack getPrizeByName(String prizeName);

    void addShard(float shardValue, String name);

    void requestPrize(int prizePrice, int count, ShardValueListener prizeListener);

    void openShardPage(Context context, String url);

    void addPrizeListener(ShardValueListener shardValueListener);

    void addShardRecord(String prize_id, int quality, String prize_name);

    int getShardCount();

    void removePrizeListener(ShardValueListener listener);

    List<ShardStack> getPrizeList();

    void setPrizeListener(ShardValueListener shardValueListener);

    void redeemPrize(String PrizeName);

    List<ShardPrize> getShardRecords();
}
