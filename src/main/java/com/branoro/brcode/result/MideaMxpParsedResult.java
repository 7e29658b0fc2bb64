/*
 * Holds scanned text as a type-14 parsed result and returns it unchanged from both
 * getDisplayResult and getText.
 */
package com.branoro.brcode.result;

public final class MideaMxpParsedResult extends ParsedResult {
    private String text;

    public MideaMxpParsedResult(String text) {
        super(14);
        this.text = text;
    }

    public String getDisplayResult() {
        return this.text;
    }

    public String getText() {
        return this.text;
    }
}
