// Stands in for WeChat's open SDK response (com.tencent.mm.opensdk, not served): only the result
// code the app reads (WXPayEvent.isSuccess). Nothing on this machine answers a WeChat payment, so
// no WXPayEvent with ERR_OK is made unless a test makes one.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** The result codes of a WeChat request. */
    public interface ErrCode {
        int ERR_OK = 0;
    }
}
