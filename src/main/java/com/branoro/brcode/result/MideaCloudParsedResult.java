/*
 * Holds scanned text as a type-17 parsed result and returns it unchanged from both
 * getDisplayResult and getText.
 */
package com.branoro.brcode.result;

public final class MideaCloudParsedResult extends ParsedResult {
    private String text;

    public MideaCloudParsedResult(String text) {
        super(17);
        this.text = text;
    }

    public String getDisplayResult() {
        return this.text;
    }

    public String getText() {
        return this.text;
    }
}
