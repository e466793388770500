// Stand-in for the mini-app runtime's package download error codes. Called members only; the stand-in's code
// for an unknown failure is -1.
package com.bytedance.bdp;

public enum DownloadErrorCode {
    UNKNOWN(-1);

    private final int code;

    DownloadErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
