/*
 * Measures this app's own mobile and Wi-Fi byte counts from the kernel per-uid stats file. It
 * keeps them in private SharedPreferences as a last reading plus an offset that carries totals
 * across counter resets. register installs an instance as activity lifecycle callbacks, and
 * onActivityStopped, gated by activityFlag, starts updateTrafficAsync on the io scheduler.
 * saveTraffic does a similar write on the calling thread, and loadSavedTraffic reads the stored
 * values back as reading plus offset.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrafficMonitor implements Application.ActivityLifecycleCallbacks {

    public static void register(Application application){
        application.registerActivityLifecycleCallbacks(new TrafficMonitor());
    }

    public static final String PREFS_NAME = "mc_traffic";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_WIFI = "wifi";
    public static final String KEY_MOBILE_OFFSET = "mobileOffset";
    public static final String KEY_WIFI_OFFSET = "wifiOffset";

    /**
     * Returns {mobile, wifi}, each as reading plus offset, with missing keys read as 0. Example: a
     * mobile reading of 100 with an offset of 500 gives 600.
     */
    public static long[] loadSavedTraffic(@NonNull Context context){
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long mobileSaved = prefs.getLong(KEY_MOBILE, 0) + prefs.getLong(KEY_MOBILE_OFFSET, 0);
        long wifiSaved = prefs.getLong(KEY_WIFI, 0) + prefs.getLong(KEY_WIFI_OFFSET, 0);
        return new long[]{mobileSaved, wifiSaved};
    }

    /**
     * The prefs are read and written on an io thread; the Callable's true result is not used by
     * the subscriber.
     */
    public void updateTrafficAsync(@NonNull Context context) {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

                long mobileSaved = prefs.getLong(KEY_MOBILE, 0);
                long wifiSaved = prefs.getLong(KEY_WIFI, 0);

                long mobileCurrent = readMobileQtaguid(context);
                long wifiCurrent = readWifiQtaguid(context);

                long mobileOffset = prefs.getLong(KEY_MOBILE_OFFSET, 0);
                long wifiOffset = prefs.getLong(KEY_WIFI_OFFSET, 0);

                // 当前值小于已存值时，计数已重新开始，把已存值累加到偏移量
                mobileOffset = mobileSaved > mobileCurrent ? mobileOffset + mobileSaved : mobileOffset;
                wifiOffset = wifiSaved > wifiCurrent ? wifiOffset + wifiSaved : wifiOffset;

                // Example: saved 500, current 100 and offset 0 give offset 500 and a stored
                // reading of 100, so loadSavedTraffic reports 600. With saved 100 and current 300,
                // the offset is unchanged.
                prefs.edit().putLong(KEY_MOBILE, mobileCurrent)
                            .putLong(KEY_WIFI, wifiCurrent)
                            .putLong(KEY_MOBILE_OFFSET, mobileOffset)
                            .putLong(KEY_WIFI_OFFSET, wifiOffset)
                            .apply();
                return true;
            }
        }).subscribeOn(Schedulers.io()).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }).subscribe();
    }

    /**
     * Unlike updateTrafficAsync, this replaces the offset rather than adding to it. The offset
     * becomes the old reading when a reset is seen and 0 otherwise, so any earlier offset is
     * dropped.
     */
    public void saveTraffic(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        long mobileSaved = prefs.getLong(KEY_MOBILE, 0);
        long wifiSaved = prefs.getLong(KEY_WIFI, 0);

        long mobileCurrent = readMobileQtaguid(context);
        long wifiCurrent = readWifiQtaguid(context);

        // Example: saved 500 with current 100 gives offset 500, while saved 100 with current 300
        // gives offset 0.
        long mobileOffset = mobileSaved > mobileCurrent ? mobileSaved : 0;
        long wifiOffset = wifiSaved > wifiCurrent ? wifiSaved : 0;

        // apply() updates the in-memory prefs at once and writes them to disk in the background.
        prefs.edit().putLong(KEY_MOBILE, mobileCurrent)
                .putLong(KEY_WIFI, wifiCurrent)
                .putLong(KEY_MOBILE_OFFSET, mobileOffset)
                .putLong(KEY_WIFI_OFFSET, wifiOffset)
                .apply();
    }

    /**
     * TrafficStats reports UNSUPPORTED (-1) when a count is unavailable, so a negative sum is
     * clamped to 0.
     */
    private long uidBytes(int uid) {
        long tcp = TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid);
        return tcp > 0 ? tcp : 0;
    }

    private long appUidBytes(Context context) {
        int uid = context.getApplicationInfo().uid;
        return uidBytes(uid);
    }

    /**
     * Sums received and sent bytes for this app's uid over interfaces whose names start with rmnet
     * or ccmni. Returns 0 if the stats file does not exist or readLines returns null.
     */
    private long readMobileQtaguid(Context context) {
        int uid = context.getApplicationInfo().uid;
        File statsFile = new File("/proc/net/xt_qtaguid/stats");
        if (!statsFile.exists()) {
            return 0;
        }
        List<String> lines = readLines(statsFile, "utf-8");
        long total = 0;
        long rx = 0;
        long tx = 0;
        if (null != lines) {
            for (String line : lines) {
                // Fields are split on single spaces: index 1 is the interface name, 3 the uid, 5
                // received bytes and 7 sent bytes.
                String[] data = line.split(" ");
                try {
                    // A line whose uid or byte field is not a number, such as a header, throws
                    // NumberFormatException and is skipped. Example: an rmnet0 line for this uid
                    // with 100 received and 50 sent adds 150.
                    if (uid == Integer.parseInt(data[3])) {
                        long rxBytes = Long.parseLong(data[5]);//rx_byte
                        long txBytes = Long.parseLong(data[7]);//tx_byte
                        if (data[1].startsWith("rmnet") || data[1].startsWith("ccmni")) {
                            rx += rxBytes;
                            tx += txBytes;
                        }
                    }
                } catch (NumberFormatException e) {
                    // ignore line
                }
            }
        }
        total = rx + tx;
        total = total > 0 ? total : 0;
        return total;
    }

    /**
     * Uses the same parse as readMobileQtaguid, but counts only interfaces whose names start with
     * wlan.
     */
    private long readWifiQtaguid(Context context) {
        int uid = context.getApplicationInfo().uid;
        File statsFile = new File("/proc/net/xt_qtaguid/stats");
        if (!statsFile.exists()) {
            return 0;
        }

        List<String> lines = readLines(statsFile, "utf-8");
        long total = 0;
        long rx = 0;
        long tx = 0;
        if (null != lines) {
            for (String line : lines) {
                String[] data = line.split(" ");
                try {
                    if (uid == Integer.parseInt(data[3])) {
                        long rxBytes = Long.parseLong(data[5]);//rx_byte
                        long txBytes = Long.parseLong(data[7]);//tx_byte
                        if (data[1].startsWith("wlan")) {
                            rx += rxBytes;
                            tx += txBytes;
                        }
                    }
                } catch (NumberFormatException e) {
                    // ignore line
                }
            }
        }
        total = rx + tx;
        total = total > 0 ? total : 0;
        return total;
    }

    /**
     * Device-wide mobile bytes, clamped to 0 in the same way as uidBytes.
     */
    private long mobileBytes() {
        long total = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        total = total > 0 ? total : 0;
        return total;
    }

    /**
     * Device-wide bytes across all interfaces, clamped to 0.
     */
    private long totalBytes() {
        long total = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();
        total = total > 0 ? total : 0;
        return total;
    }

    /**
     * Returns the file's lines in order, or null for a null file or an IOException. The reader is
     * closed in finally whenever it was opened.
     */
    private List<String> readLines(File file, String charset) {
        if (file == null) return null;
        BufferedReader reader = null;
        try {
            List<String> fileContent = new ArrayList<>();
            // A null or blank charset falls back to FileReader and the platform default charset.
            if (charset == null || charset.trim().length() == 0) {
                reader = new BufferedReader(new FileReader(file));
            } else {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset));
            }
            String line = null;
            int startLine = 1;
            while ((line = reader.readLine()) != null) {
                // startLine begins at 1 and only grows, so this check keeps lines from the first
                // one on.
                if (startLine >= 0) fileContent.add(line);
                startLine++;
            }
            return fileContent;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Set when any activity is created and cleared by the next stop. It is shared by all
     * activities reported to this registered instance.
     */
    public AtomicBoolean activityFlag = new AtomicBoolean();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityFlag.set(true);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // getAndSet clears the flag, so the first stop after a create skips the update. Only a
        // stop with no create since the previous stop triggers it. Example: create A, then stop A,
        // skips; a later stop of B with no new create updates.
        if (!activityFlag.getAndSet(false)){
            updateTrafficAsync(activity.getApplicationContext());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
