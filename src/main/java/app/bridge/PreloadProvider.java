/*
 * Contract for a preload source. It checks a list of preload entities against a string map and
 * reports through a listener. It also creates a PreloadTask from a string and a LoadEntity, and
 * returns an array of names.
 */
package app.bridge;

import com.bytedance.bdp.LoadEntity;
import com.tt.miniapphost.appbase.listener.MiniAppPreloadListCheckListener;
import com.tt.miniapphost.entity.PreLoadAppEntity;

import java.util.List;
import java.util.Map;

public interface PreloadProvider {

    void checkPreloadList(
            List<PreLoadAppEntity> list,
            Map<String, String> map,
            MiniAppPreloadListCheckListener
                    miniAppPreloadListCheckListener);

    PreloadTask createLoader(
            String str, LoadEntity loadEntity,
            PreloadCallback preloadProvider);

    String[] getNames();
}
