/*
 * Writes download progress text into a TextView from the event's progress value.
 */
package com.drarezo.main

import android.app.Activity
import android.widget.TextView

import com.drarezo.base.BaseActivity
import com.branoro.map.sdk.event.MdEvent
import com.zendetro.izijin.R

import io.reactivex.functions.Consumer

/**
 * 刷新下载[event]中不同进度的显示内容
 */
class MainHelperOnEventClosure3(
        private val event: MdEvent.RefreshAppUpdateProgressEvent,
        private val baseActivity: BaseActivity<*>,
        private val activity: Activity) : Consumer<TextView> {

    override fun accept(view: TextView) {
        // Progress -1 selects the text without a percentage; any other value, such as 42, is
        // formatted into p_main_downloading_percent.
        if (event.progress == -1) {
            view.text = baseActivity.getString(R.string.p_main_downloading_no_percent)
        } else {
            view.text = activity.getString(R.string.p_main_downloading_percent, event.progress)
        }
    }

}
