// Stands in for Apache Cordova's ICordovaCookieManager (not served): a web view's cookie store.
package org.apache.cordova;

public interface ICordovaCookieManager {
    void setCookie(String url, String value);

    void flush();
}
