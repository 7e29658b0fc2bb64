/*
 * Logging facade that prefixes every message with "IM-SDK " and hands it to FileLog at a chosen
 * level, plus named timers: startTimer records the current time under a name and logElapsed logs
 * the milliseconds since then.
 */
package app.im.util;

import com.drarezo.imfile.api.logger.FileLog;
import com.drarezo.imfile.api.logger.Level;

import java.util.HashMap;
import java.util.Map;

public class AppLogger {

    public static final String RECEIVED_MESSAGE_LABEL = "Received msg";
    public static final String LOG_TAG = "IM-SDK ";
    public static AppLogger instance = new AppLogger();
    /**
     * Start times by timer name; entries are never removed, so repeated logElapsed calls keep
     * measuring from the same start until startTimer overwrites it.
     */
    public Map<String, Long> timers = new HashMap<>();

    public static AppLogger getInstance() {
        return instance;
    }


    public void debug(String message) {
        log(message, Level.DEBUG);
    }

    public void logException(Exception e) {
        logThrowable(e);
    }

    public void warn(String message) {
        warning(message);
    }

    public void error(Throwable e) {
        logThrowable(e);
    }

    public void error(String message) {
        log(message, Level.ERROR);
    }

    public void logElapsed(String timerName) {
        Long startTime = timers.get(timerName);
        // No output when startTimer was never called for this name; a timer started 250 ms earlier
        // logs "<name> time-consuming: 250".
        if (startTime != null) {
            info(timerName + " time-consuming: " + (System.currentTimeMillis() - startTime));
        }
    }

    public void info(String message) {
        log(message, Level.INFO);
    }

    public void log(String message, Level level) {
        FileLog.print(LOG_TAG + message, level);
    }

    public void logThrowable(Throwable e) {
        // Only the tag is passed with the throwable, with no message text.
        FileLog.print(LOG_TAG, e);
    }

    public void startTimer(String timerName) {
        timers.put(timerName, System.currentTimeMillis());
    }

    public void verbose(String message) {
        log(message, Level.VERBOSE);
    }

    public void warning(String message) {
        log(message, Level.WARNING);
    }

}
