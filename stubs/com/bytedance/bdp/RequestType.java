// Stand-in for the mini-app runtime's package request types. Called members only.
package com.bytedance.bdp;

public enum RequestType {
    normal, async, preload
}
