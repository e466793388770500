/*
 * Holds a string value with an integer code and an expiry time set one day after construction, and
 * prints all three in a fixed format.
 */
package app.value;

import app.util2.CommonUtils;

public class ValueData {
    public String value = null;
    public int code;
    public long expiresAt;

    public ValueData(String appVersion, int code) {
        this.code = code;
        // 1000 × 60 × 60 × 24 = 86,400,000 ms, which fits in int arithmetic before it is widened
        // to long.
        long dayLenMs = 1000 * 60 * 60 * 24;
        expiresAt = System.currentTimeMillis() + dayLenMs;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder("ValueData{value='");
        CommonUtils.appendStringCharString(sb, this.value, '\'', ", code=");
        // The expiresAt timestamp is printed under the label "expired".
        StringBuilder sb2 = sb.append(this.code).append(", expired=");
        return sb2.append(this.expiresAt).append('}').toString();
    }
}
