/*
 * Single-method callback that receives an int code and a String message.
 */
package app.bridge;

public interface ErrorCallback {

    void onError(int i, String str);
}
