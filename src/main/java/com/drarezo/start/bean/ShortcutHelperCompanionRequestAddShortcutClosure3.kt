/*
 * Stateless dialog click listener that only writes a debug log entry, ignoring the dialog and
 * button index.
 */
package com.drarezo.start.bean

import android.content.DialogInterface

import com.drarezo.log.MLog

/**
 *
 * @desc  点击返回按钮
 **/
object ShortcutHelperCompanionRequestAddShortcutClosure3 : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        MLog.d("User click back")
    }
}
