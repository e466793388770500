// Stand-in for the mini-app runtime's cross-process host-data handler (also imported as c.m.d.t.h.a).
package app.mini.process.cross.handler;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface CrossProcessAction {
    String getType();

    CrossProcessDataEntity action(CrossProcessDataEntity data);
}
