/*
 * Handles the data-erase query result. When entries arrive, it stores the first entry's id in the
 * default shared preferences, logs the application out, then posts LogoutEvent and closes the
 * activity.
 */
package com.drarezo.main

import android.content.Context
import android.preference.PreferenceManager

import com.drarezo.base.BaseActivity
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.branoro.ConnectApplication
import com.branoro.map.sdk.event.LogoutEvent
import com.branoro.map.sdk.rest.result.DataEraseInfo

import org.greenrobot.eventbus.EventBus

/**
 * 收到数据擦除信息时，记录擦除id并退出登录
 */
class MainHelperCheckForDataEraseClosure(private val activity: BaseActivity<*>, context: Context) : McObserver<Result<List<DataEraseInfo>>>(context) {
    override fun onSuccess(result: Result<List<DataEraseInfo>>) {
        // A null or empty list leaves all state unchanged.
        if (result.data == null || result.data.isEmpty()) return
        // Only the first entry is stored: for ids [a, b], "a" is saved under "DataErase".
        PreferenceManager.getDefaultSharedPreferences(activity)
                .edit().putString("DataErase", result.data[0].id)
                .apply()
        activity.showLoading()
        ConnectApplication
                .getInstance()
                .logout()
                .doFinally {
                    EventBus.getDefault().post(LogoutEvent())
                    activity.hideTipsDialog()
                    activity.finish()
                }.subscribe({}, {})
    }

    override fun report(context: Context?, throwable: Throwable?) {}

    override fun onFailed(throwable: Throwable?) {}
}
