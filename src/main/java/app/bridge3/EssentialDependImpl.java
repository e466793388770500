/*
 * Implements c.m.a.b by handing login, image loading, sharing, image preview and activity results
 * to the IMiniProcessCallback held in EPConfig. Share callbacks are wrapped in adapter classes
 * first. Method a() builds a c.m.d.j.a from config values: app id, app name, channel and a
 * SparseArray of two schemes. It adds a device id from c.g.a.a when AppLogManager.isSdkPresent
 * finds that class. Methods other than openLoginActivity assume the config holds a callback.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import ad.reward.LogUtils;

import com.bytedance.pangolin.empower.EPConfig;
import com.bytedance.pangolin.empower.appbrand.share.ShareDialogListenerAdapter;
import com.bytedance.pangolin.empower.appbrand.share.ShareEventListenerAdapter;
import com.bytedance.pangolin.empower.appbrand.share.ShareInfoBean;
import com.tt.option.share.ShareInfoModel;

import app.applog.AppLogManager;

import java.util.HashMap;
import java.util.List;

public class EssentialDependImpl implements c.m.a.b {

    public EPConfig config;

    public EssentialDependImpl(EPConfig config) {
        this.config = config;
    }

    @Override
    public boolean openLoginActivity(Activity context, HashMap<String, Object> hashMap) {
        // With no callback set, the login request fails: a short toast is shown and false goes
        // back to the caller.
        if (config.getiMiniProcessCallback() == null) {
            Toast.makeText(context, "null", Toast.LENGTH_SHORT).show();
            return false;
        }
        return config.getiMiniProcessCallback().openLoginActivity(context, hashMap);
    }

    @Override
    public void loadImage(Context context, app.mini.image.ImageRequest request) {
        config.getiMiniProcessCallback().loadImage(context, request);
    }

    @Override
    public c.m.d.j.a a() {
        SparseArray<String> appLinkScheme = new SparseArray<>();
        appLinkScheme.put(1008, config.getGameScheme());
        appLinkScheme.put(1007, config.getAuthorities());
        String aid = config.getAppId();
        // One specific app id is swapped for a fixed replacement before use.
        // NetCommonParamsHandler applies the same substitution, so both places report the same
        // aid.
        if (TextUtils.equals(aid, "186368")) {
            aid = "99999";
        }

        c.m.d.j.a.a_2 builder;
        // Both branches set the same id, name, schemes and channel. Only this branch also fills g
        // with the device id, so without that class this method leaves g unset.
        if (AppLogManager.isSdkPresent()) {
            String deviceId = c.g.a.a.c();
            LogUtils.log("tma_empower_game", "device_id:" + deviceId);
            builder = new c.m.d.j.a.a_2();
            builder.a(aid);
            builder.b(config.getAppName());
            builder.k = appLinkScheme;
            builder.g = deviceId;
            builder.c(config.getChannel());
        } else {
            builder = new c.m.d.j.a.a_2();
            builder.a(aid);
            builder.b(config.getAppName());
            builder.k = appLinkScheme;
            builder.c(config.getChannel());
        }
        // The twelve builder fields are passed by position, so their order here must match the
        // constructor's parameter order.
        return new c.m.d.j.a(builder.a, builder.b, builder.c_4, builder.d, builder.e, builder.f,
                builder.g, builder.h, builder.i, builder.j, builder.k, builder.l);
    }

    @Override
    public boolean a(Activity activity, ShareInfoModel shareInfo, app.mini.host.share.ShareEventCallback listener) {
        // The host listener is wrapped in ShareEventListenerAdapter and the share model in
        // ShareInfoBean before both go to the config callback. The callback's boolean result is
        // returned unchanged.
        ShareEventListenerAdapter adapter = new ShareEventListenerAdapter(listener);
        ShareInfoBean infoBean = new ShareInfoBean(shareInfo);
        LogUtils.log("tma_empower_game", infoBean.toString());
        return config.getiMiniProcessCallback().share(activity, infoBean, adapter);
    }

    @Override
    public void a(Activity activity, app.mini.host.share.ShareDialogCallback listener) {
        ShareDialogListenerAdapter adapter = new ShareDialogListenerAdapter(listener);
        config.getiMiniProcessCallback().showShareDialog(activity, adapter);
    }

    @Override
    public boolean handleActivityLoginResult(int requestCode, int resultCode, Intent data) {
        return config.getiMiniProcessCallback().handleActivityLoginResult(requestCode, resultCode, data);
    }

    @Override
    public boolean startImagePreviewActivity(Activity activity, String url, List<String> imageUrlList, int itemPosition) {
        return config.getiMiniProcessCallback().startImagePreviewActivity(activity, url, imageUrlList, itemPosition);
    }

    @Override
    public boolean handleActivityShareResult(int requestCode, int resultCode, Intent data) {
        return config.getiMiniProcessCallback().handleActivityShareResult(requestCode, resultCode, data);
    }
}
