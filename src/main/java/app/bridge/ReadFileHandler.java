/*
 * Serves a file-read API call. It takes filePath and encoding from the parsed parameters and
 * checks read permission. It then reads either a user file from disk through the file manager or a
 * file from the app package, and turns the bytes into text or native buffers. All reading
 * collapses into one Result, and the ordinal of its status picks the response: the data payload,
 * an error built by one of three helper builders, or a native-exception message.
 */
package app.bridge;

import android.text.TextUtils;

import com.bytedance.bdp.FileResultType;
import com.tt.miniapphost.AppBrandLogger;

import java.io.File;

import okio.ByteString;

import org.json.JSONArray;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import miniapp.host.core.file.FileUtils;
import app.common.util.CacheFileUtils;
import app.util2.CommonUtils;

/**
 * Each call works only on its own parameters. The only shared inputs are the context passed to the
 * constructor and the file manager looked up through CommonUtils.
 */
public class ReadFileHandler extends BaseApiHandler {

    @Override
    public final ApiResponse handleApi(ApiParamParser paramParser) {

        String apiName = paramParser.apiName;
        // getParam is asked for a String, but the instanceof check still guards the value. A
        // missing or non-string parameter becomes null.
        Object filePathParam = paramParser.getParam("filePath", String.class);
        String filePath = filePathParam instanceof String ? (String) filePathParam : null;
        Object encodingParam = paramParser.getParam("encoding", String.class);
        String encoding = encodingParam instanceof String ? (String) encodingParam : null;

        ApiResponse response;

        // A null filePath skips reading entirely and answers with a permission-denied response
        // whose path suffix is empty.
        if (filePath != null) {
            FileService fileService = ((ServiceRegistry) this.context).getService(FileService.class);
            // A null encoding is treated like the empty string, which selects the raw-bytes
            // branches below.
            if (encoding == null) {
                encoding = "";
            }
            // A FileService must be registered in the context; without one the handler throws
            // before touching any file.
            if (fileService == null) {
                throw new NullPointerException();
            }

            Result result;
            // An empty path is reported as a read-permission denial, not as a missing file.
            if (TextUtils.isEmpty(filePath)) {
                result = new Result(FileResultType.READ_PERMISSION_DENIED);
            } else {
                FileStorageBase fileManager = (FileStorageBase) CommonUtils.getAppService(
                        "AppbrandApplicationImpl.getInst()", FileStorageBase.class);
                // Permission is checked on the path as the caller gave it, before it is mapped to
                // a real path with toRealPath.
                if (!fileManager.canRead(filePath)) {
                    result = new Result(FileResultType.READ_PERMISSION_DENIED);
                } else if (CacheFileUtils.isUserFilePath(filePath)) {
                    File file = new File(fileManager.toRealPath(filePath));
                    if (!file.exists()) {
                        result = new Result(FileResultType.NO_SUCH_FILE);
                    } else if (!TextUtils.isEmpty(encoding) && !"null".equals(encoding)) {
                        byte[] bytes = FileUtils.readFileBytes(file.getAbsolutePath());
                        String text;
                        try {
                            // base64 and hex are produced by okio's ByteString, and any other name
                            // is looked up as a charset. For the bytes {0x01, 0xAB}, hex gives
                            // "01ab" and base64 gives "Aas=".
                            switch (encoding) {
                                case "base64":
                                    text = ByteString.of(bytes).base64();
                                    break;
                                case "hex":
                                    text = ByteString.of(bytes).hex();
                                    break;
                                default:
                                    text = new String(bytes, FileUtils.charsetOf(encoding));
                                    break;
                            }
                        } catch (Exception e) {
                            AppBrandLogger.stacktrace(6, "ToolUtils", e.getStackTrace());
                            text = null;
                        }
                        if (text != null) {
                            result = new Result(FileResultType.SUCCESS, text);
                        } else {
                            result = new Result(FileResultType.FAIL);
                        }
                    } else {
                        byte[] bytes = FileUtils.readFileBytes(file.getAbsolutePath());
                        // Without an encoding, the bytes are passed on unchanged, and only a null
                        // read counts as failure here.
                        if (bytes != null) {
                            result = new Result(FileResultType.SUCCESS, bytes);
                        } else {
                            result = new Result(FileResultType.FAIL);
                        }
                    }
                } else {
                    byte[] bytes = FileUtils.readPackageFile(filePath);
                    // For package files, a null or zero-length read is reported as NO_SUCH_FILE,
                    // so an empty package file is never returned as data.
                    if (bytes != null && bytes.length != 0) {
                        if (!TextUtils.isEmpty(encoding) && !"null".equals(encoding)) {
                            String text;
                            try {
                                switch (encoding) {
                                    case "base64":
                                        text = ByteString.of(bytes).base64();
                                        break;
                                    case "hex":
                                        text = ByteString.of(bytes).hex();
                                        break;
                                    default:
                                        text = new String(bytes, FileUtils.charsetOf(encoding));
                                        break;
                                }
                            } catch (Exception e) {
                                AppBrandLogger.stacktrace(6, "ToolUtils", e.getStackTrace());
                                text = null;
                            }
                            if (text != null) {
                                result = new Result(FileResultType.SUCCESS, text);
                            } else {
                                result = new Result(FileResultType.FAIL);
                            }
                        } else {
                            result = new Result(FileResultType.SUCCESS, bytes);
                        }
                    } else {
                        result = new Result(FileResultType.NO_SUCH_FILE);
                    }
                }
            }

            // dispatch on the ordinal of the result status
            switch (result.status.ordinal()) {

                // Case labels are compared with ordinal(), so reordering the status enum's
                // constants changes which branch runs. This branch accepts only String or byte[]
                // data and throws for any other type.
                case 0: {
                    boolean z2 = paramParser.returnBuffers;
                    Object data = result.data;
                    ApiResult responseData;

                    JSONArray bufferArray;

                    // Text goes into "data" with a null "__nativeBuffers__". Bytes set "data" to
                    // null and are converted by toBufferArray, with the parser's returnBuffers
                    // flag passed along.
                    if (data instanceof String) {

                        String dataString = (String) data;
                        responseData = new ApiResult();
                        responseData.put("data", dataString);

                        bufferArray = null;

                    } else {
                        if (!(data instanceof byte[])) {
                            throw new RuntimeException("unsupported result data type");
                        }

                        bufferArray = CacheFileUtils.toBufferArray((byte[]) data, z2);
                        responseData = new ApiResult();
                        responseData.put("data", null);

                    }

                    responseData.put("__nativeBuffers__", bufferArray);
                    response = buildResponse(responseData);
                    break;
                }
                // Cases 1 and 2 and the default all build the same "permission denied" message
                // text. Case 1 goes through buildPermissionDenied, while the others go through
                // buildAccessDenied and so use a different error code.
                case 1:
                    response = buildPermissionDenied(
                            this.apiName,
                            !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : ""
                    );
                    break;
                case 2:
                    response = buildAccessDenied(
                            this.apiName,
                            !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : ""
                    );
                    break;
                // The no-such-file message is formatted by buildEvent from the api name and the
                // optional path suffix, under its own error code.
                case 4:
                    response = CommonUtils.buildEvent(
                            "no such file or directory, %s%s",
                            new Object[]{
                                    this.apiName,
                                    !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : ""
                            },
                            this.apiName,
                            21102,
                            "buildNoSuchFile(apiName,\u2026ty(paramParser.filePath))"
                    );
                    break;
                // Only this branch reads result.error. If formatting the throwable yields a
                // response, it is returned at once; otherwise an empty native-exception message is
                // sent.
                case 11: {
                    Throwable error = result.error;

                    if (error != null) {
                        FeatureFlagReader.logError("ApiReadFileHandler", error);
                        response = buildNativeException(FeatureFlagReader.formatThrowable(error, 1, 5));
                        if (response != null) {
                            return response;
                        }
                    }

                    response = buildNativeException("");
                    break;
                }
                default:
                    response = buildAccessDenied(
                            this.apiName,
                            !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : ""
                    );
                    break;
            }

        } else {
            response = buildPermissionDenied(
                    this.apiName,
                    !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : ""
            );
        }

        return response;
    }

    /**
     * Uses the same message text as buildPermissionDenied but reports it under error code 21101
     * through withError.
     */
    public final ApiResponse buildAccessDenied(final String apiName, final String filePath) {
        return ((ApiResponse.Builder) null)
                .withError(this.apiName, String.format("permission denied, %s%s", apiName, filePath), 21101)
                .build();
    }

    /**
     * Wraps the given text in a "native exception stack" message under error code 21103, keyed by
     * this handler's apiName.
     */
    public final ApiResponse buildNativeException(final String errorMessage) {
        return ApiResponse.Builder.create(this.apiName, String.format("native exception stack: %s", errorMessage), 21103).build();
    }

    /**
     * Builds "permission denied, " followed by the apiName argument and the path suffix, under
     * error code 20001. The response itself is keyed by this.apiName, not by the argument.
     */
    public final ApiResponse buildPermissionDenied(final String apiName, final String filePath) {
        return ApiResponse.Builder.create(this.apiName, String.format("permission denied, %s%s", apiName, filePath), 20001).build();
    }

    /**
     * The context passed here is later cast to ServiceRegistry in handleApi, so it must implement
     * that interface.
     */
    public ReadFileHandler(SandboxApiRouter router, SandboxApis context) {
        super(router, context);
    }
}
