/*
 * Shared fields of every reported event: subclasses set topic, identity fields are filled by
 * setters or builders, and the creation time is taken when the object is constructed.
 */
package com.drarezo.mop.api.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class AbsActionMsg implements Serializable {
    public static final String TOPIC_APP_ACTION = "app_action";
    public static final String TOPIC_H5_ACTION = "h5_action";
    public static final String TOPIC_CUSTOM_ACTION = "user_custom_action";

    public String topic;

    public String getTopic() {
        return topic;
    }

    public String emp_id;

    public String device_imei;

    public long action_time_gap;

    public void setDeviceImei(String deviceImei) {
        this.device_imei = deviceImei;
    }

    public void setEmpId(String empId) {
        this.emp_id = empId;
    }

    public long createTimeStamp = System.currentTimeMillis();

    @Override
    public String toString() {
        // Gson serializes the runtime subclass, so its public fields also appear as JSON keys.
        return new Gson().toJson(this);
    }
}
