// Stands in for Weex's JSCallback (weex_sdk, not served): a page's callback that a module method
// answers, once (invoke) or again later (invokeAndKeepAlive).
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
