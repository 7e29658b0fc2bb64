/*
 * Runs a JavaScript string in a WebView through evaluateJavascript when the device API level
 * allows it.
 */
package app.webview2;

import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class JavascriptEvaluator {
    /**
     * 执行 js。
     *
     * @see {@link WebView#evaluateJavascript(String, ValueCallback)}
     */
    public static void evaluate(@NonNull WebView webView, String js, @Nullable ValueCallback<String> callback) {
        int sdkInt = Build.VERSION.SDK_INT;
        // evaluateJavascript exists from API 19 (KITKAT). On older devices nothing runs and the
        // callback is never called.
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, callback);
        }
    }
}
