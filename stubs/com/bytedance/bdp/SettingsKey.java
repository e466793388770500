// Stand-in for the mini-app runtime's settings keys; toString gives the key in the settings JSON. Called members only.
package com.bytedance.bdp;

public enum SettingsKey {
    BDP_TTREQUEST_CONFIG, TT_TMA_CODECACHE, BDP_REENTER_TIPS, BDP_LAUNCH_APP_SCENE_LIST, BDP_TTPKG_CONFIG, TT_TMA_SWITCH;

    @Override
    public String toString() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public enum TtRequestConfig {
        REQUEST_TYPE, MP_IDS;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public enum TtpkgConfig {
        NORMAL_LAUNCH_PKG_LIMIT;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public enum CodeCache {
        ENABLE;

        @Override
        public String toString() {
            return "enable";
        }
    }

    public enum ReenterTips {
        TMG, TMA;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public enum LaunchSceneList {
        WHITE_LIST, GRAY_LIST;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    public enum TmaSwitch {
        DISABLE_SCHEMA_REMOTE_VALIDATION_FOR_TEST_CHANNEL;

        @Override
        public String toString() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
