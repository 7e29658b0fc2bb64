/*
 * Builds user-defined events under the user_custom_action topic. Unlike the other builders, this
 * one has a no-argument constructor and takes the action type through setActionType, so leaving it
 * unset yields a null action_type. The constructor copies every builder field; device_imei has no
 * builder field and is filled only through the inherited setter.
 */
package com.drarezo.mop.api.model;

/**
 * 自定义事件上报
 */
public class CustomActionMsg extends AbsActionMsg {
	public String action_type;
	public String extra;
	/**
	 * Stays 0 when setDuration is never called.
	 */
	public long   duration;
	public String identifier;
	public String widget_name;
	public String app_name;
	public String app_key;
	public String h5Version;
	public String appVersion;

	private CustomActionMsg(Builder builder) {
		super();
		topic = TOPIC_CUSTOM_ACTION;
		app_name = Builder.getAppName(builder);
		identifier = Builder.getIdentifier(builder);
		widget_name = Builder.getWidgetName(builder);
		emp_id = Builder.getEmpId(builder);
		app_key = Builder.getAppKey(builder);
		h5Version = Builder.getH5Version(builder);
		appVersion = Builder.getAppVersion(builder);
		duration = Builder.getDuration(builder);
		// extra is passed through as given; nothing here parses or checks it.
		extra = Builder.getExtra(builder);
		action_type = Builder.getActionType(builder);
	}

	/**
	 * Lets the app name and key be changed after build, without going back to the builder.
	 */
	public void setAppName(String appName) {
		this.app_name = appName;
	}

	public void setAppkey(String appKey) {
		this.app_key = appKey;
	}

	/**
	 * Public static getters let the message constructor read the builder's private fields; each
	 * returns the stored value unchanged.
	 */
	public static final class Builder {
		private String appName, identifier, widgetName, empId, appKey, h5Version, appVersion, extra, actionType;
		private long duration;


		public static String getAppName(Builder builder) {
			return builder.appName;
		}

		public static String getIdentifier(Builder builder) {
			return builder.identifier;
		}

		public static String getWidgetName(Builder builder) {
			return builder.widgetName;
		}

		public static String getEmpId(Builder builder) {
			return builder.empId;
		}

		public static String getAppKey(Builder builder) {
			return builder.appKey;
		}

		public static String getH5Version(Builder builder) {
			return builder.h5Version;
		}

		public static String getAppVersion(Builder builder) {
			return builder.appVersion;
		}

		public static long getDuration(Builder builder) {
			return builder.duration;
		}

		public static String getExtra(Builder builder) {
			return builder.extra;
		}

		public static String getActionType(Builder builder) {
			return builder.actionType;
		}

		public Builder() {
		}

		/**
		 * A new message per call, each stamped with its own creation time, so the builder can be
		 * reused.
		 */
		public CustomActionMsg build() {
			return new CustomActionMsg(this);
		}

		public Builder setAppName(String appName) {
			this.appName = appName;
			return this;
		}

		public Builder setIdentifier(String identifier) {
			this.identifier = identifier;
			return this;
		}

		public Builder setWidgetName(String widgetName) {
			this.widgetName = widgetName;
			return this;
		}

		public Builder setEmpId(String empId) {
			this.empId = empId;
			return this;
		}

		public Builder setH5Version(String h5Version) {
			this.h5Version = h5Version;
			return this;
		}

		public Builder setAppVersion(String appVersion) {
			this.appVersion = appVersion;
			return this;
		}

		public Builder setDuration(long duration) {
			this.duration = duration;
			return this;
		}

		public Builder setExtra(String extra) {
			this.extra = extra;
			return this;
		}

		/**
		 * The only way to set action_type here; there is no default.
		 */
		public Builder setActionType(String actionType) {
			this.actionType = actionType;
			return this;
		}
	}
}
