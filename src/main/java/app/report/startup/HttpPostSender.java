/*
 * Sends a report body by HTTP POST and turns the response into a SendResult, where success means a
 * 2xx status. The URL is the update URL while ReportSender.enabled is set, otherwise the stat URL;
 * a success clears that flag, so later sends use the stat URL. A non-2xx status or a thrown error
 * submits a report task for the URL once, and canRetry blocks further submissions until a send
 * succeeds again.
 */
package app.report.startup;

import android.content.Context;

import ad.report.util.ReportUtil;
import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.MetaDataUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

/**
 * http post正文内容的发送方式
 */
public final class HttpPostSender implements UploadSender {

    public static HttpPostSender instance;
    /**
     * Per-instance gate: cleared when a failed send submits a report task, set again by the next
     * success.
     */
    public boolean canRetry = true;
    /**
     * Static and never changed in this class, so getStatus returns 0 unless other code sets it.
     */
    public static int retryCount = 0;


    @Override
    public SendResult send(Context context, String body) throws IOException {
        CommonUtil.logDebug("QHHttpPost", "send http request : data: " + body);

        SendResult result = new SendResult();

        String url = ReportSender.enabled ? GlobalConfig.updateUrl : GlobalConfig.statUrl;

        HttpURLConnection conn = null;

        boolean isSockNameError = false;
        try {

            //post请求
            conn = CommonUtil.openConnection(url, "POST", body, "UTF-8");

            //获得请求状态码
            int statusCode = conn.getResponseCode();

            CommonUtil.logDebug("Network", "post:" + statusCode);

            //根据http协议状态码判断是否成功
            result.success = (statusCode >= 200 && statusCode < 300);

            // error holds the status code as text even on success, for example "200".
            result.error = String.valueOf(statusCode);

            if (result.success) {
                ReportSender.enabled = false;

                // Resolves the URL's host and stores its IP under "LastIP"; the port is unused. If
                // resolution fails, getAddress is null and nothing is stored.
                InetSocketAddress addr = new InetSocketAddress(new URL(url).getHost(), 80);

                //请求成功更新ip
                if (addr.getAddress() != null) {
                    String primaryServerIP = addr.getAddress().getHostAddress();
                    MetaDataUtil.putString(context, "LastIP", primaryServerIP);
                }
                canRetry = true;
            } else if (canRetry) {
                ReportUtil.submitReportTask(context, url);
                canRetry = false;
            }
        } catch (AssertionError ae) {
            try {
                // A "getsockname failed" AssertionError with a cause is rethrown as IOException;
                // other AssertionErrors propagate unchanged. The connection is closed either way.
                if (ae.getCause() != null && ae.getMessage() != null && ae.getMessage().contains("getsockname failed")) {
                    isSockNameError = true;
                }
                if (isSockNameError) {
                    throw new IOException(ae.getMessage());
                } else {
                    throw ae;
                }
            } finally {
                if (conn != null) {

                    try {
                        conn.getInputStream().close();
                    } catch (Throwable tt) {
                    }
                    conn.disconnect();
                }
            }

        } catch (Throwable t) {
            try {
                // Any other failure is logged and returned as a failed result carrying the
                // exception message, not thrown.
                result.error = t.getMessage();
                CommonUtil.logError("QHStatAgent", "上传数据出错: " + body, t);


                if (canRetry) {
                    ReportUtil.submitReportTask(context, url);
                    canRetry = false;
                }
            } finally {
                if (conn != null) {

                    try {
                        conn.getInputStream().close();
                    } catch (Throwable tt) {
                    }
                    conn.disconnect();
                }
            }
            return result;
        }

        // On the normal path only the response stream is closed; disconnect is called only in the
        // error paths.
        try {
            conn.getInputStream().close();
        } catch (Throwable tt) {
        }

        return result;
    }

    /**
     * Reports the static retryCount, not the per-instance canRetry state.
     */
    @Override
    public int getStatus() {
        return retryCount;
    }

}
