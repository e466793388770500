// Stand-in for the crash SDK's network type (smallest version the mini-game glue needs). Called members only.
package com.bytedance.tea.crash.upload.network;

public enum NetworkType {
    NONE, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G, WIFI
}
