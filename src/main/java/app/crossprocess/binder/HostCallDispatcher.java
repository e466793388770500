/*
 * Receives invokeCall transactions, wraps each entity and serial number in a HostCallTask, and
 * passes it to FeatureFlagReader.runOn with ExecutorHolder.defaultService.
 */
package app.crossprocess.binder;

import app.bridge.FeatureFlagReader;
import app.bridge.ExecutorHolder;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;

public class HostCallDispatcher extends IHost2MiniAppBinder.Stub {

    @Override
    public void invokeCall(CrossProcessCallEntity entity, int serialNumber) {
        FeatureFlagReader.runOn(new HostCallTask(entity, serialNumber), ExecutorHolder.defaultService, true);
    }
}
