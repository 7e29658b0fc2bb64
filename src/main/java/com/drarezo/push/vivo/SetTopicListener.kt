/*
 * Forwards a vivo topic subscription result as command 2023 with the tag; for example, state 0
 * gives status 200 and "errorCode:0".
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.UnifiedPushDispatcher
import com.vivo.push.IPushActionListener

internal class SetTopicListener(private val context: Context,private val tag:String) : IPushActionListener {
    override fun onStateChanged(state: Int) {
        UnifiedPushDispatcher.dispatchCommandResult(context, 2023, if (state == 0) 200 else 400,tag,null,"errorCode:"+state)
    }
}
