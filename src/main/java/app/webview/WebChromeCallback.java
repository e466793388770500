/*
 * Method-less interface that types the fragment's chromeCallback field.
 */
package app.webview;

public interface WebChromeCallback {
}
