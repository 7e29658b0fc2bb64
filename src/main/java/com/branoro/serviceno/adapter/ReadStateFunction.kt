/*
 * A map step for RxJava that marks the push as read through ServiceBean.updateReadState and then
 * emits the same object.
 */
package com.branoro.serviceno.adapter

import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.info.ServicePushInfo

import io.reactivex.functions.Function

internal object ReadStateFunction : Function<ServicePushInfo, ServicePushInfo> {

    override fun apply(servicePushInfo: ServicePushInfo): ServicePushInfo {
        ServiceBean.updateReadState(servicePushInfo, true)
        return servicePushInfo
    }
}
