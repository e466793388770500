/*
 * Selects which device IDs a fetch requests; ALL_OPTS holds every constant, UDID included.
 */
package com.qihoo360.qos;

import java.util.EnumSet;

/**
 * 自用服务的使用范围，可以选择性获取，如果不使用，则不会获取
 */
public enum IdFeature {
    //noinspection DeprecatedIsStillUsed
    @Deprecated
    UDID,
    OAID,
    VAID,
    AAID;

    public static final EnumSet<IdFeature> ALL_OPTS = EnumSet.allOf(IdFeature.class);
}
