package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, an outside ad service that is not rebuilt. Called
 * members only: a load answers with ads built from its request; a shown reward video goes through
 * shown, then (posted, like the player) completed, reward verified and closed.
 */
public class TTAdConfig {
    private String data;
    public String appId;
    public String appName;
    public boolean debug;

    public String getData() {
        return data;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();
        public Builder data(String data) { config.data = data; return this; }
        public Builder appId(String v) { config.appId = v; return this; }
        public Builder useTextureView(boolean v) { return this; }
        public Builder appName(String v) { config.appName = v; return this; }
        public Builder titleBarTheme(int v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder allowShowPageWhenScreenLock(boolean v) { return this; }
        public Builder debug(boolean v) { config.debug = v; return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }
        public TTAdConfig build() { return config; }
    }
}
