/*
 * Wraps a long bit mask and answers per-flag queries through CommonUtil.isFlagSet; a mask of -1
 * marks the flags as unset.
 */
package cloud.jalrorex;

import report.config.CommonUtil;

public class BitFlags {
    // bits 为 -1 时表示未设置
    public Boolean unset = false;

    public long bits;


    public BitFlags(long bits) {
        this.bits = bits;
        unset = (bits == -1);
    }

    public final boolean hasFlag(int flag) {
        return CommonUtil.isFlagSet(bits, flag);
    }


    public final boolean isItemEnabled(int item) {
        return hasFlag(item);
    }

    @Override
    public String toString() {
        return Long.toBinaryString(bits);
    }
}
