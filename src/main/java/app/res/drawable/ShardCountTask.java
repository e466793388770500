/*
 * Sums only the 万能碎片 rows whose Status is 0 on the calling thread and hands the truncated int to
 * the callback through the main handler; a total such as 2.5 arrives as 2.
 */
package app.res.drawable;

import app.device.MainHandler;
import app.shard.listener.ShardValueListener;

public class ShardCountTask implements Runnable
{
    public final ShardManager manager;
    public final ShardValueListener callback;

    public ShardCountTask(ShardManager manager, ShardValueListener callback)
    {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        int count = (int)manager.sumShards("万能碎片", 0);
        final ShardValueListener callback = this.callback;
        MainHandler.handler.postDelayed(
                () -> callback.onValue(count), 0L);
    }
}
