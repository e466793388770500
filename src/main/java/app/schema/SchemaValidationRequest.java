/*
 * Supplies the work for a remote schema check. get posts the app id as "aid" and the schema string
 * to the environment's base URL plus /api/apps/valid_schema, then parses the response body as a
 * JSONObject. Any exception along the way is logged and yields null, which
 * SchemaValidationCallback ignores.
 */
package app.schema;

import app.bridge.Supplier;
import app.core.network.client.HttpClient;
import app.host.AppEnvironment;
import app.net.http.HttpRequest;
import app.util2.CommonUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;

public final class SchemaValidationRequest implements Supplier {
    public final String schema;

    @Override
    public Object get() {
        JSONObject jSONObject;
        AppEnvironment inst = AppEnvironment.getInstance();
        String append = CommonUtils.appendTwoStrings(new StringBuilder(), inst.baseUrl, "/api/apps/valid_schema");
        HttpRequest httpRequest = new HttpRequest(append, "POST", true);
        try {
            // parseLong throws on a non-numeric appId; the catch turns that into a null result.
            Long valueOf = Long.valueOf(Long.parseLong(AppbrandContext.getInst().getInitParams().appId));
            httpRequest.data.put("aid", valueOf);
            String str = this.schema;
            httpRequest.data.put("schema", str);
            jSONObject = new JSONObject(((HttpClient) null).client.execute(httpRequest).getBody());
        } catch (Exception e) {
            AppBrandLogger.e("schemaRemoteValidation", e);
            jSONObject = null;
        }
        return jSONObject;
    }

    public SchemaValidationRequest(String str) {
        this.schema = str;
    }
}
