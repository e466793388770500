/*
 * Forwards download progress from a DownloadTask to a DownloadManager progress callback. Each
 * update is logged, and nothing more happens when the callback is null.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import app.mini.network.http.DownloadTask;

public class ProgressListenerAdapter implements DownloadTask.ProgressListener {
   public final DownloadManager.ProgressCallback listener;

   public ProgressListenerAdapter(DownloadManager.ProgressCallback listener) {
      this.listener = listener;
   }

   public void onProgressUpdate(int progress, long downloaded, long total) {
      AppBrandLogger.e("tma_DownloadManager", "updateProgress");
      if(this.listener != null) {
         this.listener.onProgress(progress, downloaded, total);
      }

   }
}
