package com.drarezo.util;

import android.app.Application;
import android.os.Build;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Process facts.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * The name of the process with that pid (from /proc; for this process, the platform's name of
     * it where /proc can't tell), or null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            if (name != null) {
                name = name.trim();
                int end = name.indexOf('\0');
                return end >= 0 ? name.substring(0, end) : name;
            }
        } catch (Exception ignore) {
            // unreadable
        }
        return pid == Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }
}
