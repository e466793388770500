package app.bridge;

import app.util2.CommonUtils;

import com.bytedance.bdp.FileResultType;

/**
 * Holds a FileResultType plus an optional payload. The data stays null with the one-argument
 * constructor.
 */
public final class Result extends TypedResult {
    public Object data;

    public Result(FileResultType type) {
        super(type);
    }

    public Result(FileResultType type, Object data) {
        super(type);
        this.data = data;
    }


    @Override
    public String toString() {
        // The format is Result(type=<type>, data=<data>).
        StringBuilder builder = CommonUtils.newBuilder("Result(type=");
        builder.append(type);
        builder.append(", data=").append(data)
                .append(')');
        return builder.toString();
    }
}
