/*
 * Keeps a process-wide clock correction: the first message whose timestamp has as many digits as
 * the local millisecond clock sets offset to server time minus local time, and currentTimeMillis
 * and currentIMDate add that offset to the local clock.
 */
package com.drarezo.im.api.manager;

import com.drarezo.im.api.listener.TimeListener;
import com.drarezo.im.api.model.IMMessage;

import app.im.service.AppLogger;
import im.sync.ListenerRegistry;

import java.util.Date;

public class IMTime {

    public static long offset = 0L;
    public static boolean hasFixed = false;

    public static Date currentIMDate() {
        Date date = new Date();
        date.setTime(date.getTime() + offset);
        return date;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    /**
     * Only the first matching message sets the offset. A timestamp with a different digit count,
     * such as 10-digit seconds against 13-digit milliseconds, is skipped, and a later message may
     * set it instead. Registered TimeListeners are told the current state on every call.
     */
    public static void fix(IMMessage message) {
        if (!hasFixed) {
            try {
                int msLenth0 = String.valueOf(message.getTimestamp()).length();
                int msLenth1 = String.valueOf(System.currentTimeMillis()).length();
                if (msLenth0 == msLenth1) {
                    offset = message.getTimestamp() - System.currentTimeMillis();
                    AppLogger.getInstance().i("offset=" + offset + " ms");
                    hasFixed = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ListenerRegistry.dispatcher().forType(TimeListener.class).snapshot().forEach(listener -> ((TimeListener) listener).fix(hasFixed, offset));
    }

    public static long getOffset() {
        return offset;
    }

    public static boolean isFixed() {
        return hasFixed;
    }
}
