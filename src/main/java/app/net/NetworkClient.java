/*
 * Hands out one lazily created NetworkClient whose OkHttpClient is shared through
 * HttpClientProvider, and sends asynchronous GET requests through it. The first construction
 * builds that client with a DNS resolver from a lazy delegate and a device-info interceptor fed
 * the app context and version strings, and later constructions reuse it. fetch passes each url
 * through toServer, which can send all traffic to one configured server.
 */
package app.net;

import android.content.Context;
import android.os.Build;

import app.device.AppContext;
import app.device.DeviceInfo;
import com.app.net.HttpClientProvider;
import net.landevex.DeviceInfoInterceptor;
import net.landevex.ProceedInterceptor;

import com.common.lib.util.CollectionUtils;

import kotlin.Lazy;

import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.List;

public class NetworkClient {
    public OkHttpClient client;

    public static volatile NetworkClient instance;

    public NetworkClient() {
        Context context = AppContext.baseContext;
        String versionCode = DeviceInfo.getVersionCodeString();
        String versionName = DeviceInfo.getEncodedVersionName();
        Lazy dnsDelegate = HttpClientProvider.dnsDelegate;
        Dns dns = (Dns) dnsDelegate.getValue();
        List<Interceptor> interceptors = CollectionUtils.listOf(new DeviceInfoInterceptor(context, versionCode, versionName));

        // 共享的 OkHttpClient 只创建一次
        if (HttpClientProvider.client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.dns(dns);

            // Interceptors run in the order they are added, so ProceedInterceptor always comes
            // before the device-info interceptor.
            builder.addInterceptor(new ProceedInterceptor());
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }

            // Android 5.0 以下手动指定连接规格
            if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.LOLLIPOP) {
                builder.connectionSpecs(CollectionUtils.listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS));
            }
            // Later constructions find this field set and skip the block, so the builder settings
            // above take effect only once.
            HttpClientProvider.client = builder.build();
        }

        this.client = HttpClientProvider.client;
    }

    public static NetworkClient getInstance () {
        // The second null test inside the lock stops two threads that both saw null from each
        // building an instance.
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient();
                }
            }
        }
        return instance;
    }

    /**
     * The callback runs on an OkHttp worker thread, not on the UI thread.
     */
    public void fetch(String url, Callback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(toServer(url));
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * The setting "idiom.server" (a base url such as http://127.0.0.1:8080) sends every request to
     * that server, keeping the path and query; unset, the url is used as it is.
     */
    static String toServer(String url) {
        HttpUrl server = HttpUrl.parse(System.getProperty("idiom.server", ""));
        HttpUrl target = HttpUrl.parse(url);
        if (server == null || target == null) {
            return url;
        }
        // Only scheme, host and port are swapped. With an http server setting on port 8080, an
        // https target with path /a and query b=1 becomes an http request to that server on 8080
        // for /a?b=1.
        return target.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }
}
