/*
 * LogPrinter that forwards FileLog output to MLog, choosing the MLog method from the level. Null
 * messages and throwables are dropped, tags are ignored, and throwables always go to MLog.e.
 */
package app.logging;

import com.drarezo.im.api.MIMClient;
import com.drarezo.imfile.api.logger.Level;
import com.drarezo.imfile.api.logger.LogPrinter;
import com.drarezo.log.MLog;

public class SdkLogPrinter implements LogPrinter {
    @Override
    public void print(String message, Level level) {
        if (message == null)
            return;
        // Levels without a case here produce no output.
        switch (level) {
            case INFO:
                MLog.i(message);
                break;
            case WARNING:
                MLog.w(message);
                break;
            case ERROR:
                MLog.e(message);
                break;
            // Without a tag, DEBUG and VERBOSE output appears only while MIMClient.isDebug() is
            // true.
            case DEBUG:
                if (MIMClient.isDebug()) {
                    MLog.d(message);
                }
                break;
            case VERBOSE:
                if (MIMClient.isDebug()) {
                    MLog.v(message);
                }
                break;
        }
    }

    @Override
    public void print(Throwable throwable) {
        if (throwable == null)
            return;
        MLog.e(throwable);
    }

    @Override
    public void print(String tag, String message, Level level) {
        if (message == null)
            return;
        switch (level) {
            case INFO:
                MLog.i(message);
                break;
            case WARNING:
                MLog.w(message);
                break;
            case ERROR:
                MLog.e(message);
                break;
            // The tagged variant emits DEBUG and VERBOSE regardless of MIMClient.isDebug(), unlike
            // the untagged one.
            case DEBUG:
                MLog.d(message);
                break;
            case VERBOSE:
                MLog.v(message);
                break;
        }
    }

    @Override
    public void print(String tag, Throwable throwable) {
        if (throwable == null)
            return;
        MLog.e(throwable);

    }
}
