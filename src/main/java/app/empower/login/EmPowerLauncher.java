package app.empower.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import ad.reward.AdConfig;
import ad.reward.AdDialogFactory;
import ad.reward.HostApplicationProvider;
import ad.reward.HostInfoFactory;
import ad.reward.HostUserInfoProvider;
import app.empower.bridge.manager.service.locator.ServiceLocator;
import app.empower.bridge.service.host.info.HostApplicationService;
import app.empower.bridge.service.host.info.HostInfoSupplier;
import app.empower.bridge.service.host.user.UserInfoService;
import app.empower.bridge.session.ui.ad.AdDialogProvider;
import app.applog.AppLogManager;
import app.bridge3.EmpowerInitializer;
import app.device.DeviceInfo;

import com.bytedance.pangolin.empower.EPConfig;
import com.bytedance.pangolin.empower.EPManager;
import com.tt.miniapphost.AppbrandSupport;

/**
 * Starts the mini-game runtime for this app. initOpenSdk builds the start configuration from the
 * app (name, version, channel) and the settings below; startOpenSdk hands the app's depends to the
 * runtime through EmpowerInitializer.
 */
public class EmPowerLauncher {

    /** This app's id on the mini-game platform. */
    public static String appId = "";
    /** The code id of the mini-game reward video when a game names none. */
    public static String defaultRewardCodeId = "";
    public static boolean debug;

    public static EPConfig config;

    public static void initOpenSdk(Context context) {
        Application application = (Application) context.getApplicationContext();
        String appName = String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
        String versionCode = "";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always there
        }
        config = new EPConfig.Builder()
                .appId(appId)
                .appName(appName)
                .hostAppName(appName)
                .versionCode(versionCode)
                .channel(DeviceInfo.getChannel(application, false))
                .gameScheme("sslocal")
                .authorities(application.getPackageName() + ".fileprovider")
                .excitingVideoId(defaultRewardCodeId)
                .debug(debug)
                .miniProcessCallback(new MiniProcessCallbackImpl())
                .build();
        AdConfig.DEFAULT.application = application;
        AdConfig.DEFAULT.appId = appId;
        AdConfig.DEFAULT.appName = appName;
        AdConfig.DEFAULT.codeId = defaultRewardCodeId;
        AdConfig.DEFAULT.debug = debug;
        EPManager.init(config);
        AppLogManager.initConfig(config);
    }

    public static void startOpenSdk(Context context) {
        if (config == null) {
            return;
        }
        // the host services the runtime asks its service locator for
        ServiceLocator.serviceManager.register(UserInfoService.class, new HostUserInfoProvider());
        ServiceLocator.serviceManager.register(HostApplicationService.class, new HostApplicationProvider());
        ServiceLocator.serviceManager.register(HostInfoSupplier.class, new HostInfoFactory());
        ServiceLocator.serviceManager.register(AdDialogProvider.class, new AdDialogFactory());
        AppbrandSupport.inst().init((Application) context.getApplicationContext(), new EmpowerInitializer(config));
    }
}
