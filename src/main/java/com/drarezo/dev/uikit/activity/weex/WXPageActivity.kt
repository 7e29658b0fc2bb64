package com.drarezo.dev.uikit.activity.weex

import android.os.Bundle
import android.widget.FrameLayout

/**
 * A Weex page opened from a scanned code: the code's address rendered full screen.
 */
class WXPageActivity : AbsWeexActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        setContainer(container)
    }
}
