// Stand-in for the Vf ad SDK (com.bykv.vk.openvk)'s config (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class TTVfConfig {
    private String data;

    public String getData() {
        return data;
    }

    public static class Builder {
        private final TTVfConfig config = new TTVfConfig();

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTVfConfig build() {
            return config;
        }
    }
}
