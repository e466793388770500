/*
 * Sums every 万能碎片 shard row on the calling thread, using mode 1, which also refreshes
 * ShardManager.shardTotal, then delivers the truncated int to the callback on the main handler.
 */
package app.res.drawable;

import app.device.MainHandler;
import app.shard.listener.ShardValueListener;

public class BonusShardCountTask implements Runnable
{
    public final ShardManager manager;
    public final ShardValueListener callback;

    public BonusShardCountTask(ShardManager manager, ShardValueListener callback)
    {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        int count = (int)manager.sumShards("万能碎片", 1);
        final ShardValueListener callback = this.callback;
        MainHandler.handler.postDelayed(
                () -> callback.onValue(count), 0L);
    }
}
