/*
 * Consumer that ignores its value and posts a new EditModeClickEvent on the default EventBus.
 */
package com.drarezo.session.adapter

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

object GroupAppAdapterRenderHeaderClosure : Consumer<Any> {

    override fun accept(o: Any) {
        EventBus.getDefault().post(GroupAppAdapter.Companion.EditModeClickEvent())
    }
}
