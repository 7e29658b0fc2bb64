/*
 * Pairs a group name with one ServiceInfo held in the field subscribe. The class is Serializable,
 * so both public fields take part in Java serialization of a group.
 */
package com.branoro.serviceno.info;

import java.io.Serializable;

public class ServiceGroupInfo implements Serializable{

    public String groupName;

    public ServiceInfo subscribe;

    public String getGroupName() {
        return groupName;
    }

    public ServiceInfo getSubscribe() {
        return subscribe;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSubscribe(ServiceInfo subscribe) {
        this.subscribe = subscribe;
    }
}
