/*
 * When the dialog is cancelled on MainActivity, MainHelper.isUpdateDialogShow is reset to false,
 * so the upgrade filter lets update results through again.
 */
package com.drarezo.main

import android.content.DialogInterface

import com.drarezo.base.BaseActivity
import com.drarezo.main.activity.MainActivity

/**
 * 下载更新时取消升级，清空升级对话框显示标识
 */
class MainHelperShowDownloadDialogClosure(private val activity: BaseActivity<*>) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        if (activity is MainActivity) {
            MainHelper.isUpdateDialogShow = false
        }
    }
}
