/*
 * Dialog click listener that passes its stored activity to ShortcutHelper.toSelfSetting, whichever
 * button was clicked.
 */
package com.drarezo.start.bean

import android.app.Activity
import android.content.DialogInterface

/**
 *
 * @desc  设置
 **/
class ShortcutHelperCompanionRequestAddShortcutClosure(private val activity: Activity) :
    DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        ShortcutHelper.toSelfSetting(activity)
    }
}
