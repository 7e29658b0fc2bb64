/*
 * RxJava action that finishes the activity one second later, posted to the main thread.
 */
package com.drarezo.share

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Action

class FinishDelayAction(val activity: FragmentActivity) : Action {
  override fun run() {
    Handler(Looper.getMainLooper()).postDelayed({ activity.finish() }, 1000)
  }
}
