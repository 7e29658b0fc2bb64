/*
 * RxJava error consumer that logs the throwable, shows the p_start_launch_netword_error toast and
 * finishes the activity, which must be a FragmentActivity.
 */
package com.drarezo.start.bean

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.drarezo.log.MLog
import com.drarezo.util.ToastUtils
import com.zendetro.izijin.R

import io.reactivex.functions.Consumer

/**
 *
 * @desc 启动出错时提示并关闭页面
 **/
class ShortcutHelperCompanionStartClosure5(private val context: Context) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.e(e)
        ToastUtils.showShort(context, R.string.p_start_launch_netword_error)
        (context as FragmentActivity).finish()
    }
}
