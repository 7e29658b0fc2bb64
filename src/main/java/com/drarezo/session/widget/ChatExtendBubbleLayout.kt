/*
 * Shows a result area under a chat message in one of three looks: a spinner with a tip while
 * loading, the result text with a "done" label, or a failure tip with a colored retry phrase.
 * `refresh` asks the chat environment's state helper for this message's state and calls the
 * matching method. Each of `done`, `failed` and `showLoading` posts its view changes to the
 * Android main thread through a one-item Observable, so callers on any thread are allowed, but the
 * changes land later. The child views come from the layout inflated in the constructor and are
 * kept in the lateinit fields.
 */
package com.drarezo.session.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.session.chat.ChatEnv
import com.drarezo.util.SizeUtils
import com.drarezo.widget.textview.McLinkTextView
import com.zendetro.izijin.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 扩展消息显示区域
 */
class ChatExtendBubbleLayout : ChatBubbleLayout {
    /**
     * Both shorter constructors chain to the three-argument one, so the layout is always inflated
     * and every lateinit field is set.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflates into this view itself, so the `findViewById` calls below find the layout's
        // children.
        inflate(getContext(), R.layout.p_session_chat_translate_content, this)
        progressBar = findViewById(R.id.translate_progress)
        textView = findViewById(R.id.translate_text)
        errorTextView = findViewById(R.id.error_text)
        doneView = findViewById(R.id.translate_done)
        progressBarTips = findViewById(R.id.translate_progress_tips)
        doneView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.p_session_chat_translate_done_icon), null, null, null)
        textView.setNeedForceEventToParent(true)
        isClickable = true


    }

    /**
     * Assigned once in the constructor; any method used before construction ends would throw.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var textView: McLinkTextView
    private lateinit var progressBarTips: AppCompatTextView
    private lateinit var errorTextView: TextView
    private lateinit var doneView: AppCompatTextView

    /**
     * 成功
     */
    fun done(message: IMMessage, chatEnv: ChatEnv) {
        // The result is read inside the main-thread callback, so it is whatever the helper holds
        // when the callback runs, not when `done` was called.
        Observable.just(message).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            val result = chatEnv.getExtBubbleStateHelper().getResult(message)
            visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            progressBarTips.visibility = View.GONE
            errorTextView.visibility = View.GONE
            textView.visibility = View.VISIBLE
            doneView.visibility = View.VISIBLE
            // Only the audio chat subtype gets the speech-to-text label; every other subtype gets
            // the translate label.
            doneView.setText(if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_AUDIO) R.string.p_session_speech_to_text_done else R.string.p_session_translate_done)
            textView.text = result
        }.subscribe()
    }

    /**
     * 失败
     */
    fun failed() {
        // Failure look: only the error text is shown, with an icon on its left.
        Observable.just(this).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            progressBarTips.visibility = View.GONE
            textView.visibility = View.GONE
            doneView.visibility = View.GONE
            errorTextView.visibility = View.VISIBLE
            visibility = View.VISIBLE
            val failedText = context.getString(R.string.p_session_audio_convert_failed_tip)
            val builder = SpannableStringBuilder(failedText)
            val retryText = context.getString(R.string.p_session_audio_convert_failed_retry)
            // Finds the retry phrase inside the failure tip, so only that substring takes the link
            // color; e.g. a phrase of length 4 at index 8 is colored over 8 to 12.
            val start = failedText.indexOf(retryText)
            builder.setSpan(ForegroundColorSpan(errorTextView.paint.linkColor), start, start + retryText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.p_session_ic_convert_fail), null, null, null)
            // 4 dp is turned into pixels for the gap between icon and text.
            errorTextView.compoundDrawablePadding = SizeUtils.dp2px(errorTextView.context, 4F)
            errorTextView.text = builder
        }.subscribe()
    }

    /**
     * Maps the helper's state to a look: 1 done, 2 failed, 3 loading, 0 hidden; any other value
     * leaves the bubble as it is.
     */
    fun refresh(message: IMMessage, chatEnv: ChatEnv) {
        // `serial` is called on the helper before the state is read, and this order is kept.
        chatEnv.getExtBubbleStateHelper().serial(message)
        when (chatEnv.getExtBubbleStateHelper().getState(message)) {
            1 -> {
                done(message, chatEnv)
            }
            2 -> {
                failed()
            }
            3 -> {
                showLoading()
            }
            0 -> {
                visibility = View.GONE
            }
        }
    }

    /**
     * 加载中
     */
    fun showLoading() {
        // Loading look: spinner and its tip are shown, and the result, error and done views are
        // hidden.
        Observable.just(this).observeOn(AndroidSchedulers.mainThread()).doOnNext {
            visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            progressBarTips.visibility = View.VISIBLE
            textView.visibility = View.GONE
            errorTextView.visibility = View.GONE
            doneView.visibility = View.GONE

        }.subscribe()
    }
}
