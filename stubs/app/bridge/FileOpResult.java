// Stand-in for the mini-app runtime's file read result: the result and the data read. Called members only.
package app.bridge;

public class FileOpResult extends TypedResult {
    public FileOpResult(com.bytedance.bdp.FileResultType type) {
        super(type);
    }

    public FileOpResult(com.bytedance.bdp.FileResultType type, Object data) {
        super(type, data);
    }
}
