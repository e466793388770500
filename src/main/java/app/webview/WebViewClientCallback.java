/*
 * Method-less interface that types the fragment's clientCallback field.
 */
package app.webview;

public interface WebViewClientCallback {
}
