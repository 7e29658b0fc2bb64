/*
 * Dialog button handler that calls AppUtil.startInstalledAppDetailsActivity for the activity, then
 * dismisses the dialog.
 */
package com.drarezo.main

import android.app.Activity
import android.content.DialogInterface

import com.branoro.utils.AppUtil

class MainHelperCheckSettingFirstTimeClosure(private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        AppUtil.startInstalledAppDetailsActivity(activity)
        di.dismiss()
    }

}
