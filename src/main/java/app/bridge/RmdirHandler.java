package app.bridge;

/**
 * API "rmdir" / "rmdirSync": removes a sandbox directory through DeleteDirCommand and answers by its result.
 */
public final class RmdirHandler extends BaseApiHandler {

    public RmdirHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object dirPath = paramParser.getParam("dirPath", String.class);
        if (dirPath == null) {
            return buildParamMissing(apiName, "dirPath");
        }
        Object recursive = paramParser.getParam("recursive", Boolean.class);
        TypedResult result = DeleteDirCommand.deleteDir(new DeleteDirRequest((String) dirPath, Boolean.TRUE.equals(recursive)));
        switch (result.type) {
            case SUCCESS:
                return buildResponse(null);
            case PARAM_ERROR:
                return ApiResponse.Builder.create(apiName, "invalid param", 20001).build();
            case WRITE_PERMISSION_DENIED:
                return ApiResponse.Builder.create(apiName, String.format("permission denied, %s %s", apiName, dirPath), 21101).build();
            case NO_SUCH_FILE:
                return ApiResponse.Builder.create(apiName, String.format("no such file or directory %s", dirPath), 21102).build();
            case DIR_NOT_EMPTY:
                return ApiResponse.Builder.create(apiName, String.format("directory not empty %s", dirPath), 21105).build();
            default:
                return ApiResponse.Builder.create(apiName, "native exception stack: ", 21104).build();
        }
    }
}
