// Stand-in for the mini-app runtime's entry: init(application, initializer) takes the host's
// depends the way the runtime does (option depend and the sync host-data handlers it takes once,
// essential depend, then the initializer's own init), and openAppbrand(schema) checks the mini
// app's schema, makes its game (app_id, bdp_launch_query) the running one and starts the use-time
// tracker; the runtime that would load and run it is not rebuilt.
package com.tt.miniapphost;

import android.app.Application;


public class AppbrandSupport {
    private static final AppbrandSupport INSTANCE = new AppbrandSupport();

    private IAppbrandInitializer initializer;

    public static AppbrandSupport inst() {
        return INSTANCE;
    }

    public void init(Application application, IAppbrandInitializer initializer) {
        this.initializer = initializer;
        AppbrandContext.getInst().setApplicationContext(application);
        c.m.d.o.a.b.a.b = initializer.createOptionDepend();
        app.bridge.HostCallHandler.takeHostDataHandlers(c.m.d.o.a.b.a.b);
        c.m.d.o.a.b.a.c = initializer.createEssentialDepend();
        initializer.init(application, application.getPackageName(), true);
        registerServices(application);
    }

    /** The runtime's app services: sandbox paths, the file quota, the file system and the API runtime. */
    public static void registerServices(Application application) {
        AppbrandContext.getInst().setApplicationContext(application);
        app.host.MiniAppContext context = app.host.MiniAppContext.getInstance();
        app.host.MiniAppContext.ServiceManager services = context.getServiceManager();
        app.bridge.HostAppContext hostContext = new app.bridge.HostAppContext(application);
        app.bridge2.ServiceRegistry registry = context.getServiceRegistry();
        app.bridge.SandboxPathService paths = new app.bridge.SandboxPathService(hostContext);
        services.register(app.bridge.FileStorageBase.class, paths);
        // the file system reads the sandbox paths from the registry, as the handlers read it
        registry.registerService(app.bridge.FileStorageBase.class, paths);
        services.register(app.bridge.FileService.class, new app.bridge.FileServiceImpl(hostContext));
        services.register(app.bridge.BaseAppContext.class, new app.bridge.FileSystemHandler(registry));
        services.register(app.bridge.ContextAwareHandler.class, new app.bridge.RuntimeServiceImpl(context.getServiceRegistry()));
    }

    public boolean isInitialized() {
        return initializer != null;
    }

    public boolean openAppbrand(String schema) {
        if (initializer == null || schema == null || !schema.contains("app_id=")) {
            return false;
        }
        // the schema's game is the running one
        android.net.Uri uri = android.net.Uri.parse(schema);
        com.tt.miniapphost.entity.AppInfoEntity game = new com.tt.miniapphost.entity.AppInfoEntity();
        game.appId = uri.getQueryParameter("app_id");
        game.bdpLaunchQuery = uri.getQueryParameter("bdp_launch_query");
        app.host.MiniAppContext.getInstance().appInfo = game;
        app.host.MiniAppContext.getInstance().schema = schema;
        app.usage.DurationHolder.tracker.start();
        return true;
    }
}
