/*
 * Hosts a web page in WebViewFragment, set up from launch intent extras: light_status_bar picks
 * the status-bar style, url is the page loaded, and refresh_view_visibility, default true, sets
 * the fragment's showLoadingView. For a stored non-zero new-user flag it also asks the upgrade
 * service to check for updates when its last update time is -1. Activity results are forwarded to
 * the fragment.
 */
package com.qihoo360.crazyidiom.webview;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import ad.report.util.ReportUtil;
import app.webview.IdRes;
import app.webview.KeyboardHeightHelper;
import app.webview.LayoutIds;
import app.webview.WebViewFragment;
import app.util2.CommonUtils;

import com.qihoo360.crazyidiom.common.interfaces.IUpdateService;

/**
 * 承载WebView页面的活动
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/web_view/WebViewActivity")
public class WebViewActivity extends FragmentActivity {
    /**
     * WebView的Fragment
     * 通过该自定义Fragment加载传入的页面
     */
    public WebViewFragment webFragment;

    /**
     * 重写父类方法
     * 完成初始化工作，主要负责WebView的配置
     * @param savedInstanceState 储存活动状态信息的Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WebViewFragment webViewFragment;
        super.onCreate(savedInstanceState);
        // 设置状态栏
        boolean lightStatusBarMode = getIntent().getBooleanExtra("light_status_bar", false);
        // This block runs only on API 23 and up, and lower versions keep the default bar; both
        // flag sets lay content out under the status bar, which color 0 makes transparent, and the
        // light choice also asks for dark bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int systemUiVisibility = lightStatusBarMode
                    ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            getWindow().setStatusBarColor(0);
        }
        setContentView(LayoutIds.webview_aty);
        new KeyboardHeightHelper(this);

        // 初始化WebView
        webViewFragment = new WebViewFragment();
        // commitAllowingStateLoss does not throw if state was already saved; the url is set and
        // loaded right after the transaction is queued.
        webFragment = webViewFragment;
        // 绑定到视图
        getSupportFragmentManager().beginTransaction().replace(IdRes.layout_web, webFragment).commitAllowingStateLoss();
        // 加载网页
        String pageUrl = getIntent().getStringExtra("url");
        webFragment.url = pageUrl;
        webFragment.loadUrl();

        // 是否显示刷新视图
        boolean refreshVisible = getIntent().getBooleanExtra("refresh_view_visibility", true);
        webViewFragment.showLoadingView = refreshVisible;

        // 如果是新用户，检查升级功能
        int isNewUser = (Integer) ReportUtil.getSharedValue("s_p_k_new_user", 0);
        // The flag defaults to 0 when absent; any non-zero value counts as a new user.
        if (isNewUser != 0) {
            IUpdateService idiomService = (IUpdateService) CommonUtils.resolveService("/upgrade/IUpgradeService");
            if(idiomService.getLastUpdateTime() == -1) {
                idiomService.checkUpdate(this);
            }
        }
    }

    /**
     * The page's file chooser is started from this activity (request 100); its result goes on to
     * the fragment that holds the page's callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // webFragment is set only in onCreate, so the null check covers results that arrive
        // without it.
        if (webFragment != null) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
