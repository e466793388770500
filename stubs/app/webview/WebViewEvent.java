// Stand-in for the mini-app runtime's web-view event. Called members only.
package app.webview;

public class WebViewEvent {
    public final String eventName;
    public final boolean flag;
    public final String params;
    public long callbackId;

    public WebViewEvent(String eventName, boolean flag, String params) {
        this.eventName = eventName;
        this.flag = flag;
        this.params = params;
    }
}
