// Stand-in for the mini-app runtime's host services: the share calls go to the host's essential depend. Called members only.
package app.runtime.hostdepend;

public class HostServices {
    public static class Holder {
        public static final HostServices instance = new HostServices();
        public static final HostServices INSTANCE = instance;
    }

    public interface LoadingDialogDepend {
        android.app.Dialog createLoadingDialog(android.app.Activity activity, String message);
    }

    public static class DependManager {
        public LoadingDialogDepend loadingDialogDepend = (activity, message) -> {
            android.app.ProgressDialog dialog = new android.app.ProgressDialog(activity);
            dialog.setMessage(message);
            return dialog;
        };
    }

    public final DependManager dependManager = new DependManager();

    /** A modal with a cancel and a confirm button; the callback gets 1 for confirm, 0 otherwise. */
    public void showModal(android.app.Activity activity, Object icon, String title, String message, boolean showCancel,
                          String cancelText, String cancelColor, String confirmText, String confirmColor,
                          final app.core.callback.ResultCallback callback) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmText, (d, w) -> callback.onResult(1))
                .setOnCancelListener(d -> callback.onResult(0));
        if (showCancel) {
            builder.setNegativeButton(cancelText, (d, w) -> callback.onResult(0));
        }
        builder.show();
    }

    public static class HostDepend {
        private c.m.a.b essential() {
            return c.m.d.o.a.b.a.c;
        }

        /** Opens the host's share for the handler; the host's answer goes back as the handler's result. */
        public boolean share(android.app.Activity activity, com.tt.option.share.ShareInfoModel shareInfo,
                             final app.api.BaseApiHandler handler) {
            c.m.a.b depend = essential();
            if (depend == null) {
                return false;
            }
            return depend.a(activity, shareInfo, new app.mini.host.share.ShareEventCallback() {
                @Override
                public void onSuccess(String channel) {
                    handler.callbackOk(null, null);
                }

                @Override
                public void onFail(String channel) {
                    handler.callbackFail("share fail", null, 0);
                }

                @Override
                public void onCancel(String channel) {
                    handler.callbackFail("cancel", null, 0);
                }
            });
        }

        /** Draws the request's file into its target view, scaled to the view's size or the screen. */
        public void loadImage(android.app.Activity activity, app.image.ImageRequest request) {
            if (request.target == null || request.file == null) {
                return;
            }
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            try {
                request.target.setImageBitmap(app.host.media.BitmapLoader.load(request.file,
                        Math.max(request.target.getWidth(), metrics.widthPixels / 2),
                        Math.max(request.target.getHeight(), metrics.heightPixels / 2)));
            } catch (java.io.IOException e) {
                com.tt.miniapphost.AppBrandLogger.e("HostServices", "loadImage", e);
            }
        }

        public void showShareDialog(android.app.Activity activity, app.mini.host.share.ShareDialogCallback callback) {
            c.m.a.b depend = essential();
            if (depend != null) {
                depend.a(activity, callback);
            }
        }

        public boolean handleActivityShareResult(int requestCode, int resultCode, android.content.Intent data) {
            c.m.a.b depend = essential();
            return depend != null && depend.handleActivityShareResult(requestCode, resultCode, data);
        }
    }

    public final HostDepend hostDepend = new HostDepend();
    public Object shareConfig;

    public boolean isShareChannelBlocked(String channel, boolean isApp) {
        return false;
    }
}
