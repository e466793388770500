// Stand-in for the mini-app runtime's file-operation result: the result (read as code, status or type), the data, and the error (read as error, throwable or exception). Called members only.
package app.bridge;

public class TypedResult {
    public final com.bytedance.bdp.FileResultType code;
    public final com.bytedance.bdp.FileResultType status;
    public final com.bytedance.bdp.FileResultType type;
    public Object data;
    public Throwable error;
    public Throwable throwable;
    public Throwable exception;

    public TypedResult(com.bytedance.bdp.FileResultType type) {
        this.code = type;
        this.status = type;
        this.type = type;
    }

    public TypedResult(com.bytedance.bdp.FileResultType type, Object data) {
        this(type);
        this.data = data;
    }
}
