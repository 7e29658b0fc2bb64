/*
 * OK on the kicked-offline dialog only dismisses it, and the dismiss listener then starts logout.
 */
package com.drarezo.main

import android.content.DialogInterface

/**
 * 被踢下线后，点击提示对话框的确定，关闭对话框，触发关闭操作
 */
object KickedDialogOkListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
