/*
 * Holds one named file entry's offset and size, and renders all three values as text.
 */
package app.bridge;

import app.util2.CommonUtils;

public class PkgFileInfo {
    public final String fileName;
    /**
     * offset and size are not final, so holders of an instance may change them after construction,
     * while fileName stays fixed.
     */
    public int offset;
    public int size;

    public PkgFileInfo(String fileName, int offset, int size) {
        this.fileName = fileName;
        this.offset = offset;
        this.size = size;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder("TTAPkgFile{fileName='");
        CommonUtils.appendStringCharString(builder, this.fileName, '\'', ", offset=");
        builder.append(this.offset);
        builder.append(", size=");
        builder.append(this.size);
        builder.append('}');
        return builder.toString();
    }
}
