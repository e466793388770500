// Stand-in for the mini-app runtime's answer channel of a call from another process: callback(data, finished), finished telling whether it is the call's last answer. Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface ProcessCallback {
    void callback(CrossProcessDataEntity data, boolean finished);
}
