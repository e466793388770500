// Stand-in for the mini-app runtime's web-view resource interceptor: the page-frame template and JS SDK requests
// it may serve from local files; a member an interceptor does not take answers "not mine". Called members only.
package app.bridge;

import android.webkit.WebResourceResponse;

public interface ResourceInterceptor {
    default boolean isTemplateUrl(String url) {
        return false;
    }

    default WebResourceResponse interceptTemplate(String url) {
        return null;
    }

    default boolean isJssdkUrl(String url) {
        return false;
    }

    default WebResourceResponse createResponse(String url) {
        return null;
    }
}
