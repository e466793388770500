package app.api.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.api.JsCoreBridge;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeyboardAndMetaHandlersTest {

    private String answer;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppbrandContext.getInst().setCurrentActivity(activity);
        MiniAppContext.getInstance().getJsCore().sent.clear();
    }

    @After
    public void tearDown() {
        AppbrandContext.getInst().setCurrentActivity(null);
    }

    private EditText showKeyboard(String args) throws Exception {
        ApiHandlerFactory.instance.createHandler("showKeyboard", args, 3, (id, result) -> answer = result).doAct();
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return (EditText) bar.getChildAt(0);
    }

    @Test
    public void showKeyboardOpensTheInputAndConfirmSendsTheTextAndHides() throws Exception {
        EditText input = showKeyboard("{\"defaultValue\":\"一心\",\"maxLength\":4}");
        assertTrue(input.hasFocus());
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(manager).isSoftInputVisible());

        input.append("一意多余");
        assertEquals("一心一意", input.getText().toString());
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
        JsCoreBridge.Message message = MiniAppContext.getInstance().getJsCore().sent.get(0);
        assertEquals("onKeyboardConfirm", message.event);
        assertEquals("一心一意", new JSONObject(message.data).getString("value"));
        assertEquals(View.GONE, ((View) input.getParent()).getVisibility());
    }

    @Test
    public void confirmHoldKeepsTheInputAndNoActivityFails() throws Exception {
        EditText input = showKeyboard("{\"confirmHold\":true}");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, ((View) input.getParent()).getVisibility());

        AppbrandContext.getInst().setCurrentActivity(null);
        answer = null;
        ApiHandlerFactory.instance.createHandler("showKeyboard", "{}", 3, (id, result) -> answer = result).doAct();
        assertEquals("showKeyboard:fail activity is null", new JSONObject(answer).getString("errMsg"));
    }

    @Test
    public void theImeAnswerDecidesTheShowKeyboardResult() throws Exception {
        KeyboardController controller = new KeyboardController("{}", 3, (id, result) -> answer = result);
        new KeyboardResultReceiver(controller, null).send(InputMethodManager.RESULT_UNCHANGED_SHOWN, null);
        assertEquals("showKeyboard:ok", new JSONObject(answer).getString("errMsg"));
        new KeyboardResultReceiver(controller, null).send(InputMethodManager.RESULT_HIDDEN, null);
        assertEquals("showKeyboard:fail show keyboard fail", new JSONObject(answer).getString("errMsg"));
    }

    @Test
    public void metaHolderLogsWhereTheAppInfoCameFromAndQueuesIt() {
        MiniAppContext app = MiniAppContext.getInstance();
        com.tt.miniapp.util.TimeLogger logger = new com.tt.miniapp.util.TimeLogger();
        app.serviceManager.services.put(com.tt.miniapp.util.TimeLogger.class, logger);
        try {
            app.meta.cache.MetaHolder holder = new app.meta.cache.MetaHolder(app);
            com.bytedance.bdp.appbase.base.launchcache.meta.AppInfoRequestResult result =
                    new com.bytedance.bdp.appbase.base.launchcache.meta.AppInfoRequestResult();
            result.from = "preload";
            holder.onAppInfoAvailable(result);
            assertTrue(logger.entries.get(0).startsWith("MetaHolder_appInfoAvailable from: preload"));
            assertTrue(holder.resultQueue.poll() == result);
        } finally {
            app.serviceManager.services.remove(com.tt.miniapp.util.TimeLogger.class);
        }
    }
}
