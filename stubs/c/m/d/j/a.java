// Stand-in for the mini-app runtime's host start parameters (obfuscated name kept): a aid,
// b app name, c_4 channel, g device id, k schemes by key (1007 authorities, 1008 game scheme).
package c.m.d.j;

import android.util.SparseArray;

public class a {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final String i;
    public final String j;
    public final SparseArray<String> k;
    public final String l;
    public final String aid;
    public final String appId;
    public final String appName;
    public final String deviceId;
    public final String devicePlatform = "android";
    public final String osVersion = android.os.Build.VERSION.RELEASE;
    public String versionCode;
    public String pluginVersion;

    public a(String a, String b, String c, String d, String e, String f, String g, String h,
             String i, String j, SparseArray<String> k, String l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.aid = a;
        this.appId = a;
        this.appName = b;
        this.deviceId = g;
    }

    public String getAid() { return a; }
    public String getAppName() { return b; }
    public String getChannel() { return c; }
    public String getDeviceId() { return g; }

    public String getParam(int key, String defaultValue) {
        return getHostStr(key, defaultValue);
    }

    public String getHostStr(int key, String defaultValue) {
        String value = k == null ? null : k.get(key);
        return value == null ? defaultValue : value;
    }

    public static class a_2 {
        public String a;
        public String b;
        public String c_4;
        public String d;
        public String e;
        public String f;
        public String g;
        public String h;
        public String i;
        public String j;
        public SparseArray<String> k;
        public String l;

        public a_2 a(String aid) { this.a = aid; return this; }
        public a_2 b(String appName) { this.b = appName; return this; }
        public a_2 c(String channel) { this.c_4 = channel; return this; }
    }
}
