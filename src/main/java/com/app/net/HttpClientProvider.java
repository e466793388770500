package com.app.net;

import kotlin.Lazy;
import kotlin.LazyKt;
import net.zalrorix.DnsDefaults;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient the app shares and the resolver it is built with.
 */
public class HttpClientProvider {

    /** Built once by the first NetworkClient. */
    public static OkHttpClient client;

    /** The resolver set on DnsDefaults, else the system's. */
    public static Lazy<Dns> dnsDelegate = LazyKt.lazy(() -> DnsDefaults.dns != null ? DnsDefaults.dns : Dns.SYSTEM);
}
