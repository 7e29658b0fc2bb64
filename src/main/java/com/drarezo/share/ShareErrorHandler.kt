/*
 * On an error, logs the message, then shares through the action anyway.
 */
package com.drarezo.share

import com.drarezo.log.MLog
import com.umeng.socialize.ShareAction
import io.reactivex.functions.Consumer

class ShareErrorHandler(val action: ShareAction) : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    MLog.e("shareWithThumb error:" + e.message)
    action.share()
  }
}
