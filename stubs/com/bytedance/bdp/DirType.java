// Stand-in for the mini-app runtime's sandbox directories. Called members only.
package com.bytedance.bdp;

public enum DirType {
    DIR_CODE_ROOT("codeRoot"), DIR_USER("user"), DIR_TEMP("temp"), DIR_SDCARD_ROOT("sdcardRoot");

    private final String typeName;

    DirType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
