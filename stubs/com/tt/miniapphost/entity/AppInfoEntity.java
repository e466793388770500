package com.tt.miniapphost.entity;

/**
 * Stand-in for the mini-app runtime's description of a mini app.
 */
public class AppInfoEntity {
    public String appId;
    public String appName;
    public String version;
}
