// Stand-in for the mini-app runtime's essential-depend contract (obfuscated name kept): the host
// hooks the runtime cannot run without.
package c.m.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.mini.host.share.ShareDialogCallback;
import app.mini.host.share.ShareEventCallback;
import app.mini.image.ImageRequest;

import com.tt.option.share.ShareInfoModel;

import java.util.HashMap;
import java.util.List;

public interface b {
    boolean openLoginActivity(Activity activity, HashMap<String, Object> params);

    void loadImage(Context context, ImageRequest request);

    /** The host's start parameters. */
    c.m.d.j.a a();

    boolean a(Activity activity, ShareInfoModel shareInfo, ShareEventCallback listener);

    void a(Activity activity, ShareDialogCallback listener);

    boolean handleActivityLoginResult(int requestCode, int resultCode, Intent data);

    boolean startImagePreviewActivity(Activity activity, String url, List<String> imageUrls, int position);

    boolean handleActivityShareResult(int requestCode, int resultCode, Intent data);
}
