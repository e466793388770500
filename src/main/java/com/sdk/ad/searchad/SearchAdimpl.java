/*
 * Loads "searchad" ads over HTTP and wraps each parsed item as an AdController. init must run
 * first: it builds the base URL from the app key plus the general parameters. It leaves url null
 * when the key is empty or not a valid URI, which makes loadAd report an error at once. loadAd
 * appends the code id, checks and parses the JSON reply, records the first successful request time
 * in shared preferences, and reports the result through AdRequestCallback. codeId and sceneId hold
 * the values from the latest loadAd call.
 */
package com.sdk.ad.searchad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.ad.config.AppConfig;
import app.ad.config.AdConfig;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;
import app.ad.model.AdProvider;
import app.ad.model.SdkInitCallback;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.core.base.listener.RewardVideoCallback;
import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.ad.core.base.listener.SplashAdCallback;
import ad.sdk.net.AdHttpClient;
import ad.sdk.net.HttpCallback;
import ad.report.util.ReportUtil;
import app.util2.CommonUtils;
import ad.prefs.SearchAdPrefs;
import app.search.model.SearchAdItem;
import app.search.impl.SearchAdWrapper;

import com.sdk.ad.searchad.config.SearchAdAppConfig;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 搜索广告加载实现类
 */
public class SearchAdimpl implements AdProvider, AdCodeProvider {

    /**
     * Preferences key for the time of the first request that returned a parsed list; once written,
     * it is not overwritten here.
     */
    public static final String KEY_FIRST_REQUEST_TIME = "first_request_time";
    public String codeId;
    public String m2;
    public String sceneId;
    /**
     * Stays null until init accepts the app key; loadAd checks it before any request.
     */
    public String url;
    public String generalParam;

    public SearchAdimpl(String generalParam) {
        this.generalParam = generalParam;
    }

    @Override
    public String getCodeId() {
        return codeId;
    }

    public String getSceneId() {
        return sceneId;
    }

    @Override
    public void init(Context context, AppConfig appConfig, SdkInitCallback callback) {
        // The cast requires a SearchAdAppConfig. m2 is read before the key checks, so it is set
        // even when init returns early.
        m2 = ((SearchAdAppConfig) appConfig).getM2();
        String appKey = appConfig.getAppKey();
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        // 校验appKey是否为合法的URI
        try {
            // Only the parse result matters; any throwable, such as a URISyntaxException, returns
            // and leaves url null.
            new URI(appKey);
        } catch (Throwable e) {
            return;
        }
        // generalParam is appended directly after appKey with no separator, so it must carry its
        // own; loadAd later adds "&codeid=" after it.
        url = CommonUtils.newBuilder(appKey).append(generalParam).toString();
    }

    public void destroy() {
    }

    @Override
    public String getAdProvider() {
        return "searchad";
    }

    @Override
    public int getAdRenderType(AdConfig adConfig) {
        // The same render type, 1, is returned for every adConfig.
        return 1;
    }

    @Override
    public void loadAd(Context context, AdConfig adConfig, AdConfig listener, AdProvider adProvider, final AdRequestCallback callback) {
        // A missing URL is reported synchronously with code -1, before any request is made.
        if (url == null) {
            callback.onRequestError(this, -1, "搜索广告未配置AppKey");
            return;
        }
        codeId = adConfig.getCodeId();
        sceneId = adConfig.getSceneId();
        AdHttpClient httpClient = null;
        // The code id is appended without encoding; for example, codeid "abc" gives url +
        // "&codeid=abc".
        String requestUrl = url + "&codeid=" + codeId;
        AdHttpClient.get(requestUrl, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                ArrayList<AdController> ads = new ArrayList<>(1);
                try {
                    // optInt reads a missing "code" as 0, so only an explicit non-zero code is an
                    // error, and that code is passed to the callback.
                    int code = new JSONObject(response).optInt("code");
                    if (code != 0) {
                        callback.onRequestError(SearchAdimpl.this, code, "Search ad data null.");
                        return;
                    }

                    SearchAdItem parser = null;
                    List<SearchAdItem> results = parser.parseList(response);
                    // A null parse result becomes an empty list, so the request still succeeds
                    // with no ads and skips the first-time record.
                    if (results == null) {
                        results = new ArrayList<>(1);

                    } else {
                        // 只记录第一次请求广告的时间
                        if (ReportUtil.searchAdPrefs == null) {
                            ReportUtil.searchAdPrefs = new SearchAdPrefs(context);
                        }
                        // The time is stored only while the saved value is 0, meaning absent, so
                        // later requests keep the earliest time.
                        if (ReportUtil.searchAdPrefs.prefs.getLong(KEY_FIRST_REQUEST_TIME, 0L) == 0L) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (ReportUtil.searchAdPrefs == null) {
                                ReportUtil.searchAdPrefs = new SearchAdPrefs(context);
                            }
                            ReportUtil.searchAdPrefs.prefs.edit().putLong(KEY_FIRST_REQUEST_TIME, currentTimeMillis).apply();
                        }
                    }
                    for (SearchAdItem searchAdItem : results) {
                        // Each item is wrapped with this request's adConfig and the m2 value set
                        // by init.
                        ads.add(new SearchAdWrapper(searchAdItem, adConfig, SearchAdimpl.this.m2));
                    }
                } catch (Exception e) {
                    // Any exception during parsing or wrapping reports code -1 and returns, so
                    // success is never reported after an error.
                    callback.onRequestError(SearchAdimpl.this, -1, "搜索广告数据解析错误");
                    return;
                }

                callback.onRequestSuccess(SearchAdimpl.this, ads);
            }

            @Override
            public void onError(int code, String msg) {
                // Transport errors pass their code and message through unchanged.
                callback.onRequestError(SearchAdimpl.this, code, msg);
            }
        });
    }

    @Override
    public void loadAd(Context context, AdConfig adConfig, AdLoadCallback callback, IAdStateListener statListener) {
    }

    @Override
    public void requestRewardVideoAd(Activity activity, AdConfig adConfig, RewardVideoRequestCallback callback) {

    }

    public void loadRewardVideoAd(Activity activity, AdConfig adConfig, RewardVideoCallback callback) {

    }

    public void loadSplashAd(Context activity, AdConfig adConfig, ViewGroup container, SplashAdCallback callback) {

    }
}
