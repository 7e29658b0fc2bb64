/*
 * Shows a share screen whose QR image is a drawable looked up by name. Other screens can call a
 * helper that reveals a "me" entry and wires it to open this screen, but only when that drawable
 * exists. Taps on the entry are throttled before the activity is started.
 */
package com.drarezo.me.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.drarezo.util.ResUtils
import com.branoro.activity.McBaseActivity
import com.zendetro.izijin.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AppShareActivity : McBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_share)
        setToolbarTitle(R.string.p_me_my_qrcode_title)
        // The view id comes from another module's R class, and the drawable is resolved by name at
        // runtime rather than referenced directly.
        findViewById<ImageView>(com.branoro.connect.R.id.qrcode).setImageResource(shareImageResId(this))
    }
    companion object {
        @JvmStatic
        private fun shareImageResId(context: Context): Int {
            // Looking the image up by name lets a build omit it. Callers treat a result of zero or
            // less as missing.
            return ResUtils.getDrawableIdByName(context, "mc_app_share")
        }

        @JvmStatic
        fun start(activity: Activity?) {
            if (activity != null) {
                val intent = Intent(activity, AppShareActivity::class.java)
                activity.startActivity(intent)
            }
        }

        @JvmStatic
        fun onClickAppShare(activity: Activity?, layout: View?) {
            // Without an activity or the share drawable, the entry keeps its layout-defined
            // visibility and no click handler is attached.
            if (activity == null || shareImageResId(activity) <= 0) return
            if (layout != null) {
                val mineShare: TextView? = layout.findViewById<AppCompatTextView>(R.id.me_app_share)
                if (mineShare != null) {
                    mineShare.visibility = View.VISIBLE
                    // Throttle repeated taps to one per second
                    RxView.clicks(mineShare).throttleFirst(1, TimeUnit.SECONDS).doOnNext {
                        AppShareActivity.start(activity)
                    }.subscribe()
                }
            }
        }
    }
}
