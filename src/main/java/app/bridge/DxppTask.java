/*
 * API handler for the action "createDxppTask": it initializes Dxpp through the host services and
 * then reports completion.
 */
package app.bridge;

import app.api.BaseApiHandler;
import app.runtime.hostdepend.HostServices;

/**
 * 创建 Dxpp 任务的 API 处理器。
 */
public class DxppTask extends BaseApiHandler {
    public DxppListener listener = new DxppTaskCallback();

    public DxppTask(String worker, int taskId, ErrorCallback callback) {
        super(worker, taskId, callback);
    }

    @Override
    public String getActionName() {
        return "createDxppTask";
    }

    @Override
    public void act() {
        // complete() follows initDxpp synchronously, so completion is reported only after initDxpp
        // returns.
        HostServices.Holder.instance.initDxpp();
        complete();
    }
}
