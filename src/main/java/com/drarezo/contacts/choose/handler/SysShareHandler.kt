/*
 * Sends content shared in from another app's share sheet to one contact, group or session that the
 * user picked. handleSingleSelect asks for storage read permission and resolves any EXTRA_STREAM
 * URIs to local files on the io scheduler. Back on the main thread it opens a confirm dialog that
 * previews the content and has a box for an extra note. Confirming runs the callbacks that were
 * set, which route to sendImage, sendFile, sendText or sendShare. Each sender resolves the
 * target's [sid, uid] through getSidAndUid, sends the content and then passes the optional note to
 * leaveMessage.
 */
package com.drarezo.contacts.choose.handler

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.WorkerThread
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drarezo.contacts.adapter.SelectedAdapter
import com.drarezo.contacts.choose.ChooseEnv
import com.drarezo.contacts.choose.item.GroupSelectedItem
import com.drarezo.contacts.choose.item.SelectedItem
import com.drarezo.contacts.choose.item.SessionSelectedItem
import com.drarezo.contacts.choose.item.UserSelectedItem
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.DataFetchType
import com.drarezo.im.api.type.MessageType
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.sticker.emojicon.Emojix
import com.drarezo.util.ResUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.StringUtils
import com.drarezo.util.ToastUtils
import com.branoro.bean.ChatBean
import com.branoro.bean.MessageBuilder
import com.branoro.fragment.PermissionSettingDialog
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.model.ShareInfo
import com.branoro.utils.EmojiUtil
import com.zendetro.izijin.R

import app.im.service.SessionTypeResolver
import app.im.service.TeamManager
import app.permission.PermissionRequester

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException

class SysShareHandler(env: ChooseEnv) : SelectHandler(env) {

    override fun requestCode(): Int {
        return 15
    }

    override fun showRecentGroup(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    override fun handleSingleSelect(item: SelectedItem?, intent: Intent?) {
        // Only intents with a non-empty MIME type are handled. For any other intent, no permission
        // is requested and no dialog appears.
        if (intent != null && (intent.type?.isNotEmpty() == true)) {
            PermissionRequester(context()).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter {
                        // A denied permission drops the event, so no dialog is shown. The settings
                        // dialog appears only when the system will not show a rationale, which on
                        // Android follows a "don't ask again" denial.
                        if (!it.granted) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(context(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                PermissionSettingDialog().showDialog(context().supportFragmentManager, Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            return@filter false
                        }
                        return@filter true
                    }
                    .observeOn(Schedulers.io())
                    .map {
                        // Runs on io because getFilePathList blocks on Glide loads. If it throws,
                        // no dialog is shown and the error goes to the second subscribe argument.
                        getFilePathList(intent)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // Builds the dialog on the main thread. The item must be non-null here, or
                        // the !! throws.
                        createDialog(item!!, intent, it)
                    }, SysShareHandlerHandleSingleSelectClosure4)
        }
    }

    private fun createDialog(item: SelectedItem, intent: Intent, fileList: List<File>) {
        // Non-null here, since handleSingleSelect only gets this far when the type is non-empty.
        val type = intent.type!!
        val content = LayoutInflater.from(context()).inflate(R.layout.p_contacts_dialog_share_message_content, null)
        val title = content.findViewById<TextView>(com.drarezo.contacts.R.id.title)
        title.text = context().getString(R.string.p_contacts_send_msg_to)
        val list = content.findViewById<RecyclerView>(R.id.selected_list)
        // The set holds only the chosen item, so size is 1 and the list is laid out vertically.
        val set = HashSet<SelectedItem>()
        set.add(item)
        val size = set.size
        val layoutManager = LinearLayoutManager(context())
        layoutManager.orientation = if (size > 1) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL
        list.layoutManager = layoutManager
        val adapter = SelectedAdapter(set, 5)
        adapter.showFileTransfer(env().supportFileTransfer())
        list.adapter = adapter
        // The OK button calls every callback that is not null. For non-image content, the text or
        // share callback and the file callback can both be set, so both can be sent.
        var callback1: FileCallback? = null
        var callback2: TextCallback? = null
        var callback3: ImageCallback? = null

        val container = content.findViewById<FrameLayout>(com.drarezo.contacts.R.id.content)
        val view: View
        // Image MIME types get a 68dp centred thumbnail. Only the first file is previewed, but the
        // callback sends them all.
        if (type.startsWith("image/")) {
            val size = SizeUtils.dp2px(context(), 68f)
            val params = FrameLayout.LayoutParams(size, size)
            params.gravity = Gravity.CENTER
            view = ImageView(context())
            GlideApp.with(view.context).load(fileList.first())
                    .placeholder(GlideUtil.getImagePlaceholderDrawable(context()))
                    .error(GlideUtil.getImageErrorDrawable(context()))
                    .centerCrop()
                    .into(view)
            view.layoutParams = params
            callback3 = object : ImageCallback {
                override fun execute(files: List<File>, leaveMsg: String) {
                    // Sends every resolved file, e.g. three images from ACTION_SEND_MULTIPLE, and
                    // then the note once after them.
                    sendImage(item, fileList, leaveMsg)
                }
            }
        } else {
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            val urls = intent.getStringExtra("url")
            view = TextView(context())
            Emojix.wrapView(view)
            view.setTextColor(ResUtils.getAttrColor(context(), com.drarezo.contacts.R.attr.subtitleColor))
            // Shows the first file's name when files were resolved, otherwise the shared text,
            // with at most 5 lines and an end ellipsis.
            view.text = if (fileList.isNotEmpty()) fileList.first().name else text
            view.maxLines = 5
            view.ellipsize = TextUtils.TruncateAt.END
            StringUtils.setTextViewSpannableEllipsizeEnd(view)
            if (fileList.isNotEmpty()) {
                callback1 = object : FileCallback {
                    override fun execute(file: File, leaveMsg: String) {
                        sendFile(item, file, leaveMsg)
                    }
                }
            }
            // A non-empty "url" extra turns the share into a card built by sendShare. Without it,
            // plain text is sent only when EXTRA_TEXT is present.
            if (TextUtils.isEmpty(urls)) {
                if (text != null) {
                    callback2 = object : TextCallback {
                        override fun execute(leaveMsg: String) {
                            sendText(item, text, leaveMsg)
                        }
                    }
                }
            } else {
                callback2 = object : TextCallback {
                    override fun execute(leaveMsg: String) {
                        sendShare(item, intent, leaveMsg)
                    }
                }
            }
        }
        container.addView(view)

        val input = content.findViewById<EditText>(com.branoro.wrap.R.id.input)
        val dlg = AlertDialog.Builder(context())
                .setView(content)
                .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // The same trimmed note goes to each callback. A blank note becomes empty,
                        // and leaveMessage then skips it.
                        val trim = input.text.toString().trim()
                        callback2?.execute(trim)
                        // callback1 is only set when fileList is non-empty, so first() has an
                        // element here.
                        callback1?.execute(fileList.first(), trim)
                        callback3?.execute(fileList, trim)
                    }
                }).setNegativeButton(android.R.string.cancel, null).create()

        // Tapping the target in the dialog closes it and hands control back to
        // env().showSelected().
        adapter.setOnItemClickListener(object : SelectedAdapter.OnItemClickListener {
            override fun onItemClick(holder: SelectedAdapter.ViewHolder, item: SelectedItem) {
                dlg.dismiss()
                env().showSelected()
            }
        })
        dlg.show()
    }

    /**
     * These three callback shapes let the OK handler dispatch without checking which kind of
     * content was shared.
     */
    interface TextCallback {
        fun execute(leaveMsg: String)
    }

    interface FileCallback {
        fun execute(file: File, leaveMsg: String)
    }

    interface ImageCallback {
        fun execute(files: List<File>, leaveMsg: String)
    }

    /**
     * ACTION_SEND carries a single Uri, and any other action is read as a Uri list. Each Uri is
     * loaded by Glide into a File with a blocking get(), so this must run off the main thread. A
     * failed load throws ExecutionException, which ends the whole stream. With no EXTRA_STREAM,
     * the result is an empty list.
     */
    @WorkerThread
    @Throws(InterruptedException::class, ExecutionException::class)
    private fun getFilePathList(intent: Intent): List<File> {
        val fileList = ArrayList<File>()
        if (intent.hasExtra(Intent.EXTRA_STREAM)) {
            val uris = ArrayList<Uri>()
            if (TextUtils.equals(intent.action, Intent.ACTION_SEND)) {
                uris.add(intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)
            } else {
                uris.addAll(intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!)
            }
            for (u in uris) {
                // get() blocks until Glide finishes, so the files come back in the same order as
                // the Uris.
                val file = Glide.with(env().context())
                        .asFile()
                        .load(u)
                        .submit()
                        .get()
                fileList.add(file)
            }
        }
        return fileList
    }

    // Returns [chat sid, uid] of the target the message is sent to.
    private fun getSidAndUid(i: SelectedItem): Array<String> {
        val sid: String
        val uid: String
        // isGroup is only read in the session branch below.
        val isGroup = i is GroupSelectedItem || (i is SessionSelectedItem && (i as SessionSelectedItem).isGroup)
        // For users, the avatar key is the peer uid. The chat sid is derived from that uid
        // together with the current account's MucSdk.uid().
        if (i is UserSelectedItem) {
            uid = i.avatarKey().toString()
            sid = SessionTypeResolver.get().getChatSid(uid, MucSdk.uid())
        } else if (i is GroupSelectedItem) {
            uid = i.uniqueKey()
            // Groups use the team id as sid and their uniqueKey as uid.
            sid = i.teamInfo.team_id
        } else if (i is SessionSelectedItem) {
            // Group sessions use the session sid as uid as well. Single sessions take the peer uid
            // from avatarKey.
            if (isGroup) {
                uid = i.session.sid
            } else {
                uid = i.avatarKey().toString()
            }
            sid = i.session.sid
        } else {
            // Any other item type is treated like a user, keyed by uniqueKey.
            uid = i.uniqueKey()
            sid = SessionTypeResolver.get().getChatSid(uid, MucSdk.uid())
        }
        return arrayOf(sid, uid)
    }

    /**
     * Sends the note as a separate common chat message to the same target, after the main content.
     * A null or empty note sends nothing.
     */
    private fun leaveMessage(item: SelectedItem, sidUid: Array<String>, leaveMsg: String?) {
        if (leaveMsg != null && leaveMsg.isNotEmpty()) {
            MessageBuilder.builder().sid(sidUid[0]).uid(sidUid[1]).subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                    .body(leaveMsg)
                    .atIds(null)
                    .atAppkeys(null)
                    .toAppkey(item.appkey())
                    .buildAndSend()
        }
    }

    /**
     * The note is sent in doOnNext, so it goes out only after the file observable emits, and never
     * if the file send fails. doOnTerminate comes after observeOn, so it runs on the main thread
     * on both success and error.
     */
    @SuppressLint("CheckResult")
    private fun sendFile(item: SelectedItem, file: File, leaveMsg: String) {
        val sidUid = getSidAndUid(item)
        ChatBean.getInstance().chatFileObservable(context(), sidUid[0], sidUid[1], file.path, item.appkey())
                .doOnNext {
                    leaveMessage(item, sidUid, leaveMsg)
                }
                .doOnSubscribe { context().showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(SysShareHandlerSendFileClosure3(this))
                .doOnError {
                    // Also reached when leaveMessage throws inside doOnNext, because the error
                    // travels down the same chain.
                    context().showTips(3, context().getString(R.string.p_contacts_share_failed))
                    MLog.e(it)
                }
                .compose(context().bindToLifecycle<Any>())
                .subscribe()
    }

    /**
     * There is no subscribeOn, so the chatImage loop runs on the subscribing thread, which is the
     * main thread when called from the dialog. Images go one by one to the same [sid, uid], and
     * the note follows once at the end.
     */
    private fun sendImage(item: SelectedItem, list: List<File>, leaveMsg: String) {
        Observable.just(item).doOnNext {
            val sidUid = getSidAndUid(it)
            for (file in list) {
                ChatBean.getInstance().chatImage(context(), sidUid[0], sidUid[1], file.path, it.appkey(), false)
            }
            leaveMessage(it, sidUid, leaveMsg)
        }.doOnSubscribe { context().showLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(SysShareHandlerSendImageClosure3(this))
                .doOnError {
                    context().showTips(3, context().getString(R.string.p_contacts_share_failed))
                    MLog.e(it)
                }
                .compose(context().bindToLifecycle<Any>())
                .subscribe()
    }

    @SuppressLint("CheckResult")
    private fun sendShare(item: SelectedItem, intent: Intent, leaveMsg: String) {
        Observable.just(item)
                .filter {
                    // A non-user target must already have team info in the local cache. If it does
                    // not, a toast is shown and the item is dropped, so neither the card nor the
                    // note is sent.
                    if (!it.isUser() && TeamManager.get().getTeam(it.uniqueKey(), DataFetchType.LOCAL) == null) {
                        ToastUtils.showShort(context(), R.string.error_get_team_info)
                        return@filter false
                    }
                    return@filter true
                }
                .doOnSubscribe {
                    context().showLoading()
                }
                .doOnNext {
                    val sidUid = getSidAndUid(it)
                    // Builds a card from the intent's subject, "content", "url" and "file" extras
                    // with the action "openUrl". The card is serialized with IMMessage's Gson and
                    // sent as a share subtype.
                    val shareInfo = ShareInfo(
                            intent.getStringExtra(Intent.EXTRA_SUBJECT),
                            intent.getStringExtra("content"),
                            "openUrl",
                            null,
                            null,
                            intent.getStringExtra("url"),
                            intent.getStringExtra("file"),
                            1,
                            ""
                    )
                    MessageBuilder.builder()
                            .sid(sidUid[0])
                            .uid(sidUid[1])
                            .subType(MessageType.SubType.MESSAGE_CHAT_SHARE)
                            .body(IMMessage.getGson().toJson(shareInfo))
                            .atIds(null)
                            .atAppkeys(null)
                            .toAppkey(it.appkey())
                            .buildAndSend()
                    // The note is sent only after the share message has been built and sent
                    // without throwing.
                    leaveMessage(it, sidUid, leaveMsg)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(SysShareHandlerSendShareClosure4(this))
                .doOnError {
                    context().showTips(3, context().getString(R.string.p_contacts_share_failed))
                    MLog.e(it)
                }
                .compose(context().bindToLifecycle<Any>())
                .subscribe()
    }

    /**
     * Unlike the other senders this one is internal, so code elsewhere in the module can call it
     * with a null note.
     */
    @SuppressLint("CheckResult")
    internal fun sendText(item: SelectedItem, text: String, leaveMsg: String?) {
        Observable.just(item)
                .filter {
                    // Uses the same local team check as sendShare, so the team must already be
                    // cached for the send to happen.
                    if (!it.isUser() && TeamManager.get().getTeam(it.uniqueKey(), DataFetchType.LOCAL) == null) {
                        ToastUtils.showShort(context(), R.string.error_get_team_info)
                        return@filter false
                    }
                    return@filter true
                }
                .filter {
                    // Empty text is dropped with no toast. Text over 3000 characters or with more
                    // than 100 emoji shows a toast and is dropped. For example, a 3001-character
                    // text sends nothing, not even the note, because leaveMessage runs in the
                    // later doOnNext.
                    if (TextUtils.isEmpty(text)) {
                        return@filter false
                    } else if (text.length > 3000) {
                        ToastUtils.showShort(context(), String.format(context().getString(R.string.mc_tip_max_lenght), 3000))
                        return@filter false
                    }
                    if (EmojiUtil.getEmojis(text) > 100) {
                        ToastUtils.showShort(context(), R.string.mc_tip_max_emoji_lenght)
                        return@filter false
                    } else {
                        return@filter true
                    }
                }
                .doOnSubscribe {
                    context().showLoading()
                }
                .doOnNext {
                    val sidUid = getSidAndUid(it)
                    // The shared text goes out as a common chat message first, and the note
                    // follows as a second message.
                    MessageBuilder.builder().sid(sidUid[0]).uid(sidUid[1]).subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                            .body(text)
                            .atIds(null)
                            .atAppkeys(null)
                            .toAppkey(it.appkey())
                            .buildAndSend()
                    leaveMessage(it, sidUid, leaveMsg)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(SysShareHandlerSendTextClosure5(this))
                .doOnError {
                    context().showTips(3, context().getString(R.string.p_contacts_share_failed))
                    MLog.e(it)
                }
                .compose(context().bindToLifecycle<Any>())
                .subscribe()
    }

    /**
     * Empty, so this handler does nothing with any result delivered to it.
     */
    override fun handleResult(data: Bundle?) {

    }


}
