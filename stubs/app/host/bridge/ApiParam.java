// Stand-in for the mini-app runtime's API call parameters: a value by key, and the parameters as an answer. Called members only.
package app.host.bridge;

import app.bridge2.api.callback.ApiResult;

public interface ApiParam {
    ApiResult toResult();

    <T> T optValue(String key);
}
