package app.res.drawable;

/**
 * Marks every Status 0 row of one shard name as used.
 */
public class MarkShardUsedTask implements Runnable
{
    public final String shardName;

    public MarkShardUsedTask(ShardManager manager, String shardName)
    {
        this.shardName = shardName;
    }

    @Override
    public void run()
    {
        // Rows are chosen by CreateTime, so any row sharing a CreateTime with a match is marked
        // too.
        ShardManager.database.execSQL(
                "update  Shard set Status=1 where CreateTime  in (select CreateTime from Shard where Status = 0 and ShardName = ?)",
                new Object[] { shardName });
    }
}
