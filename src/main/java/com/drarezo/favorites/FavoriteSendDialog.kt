/*
 * Shows a preview of a saved chat message and, once the user confirms, forwards that message to a
 * chat. show() puts sid, uid and the message into the fragment arguments, and onCreate reads them
 * back. onCreateDialog builds a preview based on the message subtype and wraps it in an
 * AlertDialog whose send button calls onClick. onClick checks image access, forwards the message
 * on an IO thread through RxJava and reports the result with tips. When a build flag disables
 * voice forwarding, audio messages get a notice and a single acknowledge button in place of the
 * send button.
 */
package com.drarezo.favorites

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.request.RequestOptions
import com.drarezo.im.api.model.ElementLocation
import com.drarezo.im.api.model.ElementMergeMsg
import com.drarezo.im.api.model.ElementRichText
import com.drarezo.im.api.model.ElementShareInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.type.SidType
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.session.chat.ChatMessageHelper
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.FileUtils
import com.drarezo.util.SizeUtils
import com.drarezo.widget.dialog.McTipsDialogDelegate
import com.branoro.bean.ChatBean
import com.branoro.bean.UserAppAccess
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.glide.McUri
import com.branoro.glide.listener.ImImageRequestListener
import com.branoro.glide.model.IMUriLoader
import com.branoro.utils.FileUtil
import com.zendetro.izijin.R
import app.im.service.SessionTypeResolver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The fragment itself is the send button's click listener, so onClick only runs from the dialog
 * built in onCreateDialog.
 */
class FavoriteSendDialog : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * These three are set only in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sid: String
    lateinit var uid: String
    lateinit var message: IMMessage

    companion object {
        /**
         * sid, uid and the message go in the arguments, so a dialog recreated after rotation or a
         * process restore reads them back in onCreate.
         */
        fun show(fragmentManager: FragmentManager,
                 sid: String,
                 uid: String,
                 message: IMMessage) {
            FavoriteSendDialog().apply {
                message.serial()
                arguments = Bundle().apply {
                    putString("sid", sid)
                    putString("uid", uid)
                    putSerializable("message", message)
                }
            }.show(fragmentManager, FavoriteSendDialog::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! asserts fail with a NullPointerException if the fragment was created without the
        // arguments that show() supplies.
        sid = arguments!!.getString("sid")!!
        uid = arguments!!.getString("uid")!!
        message = arguments!!.getSerializable("message") as IMMessage
    }

    /**
     * Returns false only for an audio message when fDisableForwardVoice() is true; for example, an
     * image returns true whatever the flag is, and audio returns true while the flag is false.
     */
    private fun isSupportSend(message: IMMessage): Boolean {
        return message.messageSubType != MessageType.SubType.MESSAGE_CHAT_AUDIO
                || !BuildConfigHelper.fDisableForwardVoice()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The delegate is null when the fragment is detached; every tip call below is then
        // skipped, but the forward still runs.
        val tipsDialogDelegate = activity?.let { McTipsDialogDelegate(it) }
        // The access check runs before any background work, so a blocked image never reaches
        // forwardMsg.
        if (message.messageSubType == MessageType.SubType.MESSAGE_CHAT_IMAGE && !UserAppAccess.hasImageAccess()) {
            tipsDialogDelegate?.showTips(3, getString(R.string.p_favorites_send_failed_for_no_access))
            return
        }
        // The callable's Boolean result decides success or failure. With RxJava 2, a null result
        // from the callable would arrive as an error and be handled by doOnError.
        Observable
                .fromCallable {
                    // Group chats are addressed by session id, other chats by user id
                    val isGroup = SessionTypeResolver.getInstance().getType(sid) === SidType.GROUPCHAT
                    val to = if (isGroup) sid else uid
                    // The message goes through transferMergeMsg before forwarding, and the target
                    // is the sid for group chats or the uid otherwise.
                    ChatBean.getInstance().forwardMsg(ChatMessageHelper.transferMergeMsg(message), isGroup, to, MucSdk.appKey())
                }
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { tipsDialogDelegate?.showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { throwable ->
                    MLog.e(throwable)
                    tipsDialogDelegate?.showTips(3, tipsDialogDelegate?.context()?.getString(R.string.p_favorites_send_failed))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aBoolean ->
                    if (aBoolean) {
                        tipsDialogDelegate?.showTips(2, tipsDialogDelegate?.context()?.getString(R.string.p_favorites_send_success))
                        // The one-second delay keeps the success tip on screen before finish() is
                        // called on the delegate's context.
                        Handler(Looper.getMainLooper()).postDelayed({
                            tipsDialogDelegate?.context()?.finish()
                        }, 1000L)
                    } else {
                        tipsDialogDelegate?.showTips(3, tipsDialogDelegate?.context()?.getString(R.string.p_favorites_send_failed))
                    }
                }, { })
    }

    /**
     * Builds a ConstraintLayout with 25dp padding on every side. Each subtype branch inflates its
     * item layout into it with attachToRoot set to true and fills in the views. A branch returns
     * true when it has drawn the message itself.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val constraintLayout = ConstraintLayout(context)
        val padding = SizeUtils.dp2px(context!!, 25f)
        constraintLayout.setBackgroundResource(R.color.M02)
        constraintLayout.setPadding(padding, padding, padding, padding)

        val supportCustomMessage = when (message.messageSubType) {
            MessageType.SubType.MESSAGE_CHAT_IMAGE -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_image, constraintLayout, true)
                // The icon is resized to wrap its content, and its right edge is tied to the
                // parent's right. The ConstraintSet must clone the current layout before connect,
                // or applyTo would drop the constraints the layout already has.
                val layoutParams = constraintLayout.findViewById<ImageView>(R.id.icon).layoutParams
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                constraintLayout.findViewById<ImageView>(R.id.icon).layoutParams = layoutParams
                val constraintSet = ConstraintSet()
                constraintSet.clone(constraintLayout)
                constraintSet.connect(R.id.icon, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                constraintSet.applyTo(constraintLayout)

                // Adding thum=1 to the message URI requests the thumbnail. The message is attached
                // to the request options under IMUriLoader.MSG so the loader can use it, and the
                // listener shows the expire or bucket-error string on the icon when loading fails.
                GlideApp.with(constraintLayout)
                        .load(McUri.toImUri(message)
                                .appendQueryParameter("thum", "1")
                                .build())
                        .placeholder(GlideUtil.getImagePlaceholderDrawable(context!!))
                        .error(GlideUtil.getImageErrorDrawable(context!!))
                        .centerCrop()
                        .apply(RequestOptions().set(IMUriLoader.MSG, message))
                        .listener(ImImageRequestListener(constraintLayout.findViewById<ImageView>(R.id.icon), R.string.p_session_file_expire_tips, R.string.p_session_file_bucket_error_tips))
                        .into(constraintLayout.findViewById<ImageView>(R.id.icon))
                true
            }
            MessageType.SubType.MESSAGE_CHAT_LOCATION -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_location, constraintLayout, true)
                // The nullable cast lets a missing body leave the name empty, but a body of
                // another type throws ClassCastException.
                constraintLayout.findViewById<TextView>(R.id.name).text = (message.getBodyElement<Any?>() as ElementLocation?)?.desc
                true
            }
            MessageType.SubType.MESSAGE_CHAT_FILE -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_file, constraintLayout, true)
                val file = ImMessageFileHelper.elementFile(message)
                val name = file.fName
                constraintLayout.findViewById<ImageView>(R.id.icon).setImageResource(FileUtil.getFileIcon(FileUtils.getFileExtension(name)))
                constraintLayout.findViewById<TextView>(R.id.name).text = name
                constraintLayout.findViewById<TextView>(R.id.size).text = FileUtils.byte2FitMemorySize(file.fSize)
                true
            }
            MessageType.SubType.MESSAGE_CHAT_SHARE -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_link, constraintLayout, true)
                constraintLayout.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.p_favorites_link_icon)
                constraintLayout.findViewById<TextView>(R.id.description).text =
                        context!!.getString(R.string.p_favorites_link, (message.getBodyElement<Any?>() as ElementShareInfo?)?.title)
                true
            }
            MessageType.SubType.MESSAGE_CHAT_MERGE -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_merge, constraintLayout, true)
                message.getBodyElement<Any?>()?.let {
                    val messageList = it as ElementMergeMsg
                    // Child 0 of the layout is left as it is. Each later child must be a TextView
                    // and shows merged message i-1. For example, with childCount 4 and two merged
                    // messages, rows 1 and 2 are shown and row 3 is hidden. A null body leaves the
                    // rows as the layout inflated them.
                    for (i in 1..constraintLayout.childCount - 1) {
                        val textView = constraintLayout.getChildAt(i) as TextView
                        if (i - 1 < messageList.size) {
                            textView.visibility = View.VISIBLE
                            // Each row reads "sender fName:summary text", and each list element is
                            // cast to IMMessage.
                            textView.text = "${(messageList[i - 1] as IMMessage).fName}:${ChatMessageHelper.getCommonText(constraintLayout.context, messageList[i - 1])}"
                        } else {
                            textView.visibility = View.GONE
                        }
                    }
                }
                true
            }
            MessageType.SubType.MESSAGE_CHAT_RICHTEXT -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_merge, constraintLayout, true)
                message.getBodyElement<Any?>()?.let {
                    // This unchecked cast is not verified when it runs; a wrong element type fails
                    // only when getCommonText receives it.
                    val messageList = it as List<ElementRichText>
                    for (i in 1..constraintLayout.childCount - 1) {
                        val textView = constraintLayout.getChildAt(i) as TextView
                        if (i - 1 < messageList.size) {
                            textView.visibility = View.VISIBLE
                            textView.text = ChatMessageHelper.getCommonText(constraintLayout.context, messageList[i - 1])
                        } else {
                            textView.visibility = View.GONE
                        }
                    }
                }
                true
            }
            MessageType.SubType.MESSAGE_CHAT_AUDIO -> {
                LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_txt, constraintLayout, true)
                // This branch pairs with isSupportSend. When voice forwarding is disabled, the
                // preview becomes a centered unsupported-type notice and the dialog shows only the
                // acknowledge button.
                if (BuildConfigHelper.fDisableForwardVoice()) {
                    constraintLayout.findViewById<TextView>(R.id.description).gravity = Gravity.CENTER
                    constraintLayout.findViewById<TextView>(R.id.description).setText(R.string.p_favorites_unsupported_type_send_tips)
                } else {
                    constraintLayout.findViewById<TextView>(R.id.description).text = ChatMessageHelper.getCommonText(context!!, message)
                }
                true
            }
            else -> {
                // Any other subtype returns false and falls through to the plain text preview
                // below.
                false
            }
        }

        // The fallback reuses the text item layout and shows the message's common text summary.
        if (!supportCustomMessage) {
            LayoutInflater.from(context).inflate(R.layout.p_favorites_recycler_item_txt, constraintLayout, true)
            constraintLayout.findViewById<TextView>(R.id.description).text = ChatMessageHelper.getCommonText(context!!, message)
        }

        return AlertDialog.Builder(context!!).apply {
            setView(constraintLayout)
            // A button with a null listener still dismisses an AlertDialog, so both the cancel and
            // acknowledge buttons just close it. Only the send button reaches onClick.
            if (isSupportSend(message)) {
                setPositiveButton(R.string.p_favorites_send, this@FavoriteSendDialog)
                setNegativeButton(android.R.string.cancel, null)
            } else {
                setPositiveButton(R.string.p_favorites_known, null)
            }
        }.create()
    }
}
