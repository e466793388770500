/*
 * Adapts a held Md5Util into a Runnable that passes it to Md5Util.process when run.
 */
package app.webview.client;

public class DeferredCallTask implements Runnable {

    public final Md5Util target;

    public DeferredCallTask(Md5Util target) {
        this.target = target;
    }

    @Override
    public void run() {
        Md5Util.process(target);
    }
}
