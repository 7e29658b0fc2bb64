/*
 * Base for parsed scan results: each subclass fixes an integer type code when it is built and
 * supplies getDisplayResult, which toString also returns. Static helpers build newline-separated
 * text.
 */
package com.branoro.brcode.result;

import java.io.Serializable;

public abstract class ParsedResult implements Serializable {
    private final int type;

    protected ParsedResult(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public abstract String getDisplayResult();

    public final String toString() {
        return this.getDisplayResult();
    }

    /**
     * Null and empty values are skipped, and a newline goes in only when the builder already has
     * content, so "a", "", "b" gives a, a newline, then b.
     */
    public static void maybeAppend(String value, StringBuilder result) {
        if (value != null && !value.isEmpty()) {
            if (result.length() > 0) {
                result.append('\n');
            }

            result.append(value);
        }

    }

    /**
     * Each element goes through the single-value form in order; a null array adds nothing.
     */
    public static void maybeAppend(String[] value, StringBuilder result) {
        if (value != null) {
            String[] values = value;
            int length = value.length;

            for (int i = 0; i < length; ++i) {
                String s = values[i];
                maybeAppend(s, result);
            }
        }

    }
}
