// Stand-in for the mini-app runtime's load error codes. Called members only.
package com.bytedance.bdp;

public enum LoadErrorCode {
    PERMISSION_DENY("1001"), QRCODE_EXPIRED("1002");

    private final String code;

    LoadErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
