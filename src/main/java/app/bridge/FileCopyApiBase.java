/*
 * Reads srcPath and destPath from the parsed parameters, copies the file through
 * FileCopyHandler.copyFile and turns the copy's status into an ApiResponse. If the source is
 * missing, the response has code 20001. If only the destination is missing, the code is 20002.
 * Otherwise the status ordinal picks the response: success, permission denied (21101 or 21102), no
 * such file (21103), size limit exceeded (21104) or native exception (21105). Every error message
 * adds the destination with a leading space only when it is non-empty.
 */
package app.bridge;

import android.text.TextUtils;

import app.bridge2.ServiceRegistry;
import app.util2.CommonUtils;

public abstract class FileCopyApiBase
  extends BaseApiHandler
{
  /**
   * Uses code 21105. An empty stack still gives a message, ending in "stack: ".
   */
  public final ApiResponse buildNativeExceptionResult(String stack)
  {
    // static factory reached through a typed null reference
    return ((ApiResponse.Builder) null).create(this.apiName, String.format("native exception stack: %s", new Object[] { stack }), 21105).build();
  }
  
  /**
   * The apiName argument only fills the message text. The response itself is always tagged with
   * this.apiName and code 21101.
   */
  public final ApiResponse buildPermissionDeniedResult(String apiName, String srcPath, String destPart)
  {
    return ((ApiResponse.Builder) null).create(this.apiName, String.format("permission denied, %s %s ->%s", new Object[] { apiName, srcPath, destPart }), 21101).build();
  }
  
  @Override
  public final ApiResponse handleApi(ApiParamParser paramParser)
  {
    String rawParams = paramParser.rawParams;
    // The value is kept only if it is a String, so an absent or wrongly typed parameter both
    // become null and fall into the 20001 branch.
    Object srcValue = paramParser.getParam("srcPath", String.class);
    String srcPath;
    if ((srcValue instanceof String)) {
      srcPath = (String)srcValue;
    } else {
      srcPath = null;
    }
    Object destValue = paramParser.getParam("destPath", String.class);
    String destPath;
    if ((destValue instanceof String)) {
      destPath = (String)destValue;
    } else {
      destPath = null;
    }
    String empty = "";
    ApiResponse response;
    if (srcPath != null)
    {
      if (destPath != null)
      {
        // If the service is not registered, this throws NullPointerException before any copy is
        // attempted.
        BaseAppContext fileService = ((ServiceRegistry)this.context).getService(BaseAppContext.class);
        CopyFileRequest param = new CopyFileRequest(srcPath, destPath);
        // the service is only checked here; the copy itself runs through the static handler
        if (fileService == null) {
          throw new NullPointerException();
        }
        TypedResult result = FileCopyHandler.copyFile(param);
        // Ordinals follow the declaration order of the status enum, so reordering its constants
        // silently changes which response each status gets.
        switch (result.status.ordinal())
        {
        // Any ordinal not listed below (1, 7 to 10, or above 11) falls back to the generic
        // permission-denied code 21101.
        default: 
          response = buildPermissionDeniedResult(this.apiName, srcPath, !TextUtils.isEmpty(destPath) ? CommonUtils.concatStrings(" ", destPath) : empty);
          break;
        // A native failure with an attached error is logged and reported with stack info. With no
        // error, or a null response, it falls back to an empty stack.
        case 11: 
          Throwable error = result.error;
          if (error != null)
          {
            FeatureFlagReader.logError("ApiCopyFileHandler", error);
            response = buildNativeExceptionResult(FeatureFlagReader.getStackInfo(error, 1, 5));
            if (response != null) {
              break;
            }
          }
          response = buildNativeExceptionResult("");
          break;
        case 6: 
          // Takes no format arguments, so the message never names the paths.
          response = CommonUtils.buildEvent("user dir saved file size limit exceeded", new Object[0], this.apiName, 21104, "buildOverSizeLimit()");
          break;
        // Ordinals 4 and 5 both give the same no-such-file response.
        case 4: 
        case 5: 
          response = CommonUtils.buildEvent("no such file or directory, %s %s ->%s", new Object[] { this.apiName, srcPath, !TextUtils.isEmpty(destPath) ? CommonUtils.concatStrings(" ", destPath) : empty }, this.apiName, 21103, "buildNoSuchFile(apiName,\u2026stPath\n                ))");
          break;
        // Has the same message text as 21101, but the separate code 21102 marks a write permission
        // failure.
        case 3: 
          response = CommonUtils.buildEvent("permission denied, %s %s ->%s", new Object[] { this.apiName, srcPath, !TextUtils.isEmpty(destPath) ? CommonUtils.concatStrings(" ", destPath) : empty }, this.apiName, 21102, "buildWritePermissionDeni\u2026stPath\n                ))");
          break;
        case 2: 
          response = buildPermissionDeniedResult(this.apiName, srcPath, !TextUtils.isEmpty(destPath) ? CommonUtils.concatStrings(" ", destPath) : empty);
          break;
        case 0: 
          // Success carries no data.
          response = AbsApiHandler.buildSuccess(this, null, 1, null);
          break;
        }
      }
      else
      {
        // destPath is always null in this branch, so dest is always empty and the message ends in
        // "->".
        String dest = !TextUtils.isEmpty(destPath) ? CommonUtils.concatStrings(" ", destPath) : empty;
        response = CommonUtils.buildEvent("permission denied, %s %s ->%s", new Object[] { this.apiName, srcPath, dest }, this.apiName, 20002, "buildIllegalDestPath(api\u2026ty(paramParser.destPath))");
      }
    }
    else
    {
      // srcPath is always null here, so src is "". With destPath "b.txt", dest is " b.txt" and the
      // message ends "-> b.txt".
      String src = srcPath == null ? "" : srcPath;
      String dest = !TextUtils.isEmpty(destPath) ? CommonUtils.concatStrings(" ", destPath) : empty;
      response = CommonUtils.buildEvent("permission denied, %s %s ->%s", new Object[] { this.apiName, src, dest }, this.apiName, 20001, "buildIllegalSrcPath(apiN\u2026ty(paramParser.destPath))");
    }
    return response;
  }
  
  public FileCopyApiBase(SandboxApiRouter router, SandboxApis invokeInfo)
  {
    super(router, invokeInfo);
  }
}
