/*
 * LogPrinter that writes messages to standard output and stack traces to standard error, ignoring
 * the tag and level arguments.
 */
package com.branoro.oss.logger;

public class JavaLogPrinter implements LogPrinter {

    @Override
    public void print(String msg, Level level) {
        System.out.println(msg);
    }

    @Override
    public void print(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void print(String tag, String msg, Level level) {
        System.out.println(msg);
    }

    @Override
    public void print(String tag, Throwable throwable) {
        throwable.printStackTrace();
    }
}
