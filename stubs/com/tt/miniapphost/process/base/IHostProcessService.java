// Stand-in for the mini-app runtime's host process service. Called members only.
package com.tt.miniapphost.process.base;

public interface IHostProcessService {
    android.os.IBinder getHostProcessCrossProcessCallBinder();
}
