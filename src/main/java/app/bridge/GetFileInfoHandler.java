package app.bridge;

import app.bridge2.api.callback.ApiResult;

import java.util.List;

/**
 * API "getFileInfo": the size of a sandbox file (the work is in FileInfoApiBase).
 */
public final class GetFileInfoHandler extends FileInfoApiBase {

    public GetFileInfoHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    FileInfoRequest request(ApiParamParser paramParser) {
        return new FileInfoRequest(filePath(paramParser), FileInfoRequest.FileType.FILE);
    }

    @Override
    ApiResult answer(List<FileInfo> infos) {
        return new ApiResult().put("size", Long.valueOf(infos.get(0).size));
    }
}
