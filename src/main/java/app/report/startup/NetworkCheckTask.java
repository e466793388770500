/*
 * Runs in the background to probe reachability for a URL and report the findings as a
 * "__DC_Network_Status__" event. It records the resolved host and IP and whether the target's port
 * 80 is open. When the target's port is closed or its host is unresolved, it also records whether
 * the reference host's port 80 is open. The event value is 1 when the device reports an available
 * network. If the event cannot be built, nothing is sent.
 */
package app.report.startup;

import android.content.Context;

import ad.report.util.BackgroundTask;
import ad.report.util.ReportUtil;
import report.config.CommonUtil;

import com.qihoo.sdk.report.QHStatAgent;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 网络探测和端口探测
 */
public final class NetworkCheckTask extends BackgroundTask {

    public final Context context;
    public final String url;

    public NetworkCheckTask(Context context, String url) {
        super(true);

        this.context = context;
        this.url = url;
    }

    /** The reference host whose port 80 is probed; the setting "stats.reference.host" points it at another host. */
    static String referenceHost() {
        return System.getProperty("stats.reference.host", "www.reference-host.example");
    }

    @Override
    public void runTask() throws Throwable {

        //参照主机80端口是否可达
        String port360 = "1";
        //解析后的网址
        String host = null;
        //目标主机80端口是否可达
        String port = null;
        //解析后的IP地址
        String ip;

        boolean available = false;


        // port360 starts as "1" and becomes "0" only when the reference probe fails; it is null
        // when the target's port is open, since the reference is then not probed. For example, an
        // unresolvable target with a reachable reference gives ip null, port null, port360 "1".
        try {

            //判断当前网络是不是可用
            available = CommonUtil.isNetworkAvailable(context);

            URL target = new URL(url);
            host = target.getHost();

            InetSocketAddress addr = new InetSocketAddress(target.getHost(), 80);

            // getAddress is null when the host name did not resolve, which leads to the
            // reference-only probe below.
            if (addr.getAddress() != null) {

                ip = addr.getAddress().getHostAddress();

                port = ReportUtil.isPortOpen(target.getHost()) ? "1" : "0";

                if (port.equals("0")) {
                    if (!ReportUtil.isPortOpen(referenceHost())) {
                        port360 = "0";
                    }
                } else {
                    port360 = null;
                }
            } else {
                if (!ReportUtil.isPortOpen(referenceHost())) {
                    port360 = "0";
                }
                port = null;
                ip = null;
            }
        } catch (Throwable t) {

            CommonUtil.logError("NetworkCheck", "", t);

            if (!ReportUtil.isPortOpen(referenceHost())) {
                port360 = "0";
            }

            // A thrown error, such as a malformed URL, sets ip to "err"; host and port keep
            // whatever was set before the failure.
            ip = "err";
        }


        CommonUtil.logDebug("NetworkCheck", "检测完成");

        JSONObject body = null;

        try {
            HashMap<String, Object> info = new HashMap<String, Object>();
            info.put("ip", ip);
            info.put("host", host);
            info.put("port", port);
            info.put("port360", port360);

            // Null values are allowed in info; the event value is 1 if the network was available,
            // else 0, and the timestamp is taken now.
            body = ReportUtil.buildEvent(context, "__DC_Network_Status__", null, info, available ? 1 : 0, null, null, System.currentTimeMillis());

        } catch (Throwable t) {
            CommonUtil.logError("NetworkCheck", "", t);
        }

        if (body == null) {
            return;
        }

        ReportUtil.sendEventReport(context, body, false, QHStatAgent.DataUploadLevel.L5);
    }
}
