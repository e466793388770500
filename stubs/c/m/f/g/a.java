// Stand-in for the mini-app runtime's sync host-data provider (obfuscated name kept).
package c.m.f.g;

import app.mini.process.cross.handler.CrossProcessAction;

import java.util.List;

public abstract class a {
    public abstract List<CrossProcessAction> createSyncHostDataHandlerList();
}
