/*
 * Supplies the cross-process handlers for syncing host data: UserInfoHandler,
 * NetCommonParamsHandler with the shared EPConfig, and ActionLogHandler. Each call builds a new
 * list with new handler instances.
 */
package app.bridge3;

import com.bytedance.pangolin.empower.EPConfig;
import com.bytedance.pangolin.empower.appbrand.user.UserInfoHandler;

import java.util.ArrayList;
import java.util.List;

public class SyncDataProvider extends c.m.f.g.a {

    public EPConfig config;

    public SyncDataProvider(EPConfig config) {
        this.config = config;
    }

    @Override
    public List<app.mini.process.cross.handler.CrossProcessAction> createSyncHostDataHandlerList() {
        List<app.mini.process.cross.handler.CrossProcessAction> providers = new ArrayList<>();
        providers.add(new UserInfoHandler());
        providers.add(new NetCommonParamsHandler(config));
        providers.add(new ActionLogHandler());
        return providers;
    }
}
