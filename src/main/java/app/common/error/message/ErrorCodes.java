package app.common.error.message;

import android.util.SparseArray;

/**
 * Texts of the file server's result codes that the transfer code reports to the user.
 */
public class ErrorCodes {
    public static final int FILE_NOT_EXIST = 18008;

    private static final SparseArray<String> messages = new SparseArray<>();

    static {
        messages.put(FILE_NOT_EXIST, "文件不存在或已过期");
    }

    /** The text of a result code; null for a code without one. */
    public static String getErrorMessage(int code) {
        return messages.get(code);
    }
}
