/*
 * Dialog button handler that only dismisses the dialog and takes no other action.
 */
package com.drarezo.main

import android.content.DialogInterface

object MainHelperCheckSettingFirstTimeClosure2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
