/*
 * Keeps one process-wide AppReporter behind a lazily created singleton and forwards each MOP
 * lifecycle and report callback to it unchanged. init must run before getInstance, which otherwise
 * throws IllegalStateException. init uses double-checked locking on the class with a volatile
 * field, so only the first call creates the instance and its reporter.
 */
package app.mop;

import androidx.annotation.NonNull;

import com.drarezo.mop.api.MopFetcher;
import com.drarezo.mop.api.model.H5ActionMsg;
import com.drarezo.mop.internal.MopAppCallbacks;
import com.drarezo.mop.internal.MopCallbacks;

import app.lifecycle.McAppContext;
import app.mop.report.AppReporter;

/**
 * 用户行为上报，该部分与MOP服务有耦合
 */
public class ActionReporter implements MopAppCallbacks, MopCallbacks {

    public static volatile ActionReporter instance;
    public AppReporter reporter;

    public static ActionReporter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must invoke init method before");
        }
        return instance;
    }

    /**
     * Later calls do nothing, even with a different URL or app key, because the instance already
     * exists.
     */
    public static void init(@NonNull McAppContext appContext, @NonNull String baseUrl, @NonNull String appKey) {

        if (instance == null) {
            synchronized (ActionReporter.class) {
                if (instance == null) {
                    instance = new ActionReporter();
                    instance.reporter = new AppReporter(appContext, baseUrl, appKey);
                }
            }
        }
    }

    @Override
    public void onAppBackground(long time) {
        reporter.onAppBackground(time);
    }

    @Override
    public void onAppForeground(@NonNull String activityName, long time) {
        reporter.onAppForeground(activityName, time);
    }

    @Override
    public void onAppStartup() {
        reporter.onAppStartup();
    }

    @Override
    public void onCustomReport(@NonNull String content) {
        reporter.onCustomReport(content);
    }

    @Override
    public void onH5Report(@NonNull H5ActionMsg.Builder builder) {
        reporter.onH5Report(builder);
    }

    @Override
    public void onInstall() {
        reporter.onInstall();
    }

    @Override
    public void onLogin() {
        reporter.onLogin();
    }

    @Override
    public void onLogout() {
        reporter.onLogout();
    }

    @Override
    public void setup(MopFetcher fetcher) {
        // In AppReporter, setup also starts the upload thread, so events stored before it are only
        // sent afterwards.
        reporter.setup(fetcher);
    }
}
