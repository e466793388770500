/*
 * Decides whether the current app's launch scene is allowed, using white and gray scene lists read
 * from the launch-scene settings. InstanceHolder builds a single instance on first access. Its
 * lists load in the constructor when an application context exists, and otherwise on a later
 * check. The decision lives in a static flag that every call shares, and it starts false.
 */
package app.bridge;

import com.bytedance.bdp.SettingsKey;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.List;

import app.host.MiniAppContext;

public class LaunchSceneFilter {
    public List<String> grayList;
    /**
     * Last decision; it changes only when a check sees a scene in the white list or outside both
     * lists.
     */
    public static boolean sceneAllowed;
    public List<String> whiteList;

    public static class InstanceHolder {
        public static LaunchSceneFilter instance = new LaunchSceneFilter();
    }

    /**
     * Without an application context, both lists are left null until a later scene check loads them.
     */
    private LaunchSceneFilter() {
        if (AppbrandContext.getInst().getApplicationContext() != null) {
            this.whiteList = AppBrandUtils.getSettingList(AppbrandContext.getInst().getApplicationContext(), SettingsKey.BDP_LAUNCH_APP_SCENE_LIST, SettingsKey.LaunchSceneList.WHITE_LIST);
            this.grayList = AppBrandUtils.getSettingList(AppbrandContext.getInst().getApplicationContext(), SettingsKey.BDP_LAUNCH_APP_SCENE_LIST, SettingsKey.LaunchSceneList.GRAY_LIST);
        }
    }

    public boolean isSceneAllowed() {
        AppInfoEntity appInfoEntity = MiniAppContext.getInst().appInfo;
        // With no app info or no lists, the previous decision is returned unchanged. Example: a
        // white-list scene gives true, a later gray-list scene still returns true, and a scene in
        // neither list then gives false.
        if (appInfoEntity != null && listsLoaded()) {
            // Scenes in the gray list keep the previous decision.
            if (this.whiteList.contains(appInfoEntity.scene)) {
                sceneAllowed = true;
            } else if (!this.grayList.contains(appInfoEntity.scene)) {
                sceneAllowed = false;
            }
        }
        return sceneAllowed;
    }

    private boolean listsLoaded() {
        // Loading is retried only while a list is missing and a context exists, and both lists are
        // reloaded together.
        if ((this.whiteList == null || this.grayList == null) && AppbrandContext.getInst().getApplicationContext() != null) {
            this.whiteList = AppBrandUtils.getSettingList(AppbrandContext.getInst().getApplicationContext(), SettingsKey.BDP_LAUNCH_APP_SCENE_LIST, SettingsKey.LaunchSceneList.WHITE_LIST);
            this.grayList = AppBrandUtils.getSettingList(AppbrandContext.getInst().getApplicationContext(), SettingsKey.BDP_LAUNCH_APP_SCENE_LIST, SettingsKey.LaunchSceneList.GRAY_LIST);
        }
        return this.whiteList != null && this.grayList != null;
    }
}
