package app.chat

import android.widget.EditText
import android.widget.TextView
import app.im.service.MessageSender
import com.branoro.ConnectApplication
import com.zendetro.izijin.R
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Chat typing/input hint helper.
 */
object TypingIndicator {
    
    /** Sends an input notice for a conversation through the ChatManager */
    private fun sendInputNotice(sid: String) {
        // The notice carries ConnectApplication's lastName along with the conversation sid.
        MessageSender.getChatManager().notifyInput(sid, ConnectApplication.getInstance().lastName)
    }
    
    /** Set up a throttled text watcher on an EditText to send typing notices */
    fun bindInputWatcher(editText: EditText, sid: String) {
        // throttleLast sends at most one notice per 4-second window, for the last change in that
        // window.
        RxTextView.afterTextChangeEvents(editText)
            .skipInitialValue()
            .throttleLast(4, TimeUnit.SECONDS)
            .subscribe(InputConsumer(sid))
    }
    
    /** Show the input hint in a TextView and clear it after a timeout */
    fun flashInputHint(textView: TextView) {
        // doOnSubscribe shows the hint immediately and the 5-second timer clears it. Each call
        // starts its own timer, so an earlier call's timer can clear a hint shown by a later call.
        Observable.timer(5, TimeUnit.SECONDS)
            .doOnSubscribe(InputShowConsumer(textView))
            .subscribe(InputClearConsumer(textView))
    }
    
    /** Consumer that sends an input notice on each text change */
    class InputConsumer(private val sid: String) : Consumer<TextViewAfterTextChangeEvent> {
        override fun accept(event: TextViewAfterTextChangeEvent) {
            sendInputNotice(sid)
        }
    }
    
    /** Consumer for showing the input hint */
    class InputShowConsumer(private val textView: TextView) : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            textView.setText(R.string.mc_chat_notify_inputting)
        }
    }
    
    /** Consumer for clearing the hint after timeout */
    class InputClearConsumer(private val textView: TextView) : Consumer<Long> {
        /**
         * The emitted value is ignored; only the timer's firing matters.
         */
        override fun accept(aLong: Long?) {
            textView.setText("")
        }
    }
}
