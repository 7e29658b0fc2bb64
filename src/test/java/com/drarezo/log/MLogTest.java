package com.drarezo.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Log lines carry the caller as tag, format their arguments and print a throwable's stack. */
@RunWith(RobolectricTestRunner.class)
public class MLogTest {

    @Test
    public void formatsArgumentsUnderTheCallersTag() {
        ShadowLog.clear();
        MLog.d("cost: %d ms", 42);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        ShadowLog.LogItem item = logs.get(logs.size() - 1);
        assertEquals(Log.DEBUG, item.type);
        assertEquals("cost: 42 ms", item.msg);
        assertTrue(item.tag, item.tag.startsWith("MLogTest#formatsArgumentsUnderTheCallersTag"));
    }

    @Test
    public void throwableIsLoggedWithItsStack() {
        ShadowLog.clear();
        MLog.e(new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        String msg = logs.get(logs.size() - 1).msg;
        assertTrue(msg, msg.startsWith("java.lang.IllegalStateException: boom"));
        assertTrue(msg, msg.contains("MLogTest"));
    }

    @Test
    public void switchOffSilencesConsole() {
        ShadowLog.clear();
        MLog.getLogConfig().setSwitch(false);
        try {
            MLog.i("hidden");
        } finally {
            MLog.getLogConfig().setSwitch(true);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(!"hidden".equals(item.msg));
        }
    }
}
