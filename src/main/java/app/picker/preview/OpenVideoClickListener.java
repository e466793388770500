package app.picker.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.View;

import app.tracking.ClickTracker;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.MediaEntity;

import java.io.File;

public class OpenVideoClickListener implements View.OnClickListener {

    public final PreviewFragment fragment;
    public final MediaEntity media;

    public OpenVideoClickListener(PreviewFragment fragment, MediaEntity media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        try {
            Fragment fragment = this.fragment;
            FragmentActivity activity = this.fragment.getActivity();
            String videoPath = media.path;
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            File mediaFile = new File(videoPath);
            Uri uri = null;
            // From API 24 on, exposing a file URI in an intent throws, so a content URI is used
            // instead. The provider authority comes from init parameter 1007, with a default
            // value.
            if (Build.VERSION.SDK_INT >= 24) {
                String authority = AppbrandContext.getInst().getInitParams().getParam(1007, "com.ss.android.uri.fileprovider");
                uri = FileProvider.getUriForFile(activity, authority, mediaFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(mediaFile);
            }
            // 设置intent的data和Type属性。
            intent.setDataAndType(uri, "video/*");
            // 跳转
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
