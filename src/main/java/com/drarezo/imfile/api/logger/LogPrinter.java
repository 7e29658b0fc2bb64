package com.drarezo.imfile.api.logger;

public interface LogPrinter {

    /**
     * Print a log.
     *
     * @param line   The message.
     * @param level  See {@link Level} for different control.
     */
    void print(String line, Level level);

    /**
     * Gets the task id separately so a printer can tag or filter by task.
     */
    void print(String line, String taskId,Level level);

    /**
     * Print a log.
     *
     * @param throwable     The throwable that occurred.
     */
    void print(Throwable throwable);


    /**
     * Print a log.
     *
     * @param line       The message.
     * @param throwable  The throwable that occurred.
     */
    void print(String line, Throwable throwable);

}
