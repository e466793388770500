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
        // Rows are chosen by Status and ShardName, so only this shard's unused rows are marked.
        ShardManager.database.execSQL(
                "update  Shard set Status=1 where Status = 0 and ShardName = ?",
                new Object[] { shardName });
    }
}
