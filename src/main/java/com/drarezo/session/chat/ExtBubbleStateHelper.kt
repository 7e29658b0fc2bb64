/*
 * Tracks, per message id, the state of a message's extended bubble and the text result shown in
 * it, using two sparse maps keyed by msg.id. Callers move a message into loading, failure or
 * success with the on* methods and read it back through getState and the is* checks. serial can
 * restore a success from the message's local extension, and clear empties both maps.
 */
package com.drarezo.session.chat

import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray

import androidx.annotation.NonNull

import com.drarezo.im.api.model.IMMessage
import com.branoro.ConnectApplication
import com.zendetro.izijin.R

/**
 * SparseIntArray returns 0 for an id it has never seen, so a message with no entry counts as
 * EXT_BUBBLE_STATE_NORMAL.
 */
const val EXT_BUBBLE_STATE_NORMAL=0
 const val EXT_BUBBLE_STATE_SUCCESS:Int=1
 const val EXT_BUBBLE_STATE_FAILED=2
 const val EXT_BUBBLE_STATE_LOADING=3

class ExtBubbleStateHelper {
    @JvmField
    val extendBubbleStateMap = SparseIntArray()
    @JvmField
    val extendBubbleResultMap = SparseArray<String>()

    fun clear() {
        extendBubbleStateMap.clear()
        extendBubbleResultMap.clear()
    }

    @NonNull
    fun getResult(msg: IMMessage): String {
        val result = extendBubbleResultMap[msg.id]
        // A null or empty stored result falls back to the no-content string resource. This
        // includes a null passed to onSuccess.
        return if (TextUtils.isEmpty(result)) {
            ConnectApplication.getInstance().getString(R.string.p_session_no_content)
        } else result!!
    }

    fun getState(msg: IMMessage): Int {
        return extendBubbleStateMap[msg.id]
    }

    fun isFailed(msg: IMMessage): Boolean {
        return getState(msg) == EXT_BUBBLE_STATE_FAILED
    }

    fun isLoading(msg: IMMessage): Boolean {
        return getState(msg) == EXT_BUBBLE_STATE_LOADING
    }

    fun isSuccess(msg: IMMessage): Boolean {
        return getState(msg) == EXT_BUBBLE_STATE_SUCCESS
    }

    fun onFail(msg: IMMessage) {
        extendBubbleStateMap.put(msg.id, EXT_BUBBLE_STATE_FAILED)
    }

    fun onLoading(msg: IMMessage) {
        extendBubbleStateMap.put(msg.id, EXT_BUBBLE_STATE_LOADING)
    }

    fun onSuccess(msg: IMMessage, result: String?) {
        extendBubbleStateMap.put(msg.id, EXT_BUBBLE_STATE_SUCCESS)
        extendBubbleResultMap.put(msg.id, result)
    }

    // Restores a translation or speech-to-text result cached in the message's local extension
    fun serial(msg: IMMessage) {
        // A message that already succeeded keeps its current result, so a cached value never
        // replaces it.
        if (isSuccess(msg)) {
            return
        }
        if (msg.msgLocalExt == null) {
            return
        }
        val localExtMap = msg.localExtMap
        var result = localExtMap["extra_translate_content"]
        if (result != null) {
            onSuccess(msg, result)
        }
        // If both keys are present, the speech-to-text value is stored second and overwrites the
        // translation.
        result = localExtMap["extra_speech_to_text"]
        if (result != null) {
            onSuccess(msg, result)
        }
    }

    /**
     * Only the state changes here. Any result stored earlier stays, and getResult still returns
     * it.
     */
    fun setState(msg: IMMessage, @ExtState state: Int) {
        extendBubbleStateMap.put(msg.id, state)
    }
}
