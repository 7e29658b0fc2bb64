/*
 * Event that carries a new signature string.
 */
package com.drarezo.me.events;

public class SignatureEvent {
    public String signature;

    public SignatureEvent(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
