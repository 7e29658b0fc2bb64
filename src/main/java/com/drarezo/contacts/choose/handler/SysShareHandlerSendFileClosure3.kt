/*
 * Completion action that shows a share-success tip, then after 500 ms sets RESULT_OK, finishes the
 * handler's activity and starts MainActivity from MAIN.
 */
package com.drarezo.contacts.choose.handler

import android.app.Activity
import android.os.Handler

import com.drarezo.main.activity.MainActivity
import com.branoro.type.MainFromType
import com.zendetro.izijin.R

import io.reactivex.functions.Action

class SysShareHandlerSendFileClosure3(private val handler: SysShareHandler) : Action {
    override fun run() {
        handler.context().showTips(2, handler.context().getString(R.string.p_contacts_share_success))
        // Handler() binds to the current thread's Looper, so run must be called on a Looper
        // thread.
        Handler().postDelayed({
            handler.context().setResult(Activity.RESULT_OK)
            handler.context().finish()
            MainActivity.intent(handler.context())
                    .from(MainFromType.MAIN)
                    .start()
        }, 500L)
    }
}
