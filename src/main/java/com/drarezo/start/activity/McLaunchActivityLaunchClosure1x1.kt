package com.drarezo.start.activity

import io.reactivex.functions.Consumer

/** The storage permission's answer: the launch goes on whether it was granted or not. */
class McLaunchActivityLaunchClosure1x1(val closure: McLaunchActivityLaunchClosure) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        closure.activity.onLaunch()
    }
}
