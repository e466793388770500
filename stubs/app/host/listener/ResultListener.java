// Stand-in for the host's int result listener (IntResultCallbackAdapter): a result code or a cancel.
package app.host.listener;

public interface ResultListener {
    void onResult(int result);

    void onCancel();
}
