package app.bridge;

import app.util2.CommonUtils;

import com.bytedance.bdp.ResultType;

/**
 * Holds a ResultType plus an optional payload. The data stays null with the one-argument
 * constructor.
 */
public final class Result extends TypedResult {
    public Object data;

    public Result(ResultType type) {
        super(type);
    }

    public Result(ResultType type, Object data) {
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
