// Stands in for Weex's WXResponse (weex_sdk, not served): the http adapter's answer to a page's request.
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode;
    public byte[] originalData;
    public String errorCode;
    public String errorMsg;
}
