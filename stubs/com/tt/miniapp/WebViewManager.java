// Stand-in for the mini-app runtime's web-view manager: the answers sent to a page's callbacks are kept. Called members only.
package com.tt.miniapp;

public class WebViewManager {
    public static class Invocation {
        public final int viewId;
        public final int callbackId;
        public final String data;

        Invocation(int viewId, int callbackId, String data) {
            this.viewId = viewId;
            this.callbackId = callbackId;
            this.data = data;
        }
    }

    public final java.util.List<Invocation> invocations = new java.util.ArrayList<>();

    public void invokeHandler(int viewId, int callbackId, String data) {
        invocations.add(new Invocation(viewId, callbackId, data));
    }
}
