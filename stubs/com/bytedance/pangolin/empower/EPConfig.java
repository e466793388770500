// Stand-in for the mini-game empower SDK's start configuration: the values the host hands to the
// mini-app runtime (ids, names, schemes, hooks). Called members only.
package com.bytedance.pangolin.empower;

import com.bytedance.pangolin.empower.ad.callback.AdVideoEventCallback;
import com.bytedance.pangolin.empower.appbrand.callback.IMiniProcessCallback;
import com.bytedance.pangolin.empower.applog.IApplog;

public class EPConfig {
    private String appId;
    private String versionCode;
    private String channel;
    private String appName;
    private String hostAppName;
    private String gameScheme;
    private String authorities;
    private boolean debug;
    private boolean hideShareMenu;
    private boolean hideFeedbackMenu;
    private IApplog applog;
    private Object applogInitConfig;
    private IMiniProcessCallback iMiniProcessCallback;
    private AdVideoEventCallback adVideoEventCallback;
    private com.bytedance.sdk.openadsdk.TTAdConfig ttAdConfig;
    private com.bykv.vk.openvk.TTVfConfig ttVfConfig;
    private String excitingVideoId;

    private EPConfig() {
    }

    public String getAppId() { return appId; }
    public String getVersionCode() { return versionCode; }
    public String getChannel() { return channel; }
    public String getAppName() { return appName; }
    public String getHostAppName() { return hostAppName; }
    public String getGameScheme() { return gameScheme; }
    public String getAuthorities() { return authorities; }
    public boolean isDebug() { return debug; }
    public boolean isHideShareMenu() { return hideShareMenu; }
    public boolean isHideFeedbackMenu() { return hideFeedbackMenu; }
    public IApplog getApplog() { return applog; }
    public Object getApplogInitConfig() { return applogInitConfig; }
    public IMiniProcessCallback getiMiniProcessCallback() { return iMiniProcessCallback; }
    public AdVideoEventCallback getAdVideoEventCallback() { return adVideoEventCallback; }
    public com.bytedance.sdk.openadsdk.TTAdConfig getTtAdConfig() { return ttAdConfig; }
    public com.bykv.vk.openvk.TTVfConfig getTtVfConfig() { return ttVfConfig; }
    public String getExcitingVideoId() { return excitingVideoId; }

    public static class Builder {
        private final EPConfig config = new EPConfig();

        public Builder appId(String v) { config.appId = v; return this; }
        public Builder versionCode(String v) { config.versionCode = v; return this; }
        public Builder channel(String v) { config.channel = v; return this; }
        public Builder appName(String v) { config.appName = v; return this; }
        public Builder hostAppName(String v) { config.hostAppName = v; return this; }
        public Builder gameScheme(String v) { config.gameScheme = v; return this; }
        public Builder authorities(String v) { config.authorities = v; return this; }
        public Builder debug(boolean v) { config.debug = v; return this; }
        public Builder hideShareMenu(boolean v) { config.hideShareMenu = v; return this; }
        public Builder hideFeedbackMenu(boolean v) { config.hideFeedbackMenu = v; return this; }
        public Builder applog(IApplog v) { config.applog = v; return this; }
        public Builder applogInitConfig(Object v) { config.applogInitConfig = v; return this; }
        public Builder miniProcessCallback(IMiniProcessCallback v) { config.iMiniProcessCallback = v; return this; }
        public Builder adVideoEventCallback(AdVideoEventCallback v) { config.adVideoEventCallback = v; return this; }

        public Builder ttAdConfig(com.bytedance.sdk.openadsdk.TTAdConfig v) { config.ttAdConfig = v; return this; }
        public Builder ttVfConfig(com.bykv.vk.openvk.TTVfConfig v) { config.ttVfConfig = v; return this; }
        public Builder excitingVideoId(String v) { config.excitingVideoId = v; return this; }

        public EPConfig build() { return config; }
    }
}
