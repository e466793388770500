// Stand-in for the mini-app runtime's host initializer contract. Called members only.
package com.tt.miniapphost;

import android.app.Application;

public interface IAppbrandInitializer {
    void init(Application application, String processName, boolean isMainProcess);

    c.m.f.a createOptionDepend();

    c.m.a.b createEssentialDepend();

    boolean isDebug();
}
