/*
 * Opens GroupAppActivity for a session when run as an RxJava Action. It passes the sid and the
 * edit flag as the "sid" and "isEditMode" extras.
 */
package com.drarezo.session.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import io.reactivex.functions.Action

internal class StartGroupAppAction : Action {

    private val sid: String
    private val isEdit: Boolean
    private val context: Context

    constructor(context: Context, sid: String, isEdit: Boolean) : super() {
        this.isEdit = isEdit
        this.sid = sid
        this.context = context
    }

    @Throws(Exception::class)
    override fun run() {
        val intent = Intent(context, GroupAppActivity::class.java)

        // A context that is not an Activity has no task to launch into, so Android requires
        // NEW_TASK there.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("sid", sid)
        intent.putExtra("isEditMode", isEdit)
        context.startActivity(intent)
    }
}
