/*
 * Builds the mini-app host's dependency objects from one shared EPConfig. init registers a
 * LifecycleCallback only in the main process. It then calls init on the AdDepend held in
 * c.m.d.o.a.b.a.b.u when that field is set. createOptionDepend and createEssentialDepend wrap the
 * same config in the bridge3 implementations, and isDebug reads the flag straight from it.
 */
package app.bridge3;

import android.app.Application;

import ad.reward.AdDependImpl;
import ad.reward.LogUtils;

import com.bytedance.pangolin.empower.EPConfig;
import com.tt.miniapphost.IAppbrandInitializer;

public class EmpowerInitializer implements IAppbrandInitializer {

    public EPConfig config;

    public EmpowerInitializer(EPConfig config) {
        this.config = config;
    }

    @Override
    public void init(Application application, String processName, boolean isMainProcess) {
        if (isMainProcess) {
            c.m.c.d1.a.a(new LifecycleCallback());
        }
        // The static field may still be null at this point, so init is skipped instead of being
        // called on null.
        host.ad.AdDepend adDepend = c.m.d.o.a.b.a.b.u;
        if (adDepend != null) {
            adDepend.init();
        }
    }

    @Override
    public c.m.f.a createOptionDepend() {
        c.m.f.a optionDepend = new c.m.f.a();
        optionDepend.u = new AdDependImpl(config);
        optionDepend.d = new SyncDataProvider(config);
        optionDepend.t = new DefaultSwitchConfig();
        optionDepend.h = new MenuItemFilter(config);
        return optionDepend;
    }

    @Override
    public c.m.a.b createEssentialDepend() {
        LogUtils.log("tma_empower_game", "createEssentialDepend");
        return new EssentialDependImpl(config);
    }

    @Override
    public boolean isDebug() {
        return config.isDebug();
    }
}
