/*
 * Interface whose one method hands out a deprecated Factory that builds a BaseApiHandler with a
 * flush limit and error callback, or a SyncInvokeApiHandler for an API name and callback id.
 */
package app.bridge;

import app.api.BaseApiHandler;

public interface CallbackFactoryProvider {

    @Deprecated
    public interface Factory {

        BaseApiHandler createBaseHandler(String name, String callbackId, int maxFlushTimes, ErrorCallback errorCallback);

        SyncInvokeApiHandler createRequest(String name, String callbackId);
    }

    Factory getFactory();
}
