/*
 * Renders protobuf messages and unknown-field sets as text-format strings framed by separator
 * lines for logging, returning an empty string if printing throws; format is an alias for the
 * message variant.
 */
package app.im.util;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

public class MessageFormatter {

    public static String toDebugString(MessageOrBuilder message) {
        try {
            return "\n===========\n" + TextFormat.printToString(message) + "==============";
        } catch (Exception e) {
            return "";
        }
    }

    public static String toDebugString(UnknownFieldSet message) {
        try {
            return "\n===========\n" + TextFormat.printToString(message) + "==============";
        } catch (Exception e) {
            return "";
        }
    }

    public static String format(MessageOrBuilder message) {
        return toDebugString(message);
    }
}
