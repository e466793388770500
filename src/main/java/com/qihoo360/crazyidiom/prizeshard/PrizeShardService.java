/*
 * Implements the prize-shard service interface on top of the ShardManager singleton, which holds
 * all shared state: its prizes list and the static shardTotal. The reward methods pick or query a
 * prize, post a shard record tagged with the reason, raise the prize's count, save it and post a
 * refresh. They return ShardStack copies for display. The listener methods wrap the listener in a
 * ShardManager task and pass it to IoUtils.runOnBackground. The class itself keeps no fields.
 */
package com.qihoo360.crazyidiom.prizeshard;

import android.content.Context;
import android.text.TextUtils;

import app.device.IoUtils;
import app.res.drawable.BonusShardCountTask;
import app.res.drawable.MarkShardUsedTask;
import app.res.drawable.ShardCountTask;
import app.res.drawable.ShardManager;
import app.res.drawable.ShardQueryTask;
import app.res.drawable.SortPrizesTask;
import app.shard.listener.ShardValueListener;
import app.shard.model.ShardPrize;
import app.shard.model.ShardStack;
import app.stat.Analytics;

import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;

import java.util.ArrayList;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/prize_shard/PrizeShardService")
public class PrizeShardService implements IPrizeShardService {

    @Override
    public void init(Context context) {
    }

    @Override
    public ShardStack getPrizeByIndex(int index) {
        ShardStack prize = null;

        ShardManager shardManager = ShardManager.getInstance();
        List<ShardPrize> shardPrizes = shardManager.prizes;
        // 连续签到获得的都是2个
        int pIndex;
        // Index 3 or 7 gives 2 shards, tagged "signTwoDays" or "signSevenDays"; any other index
        // gives 1 shard tagged "sign_success".
        if (index == 3 || index == 7) {
            pIndex = shardManager.pickPrizeIndex(shardPrizes, 8);
        } else {
            pIndex = shardManager.pickPrizeIndex(shardPrizes, 9);

        }
        // When no prize can be picked, null is returned and nothing is recorded or saved.
        if (pIndex == -1) {
            return prize;
        }
        ShardPrize shardPrize = shardPrizes.get(pIndex);
        if (index == 3) {
            shardManager.postShardRecord(shardPrize.shardName, 2F, "signTwoDays");
        } else if (index == 7) {
            shardManager.postShardRecord(shardPrize.shardName, 2F, "signSevenDays");
        } else {
            shardManager.postShardRecord(shardPrize.shardName, 1F, "sign_success");
        }
        prize = new ShardStack();
        // Only the returned stack is renamed; the stored ShardPrize keeps its own name.
        if ("元宝50个".equals(shardPrize.shardName)) {
            prize.shardName = "黄金碎片";
        } else {
            prize.shardName = shardPrize.shardName;
        }
        if (index == 3 || index == 7) {
            prize.count = 2;
            shardPrize.addShardCount(2);
        } else {
            prize.count = 1;
            shardPrize.addShardCount(1);
        }

        Analytics.trackActionSimple("fl_sign");

        shardManager.savePrize(shardPrize);
        shardManager.postRefresh();
        return prize;
    }

    @Override
    public int getShardCount() {

        ShardManager manager = ShardManager.getInstance();
        // At 80 or more nothing is granted or recorded; shardTotal is only read in this method,
        // never changed.
        if (ShardManager.shardTotal >= 80) {
            return 0;
        }
        int[] strengths = {2, 3, 5, 10};
        int randInt;
        // From 69 to 79 the reward is fixed per total, for example 70 gives 10 and 78 gives 2; 79
        // falls through to the default of 1.
        if (ShardManager.shardTotal >= 69) {
            switch (ShardManager.shardTotal) {
                case 69:
                case 71:
                case 72:
                case 73:
                case 75:
                    randInt = 5;
                    break;
                case 70:
                    randInt = 10;
                    break;
                case 74:
                case 76:
                case 78:
                    randInt = 2;
                    break;
                case 77:
                    randInt = 3;
                    break;
                default:
                    randInt = 1;
            }
        } else {
            // Math.random() times 4, truncated, gives 0 to 3, so each value in the array is
            // equally likely.
            randInt = strengths[(int) (Math.random() * strengths.length)];
        }
        manager.postShardRecord("万能碎片", randInt, "universalShard");
        return randInt;
    }

    @Override
    public List<ShardStack> getPrizeList() {
        List<ShardStack> prizes = null;
        ShardManager instance = ShardManager.getInstance();
        List<ShardPrize> shardPrizes = instance.queryPrizes("3");
        prizes = new ArrayList<>();
        // Only a query that returns exactly three prizes is rewarded; otherwise an empty list
        // comes back, though a refresh is still posted.
        if (shardPrizes.size() == 3) {
            int count = 3;
            // One prize chosen at random gets 4 shards and the others get 3, so the pack always
            // totals 10; for example, s = 1 gives 3, 4, 3 in query order.
            int s = (int) (Math.random() * shardPrizes.size());
            for (int i = 0; i < shardPrizes.size(); i++) {
                ShardPrize shardPrize = shardPrizes.get(i);
                ShardStack shardStack = new ShardStack();
                if (i == s) {
                    count = 4;
                    shardPrize.addShardCount(4);
                    instance.postShardRecord(shardPrize.shardName, 4F, "newUserGiftPack");
                } else {
                    shardPrize.addShardCount(3);
                    count = 3;
                    instance.postShardRecord(shardPrize.shardName, 3F, "newUserGiftPack");
                }
                instance.savePrize(shardPrize);

                if ("元宝50个".equals(shardPrize.shardName)) {
                    shardStack.shardName = "黄金碎片";
                } else {
                    shardStack.shardName = shardPrize.shardName;
                }
                shardStack.count = count;

                prizes.add(shardStack);
            }
        }
        instance.postRefresh();
        return prizes;
    }


    @Override
    public List<ShardPrize> getShardRecords() {
        return ShardManager.getInstance().getPrizes();
    }

    @Override
    public ShardStack getPrizeByName(String comment) {
        ShardStack prize = null;

        ShardManager shardManager = ShardManager.getInstance();
        List<ShardPrize> shardPrizes = shardManager.prizes;

        // Same single-shard draw as the default sign-in case, but the caller's comment becomes the
        // record tag, and the sign analytics event fires only for "signSuccessWatchVideoAD".
        int pIndex = shardManager.pickPrizeIndex(shardPrizes, 9);
        if (pIndex == -1) {
            return prize;
        }
        if ("signSuccessWatchVideoAD".equals(comment)){
            Analytics.trackActionSimple("fl_sign");
        }
        ShardPrize shardPrize = shardPrizes.get(pIndex);
        shardManager.postShardRecord(shardPrize.shardName, 1F, comment);
        shardPrize.addShardCount(1);

        shardManager.savePrize(shardPrize);
        shardManager.postRefresh();

        prize = new ShardStack();
        if ("元宝50个".equals(shardPrize.shardName)) {
            prize.shardName = "黄金碎片";
        } else {
            prize.shardName = shardPrize.shardName;
        }

        prize.count = 1;

        return prize;
    }

    @Override
    public void removePrizeListener(ShardValueListener listener) {
        ShardManager shardManager = ShardManager.getInstance();
        // Each listener method pairs the listener with a different ShardManager task; this one
        // uses ShardCountTask.
        IoUtils.runOnBackground(new ShardCountTask(shardManager, listener));
    }

    @Override
    public void redeemPrize(String shardName) {
        // Same call as openShardPage, but with a null Context.
        ShardManager.getInstance().convertPrize(null, shardName);
    }

    @Override
    public void setPrizeListener(ShardValueListener listener) {
        ShardManager shardManager = ShardManager.getInstance();
        IoUtils.runOnBackground(new BonusShardCountTask(shardManager, listener));
    }

    @Override
    public void addShard(float score, String item) {
        ShardManager shardManager = ShardManager.getInstance();
        // The score is truncated, so 5.7 becomes 5, and the request is dropped if that exceeds the
        // summed universal shards.
        int value = (int) score;
        int shardTotal = (int) shardManager.sumShards("万能碎片", 0);
        if (value > shardTotal) {
            return;
        }
        // %02d only pads: 5 becomes "0.05", 12 becomes "0.12" and 150 becomes "0.150".
        String score1 = String.format("0.%02d", value);
        // With a null or empty item, nothing is added, marked or refreshed.
        if (!TextUtils.isEmpty(item)) {
            Analytics.trackActionSimple("fl_universal_chip");
            shardManager.addShards(item, score1, "convertShard");
            IoUtils.runOnBackground(new MarkShardUsedTask(shardManager, "万能碎片"));
            shardManager.postRefresh();
        }
    }

    @Override
    public void addShardRecord(String shardName, int shardCount, String identifier) {
        ShardManager.getInstance().addShards(shardName, "" + shardCount, identifier);
    }

    @Override
    public void openShardPage(Context context, String shardName) {
        ShardManager.getInstance().convertPrize(context, shardName);
    }

    @Override
    public void requestPrize(int pageNumber, int pageSize, ShardValueListener listener) {
        ShardManager shardManager = ShardManager.getInstance();
        // ShardQueryTask takes pageSize before pageNumber, the reverse of this method's
        // parameters.
        IoUtils.runOnBackground(new ShardQueryTask(shardManager, pageSize, pageNumber, listener));
    }

    @Override
    public void addPrizeListener(ShardValueListener listener) {
        ShardManager shardManager = ShardManager.getInstance();
        IoUtils.runOnBackground(new SortPrizesTask(shardManager, listener));

    }
}
