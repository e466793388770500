package app.empower.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.mini.image.ImageRequest;

import com.bytedance.pangolin.empower.appbrand.callback.IMiniProcessCallback;
import com.bytedance.pangolin.empower.appbrand.share.ShareDialogListener;
import com.bytedance.pangolin.empower.appbrand.share.ShareEventListener;
import com.bytedance.pangolin.empower.appbrand.share.ShareInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * This app's side of the mini-game process hooks. The app has no sign-in, so login is refused; a
 * share goes to the system share sheet; the share panel offers the system share only; an image is
 * set from its uri.
 */
public class MiniProcessCallbackImpl implements IMiniProcessCallback {

    public static final String CHANNEL_SYSTEM = "system";

    @Override
    public boolean share(Activity activity, ShareInfoBean info, ShareEventListener listener) {
        if (activity == null || info == null) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(info.title)) {
            text.append(info.title);
        }
        if (!TextUtils.isEmpty(info.ugUrl)) {
            text.append(' ').append(info.ugUrl);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        activity.startActivity(Intent.createChooser(intent, info.title));
        if (listener != null) {
            listener.onSuccess(info.channel);
        }
        return true;
    }

    @Override
    public boolean handleActivityShareResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void showShareDialog(Activity activity, final ShareDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"分享"}, (dialog, which) -> listener.onItemClick(CHANNEL_SYSTEM, false))
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    @Override
    public boolean openLoginActivity(Activity activity, HashMap<String, Object> params) {
        return false;
    }

    @Override
    public boolean handleActivityLoginResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean startImagePreviewActivity(Activity activity, String content, List<String> imgs, int pos) {
        String url = imgs != null && pos >= 0 && pos < imgs.size() ? imgs.get(pos) : content;
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    @Override
    public void loadImage(Context context, ImageRequest request) {
        if (request == null || request.target == null) {
            return;
        }
        request.target.setImageURI(Uri.parse(request.url));
    }
}
