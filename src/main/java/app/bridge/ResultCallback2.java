/*
 * Callback that receives a success flag together with an integer save type.
 */
package app.bridge;

public interface ResultCallback2 {

    void onResult(boolean success, int saveType);
}
