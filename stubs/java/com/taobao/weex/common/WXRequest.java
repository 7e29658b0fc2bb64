// Stands in for Weex's WXRequest (weex_sdk, not served): a page's network request for the http adapter.
package com.taobao.weex.common;

import java.util.Map;

public class WXRequest {
    /** Request headers. */
    public Map<String, String> paramMap;
    public String url;
    public String method;
    public String body;
}
