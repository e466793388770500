package app.host;

import app.api.JsCoreBridge;

import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the mini-app runtime's application object: the running mini app's description, its
 * JS core channel and the runtime's services by type.
 */
public class MiniAppContext extends mini.base.AppContext implements app.core.SdkContext {
    private static final MiniAppContext INSTANCE = new MiniAppContext();

    public AppInfoEntity appInfo;
    public String schema;
    public String exitReason;
    /** The launch parameters the mini app was started with (its schema query). */
    public String launchParams;
    public AppInfoEntity updateAppInfo;
    public String launchExtra;
    public final JumpState jumpState = new JumpState();
    public Object currentPage;
    public final AppConfig appConfig = new AppConfig();

    /** The running mini app's config: the privacy policy link it shows. */
    public static class AppConfig {
        public String privacyPolicyUrl;
    }
    public final java.util.List<VisibilityListener> visibilityListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final ShareObserver shareObserver = new ShareObserver();
    private app.bridge2.ServiceRegistry serviceRegistry;

    public interface VisibilityListener {
        void onShow();

        void onHide();
    }

    public static class ShareObserver {
        public int shown;

        public void onShareShown() {
            shown++;
        }
    }

    public synchronized app.bridge2.ServiceRegistry getServiceRegistry() {
        if (serviceRegistry == null) {
            serviceRegistry = new app.bridge.xe();
        }
        return serviceRegistry;
    }
    private final JsCoreBridge jsCore = new JsCoreBridge();
    private final com.tt.miniapp.WebViewManager webViewManager = new com.tt.miniapp.WebViewManager();
    public final ServiceManager serviceManager = new ServiceManager();

    public static MiniAppContext getInstance() {
        return INSTANCE;
    }

    public static MiniAppContext getInst() {
        return INSTANCE;
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }

    public JsCoreBridge getJsCore() {
        return jsCore;
    }

    public com.tt.miniapp.WebViewManager getWebViewManager() {
        return webViewManager;
    }

    public JsCoreBridge getJsBridge() {
        return jsCore;
    }

    public static class JumpState {
        public int jumpCount;

        public void onJump() {
            jumpCount++;
        }
    }

    public static class ServiceManager {
        public final Map<Class<?>, Object> services = new HashMap<>();

        public <T> void register(Class<? super T> type, T service) {
            services.put(type, service);
        }

        @SuppressWarnings("unchecked")
        public <T> T getService(Class<?> type) {
            return (T) services.get(type);
        }
    }
}
