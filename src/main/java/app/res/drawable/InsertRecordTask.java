/*
 * Writes one conversion row to the Record table through ShardManager's static database, so a
 * ShardManager must have been constructed before this runs.
 */
package app.res.drawable;

import android.content.ContentValues;
import android.text.TextUtils;

import app.device.TimeUtils;

public class InsertRecordTask implements Runnable
{
    public final String prizeName;
    public final String info;

    public InsertRecordTask(ShardManager manager, String prizeName, String info)
    {
        this.prizeName = prizeName;
        this.info = info;
    }

    @Override
    public void run()
    {
        ContentValues insv = new ContentValues();
        String name = prizeName;
        // 元宝50个 is stored as 50 under type 1 with its name shortened to 元宝; every other prize
        // counts as one conversion of type 0. ConvertInfo is left out when info is null or empty.
        if ("元宝50个".equals(name))
        {
            insv.put("ConvertShardCount", 50);
            insv.put("ConvertType", 1);
            name = "元宝";
        }
        else
        {
            insv.put("ConvertShardCount", 1);
            insv.put("ConvertType", 0);
        }
        if (!TextUtils.isEmpty(info))
        {
            insv.put("ConvertInfo", info);
        }
        insv.put("ConvertPrizeName", name);
        insv.put("ConvertTime", TimeUtils.formatNow());

        ShardManager.database.insert("Record", null, insv);
    }
}
