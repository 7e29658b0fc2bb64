/*
 * Filters update-check results. A result passes only when it succeeded and has data. On
 * MainActivity it must also arrive while MainHelper.isUpdateDialogShow is false, which the
 * download dialog's cancel listener resets.
 */
package com.drarezo.main

import com.drarezo.base.BaseActivity
import com.drarezo.http.result.Result
import com.drarezo.main.activity.MainActivity
import com.branoro.map.sdk.rest.result.CheckUpdate

import io.reactivex.functions.Predicate

/**
 * 检测升级的过滤器
 *
 * 在主页面中，升级对话框已显示时过滤掉结果
 */
class MainHelperCheckForUpgradeClosure(private val activity: BaseActivity<*>) : Predicate<Result<CheckUpdate>> {

    override fun test(result: Result<CheckUpdate>): Boolean {
        return if (activity is MainActivity) result.isSuccess && result.data != null && !MainHelper.isUpdateDialogShow
        else
            result.isSuccess && result.data != null
    }
}
