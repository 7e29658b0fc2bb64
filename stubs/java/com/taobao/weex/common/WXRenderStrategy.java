// Stands in for Weex's WXRenderStrategy (weex_sdk, not served).
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE
}
