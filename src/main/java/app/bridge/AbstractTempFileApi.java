/*
 * Saves a temporary file to a kept location. It reads tempFilePath and an optional filePath from
 * the request, sends them to the app context as a save request, and maps the outcome to one of two
 * responses. On success the response carries savedFilePath. On failure it carries a numeric error
 * code. The two helper methods at the end format the error messages.
 */
package app.bridge;

import android.text.TextUtils;
import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import app.util2.CommonUtils;

public abstract class AbstractTempFileApi extends BaseApiHandler {
	public AbstractTempFileApi(SandboxApiRouter router, SandboxApis appInfo) {
		super(router, appInfo);
	}

	@Override
	public final ApiResponse handleApi(ApiParamParser paramParser) {
		String apiName = paramParser.apiName;
		Object tempFilePathObj = paramParser.getParam("tempFilePath", String.class);
		// A tempFilePath value that is not a String counts as missing.
		String tempFilePath = tempFilePathObj instanceof String ? (String) tempFilePathObj : null;
		Object filePathObj = paramParser.getParam("filePath", String.class);
		String filePath = filePathObj instanceof String ? (String) filePathObj : null;
		// Concrete subclasses must also be SandboxRuntimeHandler instances, or this cast throws
		// ClassCastException.
		SandboxRuntimeHandler api = (SandboxRuntimeHandler) this;
		if (tempFilePath != null) {
			ApiResult resultBuilder;
			BaseAppContext appContext = ((ServiceRegistry) api.services).getService(BaseAppContext.class);
			// A missing filePath is sent as an empty string, so the save request always gets two
			// non-null paths.
			SaveFileResult result = appContext.createSession(new SaveFileRequest(filePath == null ? "" : filePath, tempFilePath));
			// dispatch on the ordinal of the save result type
			switch (result.type.ordinal()) {
				case 0:
					String savedFilePath = result.savedFilePath;
					// save file path成功则返回并结束
					resultBuilder = new ApiResult();
					resultBuilder.put("savedFilePath", savedFilePath);
					return api.buildSuccess(resultBuilder);
				case 1:
					return api.illegalParamError("tempFilePath");
				case 2:
				// Ordinal 2 and any ordinal not listed, such as 7 through 10, give a
				// read-permission denial with code 21101. When the temp path is non-empty, it is
				// added to the message after a space.
				default:
					String sessionId = api.sessionId;
					String appendedInfo1 = TextUtils.isEmpty(tempFilePath) ? "" : CommonUtils.concatStrings(" ", tempFilePath);
					return CommonUtils.buildEvent("permission denied, %s%s", new Object[]{sessionId, appendedInfo1}, api.sessionId, 21101, "buildReadPermissionDenie\u2026ngNotEmpty(tempFilePath))");
				case 3:
					// A write-permission denial reports filePath rather than tempFilePath and uses
					// code 21102.
					String appendedInfo2 = TextUtils.isEmpty(filePath) ? "" : CommonUtils.concatStrings(" ", filePath);
					return CommonUtils.buildEvent("permission denied, %s%s", new Object[]{api.sessionId, appendedInfo2}, api.sessionId, 21102, "buildWritePermissionDeni\u2026ty(paramParser.filePath))");
				case 4:
					String appendedInfo3 = TextUtils.isEmpty(tempFilePath) ? "" : CommonUtils.concatStrings(" ", tempFilePath);
					return api.noSuchFileError(api.sessionId, appendedInfo3);
				case 11:
					return ((ApiResponse.Builder) null).create(api.sessionId, String.format("copy file fail"), 21105).build();
				case 6:
					return CommonUtils.buildEvent("user dir saved file size limit exceeded", new Object[0], api.sessionId, 21104, "buildOverSize()");
				case 5:
					// The result's mimeType field is used as the path shown in the message, and
					// filePath is used when it is null.
					String foundTip = result.mimeType;
					if (foundTip == null) {
						foundTip = filePath;
					}
					return api.noSuchFileError(api.sessionId, TextUtils.isEmpty(foundTip) ? "" : CommonUtils.concatStrings(" ", foundTip));

			}

		}
		// This is reached only when tempFilePath is missing or is not a String.
		return api.illegalParamError("tempFilePath");

	}

	/**
	 * The sessionId argument goes into the message text, while the field this.sessionId labels the
	 * response.
	 */
	public final ApiResponse noSuchFileError(String sessionId, String appendedInfo) {
        return ((ApiResponse.Builder) null).create(this.sessionId, String.format("no such file or directory, %s%s", sessionId, appendedInfo), 21103).build();
    }

	public final ApiResponse illegalParamError(String param) {
		return ((ApiResponse.Builder) null).create(this.sessionId, String.format("param:%s illegal", param), 20001).build();
	}
}
