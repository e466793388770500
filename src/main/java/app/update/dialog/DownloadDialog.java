/*
 * Dialog that starts downloading the update file as soon as it is constructed and reports progress
 * through DownloadProgressListener. The request goes through a new OkHttpClient rather than the
 * shared NetworkClient one, so it gets neither that client's interceptors nor its server
 * rewriting. Back presses and outside touches are disabled, so the cancel button is the only way
 * to close it.
 */
package app.update.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res3.DimenRes;
import app.res3.DrawableRes;
import app.res3.LayoutResIds;
import app.res3.ViewIdRes;
import app.ui.dialog.BaseDialog;
import app.download.FileDownloader;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class DownloadDialog extends BaseDialog {
    public String downloadUrl;

    public DownloadDialog(Context context, String downloadUrl) {
        super(context);
        this.downloadUrl = downloadUrl;

        setContentView(LayoutResIds.dialog_download);

        TextView messageView = (TextView) findViewById(ViewIdRes.tv_msg);
        ProgressBar progressBar  = (ProgressBar) findViewById(ViewIdRes.btn_progress_bar);

        DownloadProgressListener listener = new DownloadProgressListener(this, progressBar, messageView);
        String url = this.downloadUrl;
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();
        final Call downloadCall = new OkHttpClient().newCall(request);
        // The download is enqueued in the constructor, before show() is called, so creating this
        // dialog starts network traffic on its own.
        downloadCall.enqueue(new FileDownloader(false, listener, null, url));

        TextView cancelBtn = (TextView) findViewById(ViewIdRes.btn_cancel);
        final UpgradeClickListener cancelListener = new UpgradeClickListener(this);
        // The call is cancelled first, then the shared upgrade handler dismisses the dialog, runs
        // the update check again and leaves the activity.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadCall.cancel();
                cancelListener.onClick(v);
            }
        });

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(DrawableRes.toumin);
        // The width comes from a dimension resource and the height wraps content; the window is
        // centered and dims what lies behind it by half.
        params.width = this.activity.getResources().getDimensionPixelSize(DimenRes.download_dialog_width);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }
}
