/*
 * TypedResult variant that carries a JSON stat object alongside the result code. With the
 * code-only constructor, stat stays null. toString prints both fields as
 * "StatFileEntity.Result(type=..., stat=...)".
 */
package app.bridge;

import com.bytedance.bdp.FileResultType;

import org.json.JSONObject;

public final class StatFileResult extends TypedResult {
    public JSONObject stat;

    public StatFileResult(FileResultType type, JSONObject stat) {
        super(type);
        this.stat = stat;
    }

    public StatFileResult(FileResultType type) {
        super(type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatFileEntity.Result");
        sb.append("(type=");
        sb.append(this.code);
        sb.append(", stat=");
        sb.append(this.stat);
        sb.append(')');
        return sb.toString();
    }
}
