/*
 * Gathers process-wide Android helpers: three lazily built executor pools with RxJava Schedulers
 * wrapped around them, a scheduled-executor factory, dialer and app-settings intents, runtime
 * permission checks, and detection of the current process. The pool fields are static, so the
 * first getter call builds a pool and later calls reuse it until closeChatThreadPool clears the
 * chat one. getProcess(Context) reads the process name from /proc and compares it with the package
 * name to pick a ProcessType.
 */
package com.branoro.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.drarezo.im.api.utils.BasicThreadFactory;
import com.branoro.commonui.CommonApplication;
import com.branoro.commonui.type.ProcessType;
import com.branoro.wrap.R;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppUtil {

    public static ExecutorService appThreadPool;
    public static ExecutorService sessionThreadPool;
    public static ExecutorService chatThreadPool;

    /**
     * Core size 3, no effective maximum and a SynchronousQueue: a task goes straight to an idle
     * thread or a new thread is started, never queued, and threads beyond the core three end after
     * 60 idle seconds. The threads are daemons.
     */
    public static ExecutorService getAppThreadPool() {
        if (appThreadPool == null) {
            appThreadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new BasicThreadFactory.Builder().namingPattern("App-Thread-pool-%d").daemon(true).build());
        }

        return appThreadPool;
    }

    public static ExecutorService getsSessionThreadPool() {
        if (sessionThreadPool == null) {
            sessionThreadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new BasicThreadFactory.Builder().namingPattern("Session-Thread-pool-%d").daemon(true).build());
        }

        return sessionThreadPool;
    }

    public static ExecutorService getChatThreadPool() {
        if (chatThreadPool == null) {
            chatThreadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<>(),
                    new BasicThreadFactory.Builder().namingPattern("Chat-Thread-pool-%d").daemon(true).build());
        }

        return chatThreadPool;
    }

    /**
     * Each call wraps the shared executor in a new Scheduler; work from all of them runs on the
     * same pool.
     */
    public static Scheduler appPool() {
        return Schedulers.from(getAppThreadPool());
    }

    public static Scheduler sessionPool() {
        return Schedulers.from(getsSessionThreadPool());
    }

    public static Scheduler chatPool() {
        return Schedulers.from(getChatThreadPool());
    }

    /**
     * shutdown lets running tasks finish but refuses new ones; clearing the field makes the next
     * getChatThreadPool or chatPool call build a fresh pool instead of returning the stopped one.
     */
    public static void closeChatThreadPool() {
        if (chatThreadPool != null) {
            chatThreadPool.shutdown();
            chatThreadPool = null;
        }
    }

    /**
     * Each call creates a new executor with one core thread; the caller owns it, since nothing
     * here keeps a reference or shuts it down.
     */
    public static ScheduledExecutorService createScheduledThreadPoolExecutor(String threadPattern) {
        return new ScheduledThreadPoolExecutor(1,
                new BasicThreadFactory.Builder().namingPattern(threadPattern).daemon(true).build());
    }

    /**
     * 拨打电话
     */
    public static void doCallAction(String phoneNum, Context context) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call;
        // NEW_TASK is set because the context need not be an Activity.
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }

        Uri uri = Uri.parse("tel:" + phoneNum);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the system settings page for this package; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that page off the back stack and out of the recents list.
     */
    public static void startInstalledAppDetailsActivity(Activity context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    public static boolean hasStoragePermission(Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when storage, phone state and location are all granted.
     */
    public static boolean hasPermission(Context context) {
        return (hasStoragePermission(context)
                && hasReadPhonePermission(context)
                && hasLocationPermission(context));
    }

    public static boolean hasReadPhonePermission(Context context) {
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasCameraPermission(Context context) {
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Requires both coarse and fine location; either one alone gives false.
     */
    public static boolean hasLocationPermission(Context context) {
        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) &&
                (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Fills the mc_permissions_ask format with the app name, looked up at run time by the resource
     * name "connect", then granted or denied text for storage, phone state and location, in that
     * order.
     */
    public static String getPermissionsAskMsg() {
        Context context = CommonApplication.getAppContext();
        String granted = context.getString(R.string.mc_permissions_success);
        String deny = context.getString(R.string.mc_permissions_failed);
        String isStorgePermission = hasStoragePermission(context) ? granted : deny;
        String isReadPhonePermission = hasReadPhonePermission(context) ? granted : deny;
        String isLocationPermission = hasLocationPermission(context) ? granted : deny;
        String appName = context.getString(CommonApplication.getAppContext().getResources().getIdentifier("connect", "string", context.getPackageName()));
        return context.getString(R.string.mc_permissions_ask, appName, isStorgePermission, isReadPhonePermission, isLocationPermission);
    }

    /**
     * Safely returns the ProcessType for the given process
     *
     * @return The ProcessType
     */
    public static ProcessType getProcess(String processName, String mainProcessName) {
        // A null or empty name, and any name other than the package name or the package name plus
        // ":tools", gives OTHER; with package "a.b", the name "a.b:tools" gives TOOLS.
        ProcessType processType = ProcessType.OTHER;
        if (!TextUtils.isEmpty(processName)) {
            if (TextUtils.equals(processName, mainProcessName)) {
                processType = ProcessType.MAIN;
            } else if (TextUtils.equals(processName, mainProcessName + ":tools")) {
                processType = ProcessType.TOOLS;
            }
        }
        // The name is stored on the returned value even when it is null.
        processType.setProcessName(processName);
        return processType;
    }

    public static ProcessType getProcess(Context context) {
        return getProcess(getProcessName(), context.getPackageName());
    }

    public static String getProcessName() {
        try {
            // The cmdline entry ends the name with NUL bytes, which trim removes because it strips
            // every character at or below a space. An empty file or a read error returns null.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
