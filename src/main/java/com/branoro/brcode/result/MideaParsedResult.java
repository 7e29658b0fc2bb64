/*
 * Carries a decoded code as an option string and a key-value map, together with the raw text, as a
 * type-15 result.
 */
package com.branoro.brcode.result;

import java.util.HashMap;

public final class MideaParsedResult extends ParsedResult {
    private String option;
    private HashMap<String, String> value;
    private String text;

    public MideaParsedResult(String option, HashMap<String, String> value, String text) {
        super(15);
        this.option = option;
        this.value = value;
        this.text = text;
    }

    public String getOption() {
        return this.option;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this result.
     */
    public HashMap<String, String> getValue() {
        return this.value;
    }

    /**
     * Display shows only the option; the raw text comes from getText.
     */
    public String getDisplayResult() {
        return this.option;
    }

    public String getText() {
        return this.text;
    }
}
