/*
 * Holds a JSON string as a type-19 parsed result and shows it unchanged, with no separate text
 * getter.
 */
package com.branoro.brcode.result;

public final class MideaJsonParsedResult extends ParsedResult {
    private String json;

    public MideaJsonParsedResult(String json) {
        super(19);
        this.json = json;
    }

    public String getDisplayResult() {
        return this.json;
    }
}
