// Stand-in for the mini-app runtime's share result callback (also imported as c.m.f.j.b).
package app.mini.host.share;

public interface ShareEventCallback {
    void onSuccess(String channel);

    void onFail(String channel);

    void onCancel(String channel);
}
