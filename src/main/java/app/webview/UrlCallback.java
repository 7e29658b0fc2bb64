/*
 * Callback that receives a URL once it is ready.
 */
package app.webview;

public interface UrlCallback {
    public void onUrlReady(String url);
}
