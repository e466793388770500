// Stand-in for the mini-app runtime's meta error code prefix. Called members only.
package com.bytedance.bdp;

public class MetaErrorCode {
    public enum Meta {
        ;

        public static String getCode() {
            return "2";
        }
    }
}
