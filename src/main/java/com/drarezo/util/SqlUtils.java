package com.drarezo.util;

/**
 * SQL helpers.
 */
public final class SqlUtils {

    private SqlUtils() {
    }

    /**
     * Escapes a value for a LIKE pattern written with {@code ESCAPE '/'}: '/', '%' and '_' match
     * themselves. The value still goes in as a bound argument.
     */
    public static String sqliteEscape(String keyWord) {
        if (keyWord == null) {
            return "";
        }
        return keyWord.replace("/", "//").replace("%", "/%").replace("_", "/_");
    }
}
