// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk)'s config (smallest version the mini-game glue needs; the ads helper owns this SDK). Called members only.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String data;

    public String getData() {
        return data;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
