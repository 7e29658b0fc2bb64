/*
 * Completion action that shows a share-success tip and, 500 ms later, sets RESULT_OK and finishes
 * the handler's activity, opening no other screen.
 */
package com.drarezo.contacts.choose.handler

import android.app.Activity
import android.os.Handler

import com.zendetro.izijin.R

import io.reactivex.functions.Action

class SysShareHandlerSendTextClosure5(private val handler: SysShareHandler) : Action {
    override fun run() {
        handler.context().showTips(2, handler.context().getString(R.string.p_contacts_share_success))
        Handler().postDelayed({
            handler.context().setResult(Activity.RESULT_OK)
            handler.context().finish()
        }, 500L)
    }
}
