/*
 * Reports the result of a vivo topic removal as command 2024: state 0 gives status 200, and any
 * other state gives 400.
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.UnifiedPushDispatcher
import com.vivo.push.IPushActionListener

internal class DelTopicListener(private val context: Context,private val tag:String) : IPushActionListener {
    override fun onStateChanged(state: Int) {
        UnifiedPushDispatcher.dispatchCommandResult(context, 2024,if (state == 0) 200 else 400,tag,null,"errorCode:"+state)
    }
}
