/*
 * Implements a read-directory API: it reads the dirPath parameter, resolves it through the file
 * storage service into a FileOpResult, then maps the result's status to a JSON reply. A directory
 * on disk is listed directly. A path that is absent on disk but lies under the code root is
 * answered from the entries of the currently loaded package index. Each error status becomes an
 * ApiResponse with a numeric code and a message that ends with the requested path. Handler state
 * is read by casting this object to ReadDirHandler.
 */
package app.bridge;

import android.text.TextUtils;

import app.util2.CommonUtils;
import app.host.core.stream.PackageReader;
import app.host.core.stream.PackageReader.PackageIndex;
import app.host.event.StreamLoader;
import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import com.bytedance.bdp.DirType;
import com.bytedance.bdp.FileResultType;

import java.io.File;
import java.net.URI;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONArray;

public abstract class ReadDirApiBase extends BaseApiHandler {
    /**
     * Builds a 21101 error reading permission denied, followed by the api name and msg; callers
     * pass msg as a space plus the path, or as empty.
     */
    public final ApiResponse buildPermissionDenied(String apiName, String msg) {
        return ApiResponse.Builder.create(apiName, String.format("permission denied, %s%s", apiName, msg), 21101).build();
    }

    /**
     * Builds a 21104 error carrying the given stack text under this handler's apiName field.
     */
    public final ApiResponse buildNativeException(String stackInfo) {
        return ApiResponse.Builder.create(apiName, String.format("native exception stack: %s", stackInfo), 21104).build();
    }

    @Override
    public final ApiResponse handleApi(ApiParamParser paramParser) {
        String apiName = paramParser.apiName;
        // Any non-String value, including an absent one, leaves dirPath null and takes the 20001
        // branch at the end.
        Object dirPathParam = paramParser.getParam("dirPath", String.class);
        String dirPath;
        if (dirPathParam instanceof String) {
            dirPath = (String) dirPathParam;
        } else {
            dirPath = null;
        }
        // Later helpers such as serviceMap, buildResponse and apiName are reached through the
        // ReadDirHandler view, so a subclass of another type fails this cast with
        // ClassCastException.
        ReadDirHandler handler = (ReadDirHandler) this;
        ApiResponse response;
        if (dirPath != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(dirPath, "(paramParser.dirPath\n   \u2026ty(paramParser.dirPath)))");
            // The BaseAppContext service must be registered; a null lookup throws a
            // NullPointerException before any file work.
            if ((FileSystemHandler) (BaseAppContext) ((ServiceRegistry) handler.serviceMap).getService(BaseAppContext.class) == null) {
                throw null;
            }
            FileOpResult result;
            // An empty string passes the null check but is rejected here as a parameter error.
            if (TextUtils.isEmpty(dirPath)) {
                FileResultType type = FileResultType.PARAM_ERROR;
                result = new FileOpResult(type);
            } else {
                FileStorageBase fileService = (FileStorageBase) CommonUtils.requireService("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
                // Read permission is checked on the virtual path before it is mapped to a real
                // file.
                if (!fileService.canRead(dirPath)) {
                    FileResultType type = FileResultType.READ_PERMISSION_DENIED;
                    result = new FileOpResult(type);
                } else {
                    // The virtual path is mapped to a real file system path; existence and type
                    // are tested on that real file.
                    String realPath = fileService.toRealPath(dirPath);
                    File dir = new File(realPath);
                    if (dir.exists()) {
                        if (!dir.isDirectory()) {
                            FileResultType type = FileResultType.NOT_DIRECTORY;
                            result = new FileOpResult(type);
                        } else {
                            // File.list returns null on an I/O error; that case is reported as
                            // success with an empty list rather than as a failure.
                            String[] names = dir.list();
                            FileResultType type = FileResultType.SUCCESS;
                            List list;
                            if (names == null || (list = kotlin.collections.ArraysKt.toList(names)) == null) {
                                list = EmptyList.INSTANCE;
                            }
                            result = new FileOpResult(type, list);
                        }
                    } else {
                        // For a path missing on disk, the storage service is also used as a
                        // SandboxPathService to find the code root, and that root directory is
                        // ensured before the containment test.
                        SandboxPathService fileManager = (SandboxPathService) fileService;
                        String rootPath = fileManager.getDirPath(DirType.DIR_CODE_ROOT);
                        File rootDir = new File(rootPath);
                        fileManager.ensureDir(rootDir);
                        // Only paths inside the code root can be served from the package; any
                        // other missing path is no such file.
                        if (app.common.util.CacheFileUtils.isChildFile(dir, rootDir)) {
                            // The directory is not on disk: list the entries of the loaded package instead
                            if (StreamLoader.packageReader != null) {
                                String packageRealPath = fileService.toRealPath(dirPath);
                                String relativePath = ((FileStorageBase) CommonUtils.getService(FileStorageBase.class)).toRelativePath(packageRealPath);
                                // A leading ./ or / is stripped before the prefix test; for
                                // example ./pages and /pages both become pages.
                                if (relativePath.startsWith("./")) {
                                    relativePath = relativePath.substring(2);
                                } else if (relativePath.startsWith("/")) {
                                    relativePath = relativePath.substring(1);
                                }
                                PackageReader reader = StreamLoader.packageReader;
                                // A set, so several entries under the same child directory add its
                                // name once; for example remainders index/a.js and index/b.js both
                                // add index.
                                HashSet<String> entryNames = new HashSet<>();
                                if (reader != null) {
                                    PackageIndex index = reader.index;
                                    // With no reader or no index the set stays empty and the
                                    // result is no such file.
                                    if (index != null) {
                                        Collection collection = index.entries.keySet();
                                        if (collection != null && !collection.isEmpty()) {
                                            for (String entry : (Collection<String>) collection) {
                                                // The prefix ends with '/', so only entries under
                                                // relativePath match, not a sibling that shares its
                                                // name's start.
                                                if (entry != null && entry.startsWith(relativePath + "/")) {
                                                    String path = URI.create(relativePath).relativize(URI.create(entry)).getPath();
                                                    // Keep only the first path segment of the relativized
                                                    // path, so nested entries yield one child name.
                                                    String[] parts = path.split("/");
                                                    if (parts.length > 0) {
                                                        entryNames.add(parts[0]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                kotlin.jvm.internal.Intrinsics.checkNotNull(entryNames, "StreamLoader.listTTAPKG(\u2026vice.toRealPath(dirPath))");
                                // No matching entry means the directory is absent from the package
                                // as well.
                                if (entryNames.isEmpty()) {
                                    FileResultType type = FileResultType.NO_SUCH_FILE;
                                    result = new FileOpResult(type);
                                } else {
                                    FileResultType type = FileResultType.SUCCESS;
                                    // Names come from a HashSet, so the listed order is not
                                    // defined.
                                    List list = kotlin.collections.CollectionsKt.toList(entryNames);
                                    result = new FileOpResult(type, list);
                                }
                            } else {
                                FileResultType type = FileResultType.NO_SUCH_FILE;
                                result = new FileOpResult(type);
                            }
                        } else {
                            FileResultType type = FileResultType.NO_SUCH_FILE;
                            result = new FileOpResult(type);
                        }
                    }
                }
            }
            // The reply is chosen by the status's ordinal position in FileResultType; each branch
            // below builds the reply for one position.
            int ordinal = result.status.ordinal();
            if (ordinal == 0) {
                // data holds the names for a success result; a null data gives an empty files
                // array.
                Iterable iterable = (Iterable) result.data;
                ApiResult apiResult;
                JSONArray jsonArray;
                if (iterable == null) {
                    apiResult = new ApiResult();
                    jsonArray = new JSONArray();
                } else {
                    jsonArray = new JSONArray();
                    for (String it : (Iterable<String>) iterable) {
                        jsonArray.put(it);
                    }
                    apiResult = new ApiResult();
                }
                // The names are returned under files as a JSON array of strings.
                apiResult.put("files", jsonArray);
                response = handler.buildResponse(apiResult);
            } else if (ordinal == 2) {
                // The message suffix is a space plus dirPath, or empty when dirPath is empty.
                response = handler.buildPermissionDenied(handler.apiName, !TextUtils.isEmpty(dirPath) ? CommonUtils.concat(" ", dirPath) : "");
                kotlin.jvm.internal.Intrinsics.checkNotNull(response, "buildReadPermissionDenie\u2026fStringNotEmpty(dirPath))");
            } else if (ordinal == 10) {
                // Error 21103 formats not a directory with the same path suffix.
                String suffix = !TextUtils.isEmpty(dirPath) ? CommonUtils.concat(" ", dirPath) : "";
                String name = handler.apiName;
                response = CommonUtils.buildError("not a directory%s", new Object[]{suffix}, name, 21103,
                        "buildNotDirectory(FileAp\u2026fStringNotEmpty(dirPath))");
            } else if (ordinal == 11) {
                Throwable th = result.error;
                // A recorded error is logged and part of its stack trace goes into the reply; a
                // missing error, or a null reply, falls back to an empty stack text.
                if (th != null) {
                    FeatureFlagReader.logError("ApiReadDirHandler", th);
                    response = handler.buildNativeException(FeatureFlagReader.stackTraceOf(th, 1, 5));
                    if (response != null) {
                        return response;
                    }
                }
                response = handler.buildNativeException("");
                kotlin.jvm.internal.Intrinsics.checkNotNull(response, "buildReadDirFail(\"\")");
            } else if (ordinal == 4) {
                String name = handler.apiName;
                String suffix = !TextUtils.isEmpty(dirPath) ? CommonUtils.concat(" ", dirPath) : "";
                String responseName = handler.apiName;
                // Error 21102; with api name X and path /a the message is no such file or
                // directory, X /a.
                response = CommonUtils.buildError("no such file or directory, %s%s", new Object[]{name, suffix}, responseName, 21102,
                        "buildNoSuchFile(apiName,\u2026fStringNotEmpty(dirPath))");
            } else {
                // Any other status, including ones this chain does not list, is reported as
                // permission denied with code 21101.
                response = handler.buildPermissionDenied(handler.apiName, !TextUtils.isEmpty(dirPath) ? CommonUtils.concat(" ", dirPath) : "");
                kotlin.jvm.internal.Intrinsics.checkNotNull(response, "buildReadPermissionDenie\u2026fStringNotEmpty(dirPath))");
            }
        } else {
            String name = handler.apiName;
            String suffix = !TextUtils.isEmpty(dirPath) ? CommonUtils.concat(" ", dirPath) : "";
            String responseName = handler.apiName;
            // A dirPath that is absent or not a string gets code 20001; the suffix is always empty
            // here because dirPath is null.
            response = CommonUtils.buildError("permission denied, %s%s", new Object[]{name, suffix}, responseName, 20001,
                    "buildIllegalDirPath(apiN\u2026pty(paramParser.dirPath))");
        }
        return response;
    }

    public ReadDirApiBase(SandboxApiRouter invocation, SandboxApis context) {
        super(invocation, context);
    }
}
