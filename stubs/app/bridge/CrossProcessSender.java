// Stand-in for the mini-app runtime's sender of data to the other process (the caller of a cross-process
// call); the flag says whether this is the call's last answer. Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface CrossProcessSender {
    void send(CrossProcessDataEntity data, boolean finish);
}
