// Stand-in for the mini-app runtime's request service: a game's request and upload tasks run with okhttp, each under an id
// of its own that is answered at once, and a running task can be aborted. A request task ends in its RequestCallback, an
// upload in its UploadTaskListener; an upload sends its file through ProgressTeeInputStream, which counts the bytes sent.
// Called members only.
package app.bridge;

import app.bridge.service.protocol.request.http.callback.RequestCallback;
import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import app.bridge2.net.upload.task.callback.UploadTaskListener;
import app.bridge2.net.upload.task.callback.UploadTaskResult;
import app.net.http.HttpRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

import org.json.JSONObject;

public class RequestService extends app.bridge2.context.AbstractContext<ServiceRegistry> {
    /** The one client of the runtime's network tasks. */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private static final AtomicInteger IDS = new AtomicInteger();
    private final Map<Integer, Call> calls = new ConcurrentHashMap<>();

    public RequestService(ServiceRegistry registry) {
        super(registry);
    }

    /** Starts the task under a new id, which it returns. */
    public int request(final HttpRequest.RequestTask task, final RequestCallback callback) {
        task.requestTaskId = IDS.incrementAndGet();
        String method = task.method.toUpperCase(Locale.ROOT);
        RequestBody body = "GET".equals(method) || "HEAD".equals(method) ? null
                : RequestBody.create(null, task.data == null ? "" : task.data);
        start(task.requestTaskId, headers(new Request.Builder().url(task.url), task.header).method(method, body), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(task.requestTaskId);
                if (call.isCanceled()) {
                    callback.onTaskAbort(task);
                    return;
                }
                HttpRequest.RequestResult result = new HttpRequest.RequestResult();
                result.requestTaskId = task.requestTaskId;
                result.responseType = task.responseType;
                result.throwable = e;
                callback.onRequestResult(result);
            }

            @Override
            public void onResponse(Call call, Response response) {
                HttpRequest.RequestResult result = new HttpRequest.RequestResult();
                try {
                    if ("arraybuffer".equals(task.responseType)) {
                        result.nativeBuffers = response.body().bytes();
                    } else {
                        result.data = response.body().string();
                    }
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                calls.remove(task.requestTaskId);
                result.requestTaskId = task.requestTaskId;
                result.responseType = task.responseType;
                result.success = true;
                result.statusCode = response.code();
                result.header = new ApiResult();
                for (String name : response.headers().names()) {
                    ((ApiResult) result.header).put(name, response.header(name));
                }
                callback.onRequestResult(result);
            }
        });
        return task.requestTaskId;
    }

    /** Starts an upload of file as the form part name, beside the form's fields, under a new id, which it returns. */
    public int upload(String url, JSONObject header, JSONObject formData, String name, final File file,
                      final UploadTaskListener listener) {
        final int id = IDS.incrementAndGet();
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Iterator<String> keys = formData == null ? null : formData.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            form.addFormDataPart(key, formData.optString(key));
        }
        form.addFormDataPart(name, file.getName(), new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                ByteCounter sent = new ByteCounter(sink.outputStream());
                TransferStats stats = new TransferStats();
                try (InputStream in = new ProgressTeeInputStream(new FileInputStream(file), sent, sent, stats)) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // the stream copies what it reads into the request
                    }
                }
                // the tee stops copying at a failed write instead of failing, so a short count fails the upload
                if (stats.writtenBytes != file.length()) {
                    throw new IOException("upload fail: " + stats.writtenBytes + " of " + file.length() + " bytes sent");
                }
            }
        });
        start(id, headers(new Request.Builder().url(url), header).post(form.build()), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(id);
                UploadTaskResult result = new UploadTaskResult();
                result.uploadTaskId = id;
                if (call.isCanceled()) {
                    result.errMsg = "abort";
                } else {
                    result.throwable = e;
                }
                listener.onResult(result);
            }

            @Override
            public void onResponse(Call call, Response response) {
                UploadTaskResult result = new UploadTaskResult();
                try {
                    result.data = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                calls.remove(id);
                result.uploadTaskId = id;
                result.success = true;
                result.statusCode = response.code();
                listener.onResult(result);
            }
        });
        return id;
    }

    /** Aborts the running task with the id; its end then tells of the abort. Nothing happens for an unknown id. */
    public void abort(int taskId) {
        Call call = calls.remove(taskId);
        if (call != null) {
            call.cancel();
        }
    }

    private void start(int taskId, Request.Builder request, Callback callback) {
        Call call = CLIENT.newCall(request.build());
        calls.put(taskId, call);
        call.enqueue(callback);
    }

    /** The task's header, a JSON object of names and values, on the request. */
    public static Request.Builder headers(Request.Builder request, JSONObject header) {
        for (Iterator<String> names = header == null ? null : header.keys(); names != null && names.hasNext(); ) {
            String name = names.next();
            request.header(name, header.optString(name));
        }
        return request;
    }
}
