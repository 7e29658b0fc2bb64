/*
 * Shared click listener that opens MuteAlertsActivity with a slide-up enter and fade-out exit
 * animation.
 */
package com.drarezo.todo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.drarezo.session.activity.MuteAlertsActivity
import com.branoro.wrap.R

internal object TodoHeaderAdapterRefreshRemindViewClosure : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, MuteAlertsActivity::class.java))
        v.context.let {
            // Requires the view's context to be an Activity itself, since the cast fails
            // otherwise.
            it as Activity
            it.overridePendingTransition(R.anim.matisse_slide_in_up, android.R.anim.fade_out)
        }
    }
}
