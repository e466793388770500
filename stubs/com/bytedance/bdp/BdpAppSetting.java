// Stand-in for the mini-app runtime's app settings keys. Called members only.
package com.bytedance.bdp;

public enum BdpAppSetting {
    BDP_CLOSE_AUTO_SHARE;

    @Override
    public String toString() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public enum CloseAutoShare {
        MAX_CLICK_INTERVAL, APPID_WHITELIST;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
