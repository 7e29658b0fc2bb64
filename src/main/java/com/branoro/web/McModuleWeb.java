package com.branoro.web;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * <h2>McModuleWeb</h2>
 * <p>
 * 用于**组件内**的 webview 调用接口
 **/
public interface McModuleWeb {

    /**
     * 执行 JS 脚本，结果通过回调返回
     */
    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    /**
     * 获取 WebView
     */
    WebView getWebView();
}
