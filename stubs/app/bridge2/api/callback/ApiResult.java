// Stand-in for the mini-app runtime's API answer data (imported under four packages; this is the one class). Called members only.
package app.bridge2.api.callback;

public class ApiResult extends org.json.JSONObject {
    /** The answer's parameters: this object itself. */
    public final org.json.JSONObject params = this;

    public ApiResult() {
    }

    /** The answer's data: this object itself. */
    public org.json.JSONObject getData() {
        return this;
    }

    /** An answer holding the given parameters. */
    public ApiResult(org.json.JSONObject params) {
        java.util.Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, params.opt(key));
        }
    }

    @Override
    public ApiResult put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (org.json.JSONException e) {
            // a non-finite number is dropped
        }
        return this;
    }

    @Override
    public ApiResult put(String name, int value) {
        return put(name, (Object) value);
    }

    @Override
    public ApiResult put(String name, long value) {
        return put(name, (Object) value);
    }
}
