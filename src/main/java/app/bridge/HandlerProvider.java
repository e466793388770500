/*
 * Supplies a creator that builds ApiResultSender instances from strings, an ApiContext and an int.
 */
package app.bridge;

import app.api.ApiContext;

public interface HandlerProvider {

    HandlerCreator getCreator();

    interface HandlerCreator {

        ApiResultSender create(String str, ApiContext iApiRuntime, String str2, int i);
    }
}
