/*
 * Observes the favorite-delete request. On success it shows a tip, then returns RESULT_OK with the
 * original intent and closes the screen; on failure it only hides the tip dialog.
 */
package com.drarezo.favorites

import android.app.Activity
import android.content.Context
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.zendetro.izijin.R

class FavoritesDetailActivityDeleteClosure2(private val activity: FavoritesDetailActivity, context: Context) : McObserver<Result<*>>(context) {
    override fun onSuccess(t: Result<*>?) {
        activity.showTips(2,activity.getString(R.string.p_favorites_delete_success))
        // The 500 ms delay leaves the success tip visible before the activity finishes.
        activity.postDelayed({
            activity.setResult(Activity.RESULT_OK,activity.intent)
            activity.finish()
        },500L)
    }

    override fun onFailed(e: Throwable?) {
        activity.hideTipsDialog()
    }

    override fun report(context: Context?, e: Throwable?) {
    }
}
