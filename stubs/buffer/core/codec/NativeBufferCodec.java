// Stand-in for the mini-app runtime's native buffer codec: the first buffer's base64 data as bytes. Called members only.
package buffer.core.codec;

public class NativeBufferCodec {
    public static byte[] decode(org.json.JSONArray buffers, boolean nativeMode) {
        org.json.JSONObject first = buffers.optJSONObject(0);
        String base64 = first == null ? null : first.optString("base64", null);
        return base64 == null ? null : android.util.Base64.decode(base64, android.util.Base64.NO_WRAP);
    }
}
