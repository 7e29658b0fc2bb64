package app.im.sdk.util;

import java.util.regex.Pattern;

/**
 * Splits a session id at a delimiter taken literally (the session delimiter contains regex
 * metacharacters such as "|").
 */
public class SidSplitHelper {
    public static String toSplitRegex(String delimiter) {
        return Pattern.quote(delimiter);
    }
}
