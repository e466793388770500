/*
 * Mutable pair of an integer result code and an arbitrary payload, returned unchanged through the
 * CodeResult getters.
 */
package app.bridge;

public class CodeDataPair implements CodeResult {
    public int code;

    public Object data;

    public CodeDataPair(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public Object getData() {
        return data;
    }

    @Override
    public int getCode() {
        return code;
    }
}
