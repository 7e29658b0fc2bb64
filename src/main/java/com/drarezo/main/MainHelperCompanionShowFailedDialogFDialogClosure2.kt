/*
 * Button handler for the auto-login failure dialog; clicking it does nothing.
 */
package com.drarezo.main

import android.content.DialogInterface

/**
 * 自动登录失败，点击后不做处理
 */
object MainHelperCompanionShowFailedDialogFDialogClosure2 : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
    }
}
