/*
 * Static logging front end that prefixes messages with a fixed tag and forwards them to a
 * replaceable LogPrinter, which starts as a JavaLogPrinter. The print overloads pass output on
 * only when OssSDK.INSTANCE reports debug mode and a printer is set. With debug off, the level
 * methods print nothing.
 */
package com.branoro.oss.logger;

import com.branoro.oss.api.OssSDK;

public class FileLog {

    private static final String TAG = "OSS  ";

    /**
     * Shared by all callers; setPrinter swaps it globally, and setting it to null silences the
     * print methods.
     */
    private static LogPrinter printer = new JavaLogPrinter();

    /**
     * 打印
     *
     * @param msg 内容
     */
    public static void i(String msg) {
        String logTag = getLogTag();
        msg = logTag + msg;
        print(msg, Level.INFO);
    }

    public static void d(String msg) {

        String logTag = getLogTag();
        msg = logTag + msg;
        print(msg, Level.DEBUG);
    }

    public static void w(String msg) {

        String logTag = getLogTag();
        msg = logTag + msg;
        print(msg, Level.WARNING);
    }

    public static void e(String msg) {

        String logTag = getLogTag();
        msg = logTag + msg;
        print(msg, Level.ERROR);
    }

    /**
     * Unlike e(String), this adds no tag prefix to the message. The exception reaches the printer
     * even when debug mode is off, because this call skips the debug check.
     */
    public static void e(String msg, Exception e) {
        print(msg, Level.ERROR);
        if (getPrinter() != null) {
            getPrinter().print(e);
        }
    }

    public static void print(String msg, Level level) {

        if (OssSDK.INSTANCE.isDebug() && getPrinter() != null) {
            getPrinter().print(msg, level);
        }
    }

    public static void print(String msg, Throwable th) {

        if (OssSDK.INSTANCE.isDebug() && getPrinter() != null) {
            getPrinter().print(msg, th);
        }
    }

    public static void print(String tag, String msg, Level level) {

        if (OssSDK.INSTANCE.isDebug() && getPrinter() != null) {
            getPrinter().print(tag, msg, level);
        }
    }

    public static void setPrinter(LogPrinter printer) {
        FileLog.printer = printer;
    }

    private static LogPrinter getPrinter() {
        return printer;
    }

    /**
     * 打印异常
     */
    public static void e(Throwable e) {
        // Bypasses both the printer and the debug flag, writing the trace straight to standard
        // error.
        e.printStackTrace();
    }

    /**
     * 获取logTag
     */
    private static String getLogTag() {

        return TAG;
    }
}
