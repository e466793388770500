// Stand-in for the mini-app runtime's answer channel of a call from another process: respond(data, finished).
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface CallResponder {
    void respond(CrossProcessDataEntity data, boolean finished);
}
