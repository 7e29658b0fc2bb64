// Stands in for Weex's WXImageQuality (weex_sdk, not served).
package com.taobao.weex.dom;

public enum WXImageQuality {
    ORIGINAL, LOW, NORMAL, HIGH, AUTO
}
