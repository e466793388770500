package com.qihoo.sdk.report.abtest;

/**
 * Settings of the A/B test module.
 */
public final class ABTestConfig {
    public String channel;
    public boolean debug = false;
    public boolean enabled = false;
    public String uid;
    public AbTestManager abTestManager;
}
