package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.api.BaseApiHandler;
import app.api.ctrl.ApiHandlerFactory;
import app.bridge.ApiParamParser;
import app.bridge.ContextAwareHandler;
import app.bridge.Decision;
import app.bridge.ApiRuntime;
import app.bridge.RuntimeServiceImpl;
import app.depend.AppActivity;
import app.host.api.RenderApiHandler;
import app.host.MiniAppContext;
import app.render.NativeViewManager;
import app.render.RenderView;

import com.tt.miniapp.WebViewManager;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.AppbrandSupport;

import mini.host.view.layout.ContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The mini-game API example: starts the program as StartProgram does, then plays the mini-app runtime's part
 * of a game's calls: it asks ApiHandlerFactory, and the SandboxApiRouter that the runtime service registers,
 * for each API by name and prints each answer.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGameApiExample {

    private RenderView page;

    @Test
    public void callApisByName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        ShadowLooper.idleMainLooper();

        // the runtime opens a game and shows its page
        AppbrandSupport.inst().openAppbrand("sslocal://microgame?app_id=tt01&bdp_launch_query=from%3Dhome");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setCurrentActivity(activity);
        page = new RenderView(1, new NativeViewManager(new ContainerView(activity), 0));

        call("setStorageSync", "{\"key\":\"level\",\"data\":\"12\",\"dataType\":\"Number\"}");
        call("getHostLaunchQuery", "{}");
        call("getAppInfoSync", "{}");
        call("writeFile", "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"关卡12\",\"encoding\":\"utf8\"}");
        call("readFile", "{\"filePath\":\"ttfile://user/save.txt\",\"encoding\":\"utf8\"}");
        call("mkdir", "{\"dirPath\":\"ttfile://user/saves\"}");
        call("readdir", "{\"dirPath\":\"ttfile://user\"}");
        call("copyFile", "{\"srcPath\":\"ttfile://user/save.txt\",\"destPath\":\"ttfile://user/copy.txt\"}");
        call("getFileInfo", "{\"filePath\":\"ttfile://user/copy.txt\"}");
        call("rename", "{\"oldPath\":\"ttfile://user/copy.txt\",\"newPath\":\"ttfile://user/saves/copy.txt\"}");
        call("removeSavedFile", "{\"filePath\":\"ttfile://user/saves/copy.txt\"}");
        call("insertCamera", "{\"data\":\"d1\",\"top\":0,\"left\":0,\"width\":100,\"height\":100,\"devicePosition\":\"back\"}");
        call("noSuchApi", "{}");
    }

    /** Asks the factory, then the page APIs, then the sandbox router for the API, as the runtime does. */
    private void call(String apiName, String args) {
        final String[] answer = new String[1];
        BaseApiHandler api = ApiHandlerFactory.instance.createHandler(apiName, args, 1, (id, result) -> answer[0] = result);
        RenderApiHandler pageApi = api == null ? ApiHandlerFactory.instance.createRenderHandler(apiName, page, args, 1) : null;
        if (api != null) {
            api.doAct();
        } else if (pageApi != null) {
            WebViewManager webViews = MiniAppContext.getInstance().getWebViewManager();
            int before = webViews.invocations.size();
            pageApi.doAct();
            ShadowLooper.idleMainLooper();
            // the call's answer; a camera page then reports its start, which fails here (Robolectric has no camera)
            answer[0] = webViews.invocations.get(before).data;
        } else {
            ApiRuntime router = ((RuntimeServiceImpl) MiniAppContext.getInstance().getServiceManager()
                    .getService(ContextAwareHandler.class)).getCallback();
            ApiParamParser invoke = new ApiParamParser(apiName, args);
            // an asynchronous API (removeSavedFile) sends its answer back instead of returning it
            invoke.answer = response -> answer[0] = String.valueOf(response);
            Decision decision = router.handleInvoke(invoke);
            answer[0] = !decision.allowed ? "no handler" : decision.reason != null ? String.valueOf(decision.reason) : answer[0];
        }
        System.out.println(apiName + " -> " + answer[0]);
    }
}
