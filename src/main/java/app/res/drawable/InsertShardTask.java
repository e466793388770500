/*
 * Copies every field of one ShardInfo into a new row of the Shard table through ShardManager's
 * static database, so the manager must exist before this runs. sumShards later reads these rows
 * back and parses ShardCount as a float, and MarkShardUsedTask flips their Status from 0 to 1.
 */
package app.res.drawable;

import android.content.ContentValues;

import app.shard.model.ShardInfo;

public class InsertShardTask implements Runnable
{
    public final ShardInfo shardInfo;

    public InsertShardTask(ShardManager manager, ShardInfo shardInfo)
    {
        this.shardInfo = shardInfo;
    }

    @Override
    public void run()
    {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ShardName", shardInfo.shardName);
        contentValues.put("ShardId", shardInfo.shardId);
        contentValues.put("ShardCount", shardInfo.shardCount);
        contentValues.put("ObtainScene", shardInfo.obtainScene);
        contentValues.put("ObtainSceneId", shardInfo.obtainSceneId);
        contentValues.put("CreateTime", shardInfo.createTime);
        contentValues.put("Status", shardInfo.status);
        contentValues.put("UniversalShard", shardInfo.universalShard);
        contentValues.put("ShardIcon", shardInfo.shardIcon);
        ShardManager.database.insert("Shard", null, contentValues);
    }
}
