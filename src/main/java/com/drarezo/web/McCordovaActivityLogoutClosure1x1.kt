/*
 * Rx action that, each time it runs, posts a new LogoutEvent on the default EventBus for its
 * subscribers.
 */
package com.drarezo.web

import com.branoro.map.sdk.event.LogoutEvent
import io.reactivex.functions.Action
import org.greenrobot.eventbus.EventBus

object McCordovaActivityLogoutClosure1x1 : Action {
    override fun run() {
        val event = LogoutEvent()
        EventBus.getDefault().post(event)
    }
}
