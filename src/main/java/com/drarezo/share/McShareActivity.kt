/*
 * Hosts a share fragment built from the launching intent's extras, and closes once that fragment
 * or the tips dialog is dismissed. Results return as intent extras that parseResult turns into
 * listener calls.
 */
package com.drarezo.share

import android.content.Intent
import android.os.Bundle
import com.drarezo.base.LifecycleFragmentActivity
import com.drarezo.base.StatusBarUtil
import com.drarezo.base.TipsDialogDelegate
import com.drarezo.widget.dialog.McTipsDialogDelegate
import app.share.ShareResultListener
import app.share.ShareListener
import kotlin.jvm.JvmStatic

/**
 * Hosts the share fragment
 */
class McShareActivity : LifecycleFragmentActivity() {
  override fun finish() {
    super.finish()
    // Replaces the default exit animation with a fade-out.
    overridePendingTransition(0, android.R.anim.fade_out)
  }

  override fun getTipsDialogDelegate(): TipsDialogDelegate {
    return McTipsDialogDelegate(this)
  }

  override fun hideTipsDialog() {
    super.hideTipsDialog()
    // Hiding the tips dialog also ends the activity, unless it is already finishing.
    if (!isFinishing) {
      finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarUtil.setColor(this, 0)
    // Without extras there is nothing to share, so the activity closes at once.
    if (intent.extras != null) {
      val fragment = McShareFragment.newInstance(intent.extras!!)
      // Only a true dismiss flag closes the activity; false keeps it open.
      fragment.setOnDismissListener { if (it) finish() }
      fragment.setUMShareListener(ShareResultListener(this))
      val fragmentManager = supportFragmentManager
      fragment.show(fragmentManager)
    } else {
      finish()
    }
  }

  companion object {
    /**
     * Forwards the result extras of the share screen to the given listener.
     */
    @JvmStatic
    fun parseResult(data: Intent, listener: ShareListener?) {
      // Only the first matching key is dispatched, in this order; an intent with none of them
      // triggers nothing.
      when {
        data.hasExtra("addToDesktop") -> listener?.onAddToDesktop()
        data.hasExtra("showAbout") -> listener?.onShowAbout()
        data.hasExtra("reload") -> listener?.onReload()
        data.hasExtra("minimize") -> listener?.onMinimize(data.getBooleanExtra("minimize", false))
        data.hasExtra("shareResult") -> listener?.onShareIntent(data)
      }
    }
  }
}
