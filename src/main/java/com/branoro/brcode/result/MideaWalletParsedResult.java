/*
 * Carries a key-value map tagged with a code kind as a type-16 result. The only kind is RECEIPT.
 */
package com.branoro.brcode.result;

import java.util.HashMap;

@Deprecated
public final class MideaWalletParsedResult extends ParsedResult {
    private MideaWalletQRCodeType mideaWalletQRCodeType;
    private HashMap<String, String> value;

    public MideaWalletParsedResult(MideaWalletQRCodeType mideaWalletQRCodeType, HashMap<String, String> value) {
        super(16);
        this.mideaWalletQRCodeType = mideaWalletQRCodeType;
        this.value = value;
    }

    public HashMap<String, String> getValue() {
        return this.value;
    }

    /**
     * Uses the map's own toString, so a map holding a=1 shows as {a=1}. A null map shows as an
     * empty string.
     */
    public String getDisplayResult() {
        return this.value != null ? this.value.toString() : "";
    }

    public MideaWalletQRCodeType getMideaWalletQRCodeType() {
        return this.mideaWalletQRCodeType;
    }

    public static enum MideaWalletQRCodeType {
        RECEIPT;

        private MideaWalletQRCodeType() {
        }
    }
}
