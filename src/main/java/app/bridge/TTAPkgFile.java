/*
 * Describes one file entry in a package by name, with an offset and size that can be changed after
 * creation. Its string form looks like TTAPkgFile{fileName='a.js', offset=0, size=10}.
 */
package app.bridge;

import app.util2.CommonUtils;

public class TTAPkgFile {
    public final String fileName;
    public int offset;
    public int size;

    public TTAPkgFile(String str, int i, int i2) {
        this.fileName = str;
        this.offset = i;
        this.size = i2;
    }

    @Override
    public String toString() {
        StringBuilder c2 = CommonUtils.newBuilder("TTAPkgFile{fileName='");
        c2.append(this.fileName);
        c2.append('\'');
        c2.append(", offset=");
        c2.append(this.offset);
        c2.append(", size=");
        c2.append(this.size);
        c2.append('}');
        return c2.toString();
    }
}
