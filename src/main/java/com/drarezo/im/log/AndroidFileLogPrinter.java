/*
 * Forwards log output from the file-logging library's LogPrinter interface to MLog, picking the
 * MLog call that matches each Level and dropping null messages or throwables; the untagged message
 * overload writes DEBUG and VERBOSE only when MIMClient.isDebug() is true.
 */
package com.drarezo.im.log;

import com.drarezo.im.api.MIMClient;
import com.drarezo.imfile.api.logger.Level;
import com.drarezo.imfile.api.logger.LogPrinter;
import com.drarezo.log.MLog;

public class AndroidFileLogPrinter implements LogPrinter {
    @Override
    public void print(String msg, Level level) {
        if(msg == null){
            return;
        }
        // A null level makes this enum switch throw NullPointerException, and a level with no case
        // writes nothing.
        switch (level){
            case DEBUG:
                if (MIMClient.isDebug()) {
                    MLog.d(msg);
                }
                break;
            case ERROR:
                MLog.e(msg);
                break;
            case INFO:
                MLog.i(msg);
                break;
            case VERBOSE:
                if (MIMClient.isDebug()) {
                    MLog.v(msg);
                }
                break;
            case WARNING:
                MLog.w(msg);
                break;
        }
    }

    @Override
    public void print(Throwable e) {
        if(e == null){
            return;
        }
        MLog.e(e);
    }

    @Override
    public void print(String tag, String msg, Level level) {
        if(msg == null){
            return;
        }
        switch (level){
            case DEBUG:
                MLog.d(msg);
                break;
            case ERROR:
                MLog.e(msg);
                break;
            case INFO:
                MLog.i(msg);
                break;
            case VERBOSE:
                MLog.v(msg);
                break;
            case WARNING:
                MLog.w(msg);
                break;
        }
    }

    @Override
    public void print(String tag, Throwable e) {
        if(e == null){
            return;
        }
        MLog.e(e);
    }
}
