/*
 * Extends WebView with version-specific workarounds and a prompt-based replacement for platform
 * JavaScript interfaces. Objects passed to addJavascriptInterface are stored in the interfaces
 * map. Each one's script is injected on registration and again on every progress change, guarded
 * so it runs once per page. The page then calls Java by sending a prompt whose message starts with
 * SafeWebView: followed by a JSON payload, which SafeWebChromeClient.onJsPrompt turns into a
 * method lookup and a reflective call. The ready flag is set only at the end of the constructor
 * and gates clearHistory and the platform part of destroy.
 */
package app.webview.safe;

import android.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import app.device.DebugLog;

import com.qihoo360.crazyidiom.webview.safewebview.JsCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeWebView extends WebView {

    /**
     * Set to true only when the constructor switched accessibility off on API 17; otherwise it
     * stays null.
     */
    public Boolean accessibilityHandled;
    /**
     * Maps each interface name to its registered info and is created on first registration; the
     * keys are the names pages send as obj in prompt calls.
     */
    public Map<String, InterfaceInfo> interfaces;
    public Map<String, String> injectedScripts;
    /**
     * Assigned in the constructor; setWebChromeClient and onReceivedTitle throw
     * NullPointerException while it is null, so no chrome client can be installed before the
     * constructor has reached this assignment.
     */
    public SafeWebViewConfig config;
    /**
     * Becomes true as the very last constructor step; while it is false, clearHistory does nothing
     * and destroy skips its platform steps.
     */
    public boolean ready;

    public SafeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        try {
            // Below API 17 the platform exposes a built-in searchBoxJavaBridge_ interface to
            // pages; it is removed here through reflection, and any failure is only printed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Method tmpMethod = getClass().getMethod("removeJavascriptInterface", String.class);
                tmpMethod.invoke(this, "searchBoxJavaBridge_");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Subclasses that need file access must turn it back on after this constructor returns, as
        // AppWebView does.
        this.getSettings().setAllowFileAccess(false);
        config = new SafeWebViewConfig();

        // On API 17 with accessibility enabled, the accessibility state is switched off through a
        // hidden manager method, and accessibilityHandled records that this was done.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (accessibilityHandled == null) {
                AccessibilityManager manager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
                if (manager.isEnabled()) {
                    accessibilityHandled = true;
                    setAccessibilityEnabled(false);
                }
            }
        }
        ready = true;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Applies only on API 16 with release 4.1.2. It walks the hidden HTML5 video manager's
        // proxy list and calls getSurfaceTexture on each video view found before the URL is
        // loaded. Any reflection failure is logged and the load still happens. Only this
        // two-argument overload is intercepted.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN && android.os.Build.VERSION.RELEASE.equals("4.1.2")) {
            try {
                Method viewProviderMethod = WebView.class.getDeclaredMethod("getWebViewProvider");
                Object webViewProvider = viewProviderMethod.invoke(this);
                Field videoManagerField = webViewProvider.getClass().getDeclaredField("mHTML5VideoViewManager");
                videoManagerField.setAccessible(true);
                Object html5VideoViewManager = videoManagerField.get(webViewProvider);
                videoManagerField.setAccessible(false);
                Field mProxyListField = html5VideoViewManager.getClass().getDeclaredField("mProxyList");
                mProxyListField.setAccessible(true);
                List<Object> proxyList = (List<Object>) mProxyListField.get(html5VideoViewManager);
                mProxyListField.setAccessible(false);
                for (Object html5VideoViewProxy : proxyList) {
                    Field videoPlayerField = html5VideoViewProxy.getClass().getDeclaredField("mVideoPlayer");
                    videoPlayerField.setAccessible(true);
                    Object videoPlayer = videoPlayerField.get(html5VideoViewProxy);
                    videoPlayerField.setAccessible(false);
                    Field html5VideoViewField = videoPlayer.getClass().getDeclaredField("mHTML5VideoView");
                    html5VideoViewField.setAccessible(true);
                    Object html5VideoView = html5VideoViewField.get(videoPlayer);
                    html5VideoViewField.setAccessible(false);
                    // may throw NPE
                    if (html5VideoView != null) {
                        Method getSurfaceTextureMethod = html5VideoView.getClass().getDeclaredMethod("getSurfaceTexture");
                        getSurfaceTextureMethod.invoke(html5VideoView);
                    }
                }
            } catch (Throwable unused) {
                DebugLog.error("SafeWebView", "fixedLoadUrlHTML5VideoViewCrash", unused);
            }
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    private void setAccessibilityEnabled(boolean accessibilityState) {
        // Calls the hidden setAccessibilityState method with the accessible flag raised only
        // around the call; any failure is logged rather than thrown.
        AccessibilityManager manager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        try {
            Method setAccessibilityState = manager.getClass().getDeclaredMethod("setAccessibilityState", boolean.class);
            setAccessibilityState.setAccessible(true);
            setAccessibilityState.invoke(manager, accessibilityState);
            setAccessibilityState.setAccessible(false);
        } catch (Throwable throwable) {
            DebugLog.error("SafeWebView", "setAccessibilityEnabled", throwable);
        }
    }

    public String buildInjectScript(String name, String script) {
        // For the name Bridge the flag is __injectFlag_Bridge__; a second injection into the same
        // page finds it on window, logs and returns, while a new page starts without it and runs
        // the script again.
        String injectFlag = String.format("__injectFlag_%1$s__", name);
        StringBuilder sb = new StringBuilder();
        // The script runs inside a function wrapped in try, so a script error goes to console.warn
        // instead of escaping the javascript: URL.
        sb.append("javascript:try{")
            .append("(function(){")
            .append("if(window['").append(injectFlag).append("']){")
            .append("console.log('").append(injectFlag).append(" has been injected');")
            .append("return;")
            .append("}")
            .append("window['").append(injectFlag).append("']=true;")
            .append(script)
            .append("}())")
            .append("}catch(e){console.warn(e)}");
        return sb.toString();
    }

    public final void injectJavascriptInterfaces() {
        // Does nothing until at least one interface has been registered.
        if (interfaces == null) {
            return;
        }
        // Each interface's script, taken from its InterfaceInfo, is loaded as its own guarded
        // javascript: URL.
        for (Map.Entry<String, InterfaceInfo> entry : interfaces.entrySet()) {
            this.loadUrl(buildInjectScript(entry.getKey(), entry.getValue().script));
        }

        // Fires a bubbling, cancelable BridgeReady event on document once per page, using _hasInit
        // on window.Bridge as the guard, so it depends on an object named Bridge existing on
        // window.
        String readyScript = "javascript:" +
            "if (!window.Bridge._hasInit) {" +
            "window.Bridge._hasInit = true;" +
            "var readyEvent = document.createEvent('Event');" +
            "readyEvent.initEvent('BridgeReady', true, true);" +
            "document.dispatchEvent(readyEvent);" +
            "}";
        this.loadUrl(readyScript);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object, String name) {
        // Replaces the platform call entirely: the object is recorded under its name, overwriting
        // any earlier entry with the same name, and the scripts are injected at once;
        // onProgressChanged re-injects them on later pages.
        if (interfaces == null) {
            interfaces = new HashMap<>();
        }
        interfaces.put(name, new InterfaceInfo(object, name));
        injectJavascriptInterfaces();
        Log.d("SafeWebView", "injectJavaScript, addJavascriptInterface.interfaceObj = " + object + ", interfaceName = " + name);
    }

    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        if (config == null) {
            throw new NullPointerException();
        }
        super.setWebChromeClient(webChromeClient);
    }

    @Override
    public void clearHistory() {
        // Ignored until construction has finished.
        if (ready) {
            super.clearHistory();
        }
    }

    @Override
    public void destroy() {
        // Registered interfaces are dropped first, so a later bridge prompt finds no target and is
        // cancelled; the view is then detached from its parent.
        if (interfaces != null) {
            interfaces.clear();
        }
        this.removeAllViewsInLayout();
        if (this.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.getParent()).removeView(this);
        }
        try {
            // Before API 19 the static sConfigCallback of the hidden BrowserFrame class is reset;
            // only the three listed reflection failures are caught here.
            if (Build.VERSION.SDK_INT < 19) {
                Field field = Class.forName("android.webkit.BrowserFrame").getDeclaredField("sConfigCallback");
                if (field != null) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        } catch (NoSuchFieldException ignored) {
            ignored.printStackTrace();
        } catch (ClassNotFoundException ignored) {
            ignored.printStackTrace();
        } catch (IllegalAccessException ignored) {
            ignored.printStackTrace();
        }
        // The remaining steps, including the platform destroy, run only once construction has
        // completed; a view destroyed from inside its own constructor is only detached.
        if (ready) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On the Chromium provider from API 19, reaches through mAwContents and
                // mContentViewCore to the accessibility injector and calls removeAccessibilityApis
                // before teardown; other providers are left untouched and any failure is logged.
                try {
                    Field mProviderField = WebView.class.getDeclaredField("mProvider");
                    mProviderField.setAccessible(true);
                    Object mProvider = mProviderField.get(this);
                    mProviderField.setAccessible(false);
                    if ("com.android.webview.chromium.WebViewChromium".equals(mProvider.getClass().getName())) {
                        Field mAwContentsField = mProvider.getClass().getDeclaredField("mAwContents");
                        mAwContentsField.setAccessible(true);
                        Object mAwContents = mAwContentsField.get(mProvider);
                        mAwContentsField.setAccessible(false);

                        Field mContentViewCoreField = mAwContents.getClass().getDeclaredField("mContentViewCore");
                        mContentViewCoreField.setAccessible(true);
                        Object mContentViewCore = mContentViewCoreField.get(mAwContents);
                        mContentViewCoreField.setAccessible(false);

                        Field mAccessibilityInjectorField = mContentViewCore.getClass().getDeclaredField("mAccessibilityInjector");
                        mAccessibilityInjectorField.setAccessible(true);
                        Object mAccessibilityInjector = mAccessibilityInjectorField.get(mContentViewCore);
                        mAccessibilityInjectorField.setAccessible(false);

                        Method removeAccessibilityApisMethod = mAccessibilityInjector.getClass().getDeclaredMethod("removeAccessibilityApis");
                        removeAccessibilityApisMethod.setAccessible(true);
                        removeAccessibilityApisMethod.invoke(mAccessibilityInjector);
                        removeAccessibilityApisMethod.setAccessible(false);
                    }
                } catch (Throwable throwable) {
                    DebugLog.error("SafeWebView", "fixedTextToSpeechLeaked", throwable);
                }
            }

            // On API 17 builds whose fingerprint contains a specific substring, calls the
            // provider's hidden selectionDone before teardown, logging any failure.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.FINGERPRINT.toLowerCase().contains("coolpad")) {
                try {
                    Method getWebViewProviderMethod = WebView.class.getDeclaredMethod("getWebViewProvider");
                    Object webViewProvider = getWebViewProviderMethod.invoke(this);
                    Method selectionDoneMethod = webViewProvider.getClass().getDeclaredMethod("selectionDone");
                    selectionDoneMethod.setAccessible(true);
                    selectionDoneMethod.invoke(webViewProvider);
                    selectionDoneMethod.setAccessible(false);
                } catch (Throwable throwable) {
                    DebugLog.error("SafeWebView", "fixedCoolpadSelectionDoneCrash", throwable);
                }
            }
            // Platform teardown comes last, after every reflective step above.
            super.destroy();
        }
    }

    @Override
    public void setOverScrollMode(int mode) {
        // If the platform throws here, the stack trace text is checked for three signatures of a
        // missing or unloadable WebView package; a match shows a short toast and destroys the
        // view, and anything else is rethrown.
        try {
            super.setOverScrollMode(mode);
        } catch (Throwable throwable) {
            Pair<Boolean, String> pair = new Pair<>(false, throwable.getCause() == null ? throwable.toString() : throwable.getCause().toString());
            String stackTraceMessage = Log.getStackTraceString(throwable);
            if (stackTraceMessage.contains("android.content.pm.PackageManager$NameNotFoundException")
                || stackTraceMessage.contains("java.lang.RuntimeException: Cannot load WebView")
                || stackTraceMessage.contains("android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")) {
                // The toast text is the cause's description when there is a cause, otherwise the
                // throwable's own, prefixed with WebView load failed.
                pair = new Pair<>(true, "WebView load failed, " + pair.second);
            }
            if (pair.first) {
                Toast.makeText(getContext(), pair.second, Toast.LENGTH_SHORT).show();
                // When this happens during construction, ready is still false, so destroy only
                // clears interfaces and detaches the view.
                this.destroy();
            } else {
                throw throwable;
            }
        }
    }

    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // Runs on every progress step so each newly loaded page receives the interface
            // scripts, while the injection flag keeps repeats within one page from running twice.
            if (interfaces != null) {
                injectJavascriptInterfaces();
                Log.d("SafeWebView", "injectJavaScript, onProgressChanged.newProgress = " + progress + ", url = " + webView.getUrl());
            }
            if (injectedScripts != null) {
                throw new NullPointerException();
            }
            super.onProgressChanged(webView, progress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String webTitle) {
            if (config == null) {
                throw new NullPointerException();
            }
            super.onReceivedTitle(webView, webTitle);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String message, String defaultValue, JsPromptResult jsPromptResult) {
            // While an interfaces map exists, prompts starting with SafeWebView: are bridge calls
            // consumed here; the 12-character prefix is cut off and the rest is parsed as JSON
            // carrying obj, method, types and args.
            if (interfaces != null && message.startsWith("SafeWebView:")) {
                message = message.substring(12);
                JSONObject object = null;
                try {
                    object = new JSONObject(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A payload that fails to parse is replaced by an empty object, so the lookup
                // below still runs without throwing.
                if (object == null) {
                    object = new JSONObject();
                }
                String tmpStr = object.optString("obj");
                if (tmpStr != null) {
                    InterfaceInfo obj = interfaces.get(tmpStr);
                    String result = null;
                    // An unknown interface name cancels the prompt, so the page's prompt call
                    // receives null.
                    if (obj != null) {
                        try {
                            tmpStr = object.getString("method");
                            JSONArray types = object.getJSONArray("types");
                            JSONArray args = object.getJSONArray("args");
                            // The lookup key is the method name plus one suffix per argument type,
                            // for example share with types string and function becomes share_S_F;
                            // it must match a key in the interface's methods map.
                            StringBuilder tmpSb = new StringBuilder(tmpStr);
                            int length = types.length();
                            Object[] values = new Object[length];
                            // Positions of number arguments are packed as decimal digits holding
                            // index plus one, the latest in the lowest digit: types number,
                            // string, number give 1 and then 2 + 1 + 1 × 10 = 13.
                            int numbers = 0;
                            for (int i = 0; i < length; i++) {
                                tmpStr = types.optString(i);
                                if ("string".equals(tmpStr)) {
                                    tmpSb.append("_S");
                                    values[i] = args.isNull(i) ? null : args.getString(i);
                                } else if ("number".equals(tmpStr)) {
                                    tmpSb.append("_N");
                                    numbers = i + 1 + numbers * 10;
                                } else if ("boolean".equals(tmpStr)) {
                                    tmpSb.append("_B");
                                    values[i] = args.getBoolean(i);
                                } else if ("object".equals(tmpStr)) {
                                    tmpSb.append("_O");
                                    values[i] = args.isNull(i) ? null : args.getJSONObject(i);
                                } else if ("function".equals(tmpStr)) {
                                    tmpSb.append("_F");
                                    // A function argument arrives as an integer id and is wrapped
                                    // in a JsCallback bound to this view and the interface name.
                                    values[i] = new JsCallback(webView, obj.name, args.getInt(i));
                                } else {
                                    // An unrecognized type still adds _P to the key but leaves its
                                    // value null.
                                    tmpSb.append("_P");
                                }
                            }
                            tmpStr = tmpSb.toString();
                            Method method = obj.methods.get(tmpStr);
                            if (method == null) {
                                result = obj.buildResponse(500, "not found method(" + tmpSb + ") with valid parameters");
                            } else {
                                // Number values are converted only after the method is found,
                                // because its parameter type decides between int, long and double;
                                // 13 yields index 2 first, then index 0.
                                if (numbers > 0) {
                                    Class<?>[] typesArray = method.getParameterTypes();
                                    while (numbers > 0) {
                                        // The lowest digit minus one is the argument index.
                                        int i = numbers - (numbers / 10) * 10 - 1;
                                        if (typesArray[i] == int.class) {
                                            values[i] = args.getInt(i);
                                        } else if (typesArray[i] == long.class) {
                                            //怪异，假定是long
                                            values[i] = args.getLong(i);
                                        } else {
                                            //怪异，假定是double
                                            values[i] = args.getDouble(i);
                                        }
                                        numbers /= 10;
                                    }
                                }
                                // The return value is wrapped by buildResponse with code 200 and
                                // handed to the page through confirm; lookup misses and exceptions
                                // produce code 500 responses instead.
                                Object returnValue = method.invoke(obj.target, values);
                                result = obj.buildResponse(200, returnValue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reflection wraps exceptions thrown by the target method, so the
                            // cause's message is preferred when one is present.
                            if (e.getCause() != null) {
                                result = obj.buildResponse(500, "method execute error:" + e.getCause().getMessage());
                            } else {
                                result = obj.buildResponse(500, "method execute error:" + e.getMessage());
                            }
                        }
                        jsPromptResult.confirm(result);
                    } else {
                        jsPromptResult.cancel();
                    }
                }
                // A handled bridge prompt returns true, so no dialog is shown for it.
                return true;
            }
            return super.onJsPrompt(webView, s, message, defaultValue, jsPromptResult);
        }

        public Bitmap getDefaultVideoPoster() {
            int apiLevel = Build.VERSION.SDK_INT;
            // Only on API 24 and 25 is the system video poster icon drawn onto a gray bitmap of
            // the same size and returned; on other levels, or when the icon cannot be decoded, the
            // default poster is used.
            if (apiLevel >= Build.VERSION_CODES.N && apiLevel <= Build.VERSION_CODES.N_MR1) {
                Resources resources = Resources.getSystem();
                @SuppressLint("DiscouragedApi")
                final int defaultVideoPosterId = resources.getIdentifier("ic_media_video_poster", R.drawable.class.getSimpleName(), "android");
                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), defaultVideoPosterId);
                if (bitmap != null) {
                    Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    resultBitmap.eraseColor(Color.GRAY);
                    Canvas canvas = new Canvas(resultBitmap);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    return resultBitmap;
                }
            }
            return super.getDefaultVideoPoster();
        }
    }

    /**
     * Has only a private constructor, so only code inside SafeWebView can create it; whether the
     * instance exists is what setWebChromeClient and onReceivedTitle check.
     */
    public static class SafeWebViewConfig {

        private SafeWebViewConfig() {
        }
    }
}
