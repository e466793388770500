// Stand-in for the mini-app runtime's package load types (how a package file came to the device).
package com.bytedance.bdp;

public enum PkgLoadType {
    normal, async, silence, preload
}
