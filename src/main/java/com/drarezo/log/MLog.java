package com.drarezo.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * App-wide logger. The tag is the simple name of the calling class; classes added with
 * {@link #addLogStackClass(Class)} are logging wrappers and are skipped when the caller is looked up.
 * A message with arguments is a format string when it holds '%', else the arguments are appended.
 * A Throwable is logged with its stack trace. The console switch of {@link #getLogConfig()} turns
 * logcat output on or off; messages of level INFO and above also go to a daily file in
 * {@link #getLogFolderPath(Context)} once a folder is known.
 */
public final class MLog {

    private static final LogConfig CONFIG = new LogConfig();
    private static final Set<String> STACK_CLASSES = new HashSet<>();
    private static volatile File logFolder;

    static {
        STACK_CLASSES.add(MLog.class.getName());
    }

    private MLog() {
    }

    public static class LogConfig {
        private volatile boolean consoleSwitch = true;

        public LogConfig setSwitch(boolean on) {
            consoleSwitch = on;
            return this;
        }

        public boolean isSwitch() {
            return consoleSwitch;
        }
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void addLogStackClass(Class<?> clazz) {
        if (clazz != null) {
            synchronized (STACK_CLASSES) {
                STACK_CLASSES.add(clazz.getName());
            }
        }
    }

    public static String getLogFolderPath(Context context) {
        File dir = new File(context.getFilesDir(), "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        logFolder = dir;
        return dir.getAbsolutePath();
    }

    public static void v(Object msg, Object... args) {
        log(Log.VERBOSE, msg, args);
    }

    public static void d(Object msg, Object... args) {
        log(Log.DEBUG, msg, args);
    }

    public static void i(Object msg, Object... args) {
        log(Log.INFO, msg, args);
    }

    public static void w(Object msg, Object... args) {
        log(Log.WARN, msg, args);
    }

    public static void e(Object msg, Object... args) {
        log(Log.ERROR, msg, args);
    }

    static String format(Object msg, Object... args) {
        StringBuilder sb = new StringBuilder();
        Throwable throwable = null;
        if (msg instanceof Throwable) {
            throwable = (Throwable) msg;
        } else if (msg instanceof String && args != null && args.length > 0 && ((String) msg).contains("%")) {
            try {
                sb.append(String.format(Locale.getDefault(), (String) msg, args));
            } catch (Exception e) {
                sb.append(msg);
            }
            args = null;
        } else {
            sb.append(msg);
        }
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Throwable && throwable == null) {
                    throwable = (Throwable) arg;
                } else {
                    sb.append(' ').append(arg);
                }
            }
        }
        if (throwable != null) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            sb.append(sw);
        }
        return sb.toString();
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        synchronized (STACK_CLASSES) {
            for (StackTraceElement element : stack) {
                String className = element.getClassName();
                String outer = className.contains("$") ? className.substring(0, className.indexOf('$')) : className;
                if (!STACK_CLASSES.contains(className) && !STACK_CLASSES.contains(outer)) {
                    String simple = outer.substring(outer.lastIndexOf('.') + 1);
                    return simple + "#" + element.getMethodName() + ":" + element.getLineNumber();
                }
            }
        }
        return "MLog";
    }

    private static void log(int level, Object msg, Object... args) {
        String tag = callerTag();
        String text = format(msg, args);
        if (CONFIG.consoleSwitch) {
            Log.println(level, tag, text);
        }
        if (level >= Log.INFO) {
            writeFile(level, tag, text);
        }
    }

    private static void writeFile(int level, String tag, String text) {
        File dir = logFolder;
        if (dir == null) {
            return;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        synchronized (MLog.class) {
            try (FileWriter writer = new FileWriter(new File(dir, "main_" + day + ".log"), true)) {
                writer.write(time + " " + "VDIWE".charAt(Math.max(0, Math.min(4, level - Log.VERBOSE))) + "/" + tag + ": " + text + "\n");
            } catch (Exception ignore) {
                // a log line that cannot be written is dropped
            }
        }
    }
}
