package com.drarezo.start.activity

import com.drarezo.log.MLog
import io.reactivex.functions.Consumer

/** The permission request failed: the launch goes on without it. */
class McLaunchActivityLaunchClosure1x2(val closure: McLaunchActivityLaunchClosure) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.e(e)
        closure.activity.onLaunch()
    }
}
