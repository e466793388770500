/*
 * Handles a file-stat API call. It reads the "path" parameter, resolves it through the app's file
 * storage, checks read permission and existence, reads the file's stats and maps the outcome to a
 * response. The intermediate StatFileResult holds a result type plus either the stat JSON or the
 * caught error. The switch turns each type into a success payload or an error response with its
 * own numeric code. The concrete subclass must be a StatHandler, because handleApi casts this to
 * one.
 */
package app.bridge;

import android.text.TextUtils;

import com.bytedance.bdp.FileResultType;
import com.tt.miniapp.msg.file.Stats;
import com.tt.miniapphost.AppBrandLogger;

import java.io.File;

import org.json.JSONObject;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import app.util2.CommonUtils;

/**
 * 获取文件信息
 */
public abstract class FileStatHandler extends CommandStatHandler {

    public FileStatHandler(SandboxApiRouter apiRuntime,
                           SandboxApis apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);
    }

    /**
     * Builds the permission-denied error with code 21101; the message is the given data followed
     * by the path suffix.
     */
    public final ApiResponse permissionDenied(String data, String who) {
        return ((ApiResponse.Builder) null).error(apiName, String.format("permission denied, %s%s", data, who), 21101).build();
    }

    /**
     * Builds the native-exception error with code 21103 around the given stack text, which may be
     * empty.
     */
    public final ApiResponse nativeException(String stacktrace) {
        return ((ApiResponse.Builder) null).error(apiName, String.format("native exception stack: %s", stacktrace), 21103).build();
    }

    @Override
    public final ApiResponse handleApi(ApiParamParser parser) {
        ApiResponse response;

        String apiName = parser.apiName;
        Object objParam1 = parser.getParam("path", String.class);
        String path = null;
        if (objParam1 instanceof String) {
            path = ((String) objParam1);
        }
        StatHandler handler = (StatHandler) this;
        // who is empty when the path is null or empty. Otherwise CommonUtils.concatStrings builds
        // it from a space and the path, and it is used as a suffix in error messages.
        String who = TextUtils.isEmpty(path) ? "" : CommonUtils.concatStrings(" ", path);


        // A missing or non-string path skips all file work and gives the illegal-path response
        // with code 20001.
        if (path != null) {
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(path, "paramParser.path\n       …tEmpty(paramParser.path))");

            // 处理逻辑
            if ((FileSystemHandler) ((ServiceRegistry) handler.context).getService(BaseAppContext.class) == null) {
                throw null;
            }

            StatFileResult statFileResult;
            // An empty string gets PARAM_ERROR, which has no case of its own and falls through to
            // the default permission-denied response.
            if (TextUtils.isEmpty(path)) {
                statFileResult = new StatFileResult(FileResultType.PARAM_ERROR);
            } else {
                FileStorageBase pathManager = (FileStorageBase) CommonUtils.getAppService("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
                // Permission is checked on the app-visible path before that path is mapped to a
                // real file path.
                if (!pathManager.canRead(path)) {
                    statFileResult = new StatFileResult(FileResultType.READ_PERMISSION_DENIED);
                } else {
                    File file = new File(pathManager.getRealPath(path));
                    if (!file.exists()) {
                        statFileResult = new StatFileResult(FileResultType.NO_SUCH_FILE);
                    } else {
                        try {
                            // Stats are read from the absolute real path. A null result means FAIL
                            // with no error; an exception is logged and kept so its stack can be
                            // reported.
                            Stats fileStats = Stats.getFileStats(file.getAbsolutePath());
                            if (fileStats != null) {
                                JSONObject statJson = fileStats.toJson();
                                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(statJson, "stats.toJson()");
                                statFileResult = new StatFileResult(FileResultType.SUCCESS, statJson);
                            } else {
                                statFileResult = new StatFileResult(FileResultType.FAIL);
                            }
                        } catch (Exception e) {
                            AppBrandLogger.e("CommandStatHandler", e);
                            statFileResult = new StatFileResult(FileResultType.FAIL);
                            statFileResult.error = e;
                        }
                    }
                }
            }

            switch (statFileResult.code) {
                case SUCCESS:
                    // A success with no stat JSON still returns an empty stat object.
                    JSONObject data = statFileResult.stat == null ? new JSONObject() : statFileResult.stat;
                    ApiResult result = new ApiResult();
                    result.put("stat", data);
                    response = handler.buildResponse(result);
                    break;
                case NO_SUCH_FILE:
                    response = CommonUtils.buildEvent("no such file or directory, %s%s", new Object[]{handler.apiName, who},
                            handler.apiName, 21102, "buildNoSuchFile(apiName,\u2026nkIfStringNotEmpty(path))");
                    break;
                case READ_PERMISSION_DENIED:
                    response = handler.permissionDenied(handler.apiName, who);
                    break;
                case FAIL:
                    // When an error is present, its stack is formatted through formatStackTrace
                    // and returned at once if the response is non-null. Otherwise the response
                    // falls back to an empty stack text.
                    Throwable e = statFileResult.error;
                    if (e != null) {
                        FeatureFlagReader.logError("ApiStatHandler", e);
                        response = handler.nativeException(FeatureFlagReader.formatStackTrace(e, 1, 5));
                        if (response != null) {
                            return response;
                        }
                    }
                    response = handler.nativeException("");
                    break;
                default:
                    response = handler.permissionDenied(handler.apiName, who);
                    break;
            }
        } else {
            response = CommonUtils.buildEvent("permission denied, %s%s", new Object[]{handler.apiName, who},
                    handler.apiName, 20001, "buildIllegalPath(apiName\u2026tEmpty(paramParser.path))");
        }
        return response;
    }
}
