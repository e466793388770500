/*
 * Keeps the prize list and the shard history in a local SQLite database and moves shards between
 * them. A process-wide instance opens the database into a static field and loads the Prize rows;
 * the helper tasks in this package write through that static field, so getInstance must run before
 * any of them. Adding shards writes a Shard history row and raises the matching prize's count, and
 * converting spends the needed count, saves it and may show a success dialog. Prize rows are
 * written on a background thread while the in-memory list changes at once, and each change posts a
 * RefreshEvent on the default EventBus.
 */
package app.res.drawable;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.device.AppContext;
import app.device.IoUtils;
import app.device.TimeUtils;
import org.greenrobot.eventbus.EventBus;
import app.prize.db.PrizeDatabaseHelper;
import app.prize.ui.PrizeSuccessDialog;
import app.shard.event.RefreshEvent;
import app.shard.model.ShardInfo;
import app.shard.model.ShardPrize;
import app.strength.CoinManagerHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ShardManager
{
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    public static volatile ShardManager instance;
    /**
     * Static and shared with the task classes in this package; the savePrize writes also go
     * through this handle.
     */
    public static SQLiteDatabase database;
    /**
     * Last total computed by sumShards in mode 1, truncated to an int.
     */
    public static int shardTotal;
    /**
     * Cached prize rows, filled on first use; getPrizes returns a sorted copy, while addShards and
     * convertPrize change these objects in place.
     */
    public List<ShardPrize> prizes;

    public ShardManager()
    {
        database = new PrizeDatabaseHelper(AppContext.baseContext).getReadableDatabase();
        getPrizes();
    }

    public static ShardManager getInstance()
    {
        if (instance == null)
        {
            // The second null check under the lock stops two threads that both saw null from
            // building two managers.
            synchronized (ShardManager.class)
            {
                if (instance == null)
                {
                    instance = new ShardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the cache on the first call and returns a fresh sorted copy, so callers may reorder it
     * without changing the cache.
     */
    public List<ShardPrize> getPrizes()
    {
        if (prizes == null)
        {
            prizes = queryPrizes(null);
        }
        List<ShardPrize> arrayList = new ArrayList<ShardPrize>(prizes);
        // Prizes that can already be redeemed come first; within a group the cheaper one comes first.
        Collections.sort(arrayList, new Comparator() {
            @Override
            public int compare(Object paramObject1, Object paramObject2) {
                int i = -1;
                ShardPrize prize1 = (ShardPrize)paramObject1;
                ShardPrize prize2 = (ShardPrize)paramObject2;
                // A prize is redeemable when its count, truncated to an int, reaches
                // needShardCount; e.g. 9.5 with a need of 10 is not.
                if (prize1.currentShardCount.intValue() >= prize1.needShardCount) {
                    if (prize2.currentShardCount.intValue() >= prize2.needShardCount) {
                        i = Double.compare(prize2.price, prize1.price);
                    }
                    return i;
                } else if (prize2.currentShardCount.intValue() >= prize2.needShardCount) {
                    return 1;
                } else {
                    i = Double.compare(prize2.price, prize1.price);
                    return i;
                }
            }

        });
        return arrayList;
    }

    /**
     * Maps an obtain-scene key to the title stored with shard records; any unknown key gives "".
     */
    public String getPrizeTitle(String key)
    {
        switch (key) {
            case "newUserGiftPack":
                return "新用户大礼包";
            case "newUserTask":
                return "爆款新手任务奖励";
            case "signTwoDays":
                return "连续签到三天奖励";
            case "signSevenDays":
                return "连续签到七天奖励";
            case "sign_success":
                return "签到成功奖励";
            case "signSuccessWatchVideoAD":
                return "签到看视频领取";
            case "convertShard":
                return "万能碎片兑换碎片";
            case "passLevel":
                return "闯关任务奖励";
            case "universalShard":
                return "连续闯过5关，获得万能碎片";
            case "watchVideoAD":
                return "看视频领碎片任务奖励";
            case "homeBox":
                return "开宝箱看视频领碎片";
            case "convertIngot":
                return "黄金碎片兑换";
            default:
                return "";
        }
    }

    /**
     * Called after each in-memory prize change so subscribers to RefreshEvent can reload.
     */
    public void postRefresh()
    {
        EventBus.getDefault().post(new RefreshEvent());
    }

    /**
     * The argument is passed as the SQL LIMIT; null means no limit.
     */
    public final List<ShardPrize> queryPrizes(String paramString)
    {
        // With a cache present, a numeric argument returns a view of its first n entries; null,
        // non-numeric text or n above the cache size throws inside the try and falls through to a
        // fresh query, which is how getPrizes and SortPrizesTask fill the cache.
        if (prizes != null)
            try
            {
                return prizes.subList(0, Integer.parseInt(paramString));
            }
            catch (Exception exception)
            {

            }
        Cursor cursor = database.query("Prize", new String[] { "_id", "Name", "DrawableText", "ImageUrl", "NeedShardCount", "currentShardCount", "PrizeId", "ConvertCount", "Price" }, null, null, null, null, null, paramString);
        ArrayList<ShardPrize> arrayList = new ArrayList<ShardPrize>();
        while (cursor.moveToNext())
        {
            ShardPrize shardPrize = new ShardPrize();
            shardPrize.shardName = cursor.getString(cursor.getColumnIndexOrThrow("Name"));
            String str = cursor.getString(cursor.getColumnIndexOrThrow("DrawableText"));
            // Resolves the stored drawable name to a resource id in this package; an unknown name
            // gives 0.
            shardPrize.drawableId = AppContext.baseContext.getResources().getIdentifier(str, "drawable", AppContext.baseContext.getPackageName());
            shardPrize.needShardCount = cursor.getInt(cursor.getColumnIndexOrThrow("NeedShardCount"));
            // Read as text into a BigDecimal so fractional counts such as 0.5 survive the round
            // trip with savePrize.
            shardPrize.currentShardCount = new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow("currentShardCount")));
            shardPrize.prizeId = cursor.getString(cursor.getColumnIndexOrThrow("PrizeId"));
            shardPrize.convertCount = cursor.getInt(cursor.getColumnIndexOrThrow("ConvertCount"));
            shardPrize.price = cursor.getFloat(cursor.getColumnIndexOrThrow("Price"));
            shardPrize.imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("ImageUrl"));
            arrayList.add(shardPrize);
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Collects the indices from 3 up to the second-to-last prize whose count is below the
     * threshold and returns one of them at random; with none found it returns the last index.
     */
    public final int pickRandomPrizeIndex(int paramInt)
    {
        ArrayList<Integer> list = new ArrayList<Integer>();
        int i = 3;
        while (i < prizes.size() - 1)
        {
            if (prizes.get(i).currentShardCount.floatValue() < paramInt)
                list.add(i);
            i++;
        }
        if (list.size() == 0)
            return prizes.size() - 1;
        return (list.get((int)(Math.random() * list.size()))).intValue();
    }

    // Chooses the index of the prize that should receive the next shard, or -1 for an empty list.
    public final int pickPrizeIndex(List<ShardPrize> paramList, int paramInt)
    {

        int i = 0;
        if ((paramList == null) || (paramList.size() == 0))
        {
            return -1;
        }
        // Reads entries 0 to 2, so a non-empty list needs at least three prizes. This branch runs
        // when the first prize has at least n-1 and the next two at least n-2; e.g. n=10 with
        // counts 9, 8, 8 meets every threshold exactly, so a random prize from index 3 onward is
        // tried first.
        if ((!(paramList.get(0).currentShardCount.floatValue() < (paramInt - 1))) && (!(paramList.get(1).currentShardCount.floatValue() < (paramInt - 2))) && (!(paramList.get(2).currentShardCount.floatValue() < paramInt - 2))) {
            if ((paramList.get(0).currentShardCount.intValue() == paramInt - 1) && (paramList.get(1).currentShardCount.intValue() == paramInt - 2)) {
                if (paramList.get(2).currentShardCount.intValue() == paramInt - 2) {
                    int j = pickRandomPrizeIndex(paramInt);
                    // When pickRandomPrizeIndex falls back to the last index, that result is
                    // dropped and one of the first three is chosen instead.
                    if (j != prizes.size() - 1) {
                        return j;
                    }
                }
            }

            // Random start k in 0..2, stepping forward past prizes that already hold n or more.
            int k = (int)(Math.random() * 3.0D);
            if ((k == 0) && (paramList.get(k).currentShardCount.intValue() >= paramInt)) {
                k++;
            }

            if ((k == 1) && (paramList.get(k).currentShardCount.intValue() >= paramInt)) {
                k++;
            }

            // If the third is also full, the pick returns to index 0, or to 1 when the first is
            // full; when the second is full as well, the choice moves to the other prizes.
            if ((k == 2) && (paramList.get(k).currentShardCount.intValue() >= paramInt)) {
                if (paramList.get(0).currentShardCount.intValue() >= paramInt) {
                    i = 1;
                }
                int i2 = i;
                if (i2 == 1 && (paramList.get(i2).currentShardCount.intValue() >= paramInt)) {
                    return pickRandomPrizeIndex(paramInt);
                }
                k = i2;
            }
            return k;
        } else {
            // Same stepping, but a prize is passed over once it holds n-1 (first) or n-2 (second
            // and third).
            int ii = (int)(Math.random() * 3.0D);
            if ((ii == 0) && (paramList.get(ii).currentShardCount.intValue() >= paramInt - 1)) {
                ii++;
            }

            if ((ii == 1) && (paramList.get(ii).currentShardCount.intValue() >= paramInt - 2)) {
                ii++;
            }

            if ((ii == 2) && (paramList.get(ii).currentShardCount.intValue() >= paramInt - 2)) {
                if (paramList.get(0).currentShardCount.intValue() >= paramInt - 1) {
                    i = 1;
                }
                int i1 = i;
                if ((i1 == 1) && (paramList.get(i1).currentShardCount.intValue() >= paramInt - 2)) {
                    return pickRandomPrizeIndex(paramInt);
                }
                ii = i1;
            }
            return ii;
        }
    }

    /**
     * Arguments are shard name, amount as decimal text and scene key. The amount is parsed as a
     * float first, so non-numeric text throws before anything changes. Only the first prize whose
     * name matches ignoring case gets the amount; with no match only the history row is written.
     */
    public final void addShards(String paramString1, String paramString2, String paramString3)
    {
        postShardRecord(paramString1, Float.parseFloat(paramString2), paramString3);
        Iterator<ShardPrize> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            ShardPrize shardPrize = iterator.next();
            if (shardPrize.shardName.equalsIgnoreCase(paramString1)) {
                shardPrize.currentShardCount = shardPrize.currentShardCount.add(new BigDecimal(paramString2));
                savePrize(shardPrize);
                postRefresh();
                break;
            }
        }
    }

    /**
     * Both building the ShardInfo and inserting it run on background threads, so the history row
     * can appear after addShards returns.
     */
    public final void postShardRecord(final String paramString1, final float paramFloat, final String paramString2)
    {
        IoUtils.runOnBackground(new Runnable()
        {
            @Override
            public void run()
            {
                ShardInfo info = new ShardInfo();
                info.shardCount = (paramFloat + "");
                info.createTime = TimeUtils.formatNow();
                info.obtainScene = (getPrizeTitle(paramString2));
                info.obtainSceneId = (paramString2);
                // 元宝50个 shards are recorded under 黄金碎片; only 万能碎片 gets universalShard 1 and its
                // own icon.
                if ("元宝50个".equals(paramString1))
                    info.shardName = ("黄金碎片");
                else
                    info.shardName = (paramString1);
                if ("黄金碎片".equals(info.shardName))
                {
                    info.shardIcon = ("https://img.example/t01fdb34259dcb6deba.png");
                    info.universalShard = (0);
                } else if ("万能碎片".equals(info.shardName))
                {
                    info.shardIcon = ("https://img.example/t0191bf1db550b830ca.png");
                    info.universalShard = (1);
                } else
                {
                    info.shardIcon = ("https://img.example/t01fdb34259dcb6deba.png");
                    info.universalShard = (0);
                }
                info.shardId = (paramString1);
                info.status = 0;

                IoUtils.runOnBackground(new InsertShardTask(ShardManager.this, info));
            }
        });

    }

    /**
     * Mode 0 sums the name's rows with Status 0; mode 1 sums all of its rows and stores the result
     * in shardTotal. Counts are parsed from text, e.g. "1.0" and "0.5" give 1.5 and a shardTotal
     * of 1.
     */
    public final float sumShards(String paramString, int paramInt)
    {
        String sqlStatement = null;
        String[] arrayOfString = null;

        if (paramInt == 0)
        {
            sqlStatement = "ShardName = ?  and Status = ? ";
            arrayOfString = new String[] { paramString, paramInt + "" };
        }
        else if (paramInt == 1)
        {
            sqlStatement = "ShardName = ?";
            arrayOfString = new String[] { paramString };
        }

        Cursor cursor = database.query("Shard", new String[] { "ShardName", "ObtainScene", "CreateTime", "ShardCount", "ShardIcon" }, sqlStatement, arrayOfString, null, null, " _id DESC");
        ArrayList<ShardInfo> arrayList = new ArrayList<ShardInfo>();
        while (cursor.moveToNext())
        {
            ShardInfo shardInfo = new ShardInfo();
            shardInfo.shardName = cursor.getString(cursor.getColumnIndexOrThrow("ShardName"));
            shardInfo.obtainScene = cursor.getString(cursor.getColumnIndexOrThrow("ObtainScene"));
            shardInfo.createTime = cursor.getString(cursor.getColumnIndexOrThrow("CreateTime"));
            shardInfo.shardCount = cursor.getString(cursor.getColumnIndexOrThrow("ShardCount"));
            shardInfo.shardIcon = cursor.getString(cursor.getColumnIndexOrThrow("ShardIcon"));
            arrayList.add(shardInfo);
        }
        cursor.close();
        float f = 0.0F;

        for (ShardInfo shardInfo : arrayList)
            f += Float.parseFloat(shardInfo.shardCount);
        if (paramInt == 1)
            shardTotal = (int)f;
        return f;
    }

    /**
     * Finds the first prize matching the name ignoring case; if its count is below needShardCount
     * the method returns with nothing changed.
     */
    public void convertPrize(Context paramContext, String paramString)
    {
        Iterator<ShardPrize> iterator = prizes.iterator();
        while (iterator.hasNext()) {
            ShardPrize shardPrize = iterator.next();
            if (!shardPrize.shardName.equalsIgnoreCase(paramString)) {
                continue;
            }
            if (shardPrize.currentShardCount.floatValue() < shardPrize.needShardCount) {
                return;
            }
            // 元宝50个 pays 50 元宝 (coins) at once and logs a Record row and a Shard row under the
            // convertIngot scene.
            if (paramString.equalsIgnoreCase("元宝50个")) {
                CoinManagerHolder.getInstance().addCoins(50);
                IoUtils.runOnBackground(new InsertRecordTask(this, paramString, null));
                ShardInfo shardInfo = new ShardInfo();
                shardInfo.shardName = ("元宝");
                shardInfo.shardCount = ("50");
                shardInfo.createTime = (TimeUtils.formatNow());
                shardInfo.shardIcon = ("https://img.example/t01776324b2b95a8e3f.png");
                shardInfo.obtainSceneId = ("convertIngot");
                shardInfo.obtainScene = (getPrizeTitle("convertIngot"));
                shardInfo.status = 0;
                shardInfo.universalShard = 0;
                IoUtils.runOnBackground(new InsertShardTask(this, shardInfo));
            }
            // Spends exactly needShardCount, so a count of 12 with a need of 10 leaves 2, and
            // records one more conversion before saving.
            shardPrize.addShardCount(shardPrize.needShardCount * -1);
            shardPrize.convertCount += 1;
            savePrize(shardPrize);
            postRefresh();
            // With a null context the conversion still happens; only the dialog is skipped.
            if (paramContext != null) {
                (new PrizeSuccessDialog(paramContext, paramString)).show();
            }
            break;
        }
    }

    /**
     * Writes the prize's count as BigDecimal text and its conversion total to the row with the
     * same Name on a background thread; the prize object is read when the task runs, not when
     * savePrize is called.
     */
    public final void savePrize(final ShardPrize prize)
    {
        IoUtils.runOnBackground(new Runnable() {
            public void run() {
                ContentValues contentValues = new ContentValues();
                contentValues.put("currentShardCount", prize.currentShardCount.toString());
                contentValues.put("ConvertCount", prize.convertCount);
                String[] arrayOfString = { prize.shardName };
                database.update("Prize", contentValues, "Name = ?", arrayOfString);
            }
        });
    }
}
