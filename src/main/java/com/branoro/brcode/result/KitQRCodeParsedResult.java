/*
 * Holds scanned text as a type-18 parsed result and returns it unchanged from both
 * getDisplayResult and getText.
 */
package com.branoro.brcode.result;

public class KitQRCodeParsedResult extends ParsedResult {
    private String text;

    public KitQRCodeParsedResult(String text) {
        super(18);
        this.text = text;
    }

    public String getDisplayResult() {
        return this.text;
    }

    public String getText() {
        return this.text;
    }
}
