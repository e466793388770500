// Stand-in for the mini-app runtime's cross-process answer channel: callback(data, finished). Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface ProcessCallback {
    void callback(CrossProcessDataEntity data, boolean finished);
}
