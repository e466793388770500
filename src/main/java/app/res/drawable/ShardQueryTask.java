/*
 * Reads one page of rows from the Shard table on whatever thread runs it and turns each row into a
 * ShardInfo. The list is then handed as a JSON string to a bridge callback posted on MainHandler's
 * handler. The constructor only records the page size, the offset and the listener. The query and
 * the delivery both happen inside run.
 */
package app.res.drawable;

import android.database.Cursor;

import app.shard.listener.ShardValueListener;
import app.shard.model.ShardInfo;
import app.webview.WebJsBridge;
import app.device.MainHandler;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShardQueryTask implements Runnable {

    private final int limit;
    /**
     * Goes into the SQL unchanged as OFFSET, so it counts rows to skip: with limit 10 and offset
     * 20, rows 21 to 30 in _id order come back.
     */
    private final int offset;
    private final ShardValueListener callback;

    public ShardQueryTask(ShardManager shardManager, int pageCount, int pageIndex, ShardValueListener shardListener) {
        this.limit = pageCount;
        this.offset = pageIndex;
        this.callback = shardListener;
    }

    @Override
    public void run() {

        StringBuffer _spf = new StringBuffer();
        _spf.append("select * from ").append("Shard");
        // Highest _id first, so offset 0 gives the top page.
        _spf.append(" ORDER BY ").append("_id").append(" DESC");
        _spf.append(" LIMIT ").append(limit).append(" OFFSET ").append(offset);

        Cursor cursor = ShardManager.database.rawQuery(_spf.toString(), null);
        final List<ShardInfo> items = new ArrayList<>();
        // If no rows match, items stays empty and Gson turns it into [], so the callback still
        // fires.
        while (cursor.moveToNext()) {
            ShardInfo info = new ShardInfo();
            // getColumnIndexOrThrow throws IllegalArgumentException when the named column is
            // absent.
            info.shardName = cursor.getString(cursor.getColumnIndexOrThrow("ShardName"));
            info.obtainScene = cursor.getString(cursor.getColumnIndexOrThrow("ObtainScene"));
            info.createTime = cursor.getString(cursor.getColumnIndexOrThrow("CreateTime"));
            info.shardCount = cursor.getString(cursor.getColumnIndexOrThrow("ShardCount"));
            info.shardIcon = cursor.getString(cursor.getColumnIndexOrThrow("ShardIcon"));
            items.add(info);
        }
        cursor.close();
        // A zero delay still queues the delivery behind messages already on that handler's looper,
        // so the callback runs there and not on the query thread.
        MainHandler.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is the web bridge's JsCallbackAdapter; the rows go to its page callback.
                WebJsBridge.JsCallbackAdapter listener = (WebJsBridge.JsCallbackAdapter) callback;
                try {
                    listener.callback.apply(new Gson().toJson(items));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 0L);
    }
}
