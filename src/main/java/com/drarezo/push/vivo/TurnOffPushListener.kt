/*
 * Reports the result of turning vivo push off as command 2022, then updates UnifiedPush's binding.
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.UnifiedPush
import com.drarezo.push.core.UnifiedPushDispatcher
import com.vivo.push.IPushActionListener

internal class TurnOffPushListener(private val context: Context) : IPushActionListener {
    override fun onStateChanged(state: Int) {
        UnifiedPushDispatcher.dispatchCommandResult(context, 2022,if (state == 0) 200 else 400,null,null,"errorCode:"+state)
        // Null is passed to bind even when state is nonzero, so a failed shutdown still unbinds.
        UnifiedPush.bind(null)
    }
}
