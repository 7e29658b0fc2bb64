/*
 * Reports the result of a vivo alias unbind as command 2026; only state 0 maps to status 200.
 */
package com.drarezo.push.vivo

import android.content.Context

import com.drarezo.push.core.UnifiedPushDispatcher
import com.vivo.push.IPushActionListener

internal class UnbindAliasListener(private val context: Context,private val alias:String) : IPushActionListener {
    override fun onStateChanged(state: Int) {
        UnifiedPushDispatcher.dispatchCommandResult(context, 2026,if (state == 0) 200 else 400,alias,null,"errorCode:"+state)
    }
}
