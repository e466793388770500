package app.bridge;

import app.bridge2.api.callback.ApiResult;

import java.util.List;

import org.json.JSONArray;

/**
 * API "getSavedFileList": the saved files of the user dir, each with its path, size and time (seconds)
 * (the work is in FileInfoApiBase).
 */
public final class GetSavedFileListHandler extends FileInfoApiBase {

    public GetSavedFileListHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    FileInfoRequest request(ApiParamParser paramParser) {
        return new FileInfoRequest("ttfile://user", FileInfoRequest.FileType.DIR);
    }

    @Override
    ApiResult answer(List<FileInfo> infos) {
        JSONArray fileList = new JSONArray();
        for (FileInfo info : infos) {
            fileList.put(new ApiResult().put("filePath", info.name).put("size", Long.valueOf(info.size)).put("createTime", Long.valueOf(info.mtime / 1000)));
        }
        return new ApiResult().put("fileList", fileList);
    }
}
