/*
 * Logs each download state of an ad's app under the "tma_empower_ad" tag, with byte counts, file
 * name and app name, and forwards nothing. RewardVideoAdHandler attaches a new one to each loaded
 * reward video.
 */
package ad.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.tt.miniapphost.AppBrandLogger;

public class AppDownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {
        AppBrandLogger.d("tma_empower_ad","idle");
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        AppBrandLogger.d("tma_empower_ad","totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" +
                fileName + " appName:" + appName);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The text has the same form as onDownloadActive and names no state, so a failed download
        // cannot be told apart from an active one in the log.
        AppBrandLogger.d("tma_empower_ad","totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" +
                fileName + " appName:" + appName);

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Same form again, so paused entries also read like active ones.
        AppBrandLogger.d("tma_empower_ad","totalBytes:" + totalBytes + " currBytes:" + currBytes + " fileName:" +
                fileName + " appName:" + appName);

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // No current byte count here, since this callback receives none.
        AppBrandLogger.d("tma_empower_ad","totalBytes:" + totalBytes + " fileName:" +
                fileName + " appName:" + appName);

    }

    @Override
    public void onInstalled(String fileName, String appName) {
        AppBrandLogger.d("tma_empower_ad","fileName:" + fileName + " appName:" + appName);

    }
}
