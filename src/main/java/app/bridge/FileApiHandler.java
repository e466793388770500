/*
 * Checks the filePath parameter of a file API call against the app context's route rules, then
 * either lets the call go on through onAccessAllowed or answers it with an error response. The
 * ordinal of the route status chooses the outcome. handleApiAsync is final, so subclasses only
 * supply the allowed-path behaviour.
 */
package app.bridge;

import android.text.TextUtils;

import app.bridge2.ServiceRegistry;
import app.util2.CommonUtils;

/**
 * 文件能力类Api错误的默认处理
 */
public abstract class FileApiHandler extends AsyncApiHandler {


    public FileApiHandler(SandboxApiRouter router, SandboxApis config) {
        super(router, config);
    }

    @Override
    public final void handleApiAsync(ApiParamParser parser) {
        final String apiName = parser.apiName;
        String filePath = null;
        // getParam returns an Object, so the instanceof check leaves filePath null when the
        // parameter is missing or is not a String.
        Object parsed = parser.getParam("filePath", String.class);
        if (parsed instanceof String) {
            filePath = (String) parsed;
        }
        UnlinkHandler handler = (UnlinkHandler) this;
        final BaseAppContext appContext = ((ServiceRegistry) handler.serviceContext).getService(BaseAppContext.class);
        // A null path becomes an empty string, so a route is still built and checked for it.
        PathRequest pathRequest = new PathRequest(filePath == null ? "" : filePath);
        // Ordinal 0 allows the call and ordinal 4 answers "no such file or directory". Every other
        // ordinal, including 1, 3, 9 and any unlisted one, answers "permission denied".
        switch (appContext.createRoute(pathRequest).status.ordinal()) {
            case 0:
                handler.onAccessAllowed();
                return;
            case 1:
                // The path part of the message is left empty when filePath is null or empty, so
                // the text ends right after the API name.
                handler.callback(((ApiResponse.Builder)null).create(handler.apiName, String.format("permission denied, %s%s", handler.apiName, TextUtils.isEmpty(filePath) ? "" : CommonUtils.concatStrings("", filePath)), 0).build());
                return;
            case 3:
            case 9:
                handler.callback(((ApiResponse.Builder)null).create(handler.apiName, String.format("permission denied, %s%s", handler.apiName, TextUtils.isEmpty(filePath) ? "" : CommonUtils.concatStrings("", filePath)), 0).build());
                return;
            case 4:
                handler.callback(((ApiResponse.Builder)null).create(handler.apiName, String.format("no such file or directory, %s%s", handler.apiName, TextUtils.isEmpty(filePath) ? "" : CommonUtils.concatStrings("", filePath)), 0).build());
                return;
            default:
                handler.callback(((ApiResponse.Builder)null).create(handler.apiName, String.format("permission denied, %s%s", handler.apiName, TextUtils.isEmpty(filePath) ? "" : CommonUtils.concatStrings("", filePath)), 0).build());
                return;
        }
    }

}
