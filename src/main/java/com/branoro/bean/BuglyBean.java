/*
 * Configures and starts Bugly crash reporting together with its Beta upgrade and hot-fix features.
 * Callers get a Builder from builder(), fill in context, key, package, process and build details,
 * then call init(). init builds a CrashReport.UserStrategy, registers a crash callback, sets the
 * Beta flags and listeners, and finally calls Bugly.init. The crash callback runs later, at crash
 * time, and reads the builder's fields and ConfigBean then, so values on the builder stay in use
 * after init. installTinker is a separate static entry that only forwards to Beta.installTinker.
 */
package com.branoro.bean;

import android.content.Context;

import com.drarezo.log.MLog;
import com.drarezo.util.AppUtils;
import com.drarezo.util.LocaleHelper;
import com.branoro.utils.AppUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class BuglyBean {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Forwards straight to Beta.installTinker and uses no Builder state.
     */
    public static void installTinker(){
        Beta.installTinker();
    }



    /**
     * Each setter returns this so calls can be chained, and the private constructor makes
     * builder() the only way to get one.
     */
    public static class Builder {
        public Context context;
        public boolean isDebug;
        public String buglyKey;
        public String processName;
        public String packageName;
        public String buildApkTime;
        public String buildApkUser;
        public String buildApkBranch;

        private Builder() {
        }

        /**
         * Turns on hot-fix with automatic patch download and apply, restart notification and
         * restart on screen off, then installs listeners whose callbacks either log the event or
         * do nothing.
         */
        private void configureHotfix() {
            Beta.enableHotfix = true;
            Beta.canAutoDownloadPatch = true;
            Beta.canNotifyUserRestart = true;
            Beta.canAutoPatch = true;
            Beta.setPatchRestartOnScreenOff = true;
            Beta.upgradeStateListener = new UpgradeStateListener() {
                @Override
                public void onUpgrading(boolean b) {
                    MLog.d("onUpgrading");
                }

                @Override
                public void onDownloadCompleted(boolean b) {

                }

                @Override
                public void onUpgradeSuccess(boolean b) {

                }

                @Override
                public void onUpgradeFailed(boolean b) {

                }

                @Override
                public void onUpgradeNoVersion(boolean b) {
                    MLog.d("Bugly app upgrade : 最新版本");
                }
            };
            Beta.betaPatchListener = new BetaPatchListener() {

                @Override
                public void onPatchReceived(String patchFileUrl) {//补丁版本有更新时会调用
                    MLog.d("Tinker patchFileUrl: " + patchFileUrl);
                }

                @Override
                public void onDownloadReceived(long savedLength, long totalLength) {//下载中调用
                    // Progress is savedLength * 100 / totalLength in long arithmetic, then cast to
                    // int; a zero total reports 0 instead of dividing by zero. For example 512 of
                    // 2048 bytes logs 25%.
                    MLog.d("Tinker onDownloadReceived: " + String.format(Locale.getDefault(), "%s %d%%",
                            Beta.strNotificationDownloading,
                            (int) (totalLength == 0 ? 0 : savedLength * 100 / totalLength)));
                }

                @Override
                public void onDownloadSuccess(String patchFilePath) {//下载完成后调用
                    MLog.d("Tinker patchFilePath: " + patchFilePath);
                }

                @Override
                public void onDownloadFailure(String msg) {//下载失败调用
                    MLog.d("Tinker onDownloadFailure: " + msg);
                }

                @Override
                public void onApplySuccess(String msg) {//安装成功调用
                    MLog.d("Tinker onApplySuccess: " + msg);
                }

                @Override
                public void onApplyFailure(String msg) {//安装失败调用
                    MLog.d("Tinker onApplyFailure: " + msg);
                }

                @Override
                public void onPatchRollback() {//回滚时调用
                    MLog.d("Tinker onPatchRollback");
                }
            };
        }

        public Builder buildApkBranch(String buildApkBranch) {
            this.buildApkBranch = buildApkBranch;
            return this;
        }

        public Builder buildApkTime(String buildApkTime) {
            this.buildApkTime = buildApkTime;
            return this;
        }

        public Builder buildApkUser(String buildApkUser) {
            this.buildApkUser = buildApkUser;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder debug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public void init() {
            // In debug mode the builder's settings are logged through toString before the SDK
            // starts.
            if (isDebug) {
                MLog.d(toString());
            }
            /**
             * Bugly.init 的第三个参数为SDK调试模式开关
             */
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            strategy.setAppVersion(AppUtils.getVersionName(context));
            strategy.setAppPackageName(packageName);
            // Crash upload is enabled only for the main process: a null processName, or one equal
            // to packageName, gives true, while com.app:push against com.app gives false.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback(){
                @Override
                public Map<String, String> onCrashHandleStart(int crashType, String errorType,String errorMessage, String errorStack) {
                    // A LinkedHashMap keeps its entries in put order, so iteration follows the
                    // order written below.
                    LinkedHashMap map = new LinkedHashMap();
                    String crashTypeStr;
                    // Turns the numeric crash type into its constant name, falling back to UNKNOWN
                    // for any other code; the map later stores the name and the number joined by a
                    // colon.
                    switch (crashType) {
                        case CRASHTYPE_JAVA_CRASH:
                            crashTypeStr = "CRASHTYPE_JAVA_CRASH";
                            break;
                        case CRASHTYPE_U3D:
                            crashTypeStr = "CRASHTYPE_U3D";
                            break;
                        case CRASHTYPE_NATIVE:
                            crashTypeStr = "CRASHTYPE_NATIVE";
                            break;
                        case CRASHTYPE_ANR:
                            crashTypeStr = "CRASHTYPE_ANR";
                            break;
                        case CRASHTYPE_JAVA_CATCH:
                            crashTypeStr = "CRASHTYPE_JAVA_CATCH";
                            break;
                        case CRASHTYPE_BLOCK:
                            crashTypeStr = "CRASHTYPE_BLOCK";
                            break;
                        case CRASHTYPE_COCOS2DX_JS:
                            crashTypeStr = "CRASHTYPE_COCOS2DX_JS";
                            break;
                        case CRASHTYPE_COCOS2DX_LUA:
                            crashTypeStr = "CRASHTYPE_COCOS2DX_LUA";
                            break;
                        default:
                            crashTypeStr = "UNKNOWN";
                            break;
                    }

                    // The username is read from the shared config at crash time and is also set as
                    // the Bugly user id before the map is returned; the key has no user_ prefix,
                    // so ConfigBean reads it from its default store first.
                    String username= ConfigBean.getInstance().get("sys_last_login_page_username");
                    CrashReport.setUserId(username);

                    map.put("CrashType",crashTypeStr+":"+ crashType);
                    map.put("Username",username);
                    map.put("Permissions", AppUtil.getPermissionsAskMsg());
                    map.put("Language", LocaleHelper.getLocale(context).getLanguage());
                    map.put("BuildApkTime",buildApkTime);
                    map.put("BuildApkUser",buildApkUser);
                    map.put("BuildApkBranch",buildApkBranch);
                    return map;
                }

                @Override
                public byte[] onCrashHandleStart2GetExtraDatas(
                        int i,
                        String s,
                        String s1,
                        String s2) {
                    // No extra binary data is attached to crash reports.
                    return null;
                }
            });

            // configureHotfix runs before Bugly.init, so the Beta flags and listeners are already
            // set when the SDK is initialised.
            configureHotfix();
            Bugly.init(context, buglyKey, isDebug, strategy);
        }

        public Builder key(String buglyKey){
            this.buglyKey = buglyKey;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder processName(String processName) {
            this.processName = processName;
            return this;
        }




        @Override
        public String toString() {
            return "BuglyBean Builder{" +
                    ", buglyKey='" + buglyKey + '\'' +
                    ", processName='" + processName + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", isDebug=" + isDebug +
                    ", buildApkTime='" + buildApkTime + '\'' +
                    ", buildApkUser='" + buildApkUser + '\'' +
                    '}';
        }
    }

}
