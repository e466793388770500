/*
 * Sorts a copy of the manager's prizes on the calling thread and hands the list, as JSON, to a
 * JavaScript callback on the main thread. The cache is filled from the database first if it is
 * empty, and the cache's own order is left as it was.
 */
package app.res.drawable;

import app.device.MainHandler;
import app.json.JsonConverter;
import app.shard.listener.ShardValueListener;
import app.shard.model.ShardPrize;
import app.webview.WebJsBridge.JsCallbackAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortPrizesTask implements Runnable {
    public final ShardManager manager;
    public final ShardValueListener callback;

    public SortPrizesTask(ShardManager manager, ShardValueListener callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void run() {
        if (manager.prizes == null)
        {
            manager.prizes = manager.queryPrizes(null);
        }
        List list = new ArrayList(manager.prizes);
        // Same ordering as ShardManager.getPrizes: redeemable prizes first, then by price.
        Collections.sort(list, new Comparator() {
            public int compare(Object paramObject1, Object paramObject2) {
                int i = -1;
                ShardPrize shardPrize1 = (ShardPrize)paramObject1;
                ShardPrize shardPrize2 = (ShardPrize)paramObject2;
                // Within a group the higher price comes first: prices 100 and 50 give -1, so the
                // 100 prize sorts ahead, and equal prices give 0.
                if (shardPrize1.currentShardCount.intValue() >= shardPrize1.needShardCount) {
                    if ((shardPrize2.currentShardCount.intValue() >= shardPrize2.needShardCount) && (!(shardPrize1.price > shardPrize2.price))) {
                        i = shardPrize1.price == shardPrize2.price ? 0 : 1;
                    }
                    return i;
                }
                if (shardPrize2.currentShardCount.intValue() >= shardPrize2.needShardCount) {
                    return 1;
                }

                if (!(shardPrize1.price > shardPrize2.price)) {
                    i = shardPrize1.price == shardPrize2.price ? 0 : 1;
                }
                return i;
            }

        });
        final ShardValueListener callback = this.callback;
        final List prizes = list;
        MainHandler.handler.postDelayed(
                () -> {
                    // The callback must be a JsCallbackAdapter: the cast sits outside the try, so
                    // another type throws on the main thread, while errors from the JSON
                    // conversion or apply are only printed.
                    JsCallbackAdapter e = (JsCallbackAdapter)callback;
                    try {
                        e.callback.apply(new JsonConverter().toJson(prizes));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }, 0L);
    }
}
