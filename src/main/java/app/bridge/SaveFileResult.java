/*
 * Carries a FileResultType, passed up to TypedResult, together with an optional saved file path
 * and a MIME type that only callers set.
 */
package app.bridge;

import app.util2.CommonUtils;

import com.bytedance.bdp.FileResultType;

import org.jetbrains.annotations.NotNull;

public final class SaveFileResult extends TypedResult {
    public String mimeType;
    public String savedFilePath;

    public SaveFileResult(@NotNull FileResultType type, @NotNull String savedFilePath) {
        super(type);
        this.savedFilePath = savedFilePath;
    }

    /**
     * Leaves savedFilePath and mimeType null; use this form when there is no path to report.
     */
    public SaveFileResult(@NotNull FileResultType type) {
        super(type);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // mimeType is not part of the text; only type and savedFilePath appear.
        StringBuilder builder = CommonUtils.newBuilder("SaveFileEntity.Result(type=");
        builder.append(this.type);
        builder.append(", savedFilePath='");
        return CommonUtils.appendToString(builder, this.savedFilePath, "')");
    }
}
