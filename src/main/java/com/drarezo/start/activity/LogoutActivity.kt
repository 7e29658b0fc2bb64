/*
 * Starts the logout request with a loading indicator and, in the observer's final callback, hides
 * the dialog, opens login in a fresh task and closes itself. Errors are only logged.
 */
package com.drarezo.start.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.drarezo.base.LifecycleFragmentActivity
import com.drarezo.http.rx.McObserver
import com.drarezo.log.MLog
import com.drarezo.main.MainHelper

/**
 * 注销
 */
class LogoutActivity : LifecycleFragmentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    MainHelper.logout()
      .doOnSubscribe { showLoading() }
      .subscribe(object : McObserver<String>(context) {
        override fun onSuccess(t: String?) {}
        override fun onFailed(e: Throwable?) {
          MLog.e("logout error:" + e?.message)
        }

        override fun onFinal() {
          this@LogoutActivity.hideTipsDialog()
          LoginActivity.intent(this@LogoutActivity)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .start()
          this@LogoutActivity.finish()
        }

        override fun report(context: Context?, e: Throwable?) {}
      })
  }

  override fun showLoading() {
    showLoading(false)
  }
}
