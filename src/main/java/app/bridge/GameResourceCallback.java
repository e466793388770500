/*
 * Merges a game-resource response into the host's existing games map and reports the result to an
 * ApiCallback. On success, each matching item updates its GameEntry in place, the host is marked
 * as loaded, and the whole map goes to the listener. On failure, the listener gets code 2 and a
 * fixed message.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameResourceCallback implements RequestHelper.AsyncCallback {

    public final MiniAppHost host;
    public final ApiCallback listener;

    @Override
    public void onSuccess(Object param) {
        // The cast is unchecked, so the request must deliver a JSONArray.
        JSONArray items = (JSONArray) param;
        AppBrandLogger.i("_MG_Data.list", "requestGameResource: succeed.");

        for (int i = 0; i < items.length(); i++) {
            // Items that are not objects, have an empty game_id, or carry an id missing from
            // host.games are skipped, so no new entries are ever added.
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                String recommendText = item.optString("game_id");
                if (!TextUtils.isEmpty(recommendText)) {
                    GameEntry entry = (GameEntry) this.host.games.get(recommendText);
                    if (entry != null) {
                        // An empty recommend_text keeps the old text. Missing played_cnt,
                        // is_played or biz_extra fields fall back to the entry's current values.
                        recommendText = item.optString("recommend_text");
                        if (!TextUtils.isEmpty(recommendText)) {
                            entry.recommendText = recommendText;
                        }

                        entry.playedCount = item.optInt("played_cnt", entry.playedCount);
                        entry.played = item.optBoolean("is_played", entry.played);
                        entry.bizExtra = item.optString("biz_extra", entry.bizExtra);
                    }
                }
            }
        }

        this.host.gameListLoaded = true;
        // Called once for the whole response, whether or not any item matched.
        FeatureFlagReader.notifySuccess(this.listener, this.host.games);
    }

    @Override
    public void onFailure(String str, Throwable th) {
        AppBrandLogger.w("_MG_Data.list", "requestGameResource failed. ");
        FeatureFlagReader.notifyFailure(this.listener, 2, "network error or empty response");
    }

    public GameResourceCallback(MiniAppHost host, ApiCallback apiCallback) {
        this.host = host;
        this.listener = apiCallback;
    }
}
