/*
 * Serves the cached page-frame template as the HTML response for a web view request, and
 * recognizes that request by an exact URL match. interceptTemplate reads the file from the cache
 * base directory; if it cannot be read, it logs and reports a start error and still returns a
 * response. isTemplateUrl builds the fixed template address and compares it with the incoming URL.
 */
package app.bridge;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.tt.miniapp.util.TimeLogger;
import com.tt.miniapphost.AppbrandContext;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.AppEnvironment;
import app.common.util.CacheFileUtils;

public final class AppbrandInterceptor implements ResourceInterceptor {

    @Override
    public WebResourceResponse interceptTemplate(final String urlString) {
        AppbrandContext  result = AppbrandContext.getInst();
        File  templateDir = CacheFileUtils.getBaseDir(result.getApplicationContext());
        byte[]  bytes = CacheFileUtils.readBytes((new File(templateDir, "page-frame.html")).getAbsolutePath());
        // A missing file still yields a response with a zero-byte body, so the web view gets an
        // empty page rather than a null response.
        if(bytes == null) {
            bytes = new byte[0];
            TimeLogger.getInstance().logError("AppbrandWebviewClient_templatefile_null");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("errMsg", "templatefile_not_found_at_intercept");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FeatureFlagReader.reportEvent("mp_start_error", 6002, jsonObject);
        }

        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        String  mime = "text/html";
        String  encode = "UTF-8";
        return new WebResourceResponse(mime, encode, stream);
    }

    @Override
    public boolean isTemplateUrl(final String urlString) {
        AppEnvironment.getInst();
        StringBuilder urlBuilder = new StringBuilder();
        String tmaService = "https://miniapp-host.example";
        urlBuilder.append(tmaService);
        urlBuilder.append("/");
        String pageFrame = "page-frame.html";
        urlBuilder.append(pageFrame);
        // The comparison is exact, so the same address with a query or fragment appended does not
        // count as the template.
        boolean equal = TextUtils.equals(urlString, (CharSequence) urlBuilder.toString());
        return equal;
    }
}
