/*
 * Looks up the dialog_tip TextView in the activity's tips dialog.
 */
package com.drarezo.main

import android.widget.TextView

import com.drarezo.base.BaseActivity
import com.drarezo.base.TipsDialogDelegate
import com.drarezo.widget.dialog.McTipsDialogDelegate

import io.reactivex.functions.Function

class MainHelperOnEventClosure2(private val baseActivity: BaseActivity<*>) : Function<TipsDialogDelegate, TextView> {

    override fun apply(it: TipsDialogDelegate): TextView {
        // The argument is ignored. The cast applies to the activity's current dialogDelegate and
        // throws ClassCastException if that delegate is not an McTipsDialogDelegate.
        val dialogDelegate = baseActivity.dialogDelegate as McTipsDialogDelegate
        return dialogDelegate.dialog.findViewById(com.branoro.news.R.id.dialog_tip)
    }
}
