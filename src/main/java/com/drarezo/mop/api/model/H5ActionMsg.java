/*
 * Builds H5 page events under the h5_action topic. The action is given to the Builder constructor
 * and cannot be changed afterwards. Setters fill app, widget, user and new-user details, and build
 * copies them into a new message. device_imei has no builder field and is filled only through the
 * inherited setter.
 */
package com.drarezo.mop.api.model;

/**
 * H5 事件上报
 */
public class H5ActionMsg extends AbsActionMsg {
	/**
	 * Values for the Builder's action argument; only three of the app-level actions are offered
	 * here.
	 */
	public static final String ACTION_INSTALL = "install";
	public static final String ACTION_UPDATE  = "update";
	public static final String ACTION_LOGIN   = "login";

	/**
	 * Final and set inline, so every H5 message serializes opt_system_type as "Android" regardless
	 * of the builder.
	 */
	public final         String opt_system_type = "Android";
	public               String app_name;
	public               String app_key;
	public               String identifier;
	public               String widget_name;
	public               String widget_version;
	public               String action_type;
	public               boolean isNewUser;

	private H5ActionMsg(Builder builder) {
		super();
		topic = TOPIC_H5_ACTION;
		app_name = Builder.getAppName(builder);
		identifier = Builder.getIdentifier(builder);
		widget_name = Builder.getWidgetName(builder);
		widget_version = Builder.getWidgetVersion(builder);
		emp_id = Builder.getEmpId(builder);
		app_key = Builder.getAppKey(builder);
		action_type = Builder.getActionType(builder);
		isNewUser = Builder.isNewUser(builder);
	}

	/**
	 * Holds values until build; fields never set are copied as null or false.
	 */
	public static final class Builder {
		private String appName, identifier, widgetName, widgetVersion, empId, appKey, actionType;
		private boolean isNewUser;

		public static String getAppName(Builder builder) {
			return builder.appName;
		}

		public static String getIdentifier(Builder builder) {
			return builder.identifier;
		}

		public static String getWidgetName(Builder builder) {
			return builder.widgetName;
		}

		public static String getWidgetVersion(Builder builder) {
			return builder.widgetVersion;
		}

		public static String getEmpId(Builder builder) {
			return builder.empId;
		}

		public static String getAppKey(Builder builder) {
			return builder.appKey;
		}

		public static String getActionType(Builder builder) {
			return builder.actionType;
		}

		public static boolean isNewUser(Builder builder) {
			return builder.isNewUser;
		}

		/**
		 * The only place the action type is set; no setter exists for it.
		 */
		public Builder(String action) {
			this.actionType = action;
		}

		/**
		 * Each call yields a separate message with its own creation time.
		 */
		public H5ActionMsg build() {
			return new H5ActionMsg(this);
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

		public Builder setWidgetVersion(String widgetVersion) {
			this.widgetVersion = widgetVersion;
			return this;
		}

		public Builder setEmpId(String empId) {
			this.empId = empId;
			return this;
		}

		public Builder setAppKey(String appKey) {
			this.appKey = appKey;
			return this;
		}

		public Builder setNewUser(boolean newUser) {
			isNewUser = newUser;
			return this;
		}
	}
}
