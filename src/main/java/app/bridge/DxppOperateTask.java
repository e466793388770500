/*
 * API handler named "operateDxppTask". execute forwards the operation to the shared HttpClient
 * instance's connection, then calls the inherited run. Its callback field starts as an empty
 * DxppOperateCallback.
 */
package app.bridge;

import app.api.BaseApiHandler;
import host.depend.service.http.HttpClient;

public class DxppOperateTask extends BaseApiHandler {
    public OperateCallback callback = new DxppOperateCallback();

    @Override
    public String getApiName() {
        return "operateDxppTask";
    }

    public DxppOperateTask(String message, int size, ErrorCallback errorCallback) {
        super(message, size, errorCallback);
    }


    @Override
    public void execute() {
        HttpClient hostDependManager = HttpClient.Holder.instance;
        hostDependManager.connection.operateDxppTask();
        
        run();
    }
}
