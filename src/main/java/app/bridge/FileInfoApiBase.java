package app.bridge;

import android.text.TextUtils;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;

import java.util.List;

/**
 * The file-info APIs (getFileInfo, getSavedFileInfo, getSavedFileList): the file system's createTask
 * looks the path up, and the API answers what its result holds, or its status as stat and readdir
 * answer theirs.
 */
public abstract class FileInfoApiBase extends BaseApiHandler {

    public FileInfoApiBase(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    /** The file or directory the call asks about. */
    abstract FileInfoRequest request(ApiParamParser paramParser);

    /** The answer's data for the entries found. */
    abstract ApiResult answer(List<FileInfo> infos);

    @Override
    public final ApiResponse handleApi(ApiParamParser paramParser) {
        FileInfoRequest request = request(paramParser);
        FileInfoResult result = ((ServiceRegistry) context).getService(BaseAppContext.class).createTask(request);
        String who = TextUtils.isEmpty(request.filePath) ? "" : " " + request.filePath;
        switch (result.type) {
            case SUCCESS:
                return buildResponse(answer(result.fileInfoList));
            case NO_SUCH_FILE:
                return ApiResponse.Builder.create(apiName, String.format("no such file or directory, %s%s", apiName, who), 21102).build();
            case NOT_FILE:
                return ApiResponse.Builder.create(apiName, String.format("not a file%s", who), 21103).build();
            case NOT_DIRECTORY:
                return ApiResponse.Builder.create(apiName, String.format("not a directory%s", who), 21103).build();
            default:
                return ApiResponse.Builder.create(apiName, String.format("permission denied, %s%s", apiName, who), 21101).build();
        }
    }

    /** The "filePath" parameter; missing, it is empty, which the file system refuses. */
    static String filePath(ApiParamParser paramParser) {
        Object filePath = paramParser.getParam("filePath", String.class);
        return filePath == null ? "" : (String) filePath;
    }
}
