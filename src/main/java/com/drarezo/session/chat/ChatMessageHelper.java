/*
 * Static helpers behind the chat screen's message actions: forwarding, recall, deletion,
 * favoriting, replying, opening shared links and videos, and building a one-line preview text for
 * any message. Forwarding copies and sorts messages oldest first, can wrap several into one merge
 * message, checks file messages one at a time, and opens the contact chooser with the messages
 * that pass. Recall checks the network, the member's role and two time windows before sending off
 * the main thread. Deletion removes each message from the message store and appends its mid to a
 * per-session config string. getCommonText supplies both the push text set on forwarded messages
 * and general previews.
 */
package com.drarezo.session.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.drarezo.base.BaseActivity;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.favorites.Favorites;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.manager.FileBean;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.ElementMergeMsg;
import com.drarezo.im.api.model.ElementRichText;
import com.drarezo.im.api.model.ElementShareInfo;
import com.drarezo.im.api.model.ElementSplitLucyMoney;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.model.IMElementFile;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.widget.QuoteTextKt;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.MessageBuilder;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.news.activity.DetailActivity;
import com.branoro.utils.GroupUtil;
import com.branoro.videorecord.record.VideoPlayerActivity;
import com.zendetro.izijin.R;

import app.im.service.MessageSender;
import app.im.service.MessageDao;
import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import app.im.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Stack;


import org.json.JSONObject;

public class ChatMessageHelper {
    /**
     * Request code used to start the chooser for forwarding; the activity's result for a forward
     * comes back under this code.
     */
    public static final int REQUEST_FORWARD = 20001;

    /**
     * Forwards a single message with the file-existence check turned on.
     */
    public static void forwardMessage(@NonNull BaseActivity activity,
                                      @NonNull IMMessage message) {
        forwardMessage(activity, message, true);
    }

    public static void forwardMessage(@NonNull BaseActivity activity,
                                      @NonNull IMMessage message, boolean checkFileExist) {
        // The singleton list is never changed, because the collection overload copies it into its
        // own ArrayList before sorting.
        forwardMessage(activity, Collections.singletonList(message), checkFileExist);
    }

    /**
     * Returns false for red packets, Zoom and NE meetings, stickers, online files and unknown
     * types. Audio is blocked only while the fDisableForwardVoice build flag is on; for example,
     * an audio message with the flag off returns true.
     */
    public static boolean canForward(@NonNull IMMessage message) {
        return !(message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO
                && BuildConfigHelper.fDisableForwardVoice())
                && message.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_RED_PACKET
                && message.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_ZOOM_CONFERENCE
                && message.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_NE_MEETING
                && message.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_STICKER
                // 在线文件
                && message.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_ONLINE_FILE
                && message.getMessageSubType() != MessageType.SubType.UNKNOWN;
    }

    public static void forwardMessages(@NonNull BaseActivity activity, @NonNull Collection<IMMessage> messages, boolean mergeForward) {
        // Merging only applies to two or more messages; a single message, or an empty collection,
        // goes straight to the plain forward path.
        if (messages.size() > 1) {
            ArrayList<IMMessage> msgList = new ArrayList<>(messages);
            // Sorting oldest first makes the merged body, or the forward order, follow the order
            // in which the messages were sent.
            Collections.sort(msgList, (a, b) -> Long.compare(a.getMillisTimestamp(), b.getMillisTimestamp()));
            if (mergeForward) {
                // The merge message's body is the JSON array of the sorted messages, serialized
                // with IMMessage's shared Gson. Its push text is the merge label.
                IMMessage mergeMsg = MessageBuilder.builder()
                        .subType(MessageType.SubType.MESSAGE_CHAT_MERGE)
                        .body(IMMessage.getGson().toJson(msgList))
                        .push(activity.getString(R.string.message_session_type_merge))
                        .build();
                forwardMessage(activity, Collections.singletonList(mergeMsg), true);
            } else {
                forwardMessage(activity, msgList, true);
            }
        } else {
            forwardMessage(activity, messages, true);
        }
    }

    public static void forwardMessage(@NonNull BaseActivity context,
                                      @NonNull Collection<IMMessage> messages, boolean checkFileExist) {
        // An empty collection returns before any loading indicator or chooser is shown.
        if (messages.isEmpty()) {
            return;
        }

        // Copying first leaves the caller's collection in its original order.
        List<IMMessage> msgList = new ArrayList<>(messages);
        Collections.sort(msgList, (a, b) -> Long.compare(a.getMillisTimestamp(), b.getMillisTimestamp()));
        // The stack ends up holding the messages to forward. Each message is pushed before its
        // check and popped if the check emits false. Because concatMap runs the checks one after
        // another, the pop removes the message just pushed, provided each check emits a single
        // value.
        Stack<IMMessage> stack = new Stack<>();
        Observable.fromIterable(msgList)
                .concatMap(msg -> {
                    stack.push(msg);
                    // consistency is true here, so in group chats the push text gets the sender's
                    // "fName:" prefix, and some types get bracketed labels.
                    msg.setPush(getCommonText(context, msg, true));
                    // Only file messages are checked, and only when checkFileExist is set; every
                    // other message passes with true.
                    if (checkFileExist && isFileMsg(msg)) {
                        return FileBean.checkFileCanDown(msg);
                    }
                    return Observable.just(true);
                })
                .doOnNext(aBoolean -> {
                    // A missing file drops only that message, with a toast, and the remaining
                    // messages are still forwarded.
                    if (!aBoolean) {
                        ToastUtils.showShort(context, R.string.mc_file_not_exist);
                        stack.pop();
                    }
                })
                .compose(context.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(new SingleObserver<List<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The loading indicator shown here is hidden on both success and error.
                        context.showLoading();
                    }

                    @Override
                    public void onSuccess(List<Boolean> booleans) {
                        context.hideTipsDialog();
                        // The chooser is started in forwarding mode with the surviving messages,
                        // and its result returns under REQUEST_FORWARD.
                        Intent intent = ChooseActivity.intent(context)
                                .actionType(SelectActionType.FORWARDING)
                                .supportCustomerTitle(true)
                                .messages(stack)
                                .get();
                        context.startActivityForResult(intent, REQUEST_FORWARD);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error, the failure is logged and the loading indicator hidden, and
                        // the chooser is not opened.
                        MLog.e(throwable);
                        context.hideTipsDialog();
                    }
                });
    }

    /**
     * Manager recall applies only when the fManagerRecall build flag is on and the member is the
     * owner or a manager. A recall is allowed inside the 30-minute manager window or the 5-minute
     * normal window. For example, a message sent 10 minutes ago is recalled by a manager but
     * refused for anyone else. The dialog path casts context to AppCompatActivity, so callers must
     * pass one.
     */
    public static void recall(@NonNull Context context,
                              @NonNull IMMessage message,
                              @NonNull String sId, @Nullable Member mb) {
        if (NetworkUtils.isConnected(context)) {
            boolean isManagerRecall = BuildConfigHelper.fManagerRecall()
                    && mb != null && (mb.isOwner() || mb.isManager());
            if ((isManagerRecall && isInManagerRecallTimeLimit(message)) || isInRecallTimeLimit(message)) {
                // The recall runs on the io scheduler and its result is not observed. CANCEL is
                // used when this user sent the message and it is not a manager recall; CANCEL2 is
                // used otherwise.
                Observable.fromCallable(() -> MessageSender.getInstance()
                        .recall(message, sId, message.isSender() && !isManagerRecall
                                ? MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL
                                : MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2))
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            } else {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.mc_recall_over2minute, isManagerRecall ? 30 : 5))
                        .setPositiveButton(com.branoro.wrap.R.string.ok, null)
                        .create();
                McDialogFragment.newInstance(dialog).show(((AppCompatActivity) context).getSupportFragmentManager());
            }
        } else {
            // With no network connection, no recall is attempted and only a failure toast is
            // shown.
            ToastUtils.showShort(context, R.string.p_session_msg_recalled_failed);
        }
    }

    public static boolean isFileMsg(IMMessage message) {
        return message.isFileType();
    }

    public static boolean isLocalChatFile(IMMessage message) {
        // A message counts as a local file when its local ext string contains the key
        // "extra_file_path" anywhere; the string is not parsed.
        return message.getMsgLocalExt() != null && message.getMsgLocalExt().contains("extra_file_path");
    }

    /**
     * Starts VideoPlayerActivity with the path passed under the "video_path" extra.
     */
    public static void openVideo(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video_path", path);
        context.startActivity(intent);
    }

    /**
     * Only while voice forwarding is disabled and the message is a chat merge, each audio message
     * inside it is turned into the transfer-audio subtype with its body cleared. The body is then
     * rewritten from the changed element. The same instance is changed and returned; any other
     * message comes back untouched.
     */
    @NonNull
    public static IMMessage transferMergeMsg(@NonNull IMMessage imMessage) {
        if (BuildConfigHelper.fDisableForwardVoice()
                && imMessage.getMessageType() == MessageType.MESSAGE_CHAT
                && imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_MERGE) {
            // serial() is called before getBodyElement(), the same order used in getCommonText.
            imMessage.serial();
            ElementMergeMsg elementMergeMsg = imMessage.getBodyElement();
            if (elementMergeMsg != null) {
                for (IMMessage msg : elementMergeMsg) {
                    if (msg.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO) {
                        msg.setSubType(MessageType.SubType.MESSAGE_CHAT_TRANSFER_AUDIO.getValue());
                        msg.setBody(null);
                    }
                }
                // Writing the element back into the body keeps the audio changes when the message
                // is later serialized.
                imMessage.setBody(elementMergeMsg.toString());
            }
        }
        return imMessage;
    }

    /**
     * Runs on the io thread. Each message is removed from MessageDao, and its mid is appended to
     * the config string "delIds_<sId>" with a ';' after it; for example, "a1;" becomes "a1;b2;". A
     * mid deleted twice is appended twice. The adapter removes only the messages gathered by the
     * observer's onSuccess.
     */
    public static void deleteMessages(BaseActivity context, V5ChatAdapter chatAdapter, Collection<IMMessage> collection) {
        List<IMMessage> deleteMsgs = new ArrayList<>();
        Observable.fromIterable(collection)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> context.showLoading(false))
                .doOnNext(msg -> {
                    MessageDao.getInstance().remove(msg);
                    // 记录该会话中已删除的消息id
                    String key = "delIds_" + msg.getSId();
                    String delIds = ConfigBean.getInstance().get(key, "", true);
                    delIds += msg.getMid() + ";";
                    ConfigBean.getInstance().config(key, delIds, true);
                }).doOnError(MLog::e).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    context.hideTipsDialog();
                    chatAdapter.delete(deleteMsgs);
                    context.exitActionMode();
                }).doFinally(() -> {
            int size = collection.size();
            IMMessage lastMsg = collection.toArray(new IMMessage[size])[size - 1];
            SessionDao.getInstance().restorePreMessage(lastMsg);
        }).compose(context.bindToLifecycle())
                .subscribe(new McObserver<IMMessage>(context) {
                    @Override
                    public void report(Context context, Throwable tr) {
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        MLog.e(throwable);
                    }

                    @Override
                    public void onSuccess(IMMessage imMessage) {
                        deleteMsgs.add(imMessage);
                    }
                });
    }

    /**
     * Deletes one message with the same steps as deleteMessages, plus restorePreMessage for that
     * message. Nothing runs until the returned Observable is subscribed; the work then happens on
     * the io scheduler.
     */
    public static Observable<IMMessage> deleteMessage(IMMessage message, int awardID) {
        return Observable.just(message)
                .subscribeOn(Schedulers.io())
                .map(msg -> {
                    MessageDao.getInstance().remove(msg);
                    String key = "delIds_" + msg.getSId();
                    String delIds = ConfigBean.getInstance().get(key, "", true);
                    delIds += msg.getMid() + ";";
                    ConfigBean.getInstance().config(key, delIds, true);
                    SessionDao.getInstance().restorePreMessage(msg);
                    return msg;
                });
    }

    /**
     * 处理分享消息
     */
    public static void dealWithShare(Context context, ElementShareInfo shareInfo) {
        // Only action types "1" and "0" are handled; any other value does nothing.
        String actionType = shareInfo.getActionType();
        if ("1".equals(actionType) || "0".equals(actionType)) {
            String action = shareInfo.getAction();
            // "openH5" opens a web widget by its widget id. "openLocal" starts DetailActivity with
            // the id under "identifier" and the extra data under "extra". Any other action opens
            // the share URL.
            if ("openH5".equals(action)) {
                String identifier = shareInfo.getWidgetId();
                WebHelper.intent(context)
                        .identifier(identifier)
                        .from(From.MAIN)
                        .title(shareInfo.getTitle())
                        .userAgent(UserAgentType.IMPush)
                        .extra(shareInfo.getWidgetExtra())
                        .start();
            } else if ("openLocal".equals(action)) {
                String identifier = shareInfo.getWidgetId();
                String extra = shareInfo.getWidgetExtra();
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("identifier", identifier);
                intent.putExtra("extra", extra);
                context.startActivity(intent);
            } else {
                String url = shareInfo.getUrl();
                int shareRange = 0;
                try {
                    // A share range that is missing or not a number is logged, and the range stays
                    // 0; for example, "abc" gives 0.
                    shareRange = Integer.parseInt(shareInfo.getShareRange());
                } catch (Exception e) {
                    MLog.e(e);
                }

                WebHelper.Builder builder = WebHelper.intent(context);

                //sid不为空时，按该sid打开
                if (!TextUtils.isEmpty(shareInfo.getSid())) {
                    try {
                        builder.sid(shareInfo.getSid());
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                }

                builder.url(url)
                        .from(From.WEB)
                        .title(shareInfo.getTitle())
                        .imageUrl(shareInfo.getImageUrl())
                        .sharePageTitle(shareInfo.getSharePageTitle())
                        .shareRange(shareRange)
                        .userAgent(UserAgentType.IMPush)
                        .start();
            }
        }
    }

    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    public static final long RECALL_TIME_LIMIT = 5 * 60 * 1000;

    /**
     * 30 × 60 × 1000 = 1800000 ms, which is thirty minutes.
     */
    public static final long MANAGER_RECALL_TIME_LIMIT = 30 * 60 * 1000;

    /**
     * Compares getTimestamp() against IMTime.currentTimeMillis(), so both are read as
     * milliseconds. Requiring ago > 0 rejects timestamps equal to now or in the future. For
     * example, a message sent 240000 ms ago is inside the window, and one sent 300001 ms ago is
     * not.
     */
    public static boolean isInRecallTimeLimit(@NonNull IMMessage message) {
        long timestamp = message.getTimestamp();
        long now = IMTime.currentTimeMillis();
        long ago = now - timestamp;
        return ago <= RECALL_TIME_LIMIT && ago > 0L;
    }

    /**
     * Same test as isInRecallTimeLimit, with the 1800000 ms window.
     */
    public static boolean isInManagerRecallTimeLimit(@NonNull IMMessage message) {
        long timestamp = message.getTimestamp();
        long now = IMTime.currentTimeMillis();
        long ago = now - timestamp;
        return ago <= MANAGER_RECALL_TIME_LIMIT && ago > 0L;
    }

    /**
     * Adds all the messages as favorites. The name is taken from the activity intent's "name"
     * extra, and exitActionMode is passed as the callback.
     */
    public static void favMessages(BaseActivity<?> context, Collection<IMMessage> collection) {
        Favorites.getInstance(context).addFavorite(context,
                context.getIntent().getStringExtra("name"),
                context::exitActionMode, collection.toArray(new IMMessage[0]));
    }

    /**
     * Does nothing unless the context is the chat activity itself.
     */
    public static void reply(@NonNull Context context, @NonNull IMMessage message) {
        if (context instanceof V5ChatActivity) {
            ((V5ChatActivity) context).reply(message);
        }
    }

    /**
     * Preview text for one rich-text element: "text" gives its raw text, "image" gives the image
     * label, and "remind" gives its text plus a trailing space. Any other type gives an empty
     * string.
     */
    public static String getCommonText(@NonNull Context context,
                                       @NonNull ElementRichText richText) {
        switch (richText.getType()) {
            case "text":
                return richText.getText();
            case "image":
                return context.getString(R.string.message_session_type_image);
            case "remind":
                return richText.getText() + " ";
            default:
                return "";
        }
    }

    public static String getCommonText(@NonNull Context context,
                                       @NonNull IMMessage msg) {
        // With consistency false, there is no group sender prefix and no brackets around labels.
        return getCommonText(context, msg, false);
    }

    @SuppressWarnings("deprecation")
    public static String getCommonText(@NonNull Context context,
                                       @NonNull IMMessage msg,
                                       boolean consistency) {

        // With consistency on, a group chat message of the chat type that has a non-empty fName
        // starts with "fName:". For example, sender X writing "hi" gives "X:hi".
        StringBuilder builder = new StringBuilder();
        // 群聊显示名称
        if (consistency && SessionTypeResolver.getInstance().getType(msg.getSId()) == SidType.GROUPCHAT
                && msg.getMessageType() == MessageType.MESSAGE_CHAT && !TextUtils.isEmpty(msg.getFName())) {
            builder.append(msg.getFName());
            builder.append(":");
        }
        switch (msg.getMessageSubType()) {
            case MESSAGE_CHAT_COMMON:
            case MESSAGE_CHAT_TOMAN: {
                builder.append(msg.getBody());
                break;
            }
            case MESSAGE_CHAT_IMAGE: {
                builder.append(context.getString(R.string.message_session_type_image));
                break;
            }
            case MESSAGE_CHAT_STICKER: {
                // The parsed sticker is cached in the message's tag, so later calls skip parsing
                // the body again.
                Sticker sticker = (Sticker) msg.getTag(com.branoro.wrap.R.id.sticker_image);
                if (sticker == null) {
                    sticker = Sticker.parseFromJson(msg.getBody());
                    msg.setTag(com.branoro.wrap.R.id.sticker_image, sticker);
                }
                builder.append(sticker.toShortString(context));
                break;
            }
            case MESSAGE_CHAT_AUDIO:
            case MESSAGE_CHAT_TRANSFER_AUDIO: {
                builder.append(context.getString(R.string.message_session_type_audio));
                break;
            }
            case MESSAGE_CHAT_VIDEO: {
                builder.append(context.getString(R.string.message_session_type_video));
                break;
            }
            case MESSAGE_CHAT_FILE: {
                msg.serial();
                // An online file is recognized by the substring "\"online\":1" in the body, and it
                // then gets only the online-file label.
                if (!TextUtils.isEmpty(msg.getBody()) && msg.getBody().contains("\"online\":1")) {
                    builder.append(context.getString(R.string.p_session_online_file_type));
                    break;
                }
                builder.append(context.getString(R.string.message_session_type_file));
                IMElementFile element = ImMessageFileHelper.elementFile(msg);
                if (element != null) {
                    builder.append(element.fName);
                }
                break;
            }
            case MESSAGE_CHAT_RICHTEXT: {
                msg.serial();
                List<ElementRichText> richTextList = msg.getBodyElement();
                if (richTextList != null && !richTextList.isEmpty()) {
                    builder.append(QuoteTextKt.toString(context, QuoteTextKt.groupByQuote(context, richTextList, 1, true)));
                } else {
                    builder.append(context.getString(com.branoro.wrap.R.string.message_session_type_rich_text));
                }
                break;
            }
            case MESSAGE_CHAT_SHARE: {
                msg.serial();
                builder.append(context.getString(com.branoro.wrap.R.string.message_session_type_link));
                ElementShareInfo element = msg.getBodyElement();
                if (element != null) {
                    builder.append(element.getTitle());
                }
                break;
            }
            case MESSAGE_CHAT_VIBRATE: {
                builder.append(context.getString(R.string.message_session_type_vibrate));
                break;
            }
            case MESSAGE_CHAT_AV_CHAT: {
                try {
                    JSONObject jsonObject = new JSONObject(msg.getBody());
                    // chatType 2 gives the audio-call label, and any other value gives the
                    // video-call label. If the body fails to parse, the error is logged and
                    // nothing is appended.
                    if (jsonObject.optInt("chatType") == 2) {
                        builder.append(context.getString(com.branoro.wrap.R.string.message_session_type_audio_call));
                    } else {
                        builder.append(context.getString(com.branoro.wrap.R.string.message_session_type_video_call));
                    }
                } catch (Exception ignore) {
                    MLog.e(ignore);
                }
                break;
            }
            case MESSAGE_CHAT_LOCATION: {
                builder.append(context.getString(R.string.message_session_type_location));
                break;
            }
            case MESSAGE_CHAT_CLOUD_DISK: {
                builder.append(context.getString(com.branoro.wrap.R.string.message_session_type_netdisk));
                break;
            }
            case MESSAGE_CHAT_TELEPHONE: {
                builder.append(context.getString(com.branoro.wrap.R.string.message_session_type_telephone));
                break;
            }
            case MESSAGE_CHAT_VIDEO_CONFERENCE: {
                builder.append(context.getString(R.string.message_session_type_video_conference));
                break;
            }
            case MESSAGE_CHAT_COCO_TASK: {
                JsonElement cocoTask = msg.getBodyElement();
                if (cocoTask != null) {
                    builder.append(JsonUtils.getString(cocoTask.getAsJsonObject(), "title"));
                }
                break;
            }
            case MESSAGE_CHAT_ZOOM_CONFERENCE:
            case MESSAGE_CHAT_NE_MEETING: {
                JsonElement zMeeting = msg.getBodyElement();
                // A meeting body without a "mid" reads as an invite; one with a "mid" reads as
                // ended.
                String mid = zMeeting == null ? null : JsonUtils.getString(zMeeting.getAsJsonObject(), "mid");
                if (TextUtils.isEmpty(mid)) {
                    builder.append(context.getString(R.string.p_session_zoom_invite));
                } else {
                    builder.append(context.getString(R.string.p_session_zoom_end));
                }
                break;
            }
            case MESSAGE_CHAT_MERGE: {
                builder.append(context.getString(R.string.message_session_type_merge));
                break;
            }
            case MESSAGE_CHAT_RED_PACKET: {
                builder.append(context.getString(R.string.message_session_type_red_pack));
                break;
            }
            case MESSAGE_CHAT_RED_PACKET_TIP:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP: {
                ElementSplitLucyMoney element = msg.getBodyElement();
                if (element != null) {
                    // Clearing the builder drops any group sender prefix, because the tip names
                    // both sides itself. If the sender sent it to their own uid, the result is
                    // format(you, yourself); if to someone else, format(you, sendToName); if
                    // someone else split it, format(splitName, you).
                    builder.delete(0, builder.length());
                    if (msg.isSender()) {
                        if (TextUtils.equals(element.getSendToId(), MucSdk.uid())) {
                            builder.append(String.format(context.getString(com.branoro.wrap.R.string.message_session_type_split_redpack),
                                    context.getString(R.string.you), context.getString(R.string.yourself)));
                        } else {
                            builder.append(String.format(context.getString(com.branoro.wrap.R.string.message_session_type_split_redpack),
                                    context.getString(R.string.you), element.getSendToName()));
                        }
                    } else {
                        builder.append(String.format(context.getString(com.branoro.wrap.R.string.message_session_type_split_redpack),
                                element.getSplitName(), context.getString(R.string.you)));
                    }
                }
                break;
            }
            case MESSAGE_CHAT_BULLETIN: {
                builder.append(context.getString(R.string.message_session_type_bulletin));
                builder.append(msg.getBody());
                break;
            }
            case MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP: {
                JsonObject fileTip = msg.getBodyElement();
                // fName stays "" when the tip has no "fName" field, so the format still fills its
                // slot.
                String fName = "";
                if (fileTip != null && fileTip.has("fName")) {
                    fName = fileTip.get("fName").getAsString();
                }
                // Messages from the PC client, or sent by this user, use the "mine" wording.
                if (msg.isPcMessage() || msg.isSender()) {
                    String end = context.getString(com.branoro.wrap.R.string.message_session_type_downloaded_file_mine);
                    builder.append(String.format(end, fName));
                } else {
                    String end = context.getString(com.branoro.wrap.R.string.message_session_type_downloaded_file);
                    builder.append(String.format(end, fName));
                }
                break;
            }
            case MESSAGE_NOTIFICATION_NORMAL_P2P_MSG_CANCEL2: {
                builder.append(GroupUtil.getNotice(context, msg));
                break;
            }
            // The online-file, non-trace and unknown labels get square brackets only when
            // consistency is on.
            case MESSAGE_CHAT_ONLINE_FILE: {
                if (consistency) {
                    builder.append("[").append(context.getString(R.string.p_session_online_file_type)).append("]");
                } else {
                    builder.append(context.getString(R.string.p_session_online_file_type));
                }
                break;
            }
            case MESSAGE_CHAT_NON_TRACE_TEXT:
            case MESSAGE_CHAT_NON_TRACE_IMAGE: {
                if (consistency) {
                    builder.append("[").append(context.getString(R.string.p_session_non_trace_message)).append("]");
                } else {
                    builder.append(context.getString(R.string.p_session_non_trace_message));
                }
                break;
            }
            default:
                if (consistency) {
                    builder.append("[").append(context.getString(R.string.mc_chat_unknown_type)).append("]");
                } else {
                    builder.append(context.getString(R.string.mc_chat_unknown_type));
                }
                break;
        }
        return builder.toString();
    }

    /**
     * Forwards the messages one by one, without merging, through forwardMessages.
     */
    public static void forwardMessage(@NonNull BaseActivity activity, @NonNull Collection<IMMessage> messages) {
        forwardMessages(activity, messages, false);
    }
}
