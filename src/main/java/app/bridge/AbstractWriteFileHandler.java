/*
 * Serves writeFile synchronously. It reads filePath, encoding, string data and an optional
 * native-buffer array. When the string data is empty, the native buffers are decoded instead. The
 * virtual path is checked for write permission and resolved to a real file whose parent directory
 * must already exist. Bytes or text are written under a size limit. Each step's outcome is stored
 * as a TypedResult, and the code's enum position picks the response builder.
 */
package app.bridge;

import android.text.TextUtils;

import com.bytedance.bdp.FileResultType;
import com.tt.miniapphost.AppBrandLogger;

import buffer.core.codec.NativeBufferCodec;
import app.bridge2.ServiceRegistry;
import miniapp.host.core.file.FileUtils;
import app.util2.CommonUtils;

import java.io.File;

import org.json.JSONArray;

/**
 * writeFile 接口
 */
public abstract class AbstractWriteFileHandler extends BaseApiHandler {
    public AbstractWriteFileHandler(SandboxApiRouter paramSandboxApiRouter, SandboxApis apiInfoEntity) {
        super(paramSandboxApiRouter, apiInfoEntity);
    }

    @Override
    public final ApiResponse handleApi(ApiParamParser paramParser) {
        String str = paramParser.apiName;

        // req
        Object filePathObj = paramParser.getParam("filePath", String.class);
        String filePath = null;
        if (filePathObj instanceof String) filePath = (String) filePathObj;

        Object encodingObj = paramParser.getParam("encoding", String.class);
        // Both values default to "utf-8". charsetName takes encoding only when encoding is
        // non-null.
        String charsetName = "utf-8";
        String encoding = "utf-8";
        if (encodingObj instanceof String) encoding = (String) encodingObj;

        Object dataObj = paramParser.getParam("data", String.class);
        String str1 = null;
        Object data = null;
        // Data stays null unless the parameter is a String.
        boolean bool = dataObj instanceof String;
        if (bool) {
            str1 = (String) dataObj;
            data = str1;
        }

        Object nativeBuffersObj = paramParser.getParam("__nativeBuffers__", JSONArray.class);
        JSONArray nativeBuffers = null;
        if (nativeBuffersObj instanceof JSONArray) nativeBuffers = (JSONArray) nativeBuffersObj;

        // The cast requires the concrete class to be WriteFileHandler; the apiName and builders
        // are taken from that instance.
        WriteFileHandler handler = (WriteFileHandler) this;
        // A missing or non-string filePath skips all file work and goes straight to the
        // illegal-path response.
        if (filePath != null) {
            FileService fileService = ((ServiceRegistry) handler.apiRuntime).getService(FileService.class);
            boolean nativeBufferMode = paramParser.nativeBufferMode;
            // Only null or empty string data is replaced by decoded native buffers. The decoded
            // value's type decides which write branch runs below.
            if (TextUtils.isEmpty(str1)) {
                if (nativeBuffers != null) {
                    data = NativeBufferCodec.decode(nativeBuffers, nativeBufferMode);
                } else {
                    data = str1;
                }
            }
            if (encoding != null) {
                charsetName = encoding;
            }
            if (fileService == null) {
                throw new NullPointerException();
            }

            TypedResult result;
            // A present but empty path is reported as PARAM_ERROR without consulting storage.
            if (TextUtils.isEmpty(filePath)) {
                result = new TypedResult(FileResultType.PARAM_ERROR);
            } else {
                FileStorageBase pathService = (FileStorageBase) CommonUtils.getInstService("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
                // Permission is judged on the virtual path before it is mapped to a real path.
                if (!pathService.canWrite(filePath)) {
                    result = new TypedResult(FileResultType.WRITE_PERMISSION_DENIED);
                } else {
                    File file = new File(pathService.getRealPath(filePath));
                    File parentFile = file.getParentFile();
                    // Missing parent directories are not created; the result is NO_SUCH_FILE
                    // instead.
                    if (parentFile != null && parentFile.exists()) {
                        FileService sizeChecker = (FileService) CommonUtils.getInstService("AppbrandApplicationImpl.getInst()", FileService.class);
                        try {
                            if (data instanceof byte[]) {
                                // The limit is checked on the raw byte count before anything is
                                // written.
                                if (!sizeChecker.isWithinSizeLimit(((byte[]) data).length)) {
                                    result = new TypedResult(FileResultType.OVER_SIZE);
                                } else if (FileUtils.writeBytes(file.getAbsolutePath(), (byte[]) data)) {
                                    result = new TypedResult(FileResultType.SUCCESS);
                                } else {
                                    result = new TypedResult(FileResultType.FAIL);
                                }
                            } else if (data instanceof String) {
                                // The size limit is checked on UTF-8 bytes, while the write
                                // itself uses charsetName.
                                byte[] bytes = ((String) data).getBytes(kotlin.text.Charsets.UTF_8);
                                if (!sizeChecker.isWithinSizeLimit(bytes.length)) {
                                    result = new TypedResult(FileResultType.OVER_SIZE);
                                } else if (FileUtils.writeString(file.getAbsolutePath(), (String) data, charsetName)) {
                                    result = new TypedResult(FileResultType.SUCCESS);
                                } else {
                                    result = new TypedResult(FileResultType.FAIL);
                                }
                            } else {
                                // Data that is neither bytes nor a String, including null when no
                                // data or buffers were sent, yields SUCCESS without writing.
                                result = new TypedResult(FileResultType.SUCCESS);
                            }
                        } catch (Exception e) {
                            AppBrandLogger.e("CommandWriteFileHandler", e);
                            result = new TypedResult(FileResultType.FAIL);
                            result.throwable = e;
                        }
                    } else {
                        result = new TypedResult(FileResultType.NO_SUCH_FILE);
                    }
                }
            }

            // Cases depend on the declaration order of FileResultType constants, so reordering
            // that enum changes which response each outcome gets. Positions not listed fall to
            // default.
            switch (result.code.ordinal()) {
                default:
                    return handler.buildWritePermissionDenied(handler.apiName, !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : "");
                case 1:
                    return handler.buildIllegalFilePath(handler.apiName, !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : "");
                case 0:
                    return AbsApiHandler.buildSuccess(handler, null, 1, null);
                case 3:
                    return handler.buildWritePermissionDenied(handler.apiName, !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : "");
                case 6:
                    String str0 = handler.apiName;
                    // Fixed message with error code 21103; filePath is not included.
                    return CommonUtils.buildEvent("user dir saved file size limit exceeded", new Object[0], str0, 21103, "buildOverSize()");
                case 4:
                    String str3;
                    String str2 = handler.apiName;
                    if (!TextUtils.isEmpty(filePath)) {
                        str3 = CommonUtils.concatStrings(" ", filePath);
                    } else {
                        str3 = "";
                    }
                    // Error code 21102; the format fills in apiName followed by the path suffix.
                    return CommonUtils.buildEvent("no such file or directory, %s%s", new Object[]{str2, str3}, handler.apiName, 21102, "buildNoSuchFile(apiName,\u2026StringNotEmpty(filePath))");
                case 11:
                    // When a throwable was recorded, it is logged and part of its stack is put
                    // into the message. Without one, or if the builder returns null, the stack
                    // text is empty.
                    Throwable paramThrowable = result.throwable;
                    if (paramThrowable != null) {
                        LogUtil.logError("ApiWriteFileHandler", paramThrowable);
                        ApiResponse localObject = handler.buildWriteFileFail(LogUtil.getStackInfo(paramThrowable, 1, 5));
                        if (localObject != null) {
                            return localObject;
                        }
                    }
                    return handler.buildWriteFileFail("");
            }
        } else {
            // filePath is always null on this branch, so the suffix is always "".
            return handler.buildIllegalFilePath(handler.apiName, !TextUtils.isEmpty(filePath) ? CommonUtils.concatStrings(" ", filePath) : "");
        }
    }

    /**
     * Uses the handler's own apiName field for the response. s0 only appears inside the
     * "permission denied" text, with error code 20001.
     */
    public final ApiResponse buildIllegalFilePath(String s0, String s1) {
        return ApiResponse.Builder.create(apiName, String.format("permission denied, %s%s", s0, s1), 20001).build();
    }

    /**
     * Error code 21104, with s0 inserted as the stack text.
     */
    public final ApiResponse buildWriteFileFail(String s0) {
        return ApiResponse.Builder.create(apiName, String.format("native exception stack: %s", s0), 21104).build();
    }

    /**
     * Same message as buildIllegalFilePath but with error code 21101.
     */
    public final ApiResponse buildWritePermissionDenied(String s1, String s2) {
        return ApiResponse.Builder.create(apiName, String.format("permission denied, %s%s", s1, s2), 21101).build();
    }
}
