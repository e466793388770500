/*
 * Receives download events for DownloadDialog. It writes the percentage to the progress bar and
 * the message text, and shows a toast on failure only while the dialog is visible. When the file
 * is ready, it launches the system package installer for it and then finishes the dialog's
 * activity.
 */
package app.update.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.download.FileDownloadListener;

import java.io.File;
import java.util.Locale;

public class DownloadProgressListener implements FileDownloadListener {
    public final DownloadDialog dialog;
    public final ProgressBar progressBar;
    public final TextView messageView;

    public DownloadProgressListener(DownloadDialog dialog, ProgressBar progressBar, TextView messageView) {
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

    @Override
    public void installApk(File file) {
        Context context = dialog.activity;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (context == null || file == null) {
                // Throwing here sends a null context or a null file straight to the catch block
                // below.
                throw null;
            }

            // From API 24 on, a file uri may not be passed to another app, so the file is shared
            // through a FileProvider whose authority is the package name plus .fileprovider, with
            // read access granted on the intent.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }

            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "安装失败", Toast.LENGTH_LONG).show();
        }
        // Runs after both success and failure, so the activity closes whether or not the installer
        // started.
        dialog.activity.finish();
    }

    @Override
    public void onStart() {
        updateProgress(0);
    }

    @Override
    public void updateProgress(int progress) {
        // progress is a percentage: 42 sets the bar to 42 and makes the text end in 42%, because
        // %% prints a literal percent sign.
        progressBar.setProgress(progress);
        messageView.setText(String.format(Locale.getDefault(),
                "正在更新数据文件，已完成%d%%", progress));
    }

    @Override
    public void showError() {
        // Dismissed only by the cancel button, whose cancelled call ends here too.
        if (!dialog.isShowing()) {
            return;
        }
        Toast.makeText(dialog.activity, "文件下载失败", Toast.LENGTH_LONG).show();
    }
}
