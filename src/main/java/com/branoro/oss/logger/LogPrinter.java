/*
 * Output target for log text with a level, or for a throwable with an optional message.
 */
package com.branoro.oss.logger;

public interface LogPrinter
{
    public void print(String tag, String message, Level level);

    public void print(String message, Level level);

    public void print(Throwable throwable);

    public void print(String message, Throwable throwable);

}
