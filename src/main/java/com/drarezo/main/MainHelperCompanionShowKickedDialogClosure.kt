/*
 * Shows the kicked-offline notice. It hides any tips dialog, takes the message from ErrorTipBean
 * for the status code, and shows a non-cancelable alert inside McDialogFragment. OK dismisses the
 * alert through KickedDialogOkListener, and the dismiss listener KickedDialogDismissListener then
 * posts LogoutEvent.
 */
package com.drarezo.main

import androidx.appcompat.app.AlertDialog

import com.drarezo.base.BaseActivity
import com.drarezo.im.api.type.StatusCode
import com.branoro.bean.ErrorTipBean
import com.branoro.commonui.fragment.McDialogFragment

import io.reactivex.functions.Action

/**
 * im连接被踢，提示下线
 */
class MainHelperCompanionShowKickedDialogClosure(private val activity: BaseActivity<*>, private val statusCode: StatusCode) : Action {
    override fun run() {
        activity.hideTipsDialog()
        val errMsg = ErrorTipBean.getErrMsg(activity, statusCode)
        AlertDialog.Builder(activity).setMessage(errMsg)
                .setPositiveButton(android.R.string.ok, KickedDialogOkListener)
                .setCancelable(false).create()?.let {
                    val fragment = McDialogFragment.newInstance(it, KickedDialogDismissListener)
                    fragment.isCancelable = false
                    fragment.show(activity.supportFragmentManager)
                }
    }
}
