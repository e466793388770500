package app.bridge;

import android.net.Uri;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import app.host.MiniAppContext;

import java.io.File;
import java.util.UUID;

import okhttp3.Response;

/**
 * API "createDownloadTask" / "createInnerDownloadTask": starts the download through the runtime's download service into
 * the sandbox file filePath, or a new file of the temp dir, and answers its downloadTaskId at once; its progress and end
 * reach the game as the task's state events (success with the file's path, or fail).
 */
public final class CreateDownloadTaskHandler extends ThrowableFormatter {

    public CreateDownloadTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(final ApiParamParser paramParser) {
        Object url = paramParser.getParam("url", String.class);
        if (url == null) {
            return buildParamMissing(apiName, "url");
        }
        final Object filePath = paramParser.getParam("filePath", String.class);
        FileStorageBase paths = MiniAppContext.getInst().getServiceManager().getService(FileStorageBase.class);
        if (filePath != null && !paths.canWrite((String) filePath)) {
            return ApiResponse.Builder.create(apiName, String.format("permission denied, %s %s", apiName, filePath), 21101).build();
        }
        // a temp file keeps the extension of the url's file name
        String name = Uri.parse((String) url).getLastPathSegment();
        final String path = filePath != null ? (String) filePath : "ttfile://temp/" + UUID.randomUUID()
                + (name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "");
        DownloadService service = ((ServiceRegistry) runtime).getService(DownloadService.class);
        final int taskId = service.createTaskId();
        final String event = "on" + apiName.substring("create".length()) + "StateChange";
        service.download(taskId, (String) url, paramParser.params.optJSONObject("header"), new File(paths.getPathFor(path)),
                new AbstractDownloadListener() {
                    @Override
                    public void onDownloadEvent(Response response) {
                        super.onDownloadEvent(response);
                        send(paramParser, event, new ApiResult().put("downloadTaskId", taskId).put("state", "success")
                                .put("statusCode", response.code()).put(filePath != null ? "filePath" : "tempFilePath", path));
                    }

                    @Override
                    public void onFail(String message, Throwable error) {
                        send(paramParser, event, new ApiResult().put("downloadTaskId", taskId).put("state", "fail")
                                .put("errMsg", error != null ? ThrowableFormatter.format(error) : message));
                    }
                },
                new ProgressListenerAdapter((progress, downloaded, total) -> send(paramParser, event, new ApiResult()
                        .put("downloadTaskId", taskId).put("state", "progressUpdate").put("progress", progress)
                        .put("totalBytesWritten", downloaded).put("totalBytesExpectedToWrite", total))));
        return buildResponse(new ApiResult().put("downloadTaskId", taskId));
    }

    /** The task's state event, back to the runtime that made the call. */
    private void send(ApiParamParser paramParser, String event, ApiResult params) {
        paramParser.runtime.handleInvoke(ApiParamParser.Builder.create(router, event, params).build());
    }
}
