package app.bridge;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import app.host.MiniAppContext;

import java.io.File;

/**
 * API "createUploadTask" / "createInnerUploadTask": starts the upload of the sandbox file filePath, as the form part
 * name beside the formData fields, through the runtime's request service and answers its uploadTaskId at once;
 * UploadStateCallback brings the task's end to the game as its state event.
 */
public final class CreateUploadTaskHandler extends ThrowableFormatter {

    public CreateUploadTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        for (String param : new String[]{"url", "filePath", "name"}) {
            if (paramParser.getParam(param, String.class) == null) {
                return buildParamMissing(apiName, param);
            }
        }
        String filePath = (String) paramParser.getParam("filePath", String.class);
        FileStorageBase paths = MiniAppContext.getInst().getServiceManager().getService(FileStorageBase.class);
        File file = new File(paths.getPathFor(filePath));
        if (!paths.canRead(filePath) || !file.isFile()) {
            return ApiResponse.Builder.create(apiName, String.format("permission denied, %s %s", apiName, filePath), 21101).build();
        }
        int uploadTaskId = ((ServiceRegistry) runtime).getService(RequestService.class).upload(
                (String) paramParser.getParam("url", String.class), paramParser.params.optJSONObject("header"),
                paramParser.params.optJSONObject("formData"), (String) paramParser.getParam("name", String.class), file,
                new UploadStateCallback(this, paramParser, "on" + apiName.substring("create".length()) + "StateChange"));
        return buildResponse(new ApiResult().put("uploadTaskId", uploadTaskId));
    }
}
