/*
 * Turns app background and foreground, login, logout, install or update, custom and H5 events into
 * action messages. Each message carries the app name, version, app key and employee id, and is
 * queued as Gson JSON in a "mop" preference store keyed by time. setup stores the fetcher and,
 * when needed, starts a ReportUploader thread; each queued event nudges that thread's handler, and
 * its idle handler uploads pending entries. The class also serves as the MopFetcher the uploader
 * asks for device and employee ids, delegating to the fetcher from setup, which logout clears.
 */
package app.mop.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.drarezo.log.MLog;
import com.drarezo.mop.api.MopFetcher;
import com.drarezo.mop.api.model.AbsActionMsg;
import com.drarezo.mop.api.model.AppActionMsg;
import com.drarezo.mop.api.model.CustomActionMsg;
import com.drarezo.mop.api.model.H5ActionMsg;
import com.drarezo.mop.internal.MopAppCallbacks;
import com.drarezo.mop.internal.MopCallbacks;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.McPreferences;

import app.lifecycle.McAppContext;

public class AppReporter implements MopAppCallbacks, MopCallbacks, MopFetcher {

    public static final String MOP_VERSION_KEY = "mopVersion";

    /**
     * Handler on the uploader's looper; it is null until setup runs, so events sent earlier are
     * stored without waking the uploader.
     */
    public Handler h;
    public ReportUploader uploader;
    public Context context;

    public MopFetcher fetcher;
    public McPreferences preferences;

    public String baseUrl;
    public Gson g;
    public String appKey;


    public PackageInfo pi;

    public AppReporter(McAppContext context, String baseUrl, String appKey) {
        // Keeps the application context rather than the passed one.
        this.context = context.getApplicationContext();
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        // Registering here means callbacks can arrive before setup, while fetcher is still null,
        // so their emp id is "unknown".
        context.registerMcAppCallbacks(this);
        McPreferences.Companion.init(context.getApplicationContext());
        g = new Gson();
    }

    private void sendMessage(AbsActionMsg message) {

        try {
            // If serialisation or the store write throws, the event is logged and dropped.
            String msg = g.toJson(message);

            //使用时间作为Key 就不会覆盖掉后面的事件
            getPreferences().putString("mop" + System.currentTimeMillis(), msg);

            // Message 0 only wakes the uploader's queue; once it is handled and the queue goes
            // idle, queueIdle uploads the stored events.
            if (h != null) h.sendEmptyMessage(0);
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    private String getAppName() {
        // Resolves the label resource from the package info; returns null if the package lookup
        // fails.
        return getPackageInfo2() != null ? context.getString(getPackageInfo2().applicationInfo.labelRes) : null;
    }

    private long getVersionCode(@NonNull PackageInfo appInfo) {
        // Android P and later expose the long version code; older versions fall back to the int
        // field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? appInfo.getLongVersionCode() : appInfo.versionCode;
    }

    // pi 从不赋值，因此每次都重新查询
    @Nullable
    private PackageInfo getPackageInfo2() {
        if (pi == null) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return pi;
    }

    private String getVersionName() {
        return getPackageInfo2() != null ? getPackageInfo2().versionName : null;
    }


    @Override
    public void onAppBackground(long sessionTime) {
        // The session time becomes the duration of the background event.
        sendMessage(new AppActionMsg
                .Builder("background")
                .setAppName(getAppName())
                .setAppVersion(getVersionName())
                .setAppKey(appKey)
                .setDuration(sessionTime)
                .setEmpId(fetchEmpId())
                .build());
    }

    @Override
    public void onAppForeground(@NonNull String activityName, long sessionTime) {
        // Reported with action "startup"; activityName and sessionTime are not put into the
        // message.
        sendMessage(new AppActionMsg
                .Builder("startup")
                .setAppName(getAppName())
                .setAppVersion(getVersionName())
                .setAppKey(appKey)
                .setEmpId(fetchEmpId())
                .build());
    }

    @Override
    public void onAppStartup() {
    }

    @Override
    public void onCustomReport(@NonNull String content) {
        try {
            // content must be JSON matching CustomActionMsg; any failure in parsing or filling
            // fields is logged and the report dropped.
            CustomActionMsg customMessage = g.fromJson(content, CustomActionMsg.class);
            customMessage.setEmpId(fetchEmpId());
            customMessage.setAppkey(appKey);
            customMessage.setAppName(getAppName());
            sendMessage(customMessage);
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    @Override
    public void onH5Report(@NonNull H5ActionMsg.Builder h5Message) {
        sendMessage(h5Message
                .setAppName(getAppName())
                .setAppKey(appKey)
                .setEmpId(fetchEmpId())
                .build());
    }

    @Override
    public void onInstall() {
        // Without package info no install or update is reported or recorded.
        if (getPackageInfo2() != null && getPreferences() != null) {

            // An absent "appVersion" in the default preferences means a fresh install; a present
            // one is compared to detect an update. Example: stored 41 and current 42 sends
            // "update" and stores 42; equal codes send nothing.
            if (!McPreferences.Companion.getDefault().contains("appVersion")) {
                sendMessage(new AppActionMsg.Builder("install")
                        .setAppKey(appKey)
                        .setAppName(context.getString(getPackageInfo2().applicationInfo.labelRes))
                        .setAppVersion(getPackageInfo2().versionName)
                        .setDeviceImei(DeviceUtils.getAndroidID(context))
                        .setEmpId(fetchEmpId())
                        .build());

                // Storing the code after sending means the install event goes out once, and later
                // runs take the update branch.
                McPreferences.Companion.getDefault().putLong("appVersion", getVersionCode(getPackageInfo2()));

            } else {
                if (getVersionCode(getPackageInfo2()) != McPreferences.Companion.getDefault().getLong("appVersion", 0L)) {
                    sendMessage(new AppActionMsg.Builder("update")
                            .setAppName(getAppName())
                            .setAppVersion(getVersionName())
                            .setAppKey(appKey)
                            .setDeviceImei(DeviceUtils.getAndroidID(context))
                            .setEmpId(fetchEmpId())
                            .build());

                    McPreferences.Companion.getDefault().putLong("appVersion", getVersionCode(getPackageInfo2()));
                }
            }
        }
    }


    @Override
    public void onLogin() {
        // Defaults to true, so the first recorded login reports a new user; the flag is then set
        // false for later logins.
        boolean isNewUser = McPreferences.Companion.getDefault().getBoolean("isNewUser", true);
        sendMessage(new AppActionMsg.Builder("login")
                .setAppName(getAppName())
                .setAppVersion(getVersionName())
                .setAppKey(appKey)
                .setEmpId(fetchEmpId())
                .setNewUser(isNewUser)
                .build());
        if (isNewUser) {
            McPreferences.Companion.getDefault().putBoolean("isNewUser", false);
        }
    }

    @Override
    public void onLogout() {
        sendMessage(new AppActionMsg.Builder("logout")
                .setAppName(getAppName())
                .setAppVersion(getVersionName())
                .setAppKey(appKey)
                .setEmpId(fetchEmpId())
                .build());
        // After logout, events report emp id "unknown" and a null device id until setup runs
        // again.
        fetcher = null;
    }

    @Override
    public void setup(MopFetcher f) {
        this.fetcher = f;
        // A new uploader thread starts only on the first setup or when the old one has no looper;
        // repeated setups just replace the fetcher.
        if (uploader == null || uploader.getLooper() == null) {
            uploader = new ReportUploader(this);
            uploader.start();
            // HandlerThread.getLooper waits until the thread has prepared its looper, so the
            // handler is bound to the running uploader.
            h = new Handler(uploader.getLooper());
        }
    }

    public McPreferences getPreferences() {
        if (preferences == null) {
            // Event store named "mop", created on first use and shared with ReportUploader, which
            // reads and removes its entries.
            preferences = McPreferences.Companion.newInstance("mop", 2, null);
        }
        return preferences;
    }

    /*********************************MopFetcher**********************************/

    @Nullable
    @Override
    public String fetchDeviceId(@NonNull Context context) {
        // Appends the hash of the device model to the fetcher's id, e.g. id "abc" and hash 123
        // give "abc123"; null when no fetcher is set.
        return fetcher == null ? null : fetcher.fetchDeviceId(context) + Build.MODEL.hashCode();
    }

    @Nullable
    @Override
    public String fetchEmpId() {
        // ReportUploader swaps this "unknown" placeholder for a real id if one is available at
        // upload time.
        return fetcher == null ? "unknown" : fetcher.fetchEmpId();
    }
}
