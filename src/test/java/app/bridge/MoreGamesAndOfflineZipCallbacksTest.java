package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesAndOfflineZipCallbacksTest {

    /** Records what a waiting more-games callback hears. */
    static class Recorder extends ApiCallback<Object> {
        final List<String> heard = new ArrayList<>();

        @Override
        public void onSuccess(Object result) {
            heard.add("ok:" + ((AppInfoEntity) result).appId);
        }

        @Override
        public void onError(int code, String message) {
            heard.add(code + ":" + message);
        }
    }

    @Test
    public void targetAppFetchAnswersEveryWaitingCallbackOnce() {
        LoadState state = new LoadState();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        state.pendingCallbacks.add(first);
        state.pendingCallbacks.add(second);
        AppInfoEntity entity = new AppInfoEntity();
        entity.appId = "tt001";

        new TargetAppInfoCallback(state, "tt001").onSuccess(entity);

        assertSame(entity, state.targetAppInfo);
        assertEquals("[ok:tt001]", first.heard.toString());
        assertEquals("[ok:tt001]", second.heard.toString());
        assertTrue(state.pendingCallbacks.isEmpty());
    }

    @Test
    public void targetAppWithoutIdOrFailedFetchIsAnError() {
        LoadState state = new LoadState();
        Recorder waiting = new Recorder();
        state.pendingCallbacks.add(waiting);
        new TargetAppInfoCallback(state, "tt002").onSuccess(new AppInfoEntity());
        assertEquals("[1:tt002 is not valid app]", waiting.heard.toString());
        assertTrue(state.pendingCallbacks.isEmpty());

        state.targetAppInfo = new AppInfoEntity();
        state.pendingCallbacks.add(waiting);
        new TargetAppInfoCallback(state, "tt002").onFail("timeout", null);
        assertNull(state.targetAppInfo);
        assertEquals("[1:tt002 is not valid app, 2:timeout]", waiting.heard.toString());
    }

    @Test
    public void gameResourceReplyAnswersOnceWhateverItMatches() throws Exception {
        MiniAppHost host = new MiniAppHost();
        for (String id : new String[]{"tt001", "tt002"}) {
            AppInfoEntity entity = new AppInfoEntity();
            entity.appId = id;
            host.games.put(id, new GameEntry(entity));
        }
        final List<String> heard = new ArrayList<>();
        ApiCallback<Object> listener = new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                heard.add("ok");
            }

            @Override
            public void onError(int code, String message) {
                heard.add("error");
            }
        };

        new GameResourceCallback(host, listener).onSuccess(new JSONArray(
                "[{\"game_id\":\"tt001\",\"played_cnt\":3},{\"game_id\":\"tt002\",\"recommend_text\":\"hot\"}]"));
        assertEquals("[ok]", heard.toString());
        assertEquals(3, host.games.get("tt001").playedCount);
        assertEquals("hot", host.games.get("tt002").recommendText);

        new GameResourceCallback(host, listener).onSuccess(new JSONArray("[{\"game_id\":\"tt009\"}]"));
        assertEquals("[ok, ok]", heard.toString());
    }

    @Test
    public void offlineZipUpdateReplyBecomesOneBoolean() {
        final List<Boolean> results = new ArrayList<>();
        OfflineZipUpdateCallback callback = new OfflineZipUpdateCallback(results::add);

        callback.onUpdateResult(new CrossProcessDataEntity.a().a("offline_zip_update_result", true).a());
        callback.onUpdateResult(null);
        callback.onFailed();

        assertEquals("[true, false, false]", results.toString());
    }
}
