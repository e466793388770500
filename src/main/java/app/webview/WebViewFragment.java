/*
 * Shows a web page inside a fragment. onCreateView builds a root frame holding a hidden web
 * container and a thin progress bar. The WebView itself is created lazily, when the fragment
 * resumes with a visible hint or its hint turns visible after those views exist. createWebView
 * wires the two forwarders back to this fragment and calls loadUrl, and the forwarders then report
 * progress and errors through updateLoadingState. onActivityResult hands file chooser results to
 * the page's pending upload callbacks, and onDestroy tears the WebView down.
 */
package app.webview;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.tracking.ClickTracker;
import ad.report.util.ReportUtil;
import app.ad.AdFragment;
import app.ui.loading.LoadingView;

public class WebViewFragment extends AdFragment implements View.OnClickListener {
    public WebChromeCallback chromeCallback;
    public WebViewClientCallback clientCallback;
    public ContentLoadingProgressBar progressBar;
    public LoadingView loadingView;
    public FrameLayout webContainer;
    public AppWebView webView;
    public FrameLayout rootLayout;
    public String url;
    /**
     * Set when the current load reaches 90 percent progress or fails. loadUrl clears it before
     * each load.
     */
    public boolean loadingFinished = false;
    /**
     * Ensures only one WebView is built. onDestroy clears it.
     */
    public boolean webViewCreated = false;
    /**
     * When false, the loading view is still created and listens for clicks, but it is not added to
     * rootLayout.
     */
    public boolean showLoadingView = true;

    public void createWebView() {
        if (webViewCreated || webContainer == null) {
            return;
        }
        // Set before the try so that a failed construction is not retried on the next resume or
        // visibility change.
        webViewCreated = true;
        try {
            webView = new AppWebView(getActivity());
            FragmentActivity activity = getActivity();
            WebJsBridge hostRefs = webView.javascriptBridge;
            if (hostRefs != null) {
                // Weak references let the bridge reach the activity and the WebView without
                // keeping them alive.
                hostRefs.activityRef = new WeakReference<>(activity);
                hostRefs.webViewRef = new WeakReference<>(webView);
            }
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.setWebChromeClientCallback(new WebChromeForwarder(this));
            webView.setWebviewClientCallback(new WebViewClientForwarder(this));
            webContainer.addView(webView);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // If the WebView cannot be built, the host activity is closed unless it is already
            // finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
        // Still runs after a failure, and loadUrl returns at once if webView was never assigned.
        loadUrl();
    }

    public final void loadUrl() {
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Clearing the flag lets the next progress of 90 or more switch from the loading view to
        // the page.
        loadingFinished = false;
        webView.loadUrl(url);
        updateLoadingState(true, false);
    }

    public final void createLoadingView() {
        LayoutInflater layoutInflater = getLayoutInflater();
        loadingView = new LoadingView(layoutInflater.getContext());
        if (loadingView != null) {
            loadingView.setOnClickListener(this);
            if (showLoadingView) {
                // -1 is MATCH_PARENT. Because the loading view is added last, it covers the whole
                // root frame.
                rootLayout.addView(loadingView, new FrameLayout.LayoutParams(-1, -1));
            }
        }
    }

    /**
     * Handles three states: loading (true, false), failed (isFailed true, whatever isLoading is)
     * and shown (false, false). The literals are View.VISIBLE 0, INVISIBLE 4 and GONE 8.
     */
    public final void updateLoadingState(boolean isLoading, boolean isFailed) {
        // Skipped once the fragment is detached, because the failure path needs the activity for
        // strings, the toast and finish.
        if (getActivity() == null) {
            return;
        }
        int i = 4;
        if (isLoading && !isFailed) {
            if (loadingView == null) {
                createLoadingView();
            }
            LoadingView loadingView2 = loadingView;
            if (showLoadingView) {
                i = 0;
            }
            loadingView2.setVisibility(i);
            // INVISIBLE keeps the page laid out but hidden while the loading view is on top.
            webContainer.setVisibility(4);
            if (loadingView != null) {
                loadingView.setVisibility(0);
            }
            progressBar.setVisibility(8);
        } else if (isFailed) {
            if (loadingView == null) {
                createLoadingView();
            }
            webContainer.setVisibility(4);
            loadingView.setVisibility(0);
            loadingView.setLoadingTitle(getString(StringIds.webview_fragment_progress_failed));
            progressBar.setVisibility(8);
            ReportUtil.showToast((Context) getActivity(), (CharSequence) getString(StringIds.webview_fragment_progress_failed), 0);
            // A failed load closes the host activity after the toast.
            getActivity().finish();
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(8);
            }
            webContainer.setVisibility(0);
            progressBar.setVisibility(8);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        AppWebView appWebView = this.webView;
        if (appWebView != null && appWebView.chromeClient != null) {
            AppWebView.AppWebChromeClient chromeClient = appWebView.chromeClient;
            // Result of the file chooser opened by the web page
            if (i == 100) {
                // The single-Uri callback gets the data Uri only for RESULT_OK (-1) with an
                // intent, and null otherwise. Each callback is nulled after use so it is answered
                // only once.
                if (chromeClient.uploadMessage != null) {
                    Uri uri = intent != null && i2 == -1 ? intent.getData() : null;
                    chromeClient.uploadMessage.onReceiveValue(uri);
                    chromeClient.uploadMessage = null;
                }
                if (chromeClient.uploadMessageArray != null) {
                    Uri[] uris;
                    // Clip data items fill the array, but a non-null data string replaces it with
                    // a single Uri. For example, two picked files with no data string give two
                    // Uris, while any data string gives one.
                    if (i2 == -1 && intent != null) {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            uris = new Uri[clipData.getItemCount()];
                            for (int index = 0; index < clipData.getItemCount(); index++) {
                                uris[index] = clipData.getItemAt(index).getUri();
                            }
                        } else {
                            uris = null;
                        }
                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                        }
                    } else {
                        uris = null;
                    }
                    chromeClient.uploadMessageArray.onReceiveValue(uris);
                    chromeClient.uploadMessageArray = null;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Tapping the loading view reloads the same URL.
        if (view == loadingView) {
            loadUrl();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only a non-empty web_url argument replaces url.
            String string = arguments.getString("web_url");
            if (!TextUtils.isEmpty(string)) {
                url = string;
            }
        }
        rootLayout = new FrameLayout(getActivity());
        webContainer = new FrameLayout(getActivity());
        rootLayout.addView(webContainer, new FrameLayout.LayoutParams(-1, -1));
        // The container starts GONE, and updateLoadingState reveals it once loading ends.
        webContainer.setVisibility(8);
        progressBar = new ContentLoadingProgressBar(viewGroup.getContext());
        progressBar.setProgressDrawable(getResources().getDrawable(DrawableIds.webview_progressbar_h));
        // A maximum of 100 matches the 0 to 100 progress passed in by WebChromeForwarder.
        progressBar.setMax(100);
        // Full width and 5 pixels tall, added after the container so it draws on top of it.
        rootLayout.addView(progressBar, new FrameLayout.LayoutParams(-1, 5));
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                Log.d("CrazyIdiom", "从父容器中移除WebView...");
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            // Loading stops and JavaScript is turned off before destroy, so the page does no
            // further work during teardown.
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.removeAllViews();
            this.webView.clearView();
            this.webView.destroy();
            // Cleared so that a later resume or visibility change can build a new WebView.
            webViewCreated = false;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView is built on resume only when the fragment is visible to the user.
        if (getUserVisibleHint() && !webViewCreated) {
            createWebView();
        }
        WebView webView = this.webView;
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // createWebView still returns early while webContainer is null, that is, before
        // onCreateView has run.
        if (z && !webViewCreated) {
            createWebView();
        }
    }
}
