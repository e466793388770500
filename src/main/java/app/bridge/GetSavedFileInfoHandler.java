package app.bridge;

import app.bridge2.api.callback.ApiResult;

import java.util.List;

/**
 * API "getSavedFileInfo": the size and time (seconds) of a saved file (the work is in FileInfoApiBase).
 */
public final class GetSavedFileInfoHandler extends FileInfoApiBase {

    public GetSavedFileInfoHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    FileInfoRequest request(ApiParamParser paramParser) {
        return new FileInfoRequest(filePath(paramParser), FileInfoRequest.FileType.FILE);
    }

    @Override
    ApiResult answer(List<FileInfo> infos) {
        return new ApiResult().put("size", Long.valueOf(infos.get(0).size)).put("createTime", Long.valueOf(infos.get(0).mtime / 1000));
    }
}
