/*
 * Validates the "path" parameter of a sandboxed file API call. A string path is classified as
 * follows: empty gives a param error, and unreadable gives read permission denied. A path with no
 * real file and no package entry gives no such file unless some package entry sits directly inside
 * it as a directory. Everything else gives success. The classification then picks a success
 * response, the 20001 permission-denied response, a 21102 no-such-file event or a 21101
 * permission-denied event. A missing or non-string path also gets the 20001 response.
 */
package app.bridge;

import android.text.TextUtils;

import com.bytedance.bdp.FileResultType;

import java.io.File;

import app.bridge2.ServiceRegistry;
import app.host.report.EventReporter;
import app.host.event.StreamLoader;
import app.util2.CommonUtils;

public abstract class SandboxApiBase extends SandboxApiHandler {
    final public ApiResponse permissionDenied(String apiName, String diff) {
        // The message is built from the apiName and diff arguments, while the response itself is
        // tagged with this handler's apiName.
        return ((ApiResponse.Builder) null).create(this.apiName, String.format("permission denied, %s%s", apiName, diff), 20001).build();
    }

    @Override
    public final ApiResponse handleApi(ApiParamParser parser) {
        ApiResponse result;

        String rawParams = parser.rawParams;

        String path = null;
        Object pathObj = parser.getParam("path", String.class);
        // A non-string value is treated like a missing path and falls through to the
        // permission-denied branch.
        if (pathObj instanceof String) path = (String) pathObj;

        // handleApi relies on this cast, so it only works when the handler is a SandboxFileApi.
        SandboxFileApi fileApi = (SandboxFileApi) this;
        String extra;
        if (path != null) {
            // If no FileService is registered, throw null raises a NullPointerException.
            if ((FileServiceImpl) (FileService) ((ServiceRegistry) fileApi.context).getService(FileService.class) == null) {
                throw null;
            }
            PathCheckResult checkResult;
            if (TextUtils.isEmpty(path)) {
                checkResult = new PathCheckResult(FileResultType.PARAM_ERROR);
            } else {
                FileStorageBase resolver = (FileStorageBase) CommonUtils.requireService("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
                // Readability is checked before existence, so an unreadable path reports
                // permission denied even if it does not exist.
                if (!resolver.isReadable(path)) {
                    checkResult = new PathCheckResult(FileResultType.READ_PERMISSION_DENIED);
                } else if (!new File(resolver.getRealPath(path)).exists() && EventReporter.findEntry(path) == null) {
                    // The path may still be a directory inside the loaded package: look for an entry directly under it.
                    boolean inPackage = false;
                    // Without a loaded package, inPackage stays false and the path is reported as
                    // missing.
                    if (EventReporter.loader != null) {
                        StreamLoader loader = EventReporter.loader;
                        if (loader == null) {
                            throw null;
                        }
                        if (!TextUtils.isEmpty(path)) {
                            String relativePath = ((FileStorageBase) CommonUtils.getService(FileStorageBase.class)).getRelativePath(path);
                            // Normalises the path to match index keys: "./res/img" and "/res/img"
                            // both become "res/img".
                            if (relativePath.startsWith("./")) {
                                relativePath = relativePath.substring(2);
                            } else if (relativePath.startsWith("/")) {
                                relativePath = relativePath.substring(1);
                            }
                            FileIndex fileIndex = loader.fileIndex;
                            if (fileIndex != null) {
                                for (String entry : fileIndex.entries.keySet()) {
                                    if (entry != null) {
                                        int lastIndexOf = entry.lastIndexOf("/");
                                        // Compares each entry's parent directory with the path:
                                        // "res/img/a.png" matches "res/img" but not "res". Entries
                                        // without a "/" past position 0 are skipped.
                                        if (lastIndexOf > 0
                                                && TextUtils.equals(relativePath, entry.substring(0, lastIndexOf))) {
                                            inPackage = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!inPackage) {
                        checkResult = new PathCheckResult(FileResultType.NO_SUCH_FILE);
                    } else {
                        checkResult = new PathCheckResult(FileResultType.SUCCESS);
                    }
                } else {
                    checkResult = new PathCheckResult(FileResultType.SUCCESS);
                }
            }
            // The switch keys on the FileResultType ordinal, so the case numbers depend on the enum's
            // declaration order.
            switch (checkResult.status.ordinal()) {
                case 0:
                    // Ordinal 0 yields the plain success response.
                    result = AbsApiHandler.buildSuccess(fileApi, null, 1, null);
                    break;
                case 1:
                    // The leading space makes the message read "permission denied, readFile /x",
                    // with nothing appended when path is empty.
                    extra = TextUtils.isEmpty(path) ? "" : CommonUtils.concatStrings(" ", path);
                    result = fileApi.permissionDenied(fileApi.apiName, extra);
                    break;
                case 4:
                    String var5 = fileApi.apiName;
                    extra = TextUtils.isEmpty(path) ? "" : CommonUtils.concatStrings(" ", path);
                    // Ordinal 4 yields a no-such-file event with code 21102.
                    result = CommonUtils.buildEvent("no such file or directory, %s%s", new Object[]{var5, extra}, fileApi.apiName, 21102, "buildNoSuchFile(apiName,…nkIfStringNotEmpty(path))");
                    break;
                default:
                    // Every ordinal not handled above yields a permission-denied event with code
                    // 21101.
                    String deniedApiName = fileApi.apiName;
                    extra = TextUtils.isEmpty(path) ? "" : CommonUtils.concatStrings(" ", path);
                    result = CommonUtils.buildEvent("permission denied, %s%s", new Object[]{deniedApiName, extra}, fileApi.apiName, 21101, "buildPermissionDenied(ap…nkIfStringNotEmpty(path))");
                    break;
            }
        } else {
            // Path is null here, so extra is always "" and the message ends right after the API
            // name.
            extra = TextUtils.isEmpty(path) ? "" : CommonUtils.concatStrings(" ", path);
            result = fileApi.permissionDenied(fileApi.apiName, extra);
        }

        return result;
    }

    public SandboxApiBase(SandboxApiRouter router, SandboxApis apiInfoEntity) {
        super(router, apiInfoEntity);
    }
}
