/*
 * Implements CordovaListener for McCordovaActivity, turning fragment callbacks into changes on the
 * activity. Title show and hide requests, and title updates, are skipped when the activity was
 * opened with From.WEB_NO_TITLE. noRight closes the activity on the UI thread, fillInUrl only
 * records the service number, and fullScreen flips the requested orientation.
 */
package com.drarezo.web

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import com.branoro.commonui.type.From

class McCordovaActivityOnCreateClosure(val activity: McCordovaActivity) : McCordovaBase.Companion.CordovaListener {

    override fun noRight() {
        // runOnUiThread lets this be called from any thread while finish itself runs on the main
        // thread.
        activity.runOnUiThread { activity.finish() }
    }

    override fun showTitle() {
        if (activity.from != From.WEB_NO_TITLE) {
            activity.showTitle()
        }
    }

    override fun hideTitle() {
        if (activity.from != From.WEB_NO_TITLE) {
            activity.hideTitle()
        }
    }

    override fun fillInUrl(serviceNoId: Int) {
        activity.serviceNoId = serviceNoId
    }

    override fun fullScreen() {
        val orientation = activity.resources.configuration.orientation
        // Toggles instead of forcing landscape: from portrait it requests landscape, and from
        // landscape or an undefined orientation it requests portrait.
        activity.requestedOrientation = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onReceivedTitle(title: String?) {
        // titleWeb is recorded even when the bar is absent or hidden, but the toolbar text only
        // changes while the bar is already showing.
        activity.titleWeb = title
        val actionBar = activity.supportActionBar
        if (actionBar != null) {
            if (actionBar.isShowing) {
                if (activity.from != From.WEB_NO_TITLE) {
                    activity.setToolbarTitle(title)
                    if (!TextUtils.isEmpty(title)) {
                        actionBar.show()
                    }

                    actionBar.invalidateOptionsMenu()
                }
            }

        }
    }

}
