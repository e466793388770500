/*
 * Routes WebView chrome events to a shared host object. Load progress drives the host's progress
 * bar and back-navigation state, and received titles update its page. Full-screen custom views go
 * through a CustomViewHelper created on demand, and file inputs launch a chooser through the
 * host's FileChooser. All state lives on the host, whose page may be null; page-facing updates are
 * then skipped, but the progress bar is still driven.
 */
package app.webview.client;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.bridge.FileChooser;
import app.bridge.FileChooserHandler;
import app.util2.CommonUtils;

import com.tt.miniapp.util.CustomViewHelper;
import com.tt.miniapphost.AppBrandLogger;

public class NativeWebChromeClient extends WebChromeClient {

    public Logger host;

    public NativeWebChromeClient(Logger host) {
        this.host = host;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public void onHideCustomView() {
        AppBrandLogger.d("tma_NativeWebViewChromeClient", "onHideCustomView ");
        super.onHideCustomView();
        // Nothing to hide if no custom view was shown, because this class creates the helper only
        // in onShowCustomView.
        if (host.customViewHelper == null) {
            return;
        }
        if (host.page != null) {
            host.customViewHelper.hideCustomView(host.page.getCurrentActivity(), -1);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        AppBrandLogger.d("tma_NativeWebViewChromeClient", "onProgressChanged ", newProgress);
        // Progress of 99 or more counts as finished, so 99 already hides the bar without waiting
        // for 100; the page then learns whether back navigation is possible.
        if (newProgress >= 99) {
            host.progressBar.setVisibility(View.GONE);
            if (host.page != null) {
                host.page.updateCanGoBack(view.canGoBack());
            }
        } else {
            // The bar is shown again only when it is hidden, while its value is updated on every
            // call below 99.
            if (!host.progressBar.isShown()) {
                host.progressBar.setVisibility(View.VISIBLE);
            }
            host.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        boolean redirect = false;
        String url = view.getUrl();
        if (url != null) {
            if (url.equals(title)) {
                redirect = true;
            } else if (url.equals(Uri.parse(url).getScheme() + "://" + title)) {
                redirect = true;
                AppBrandLogger.d("tma_NativeWebViewChromeClient", CommonUtils.concatStrings("title is url:", url));
            }
        }
        //标题即URL时不通知页面更新标题
        if (!redirect && host.page != null) {
            String url2 = view.getUrl();
            // Marks the title as belonging to an error page when the URL starts with the host's
            // unsafe-page URL or the bundled asset error page; this flag is passed to updateTitle
            // as its second argument.
            boolean errorPage = url2 != null &&
                    (url2.startsWith(Logger.getUnsafePageUrl())
                            || url2.startsWith("file:///android_asset/error-page.html"));
            host.page.updateTitle(title, errorPage);
        }
    }

    /**
     * 显示自定义View回调
     *
     * @param view     自定义的view
     * @param callback 退出全屏的回调
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        AppBrandLogger.d("tma_NativeWebViewChromeClient", "onShowCustomView ");
        super.onShowCustomView(view, callback);
        // The helper is created on first use and reused for later custom views, and it is set to
        // landscape before each show.
        if (host.customViewHelper == null) {
            host.customViewHelper = new CustomViewHelper();
        }
        host.customViewHelper.orientation = CustomViewHelper.Orientation.LANDSCAPE;
        if (host.page != null) {
            // With no page the helper exists, but nothing is shown.
            host.customViewHelper.showCustomView(host.page.getCurrentActivity(), view, callback, -1);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells WebView that this client handles the request; without a handler,
        // false leaves WebView to its default handling.
        FileChooserHandler fileChooseHandler = host.getFileChooseHandler();
        if (fileChooseHandler != null) {
            // The handler must be a FileChooser, because this cast fails for any other
            // implementation.
            FileChooser fileChooser = (FileChooser) fileChooseHandler;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            //已有未完成的选择时忽略本次请求
            if (fileChooser.filePathCallback == null) {
                // Storing the callback marks a selection as in progress. While it stays set, later
                // requests still return true but are ignored.
                fileChooser.filePathCallback = filePathCallback;
                String acceptType = acceptTypes[0];
                // Cleared before any intent is built, so that no camera path from an earlier
                // selection carries over.
                fileChooser.cameraFilePath = null;
                if (acceptType.equals("image/*")) {
                    Intent intent = fileChooser.createChooserIntent(fileChooser.createCameraIntent());
                    // Places a picker for existing image files in the chooser's EXTRA_INTENT, next
                    // to the camera intent given to createChooserIntent.
                    intent.putExtra("android.intent.extra.INTENT", fileChooser.createOpenableIntent("image/*"));
                    fileChooser.startChooser(intent, 11);
                } else if (acceptType.equals("video/*")) {
                    Intent intent = fileChooser.createChooserIntent(new Intent("android.media.action.VIDEO_CAPTURE"));
                    intent.putExtra("android.intent.extra.INTENT", fileChooser.createOpenableIntent("video/*"));
                    fileChooser.startChooser(intent, 11);
                } else {
                    Intent intent;
                    if (acceptType.equals("audio/*")) {
                        intent = fileChooser.createChooserIntent(new Intent("android.provider.MediaStore.RECORD_SOUND"));
                        intent.putExtra("android.intent.extra.INTENT", fileChooser.createOpenableIntent("audio/*"));
                    } else {
                        // Any other type, such as "application/pdf", falls back to the default
                        // openable intent with no capture option.
                        intent = fileChooser.createDefaultOpenableIntent();
                    }
                    fileChooser.startChooser(intent, 11);
                }
            }
            return true;
        }
        return false;
    }
}
