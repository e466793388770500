package anti.addiction.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import app.empower.login.EmPowerLauncher;
import app.mini.host.event.EventHelper;
import app.res.strings.AppStrings;
import app.schema.LoginParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginCallbackTest {

    private FragmentActivity activity;
    private AntiAddictionFragment fragment;
    private final AntiAddictionDialogHelper helper = new AntiAddictionDialogHelper();
    private final boolean[] ran = new boolean[1];
    private final Runnable onSuccess = () -> ran[0] = true;

    @Before
    public void setUp() {
        EmPowerLauncher.initOpenSdk(RuntimeEnvironment.getApplication());
        EmPowerLauncher.startOpenSdk(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new AntiAddictionFragment();
        fragment.message = "请先登录";
        fragment.show(activity.getSupportFragmentManager(), "anti");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getDialog().isShowing());
    }

    @Test
    public void loginSuccessDismissesTheDialogAndRunsTheWaitingStep() {
        LoginCallback callback = new LoginCallback(helper, fragment, (byte) 2, onSuccess, activity, new LoginParams("payment"));
        callback.onLoginSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.getDialog() != null && fragment.getDialog().isShowing());
        assertTrue(ran[0]);
        assertTrue(helper.pendingReset);
    }

    @Test
    public void paymentCertWithAHostWithoutLoginShowsTheUnsupportedToast() {
        // The payment-cert button asks for a login; this host has none, so the login is unsupported.
        boolean[] clicked = new boolean[1];
        fragment.dismissListener = new PaymentCertCallback(helper, true, clicked, activity,
                new LoginParams("payment"), "请先登录", onSuccess);
        fragment.dismissListener.onButtonClick(fragment);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked[0]);
        assertFalse(fragment.getDialog() != null && fragment.getDialog().isShowing());
        assertEquals(activity.getString(AppStrings.microapp_g_health_vi_res_exp), ShadowToast.getTextOfLatestToast());
        assertFalse(ran[0]);
        assertTrue(app.common.util.CacheFileUtils.reports.contains("mp_anti_addiction_exception:-3"));
        assertTrue(EventHelper.events.contains("mp_cert_guide_click"));
    }
}
