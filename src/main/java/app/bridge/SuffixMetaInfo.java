/*
 * Mutable record pairing a file name with its suffix meta entity and an optional suffix string;
 * the two-argument constructor leaves suffix null.
 */
package app.bridge;

import com.tt.miniapp.service.suffixmeta.SuffixMetaEntity;

public class SuffixMetaInfo {
    public String fileName;
    public SuffixMetaEntity suffixMeta;
    public String suffix;

    public SuffixMetaInfo(String str, SuffixMetaEntity suffixMetaEntity) {
        this.fileName = str;
        this.suffixMeta = suffixMetaEntity;
    }

    public SuffixMetaInfo(String str, SuffixMetaEntity suffixMetaEntity, String str2) {
        this.fileName = str;
        this.suffixMeta = suffixMetaEntity;
        this.suffix = str2;
    }
}
