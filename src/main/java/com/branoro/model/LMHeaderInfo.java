/*
 * Serializable holder for four strings: appKey, sign, nonce and cnonce. Nothing here generates,
 * combines or checks them, so every value, sign included, is exactly what the caller set.
 */
package com.branoro.model;

import java.io.Serializable;

public class LMHeaderInfo implements Serializable {
    public String appKey;
    public String sign;
    public String nonce;
    public String cnonce;
    
    public String getAppKey() {
        return appKey;
    }
    public String getCnonce() {
        return cnonce;
    }
    public String getNonce() {
        return nonce;
    }
    public String getSign() {
        return sign;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public void setCnonce(String cnonce) {
        this.cnonce = cnonce;
    }
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }
    
}
