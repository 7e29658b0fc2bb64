package com.drarezo.session.bean

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.drarezo.session.chat.V5ChatActivity
import com.zendetro.izijin.R

/**
 * The chat screen's burn-after-read (non-trace) mode: while it is on, the pictures and quoted
 * replies the user sends are non-trace messages; the input shows the mode in its hint and the
 * "more" button (selected) leaves it. It ends with the screen.
 */
class V5NonTraceHelper(private val activity: V5ChatActivity) : LifecycleObserver {

    var isNonTraceMode = false
        private set

    private var normalHint: CharSequence? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun toggle() {
        if (isNonTraceMode) restore() else enter()
    }

    private fun enter() {
        isNonTraceMode = true
        normalHint = activity.chatBottomEdit?.hint
        activity.chatBottomEdit?.setHint(R.string.p_session_non_trace_mode_hint)
        activity.chatBottomMoreBtn?.isSelected = true
    }

    /** Back to normal messages. */
    fun restore() {
        isNonTraceMode = false
        activity.chatBottomEdit?.hint = normalHint
        activity.chatBottomMoreBtn?.isSelected = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        isNonTraceMode = false
    }
}
