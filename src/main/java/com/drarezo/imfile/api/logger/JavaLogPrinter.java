/*
 * Console LogPrinter: messages go to System.out with no level or task id shown, and throwables go
 * through printStackTrace. The line passed alongside a throwable is not printed.
 */
package com.drarezo.imfile.api.logger;

public class JavaLogPrinter implements LogPrinter {
    @Override
    public void print(String line, Level level) {
        System.out.println(line);
    }

    @Override
    public void print(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void print(String line, String task, Level level) {
        System.out.println(line);
    }

    @Override
    public void print(String line, Throwable throwable) {
        throwable.printStackTrace();
    }

}
