/*
 * Mirrors network calls as devtools Network events sent over the debug session's channel. Requests
 * with a non-empty remoteDebug value are reported when remote debugging is enabled; those with an
 * empty or absent value count as inner calls and pass through unreported. For a reported call,
 * requestWillBeSent is sent with the body captured through RequestBodyRecord and
 * RequestBodyRecorder, and responseReceived follows once a response exists. The response body is
 * then wrapped so that reading it copies the bytes into a private file named after the request id,
 * decoded when needed. ReplayResponseBody hands that wrapped stream back to the caller.
 */
package app.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64OutputStream;

import app.host.debug.MiniAppSession;
import com.bytedance.bdp.ResourceTypeResolver;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.InflaterOutputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供调试网络请求的拦截器，用于发送devtools协议的网络相关事件
 */
public class NetworkDebugInterceptor implements i.s {

    public final ViewInfoProvider manager = DevToolsManager.getInstance();

    @Override
    public i.b0 a(i.s.a chain) throws IOException {
        // The shared counter gives every intercepted call a distinct id, inner calls included. The
        // same id ties together the sent, received and failed events and names the body file.
        String requestId = String.valueOf(((DevToolsManager) manager).requestIdCounter.getAndIncrement());
        i.h0.f.f_2 chain2 = (i.h0.f.f_2) chain;
        i.x request = chain2.f;

        //  判断是否是内部调用
        boolean isInnerRequest = false;
        String inner = request.c_4.a("remoteDebug");
        if (TextUtils.isEmpty(inner)) {
            isInnerRequest = true;
        } else {
            //移除remoteDebug标记，避免发送给服务端
            i.x.a rem = new i.x.a(request);
            rem.c_4.a("remoteDebug");
            request = rem.a();
        }
        AppBrandLogger.d("NetworkDebugInterceptor", "url: ", request.a_4, "isInnerRequest: ", isInnerRequest);

        // 以下不记录内部调用
        RequestBodyRecorder bodyRecorder = null;
        // bodyRecorder stays null for inner calls and when debugging is off, which later skips the
        // dataReceived report.
        if (MiniAppSession.getInstance().remoteDebugEnabled && !isInnerRequest) {
            // 发送请求发送数据的devtool消息
            JSONObject message = new JSONObject();
            bodyRecorder = new RequestBodyRecorder(manager, requestId);
            RequestBodyRecord extended = new RequestBodyRecord(requestId, request, bodyRecorder);

            // 请求的url
            String url;
            // 发送的内容
            String postData = null;
            // 请求方法
            String method;
            // 请求头
            JSONObject headers;
            i.x sentRequest = extended.request;
            url = sentRequest.a_4.h;
            method = sentRequest.b;
            headers = DevToolsManager.toHeadersJson(extended);
            try {
                // A failure while reading the body, whether an IOException or running out of
                // memory, only leaves postData null. The event is still sent, just without a body.
                byte[] body = extended.readBody();
                if (body != null) {
                    postData = new String(body, Charset.forName("UTF-8"));
                }
            } catch (IOException | OutOfMemoryError e) {
                // ignore
            }

            try {
                message.put("method", "Network.requestWillBeSent");

                JSONObject params = new JSONObject();
                params.put("requestId", extended.requestId);
                params.put("frameId", "1");
                params.put("loaderId", "1");
                params.put("documentURL", extended.request.a_4.h);

                JSONObject request1 = new JSONObject();
                request1.put("url", url);
                request1.put("method", method);
                request1.put("headers", headers);
                // Bodies of 2 * 1024 * 1024 = 2,097,152 characters or more are left out. The limit
                // counts decoded chars, not bytes.
                if (postData != null && postData.length() < (2 * 1024 * 1024)) {
                    request1.put("postData", postData);
                }
                params.put("request", request1);

                // 开机以来的时间，以秒为单位，精确到毫秒
                double time = SystemClock.elapsedRealtime();
                // elapsedRealtime gives milliseconds, so dividing by 1e3 turns 123456 ms into
                // 123.456 seconds.
                time /= 1e3;
                params.put("timestamp", time);

                JSONObject initiator = new JSONObject();
                initiator.put("type", com.bytedance.bdp.InitiatorType.SCRIPT);
                params.put("initiator", initiator);

                params.put("type", "Other");
                // org.json's put with a null value stores no entry, so redirectResponse does not
                // appear in the sent JSON.
                params.put("redirectResponse", null);

                message.put("params", params);
                MiniAppSession.getInstance().debugChannel.send(message.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        i.b0 response;
        try {
            // A failure is reported whenever remote debugging is enabled, even for inner calls.
            // The exception is then rethrown so the caller still sees the original error.
            response = chain2.a(request, chain2.b, chain2.c_4, chain2.d);
        } catch (IOException e) {
            // 发送请求失败的devtool消息
            if (MiniAppSession.getInstance().remoteDebugEnabled) {
                ((DevToolsManager) manager).reportRequestFailed(requestId, e.toString());
            }
            throw e;
        }

        // Inner calls, and any call made while debugging is off, return the response untouched,
        // with no response event and no body copy.
        if (!MiniAppSession.getInstance().remoteDebugEnabled || isInnerRequest) {
            // 忽略
            return response;
        }

        // 发送请求收到数据的devtool消息
        if (bodyRecorder != null && bodyRecorder.decodedOutput != null) {
            // finish runs before the sizes are read. The report gives the decoded buffer size and
            // the byte count seen before decoding.
            bodyRecorder.finish();
            ((DevToolsManager) bodyRecorder.reporter).reportDataReceived(bodyRecorder.requestId, bodyRecorder.decodedOutput.size(), (int) bodyRecorder.encodedCounter.count);
        }
        i.h0.e.d_2 connection = chain2.d;
        // A connection is required here because its hashCode becomes the connectionId in the
        // event.
        if (connection == null) {
            throw new IllegalStateException(
                    "No connection associated with this request; did you use addInterceptor instead of addNetworkInterceptor?");
        }

        // 请求的url
        String url;
        // 响应状态码
        int status;
        // 状态码的描述
        String statusMessage;
        // 请求头
        JSONObject headers;
        // mimeType
        String mimeType;
        // connection对应的hashcode
        int connectionId;
        // 是否是从磁盘中加载的
        boolean fromDiskCache;

        DevToolsManager devToolsManager = (DevToolsManager) manager;
        url = request.a_4.h;
        status = response.c_4;
        statusMessage = response.d;
        headers = new JSONObject();

        // The header array stores pairs flat, with the name at 2i and the value at 2i+1. A
        // repeated name joins its values with a newline, so two Set-Cookie values a and b become
        // "a\nb".
        for (int i = 0, size = response.f.b(); i < size; i++) {
            String name = response.f.a_4[i * 2], value = response.f.a_4[i * 2 + 1];
            try {
                if (headers.has(name)) {
                    value = headers.getString(name) + '\n' + value;
                }
                headers.put(name, value);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        String contentType = response.f.a("Content-Type");
        if (contentType == null) {
            contentType = null;
        }
        mimeType = "application/octet-stream";
        if (contentType != null) {
            // 取用类型解析器，并去掉Content-Type中的参数部分
            devToolsManager.getResourceTypeResolver();
            // Parameters are dropped from the content type, so "text/html; charset=utf-8" becomes
            // "text/html". With no Content-Type at all, mimeType stays application/octet-stream.
            int semicolonIndex = contentType.indexOf(';');
            if (semicolonIndex >= 0) {
                mimeType = contentType.substring(0, semicolonIndex);
            } else {
                mimeType = contentType;
            }
        }

        // The id is the connection's hashCode, so calls over the same connection object report the
        // same connectionId.
        connectionId = connection.hashCode();
        fromDiskCache = response.i_3 != null;

        JSONObject message = new JSONObject();
        try {
            message.put("method", "Network.responseReceived");

            JSONObject params = new JSONObject();
            params.put("requestId", requestId);
            params.put("frameId", "1");
            params.put("loaderId", "1");
            // Json消息是需要发送给chrome使用的，需要遵守chrome的协议，时间单位为秒，精确度到毫秒
            double time = SystemClock.elapsedRealtime();
            time /= 1e3;
            params.put("timestamp", time);

            JSONObject responseJson = new JSONObject();
            responseJson.put("url", url);
            responseJson.put("status", status);
            responseJson.put("statusText", statusMessage);
            responseJson.put("headers", headers);
            responseJson.put("mimeType", mimeType);
            responseJson.put("connectionReused", false);
            responseJson.put("connectionId", connectionId);
            responseJson.put("fromDiskCache", fromDiskCache);
            params.put("response", responseJson);

            // 请求资源的类型
            ResourceTypeResolver resolver = devToolsManager.getResourceTypeResolver();
            ResourceTypeResolver.ResourceType resourceType;
            if (contentType != null) {
                // The resolver receives the full Content-Type including its parameters, unlike
                // mimeType, which was trimmed above.
                resourceType = resolver.resolve(contentType);
            } else {
                resourceType = ResourceTypeResolver.ResourceType.OTHER;
            }
            params.put("type", resourceType);

            message.put("params", params);
            MiniAppSession.getInstance().debugChannel.send(message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        };

        // 发送响应体数据
        // 从body中读取mimeType和body
        i.d0 body = response.g;
        i.t mediaType = null;
        InputStream responseBody = null;
        if (body != null) {
            mediaType = body.n();
            responseBody = body.b();
        }

        // 取出mimeType和contentEncoding
        String respMimeType = mediaType != null ? mediaType.a_4 : null;
        String contentEncoding = response.f.a("Content-Encoding");
        if (contentEncoding == null) {
            contentEncoding = null;
        }
        // When there is no body stream, the callback completes at once and the original response
        // is returned unchanged.
        ResponseReadCallback readCallback = new ResponseReadCallback(manager, requestId);

        if (responseBody == null) {
            readCallback.onComplete();
        } else {
            final OutputStream cmdOutputStream;
            ResourceTypeResolver.ResourceType resourceType;
            if (respMimeType != null) {
                resourceType = devToolsManager.getResourceTypeResolver().resolve(respMimeType);
            } else {
                resourceType = null;
            }
            final boolean isImage = resourceType != null && resourceType == ResourceTypeResolver.ResourceType.IMAGE;
            try {
                // The context holder is created lazily, once, on the shared manager and reused by
                // later calls.
                if (devToolsManager.contextHolder == null) {
                    devToolsManager.contextHolder = new ContextHolder2(AppbrandContext.getInst().getApplicationContext());
                }

                cmdOutputStream = devToolsManager.contextHolder.appContext.openFileOutput("network-response-body-" + requestId, Context.MODE_PRIVATE);
                // The first byte of the file flags the body type: 1 for an image, 0 for anything
                // else. Image bytes that follow are Base64 encoded, while other bodies are written
                // raw.
                cmdOutputStream.write(isImage ? 1 : 0);

                OutputStream cmdTeed =
                        isImage ? new Base64OutputStream(cmdOutputStream, 0) : cmdOutputStream;

                CountingOutputStream compressedSizeCounter = null;
                // Only the exact values "gzip" and "deflate" add a decoder. compressedSizeCounter
                // counts the encoded bytes before the decoder writes decoded bytes to the file.
                // Any other encoding is copied as it arrives.
                if (contentEncoding != null) {
                    final boolean gzip = "gzip".equals(contentEncoding);
                    final boolean deflate = "deflate".equals(contentEncoding);
                    if (gzip || deflate) {
                        compressedSizeCounter = new CountingOutputStream(cmdTeed);
                        cmdTeed = gzip ? GunzippingOutputStream.create(compressedSizeCounter) :
                                new InflaterOutputStream(compressedSizeCounter);
                    }
                }
                // The body stream is replaced only after the whole output chain is built. If
                // opening or writing the file throws an IOException, the original stream is kept
                // and still wrapped below, just without a copy.
                responseBody = new ProgressTeeInputStream(responseBody, cmdTeed, compressedSizeCounter, readCallback);
            } catch (IOException ignored) {
            }
        }

        // responseBody is null only when the response had no body, and in that case the response
        // is returned as it is.
        if (responseBody != null) {
            i.b0.a builder = new i.b0.a(response);
            builder.g = new ReplayResponseBody(body, responseBody);
            return builder.a();
        }
        return response;
    }

    /**
     * Pairs a request with its id and recorder, and exposes the request headers by index for
     * DevToolsManager.toHeadersJson.
     */
    public static class RequestBodyRecord implements ViewInfoProvider.ExtendedInfo {
        public final String requestId;
        public final i.x request;
        public RequestBodyRecorder recorder;

        public RequestBodyRecord(String requestId, i.x request, RequestBodyRecorder recorder) {
            this.requestId = requestId;
            this.request = request;
            this.recorder = recorder;
        }

        /**
         * Returns null when the request has no body. Otherwise it writes the body through a sink,
         * then a byte counter, then a gzip or deflate decoder chosen by the request's
         * Content-Encoding, and finally into a memory buffer, returning the decoded bytes. It also
         * stores the counter and buffer on the recorder, and the interceptor later uses them for
         * the dataReceived report.
         */
        public byte[] readBody() throws IOException {
            i.x req = request;
            i.a0 body = req.d;
            if (body == null) {
                return null;
            }
            RequestBodyRecorder bodyRecorder = this.recorder;
            String contentEncoding = req.c_4.a("Content-Encoding");
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // 按Content-Encoding解压后写入缓冲区
            OutputStream decoded = "gzip".equals(contentEncoding) ? GunzippingOutputStream.create(buffer)
                    : "deflate".equals(contentEncoding) ? new InflaterOutputStream(buffer) : buffer;
            // The counter sits before the decoder, so encodedCounter.count measures the bytes as
            // encoded rather than as decoded.
            CountingOutputStream counter = bodyRecorder.encodedCounter = new CountingOutputStream(decoded);
            bodyRecorder.decodedOutput = buffer;
            BufferedSink sink = Okio.buffer(Okio.sink(counter));
            try {
                body.a(sink);
            } finally {
                // Closing the sink in finally flushes the chain even when writing the body throws.
                sink.close();
            }
            RequestBodyRecorder current = this.recorder;
            // finish runs before toByteArray so the returned bytes come from the finished output.
            current.finish();
            return current.decodedOutput.toByteArray();
        }

        @Override
        public int getCount() {
            // The header count is the number of name/value pairs. getName and getDescription index
            // the flat array at 2i and 2i+1 for pair i.
            return request.c_4.b();
        }

        @Override
        public String getName(int index) {
            return request.c_4.a_4[index * 2];
        }

        @Override
        public String getDescription(int index) {
            return request.c_4.a_4[index * 2 + 1];
        }
    }

    /**
     * Keeps the content type and length of the original body but serves the wrapped stream.
     * Whoever reads the body therefore also drives the copy into the debug file.
     */
    public static class ReplayResponseBody extends i.d0 {
        public final i.d0 delegate;
        public final BufferedSource bufferedSource;

        public ReplayResponseBody(i.d0 delegate, InputStream body) {
            this.delegate = delegate;
            this.bufferedSource = Okio.buffer(Okio.source(body));;
        }

        @Override
        public i.t n() {
            return delegate.n();
        }

        @Override
        public long g() {
            return delegate.g();
        }

        @Override
        public BufferedSource o() {
            return bufferedSource;
        }
    }

}
