/*
 * Builds app-level status events such as install, update, login or startup under the app_action
 * topic. The caller creates a Builder with an action type, chains setters for app and user
 * details, then calls build. The private constructor copies those values and adds device facts
 * read at that moment: OS release, device model and screen size. Fields never set on the builder
 * stay null, 0 or false.
 */
package com.drarezo.mop.api.model;

import android.content.res.Resources;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * APP 状态上报，安装，登录，更新等
 */
public class AppActionMsg extends AbsActionMsg {
    /**
     * Values for the Builder's action type, written to action_type.
     */
    public static final String ACTION_INSTALL = "install";
    public static final String ACTION_UPDATE = "update";
    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_LOGOUT = "logout";
    public static final String ACTION_STARTUP = "startup";
    public static final String ACTION_BACKGROUND = "background";

    /**
     * Source-only retention: the annotation marks action-type parameters for tooling and leaves no
     * trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppActionType {
    }

    public String action_type;
    public String opt_system_version;
    public String app_name;
    public String app_version;
    public String device_type;
    public String device_resolution;
    public String app_key;
    public boolean isNewUser;
    public long duration;

    private AppActionMsg(Builder builder) {
        super();
        topic = TOPIC_APP_ACTION;
        action_type = Builder.getActionType(builder);
        // Device facts come from android.os.Build rather than the builder, so callers cannot
        // override them.
        opt_system_version = Build.VERSION.RELEASE;
        app_name = Builder.getAppName(builder);
        app_version = Builder.getAppVersion(builder);
        emp_id = Builder.getEmpId(builder);
        device_type = Build.MODEL;
        device_imei = Builder.getDeviceImei(builder);
        // Joins width and height in pixels from the system display metrics, e.g. 1080 and 2340
        // give "1080x2340".
        device_resolution = Resources.getSystem().getDisplayMetrics().widthPixels + "x" + Resources.getSystem().getDisplayMetrics().heightPixels;
        app_key = Builder.getAppKey(builder);
        duration = Builder.getDuration(builder);
        isNewUser = Builder.isNewUser(builder);
    }

    /**
     * Static getters read private builder state for the constructor; the action type is fixed when
     * the builder is created, and no setter changes it.
     */
    public static final class Builder {
        private String actionType;
        private String appName;
        private String appVersion;
        private String empId;
        private String deviceImei;
        private String appKey;
        private long duration;
        private boolean newUser;

        public Builder(@AppActionType String actionType) {
            this.actionType = actionType;
        }

        public static String getActionType(Builder builder) {
            return builder.actionType;
        }

        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static String getAppVersion(Builder builder) {
            return builder.appVersion;
        }

        public static String getEmpId(Builder builder) {
            return builder.empId;
        }

        public static String getDeviceImei(Builder builder) {
            return builder.deviceImei;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static long getDuration(Builder builder) {
            return builder.duration;
        }

        public static boolean isNewUser(Builder builder) {
            return builder.newUser;
        }

        /**
         * Each call makes a new message with a fresh createTimeStamp, so one builder can produce
         * several events.
         */
        public AppActionMsg build() {
            return new AppActionMsg(this);
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setDeviceImei(String deviceImei) {
            this.deviceImei = deviceImei;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setEmpId(String empId) {
            this.empId = empId;
            return this;
        }

        public Builder setNewUser(boolean newUser) {
            this.newUser = newUser;
            return this;
        }
    }
}
