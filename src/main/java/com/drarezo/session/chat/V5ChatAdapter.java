/*
 * Drives a RecyclerView chat list: msgList holds the messages in ascending timestamp order, which
 * findItemPosition's binary search depends on, and each row is bound by onBindViewHolder, which
 * picks a bind method from the holder class and the cell's innerHolder type. Every mutator (add,
 * addAll, delete, update, clear and the batch flushes) runs under updateLock, keeps midSet in step
 * with msgList so contains can spot messages already shown, and then sends the matching
 * RecyclerView notification. Partial refreshes carry UPDATE_* bit flags as payloads; the payload
 * overload of onBindViewHolder ORs them together and redraws only the flagged parts. batchAdd and
 * batchUpdate only queue messages, and nothing is displayed until doBatchAdd or doBatchUpdate
 * runs. Edit mode and selectedSet drive the per-row check boxes, and all taps are forwarded to an
 * optional OnChatItemClickListener.
 */
package com.drarezo.session.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.im.api.manager.NonTraceManager;
import com.drarezo.im.api.manager.NonTraceManagerKt;
import com.drarezo.im.api.model.ElementGroupBulletin;
import com.drarezo.im.api.model.ElementLocation;
import com.drarezo.im.api.model.ElementMergeMsg;
import com.drarezo.im.api.model.ElementShareInfo;
import com.drarezo.im.api.model.ElementSplitLucyMoney;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.FileState;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.model.IMElementFile;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.sticker.core.StickerCore;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.util.FileUtils;
import com.drarezo.util.ResUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.StringUtils;
import com.drarezo.util.TimeUtil;
import com.branoro.core.impl.Organization;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.ImImageTextDrawable;
import com.branoro.glide.McUri;
import com.branoro.glide.listener.ImImageRequestListener;
import com.branoro.glide.listener.ImUriRequestListener;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.glide.target.FileStateInfoTarget;
import com.branoro.glide.target.FileTarget;
import com.branoro.model.ImageSizeInfo;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.utils.BitmapUtil;
import com.branoro.utils.BuildConfigHelper;
import com.branoro.utils.FileUtil;
import com.branoro.utils.GroupUtil;
import com.branoro.widget.VideoProgressButton;
import com.zendetro.izijin.R;



import app.im.service.MessageDao;
import app.im.service.SessionTypeResolver;
import app.im.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 会话Adapter
 */
public class V5ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Each UPDATE_* constant is a separate bit (values 1 through 128, not declared in bit order),
     * so several flags can be sent together and tested independently with & in the payload
     * overload of onBindViewHolder.
     */
    public static final int UPDATE_SEND_STATUS = 1;//更新发送状态
    public static final int UPDATE_READ_STATUS = 1 << 1;//更新已读状态
    public static final int UPDATE_FNAME = 1 << 2;//更新fname
    public static final int UPDATE_CHECK = 1 << 3;//更新Check
    public static final int UPDATE_UN_TRACE = 1 << 6;//更新阅后即焚状态
    public static final int UPDATE_PROGRESS = 1 << 4;//更新进度
    public static final int UPDATE_CHECK_STATE = 1 << 5;//更新PositionItem状态
    public static final int UPDATE_AVATAR = 1 << 7;//更新头像

    /**
     * Highest adapter position attached so far; raised in onViewAttachedToWindow, shifted by
     * addAll when inserting at a given position, lowered by deletes (never below 0) and reset to
     * -1 by clear.
     */
    public int lastBindPosition;//最后一次绑定到的位置

    /**
     * Monitor held by every method that changes msgList, midSet or the two batch queues; Java
     * monitors are re-entrant, so doBatchAdd and doBatchUpdate can call addAll and update while
     * already holding it.
     */
    public final Object updateLock = new Object();

    /**
     * Optional receiver of row events; most handlers check it for null before calling it.
     */
    public OnChatItemClickListener mOnChatItemClickListener;

    /**
     * When true, rows show their check box and a tap on a row toggles its membership in
     * selectedSet instead of opening the message; changed through setEditMode.
     */
    public boolean editMode = false;//编辑模式

    /**
     * Each of the two placeholder flags adds one extra row after the last message; getItemCount,
     * getItemViewType and the two setters keep these rows at the end of the list.
     */
    public boolean showLeftPlaceholder = false;
    public boolean showRightPlaceholder = false;
    /**
     * Records whether the scroll listener has paused Glide requests, so the next scroll state
     * change can resume them.
     */
    public boolean pauseComplexRequest = false;

    public IChatFragment provider;

    /**
     * msgList is what the list shows; newMsgList collects messages from batchAdd and existMsgList
     * collects messages from batchUpdate until the matching flush.
     */
    public List<IMMessage> msgList, newMsgList, existMsgList;

    public ChatEnv env;

    /**
     * Keys of all messages in msgList: the numeric id as text for messages IMMessage.isLocalMsg
     * reports as local, otherwise the mid; contains may later swap an id key for the mid.
     */
    public Set<String> midSet;
    /**
     * Messages ticked in edit mode, compared by IMMessage equality; cleared when edit mode is
     * entered, kept when it is left.
     */
    public Set<IMMessage> selectedSet;

    /**
     * The two batch queues start with capacity 8; all collections begin empty, and
     * lastBindPosition starts at 0 until clear sets it to -1.
     */
    public V5ChatAdapter(@NonNull IChatFragment provider, @NonNull ChatEnv env) {
        this.provider = provider;
        msgList = new ArrayList<>();
        newMsgList = new ArrayList<>(8);
        existMsgList = new ArrayList<>(8);
        this.env = env;
        midSet = new HashSet<>();
        selectedSet = new HashSet<>();
    }

    /**
     * mid join
     */
    private void addMid(IMMessage msg) {
        // The key choice here has to match removeMid and contains, otherwise a message could not
        // be found or removed from midSet later.
        if (IMMessage.isLocalMsg(msg)) {
            midSet.add(String.valueOf(msg.getId()));
        } else {
            midSet.add(msg.getMid());
        }
    }

    /**
     * mid remove
     */
    private void removeMid(IMMessage msg) {
        // Uses the same local-id or mid rule as addMid, so a key swapped by contains is removed
        // under the mid.
        if (IMMessage.isLocalMsg(msg)) {
            midSet.remove(String.valueOf(msg.getId()));
        } else {
            midSet.remove(msg.getMid());
        }
    }

    /**
     * 绑定选择框
     *
     * @param holder {@link V5ChatCellHolder}
     * @param msg    {@link IMMessage}
     */
    private void bindCheckChangeListener(V5ChatCellHolder holder, IMMessage msg) {
        // The check box reflects selectedSet on every bind, because recycled holders may still
        // show the previous row's state.
        if (editMode) {
            holder.checkBox.setChecked(selectedSet.contains(msg));
            holder.checkBox.setOnClickListener(v -> holder.itemView.performClick());
            // The single toggle point: flips membership in selectedSet, updates the box and
            // reports the whole set plus the new checked state to the listener.
            holder.itemView.setOnClickListener(v -> {
                if (selectedSet.contains(msg)) {
                    holder.checkBox.setChecked(false);
                    selectedSet.remove(msg);
                } else {
                    holder.checkBox.setChecked(true);
                    selectedSet.add(msg);
                }
                if (this.mOnChatItemClickListener != null) {
                    mOnChatItemClickListener.onCheckChange(selectedSet, holder.checkBox.isChecked());
                }
            });
        } else {
            // setClickable(false) comes after clearing the listener, because setting an on-click
            // listener marks a view clickable and clearing it does not undo that.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    /**
     * Loads a row's avatar through GlideUtil; called from the full bind and from the UPDATE_AVATAR
     * partial refresh.
     */
    @McAspect
    private void createContactHeader(AppCompatImageView view, IMMessage msg) {
        GlideUtil.createContactHead(view, msg);
    }

    /**
     * Cases are tested in order: a recalled message returns first, then a remotely deleted file,
     * then the subtype switch; the row is made visible up front because the default case may have
     * hidden a recycled view.
     */
    private void onBindNoticeHolder(@NonNull V5ChatNoticeHolder holder, IMMessage msg, int position) {
        Context context = holder.itemView.getContext();
        showDateView(holder.datetime, msg, position);
        holder.itemView.setVisibility(View.VISIBLE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects set below; without
        // it the re-edit and settings links would not react.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());
        // A recalled message shows only recall text, and the early return keeps the subtype switch
        // from overwriting it.
        if (msg.isRecalled()) {
            if (msg.isSender()) {
                //如果我撤回消息
                if (MessageType.isTextType(msg.getMessageSubType())//目前只有纯文本才能进行编辑操作
                        && ChatMessageHelper.isInRecallTimeLimit(msg)) { //撤回时限内显示编辑链接
                    // The re-edit link is appended after the recall text, and start is taken
                    // before the append so the span covers only the link; for a base text of 12
                    // characters the span runs from 12 to the new end.
                    SpannableStringBuilder sb = new SpannableStringBuilder(context.getString(R.string.mc_u_withdrawed_message));
                    int start = sb.length();
                    sb.append(" " + holder.itemView.getContext().getString(R.string.mc_u_message_re_edit));
                    sb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            if (mOnChatItemClickListener != null) {
                                mOnChatItemClickListener.onRecallReEditClick(view, msg);
                            }
                        }

                        // Draws the link in a fixed colour without an underline instead of the
                        // default link style.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(0xff3da4fe);
                            ds.setUnderlineText(false);
                        }
                    }, start, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.text.setText(sb);

                } else { //超过撤回时限, 仅显示提醒
                    holder.text.setText(R.string.mc_u_withdrawed_message);
                }
            } else {
                // For group recalls the manager uid and name are read from local extension values;
                // if that uid is the current user the own-recall text is used, otherwise the
                // manager name, or the uid when the name is empty.
                if (env.isGroupChat()) { //其他人撤回消息
                    // An empty manager uid means the sender recalled the message, and the sender's
                    // fName fills the recall text.
                    String recallManageUid = msg.getLocalExtValue("extra_manager_recall_uid");
                    String recallManageName = msg.getLocalExtValue("extra_manager_recall_name");
                    String _s;
                    if (!TextUtils.isEmpty(recallManageUid)) { //管理员撤回
                        if (TextUtils.equals(MucSdk.uid(), recallManageUid)) {//我是管理员撤回我自己
                            holder.text.setText(context.getString(R.string.mc_u_withdrawed_message));
                        } else {
                            if (!TextUtils.isEmpty(recallManageName)){
                                _s = recallManageName;
                            } else {
                                _s = recallManageUid;
                            }
                            holder.text.setText(context.getString(R.string.msg_recall, _s));
                        }
                    } else { //普通用户撤回
                        holder.text.setText(context.getString(R.string.msg_recall,  msg.getFName()));
                    }
                } else { //单聊
                    holder.text.setText(R.string.mc_h_withdrawed_message);
                }
            }
            return;
        }

        //文件已被远程删除
        if (msg.getMsgDeliveryState() == IMMessage.DeliveryState.FILE_REMOTE_DELETE.getState()) {
            // A file the server has removed shows only this notice and skips the subtype switch.
            holder.text.setText(R.string.mc_share_file_deleted);
            return;
        }

        // Subtypes without a case go to GroupUtil.getNotice; cases that set no text leave whatever
        // the recycled holder showed before.
        switch (msg.getMessageSubType()) {
            case MESSAGE_CHAT_VIBRATE:
                holder.text.setVisibility(View.VISIBLE);
                if (!msg.isSender()) {
                    holder.text.setText(R.string.mc_h_vibration);
                } else {
                    holder.text.setText(R.string.mc_u_vibration);
                }
                break;
            case MESSAGE_CHAT_RED_PACKET_TIP:
            case MESSAGE_NOTIFICATION_NORMAL_P2P_RED_PACKET_TIP:
                // The parsed body element may be absent, so serial is run once to parse the body
                // and the element is read again; if it is still null the text is left unchanged.
                ElementSplitLucyMoney e = msg.getBodyElement();
                if (e == null) {
                    ImMessageFileHelper.serial(msg);
                    e = msg.getBodyElement();
                }
                if (e != null) {
                    // The format takes the splitter and the recipient: a sender who sent to their
                    // own uid gets "you" and "yourself", a sender to someone else gets "you" and
                    // the recipient name, and a receiver gets the splitter name and "you".
                    String result = context.getString(com.branoro.wrap.R.string.message_session_type_split_redpack);
                    if (msg.isSender()) {
                        if (TextUtils.equals(e.getSendToId(), MucSdk.uid())) {
                            holder.text.setText(String.format(result, context.getString(R.string.you), context.getString(R.string.yourself)));
                        } else {
                            holder.text.setText(String.format(result, context.getString(R.string.you), e.getSendToName()));
                        }
                    } else {
                        holder.text.setText(String.format(result, e.getSplitName(), context.getString(R.string.you)));
                    }
                }
                break;
            case MESSAGE_NOTIFICATION_NORMAL_P2P_FILE_TIP:
                // fName stays an empty string when the JSON body is missing or has no fName field.
                JsonObject jsonObj = msg.getBodyElement();
                String fName = "";
                if (jsonObj != null && jsonObj.has("fName")) {
                    fName = jsonObj.get("fName").getAsString();
                }
                // File-transfer sessions, as decided by SessionTypeResolver, use the "mine"
                // variant of the downloaded-file text.
                if (SessionTypeResolver.getInstance().isFileTransfer(msg.getSId())) {
                    holder.text.setText(context.getString(com.branoro.wrap.R.string.message_session_type_downloaded_file_mine, fName));
                } else {
                    holder.text.setText(context.getString(com.branoro.wrap.R.string.message_session_type_downloaded_file, fName));
                }
                break;
            case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED:
                // The settings word is located with indexOf in the finished tip, and the clickable
                // span covers its first occurrence, so the span follows the word wherever the
                // translation puts it.
                String settingText = context.getString(R.string.mc_chat_tip_setting);
                String tipText = context.getString(R.string.mc_chat_to_setting, settingText);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tipText);
                int startIndex = tipText.indexOf(settingText);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mOnChatItemClickListener != null) {
                            mOnChatItemClickListener.onNoticeClick(widget, msg);
                        }
                    }
                }, startIndex, startIndex + settingText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.text.setText(spannableStringBuilder);
                break;
            case MESSAGE_CHAT_FILE:
                // The body is tested by substring for an online flag of 1; other file bodies leave
                // the text unchanged.
                if (!TextUtils.isEmpty(msg.getBody()) && msg.getBody().contains("\"online\":1")) {
                    holder.text.setText(context.getString(R.string.p_session_online_file_type));
                }
                break;
            case MESSAGE_CHAT_ONLINE_FILE:
                holder.text.setText(context.getString(R.string.p_session_online_file_type));
                break;
            default:
                // An empty notice hides the whole row; the row was set visible at the start of
                // this method, so a recycled row that was hidden reappears when its new notice has
                // text.
                String notice = GroupUtil.getNotice(context, msg);
                if (TextUtils.isEmpty(notice)) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.text.setText(notice);
                }
                break;
        }
    }

    /**
     * Rich-text taps go to the row toggle in edit mode and to the listener otherwise; long-press
     * reads the adapter position at the time of the press, since rows may have moved after this
     * bind.
     */
    private void onBindRichTextHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        holder.asRichTextHolder().richText.render(msg);
        holder.asRichTextHolder().richText.setLongClickable(false);
        holder.asRichTextHolder().richText.setOnRichItemClickListener((view, span) -> {
            if (editMode) {
                holder.itemView.performClick();
            } else if (mOnChatItemClickListener != null) {
                mOnChatItemClickListener.onRichTextClick(view, msg, span);
            }
        });
        holder.asRichTextHolder().richText.setOnLongClickListener(v -> {
            if (!editMode && mOnChatItemClickListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                return mOnChatItemClickListener.onBubbleLongClick(holder, getItem(adapterPosition), adapterPosition);
            }
            return false;
        });
    }

    /**
     * Taps on the text view are forwarded to the bubble, so the bubble's edit-mode and listener
     * handling applies to text taps as well.
     */
    private void onBindTextHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        holder.asTextHolder().text.setClickable(true);
        holder.asTextHolder().text.setOnClickListener(v -> {
            holder.bubbleLayout.performClick();
        });
        // A message NonTraceManagerKt.needHide reports shows a placeholder with a selected
        // foreground, and the method returns before the real text and the long-press handler are
        // set.
        if (NonTraceManagerKt.needHide(msg)) {
            holder.asTextHolder().text.setText(R.string.p_session_non_trace_txt_placeholder);
            holder.bubbleLayout.setForegroundResource(R.drawable.p_session_chat_txt_bubble_selected_foreground_left);
            return;
        }
        holder.bubbleLayout.setForegroundResource(R.drawable.p_session_chat_txt_bubble_foreground_left);
        // Non-trace messages show their raw body; all others get the display text built by
        // ChatMessageHelper.getCommonText.
        holder.asTextHolder().text.setText(NonTraceManagerKt.isNonTrackMsg(msg) ? msg.getBody() : ChatMessageHelper.getCommonText(holder.itemView.getContext(), msg));
        // Long-press on the text is forwarded to the bubble so one long-press handler serves both
        // views.
        holder.asTextHolder().text.setOnLongClickListener(v -> {
            return holder.bubbleLayout.performLongClick();
        });
    }

    /**
     * 绑定动图
     *
     * @param holder   {@link V5ChatCellHolder}
     * @param msg      {@link IMMessage}
     * @param position 位置
     */
    private void onBindStickerHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        // Sticker rows drop the bubble shape, and the parsed Sticker is cached in a message tag so
        // the JSON body is parsed only on the first bind of that message.
        holder.bubbleLayout.setDisableShape(true);
        Sticker obj = (Sticker) msg.getTag(com.branoro.wrap.R.id.sticker_image);
        if (obj == null) {
            obj = Sticker.parseFromJson(msg.getBody());
            msg.setTag(com.branoro.wrap.R.id.sticker_image, obj);
        }
        // The image view is resized to the cached size before rendering, so the row has its final
        // height before the sticker loads.
        ImageSizeInfo sizeInfo = getImageSizeInfo(holder.itemView.getContext(), msg);
        resizeImageView(holder.asStickerHolder().image, sizeInfo);
        StickerCore.render(holder.asStickerHolder().image, obj);
    }

    /**
     * Builds a static map request from "longitude,latitude" with zoom 15 and one small marker at
     * the same point; the key comes from BuildConfigHelper with a fallback value. A null location
     * element leaves the row unchanged.
     */
    private void onBindLocationHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {

        ElementLocation location = msg.getBodyElement();
        if (location != null) {
            String loc = location.getLongitude() + "," + location.getLatitude();
            String url = String.format("http://restapi.amap.com/v3/staticmap?key=%s&location=%s&zoom=15&markers=small,0xFF0000,A:%s", BuildConfigHelper.string("gaode_key_web", "YOUR_AMAP_WEB_KEY"), loc, loc);
            holder.asLocationHolder().address.setText(location.getDesc());
            holder.asLocationHolder().tipsGroup.setVisibility(View.VISIBLE);
            holder.asLocationHolder().tip.setText(R.string.p_session_location_loading);
            // The tip group shows a loading message until Glide delivers the image; a failure
            // swaps in the failed text, and both listeners return false so Glide still handles the
            // target itself.
            GlideApp
                    .with(holder.itemView)
                    .load(url)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.asLocationHolder().tip.setText(R.string.p_session_location_load_failed);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.asLocationHolder().tipsGroup.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.asLocationHolder().map);

        }

    }

    /**
     * 绑定语音
     *
     * @param holder   {@link V5ChatCellHolder}
     * @param msg      {@link IMMessage}
     * @param position 位置
     */
    private void onBindAudioHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        // Sender bubbles tint the audio view white and received ones use the theme primary colour;
        // the duration comes from ImMessageFileHelper.
        int primary = ResUtils.getAttrColor(holder.itemView.getContext(), com.branoro.oss.R.attr.colorPrimary);
        holder.asAudioHolder().audioView.setTint(msg.isSender() ? Color.WHITE : primary);
        holder.asAudioHolder().audioView.setDuration(ImMessageFileHelper.getDuration(msg));
        // The audio view is disabled at bind; nothing in this method enables it again.
        holder.asAudioHolder().audioView.setEnabled(false);
        // Loads the audio file through the message's IM URI, passing the message as the
        // IMUriLoader.MSG option. Every listener callback returns true, which tells Glide the
        // event is handled, so results reach the view only through these callbacks.
        GlideApp.with(holder.itemView).asFile().load(McUri.toImUri(msg).build()).apply(new RequestOptions().set(IMUriLoader.MSG, msg)).listener(new ImUriRequestListener<File>() {
            @Override
            public boolean onBucketIdError(Object o, Target<File> target, boolean b) {
                holder.asAudioHolder().audioView.setDescriptionTextColor(Color.BLACK);
                holder.asAudioHolder().audioView.setErrorState(FileState.ERROR_BUCKET);
                return true;
            }

            @Override
            public boolean onExpire(Object o, Target<File> target, boolean b) {
                holder.asAudioHolder().audioView.setDescriptionTextColor(Color.BLACK);
                holder.asAudioHolder().audioView.setErrorState(FileState.ERROR_EXPIRE);
                return true;
            }

            @Override
            public boolean onFileError(int error, Object o, Target<File> target, boolean b) {
                holder.asAudioHolder().audioView.setErrorState(FileState.ERROR);
                return true;
            }

            // Bucket and expiry errors also switch the description text to black, while a generic
            // file error only sets the error state.
            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                holder.asAudioHolder().audioView.setErrorState(FileState.DONE);
                holder.asAudioHolder().audioView.setFilePath(resource.getAbsolutePath());
                // When this file is already playing, the listener is bound again so this recycled
                // view follows the playback in progress.
                if (holder.asAudioHolder().audioView.isAudioPlaying(resource.getAbsolutePath())) {
                    holder.asAudioHolder().audioView.bindAudioListener();
                }
                return true;
            }
        }).into(new FileTarget(holder.asAudioHolder().audioView));
    }

    /**
     * 绑定音视频消息
     *
     * @param holder   {@link V5ChatCellHolder}
     * @param msg      {@link IMMessage}
     * @param position 位置
     */
    private void onBindAudioCallHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        // Parses the body as JSON: chatType 1 selects the video icon and any other value the audio
        // icon, and the operation string picks the label. ACCEPT and unknown operations leave the
        // text unchanged.
        try {
            // A body that is not valid JSON throws here and goes straight to the catch, so no
            // icon, label or click handler is set for the row.
            JSONObject bodyObj = new JSONObject(msg.getBody());
            String operation = bodyObj.optString("operation");
            int chatType = bodyObj.optInt("chatType");
            if (msg.isSender()) {
                holder.asAudioCallHolder().text.setTextColor(Color.WHITE);
                if (chatType == 1) {
                    holder.asAudioCallHolder().text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_av_chat_message_video_right, 0, 0, 0);
                } else {
                    holder.asAudioCallHolder().text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_av_chat_message_audio_right, 0, 0, 0);
                }
                // Labels differ by direction: for a sender REFUSE and CANCEL read as the user's
                // own action, while for a receiver they describe the other side, and HANGUP shows
                // the callDuration field in both.
                if (TextUtils.equals(operation, "ACCEPT")) {

                } else if (TextUtils.equals(operation, "HANGUP")) {
                    holder.asAudioCallHolder().text.setText("通话时长" + bodyObj.optString("callDuration"));
                } else if (TextUtils.equals(operation, "REFUSE")) {
                    holder.asAudioCallHolder().text.setText("已拒绝");
                } else if (TextUtils.equals(operation, "CANCEL")) {
                    holder.asAudioCallHolder().text.setText("已取消，点击重拨");
                } else if (TextUtils.equals(operation, "NOTACCEPT")) {
                    holder.asAudioCallHolder().text.setText("对方无应答，点击重拨");
                } else if (TextUtils.equals(operation, "START")) {
                    if (chatType == 1) {
                        holder.asAudioCallHolder().text.setText("发起视频通话");
                    } else {
                        holder.asAudioCallHolder().text.setText("发起语音通话");
                    }
                }

            } else {
                if (chatType == 1) {
                    holder.asAudioCallHolder().text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_av_chat_message_video_left, 0, 0, 0);
                } else {
                    holder.asAudioCallHolder().text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_av_chat_message_audio_left, 0, 0, 0);
                }
                if (TextUtils.equals(operation, "ACCEPT")) {

                } else if (TextUtils.equals(operation, "HANGUP")) {
                    holder.asAudioCallHolder().text.setText("通话时长" + bodyObj.optString("callDuration"));
                } else if (TextUtils.equals(operation, "REFUSE")) {
                    holder.asAudioCallHolder().text.setText("已拒绝，点击重拨");
                } else if (TextUtils.equals(operation, "CANCEL")) {
                    holder.asAudioCallHolder().text.setText("对方已取消");
                } else if (TextUtils.equals(operation, "NOTACCEPT")) {
                    holder.asAudioCallHolder().text.setText("无应答");
                } else if (TextUtils.equals(operation, "START")) {
                    if (chatType == 1) {
                        holder.asAudioCallHolder().text.setText("发起视频通话");
                    } else {
                        holder.asAudioCallHolder().text.setText("发起语音通话");
                    }
                }
            }
            // The click fetches the peer on the io scheduler and delivers the result on the main
            // thread, so the calling thread is not blocked.
            holder.asAudioCallHolder().text.setOnClickListener(v -> Organization.getInstance(v.getContext())
                    .getUser(OrgRequestHeaderBuilder.min(), msg.getToId(), MucSdk.appKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.from(ContextCompat.getMainExecutor(v.getContext())))
                    .subscribe(new V5ChatAdapterClosure6(this, v.getContext(), msg, chatType)));


        } catch (Exception e) {
            // Any exception in parsing or binding is only logged, leaving the row with whatever
            // the recycled holder held before.
            MLog.e(e);
        }
    }

    /**
     * 绑定链接分析
     *
     * @param holder   {@link V5ChatCellHolder}
     * @param msg      {@link IMMessage}
     * @param position 位置
     */
    private void onBindShareHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        // A null share element leaves icon and texts from the previous binding; otherwise the icon
        // loads with a placeholder and the profile transform.
        ElementShareInfo info = msg.getBodyElement();
        if (info != null) {
            GlideApp.with(holder.itemView).load(info.getImageUrl())
                    .placeholder(R.drawable.mc_ic_url_no_img)
                    .transform(GlideUtil.createProfileTransform(holder.itemView.getContext()))
                    .into(holder.asShareHolder().icon);
            holder.asShareHolder().title.setText(info.getTitle());
            holder.asShareHolder().description.setText(info.getSubTitle());
        }
    }


    /**
     * The file name is set first and then passed to StringUtils.setTextViewSpannableEllipsizeEnd,
     * which works on the text already in the view; rebindTextForEllipsize repeats the same two
     * steps.
     */
    private void onBindFileHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        IMElementFile ele = ImMessageFileHelper.elementFile(msg);
        holder.asFileHolder().name.setText(ele.fName);
        StringUtils.setTextViewSpannableEllipsizeEnd(holder.asFileHolder().name);

        // The icon is chosen from the extension of fName, and the size is formatted from fSize in
        // bytes.
        String extension = FileUtils.getFileExtension(ele.fName);
        holder.asFileHolder().icon.setImageResource(FileUtil.getFileIcon(extension));
        holder.asFileHolder().size.setText(FileUtils.byte2FitMemorySize(ele.fSize));

        // isOk decides between the view action and the not-downloaded label; the UPDATE_PROGRESS
        // payload sets the same two labels.
        if (ImMessageFileHelper.isOk(msg)) {
            holder.asFileHolder().state.setText(R.string.p_session_action_view);
        } else {
            holder.asFileHolder().state.setText(com.branoro.wrap.R.string.no_download);
        }
    }

    /**
     * The target size is computed once and applied to both the image and the loading overlay, and
     * the same width and height are passed to Glide's override, so the decoded bitmap matches the
     * view.
     */
    private void onBindImageHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {

        ImageSizeInfo sizeInfo = getImageSizeInfo(holder.itemView.getContext(), msg);
        resizeImageView(holder.asImageHolder().image, sizeInfo);
        resizeImageView(holder.asImageHolder().loading, sizeInfo);
        setImageTransitionName(holder, msg);
        holder.asImageHolder().image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A hidden non-trace image gets a drawable with placeholder art and a 12 dp caption, and
        // no load is started.
        if (NonTraceManagerKt.needHide(msg)) {
            Context context = holder.itemView.getContext();
            ImImageTextDrawable imImageTextDrawable = new ImImageTextDrawable(ContextCompat.getDrawable(context, R.drawable.p_session_chat_non_trace_img_placeholder),
                    context.getString(R.string.p_session_non_trace_img_placeholder),
                    ContextCompat.getColor(context, com.branoro.news.R.color.M07),
                    SizeUtils.dp2px(context, 12));
            holder.asImageHolder().image.setImageDrawable(imImageTextDrawable);
            return;
        }

        // Progress is shown only strictly between 0 and 100; for example 50 shows the progress
        // overlay, while 0 or 100 hide it.
        if (msg.getProcess() > 0 && msg.getProcess() < 100) { //loading
            holder.asImageHolder().showProgress(msg.getProcess());
        } else {
            holder.asImageHolder().hideLoading();
        }
        // Loads the thumbnail variant by adding the thum query parameter to the IM URI;
        // ImImageRequestListener receives the expiry and bucket-error tip strings.
        GlideApp.with(holder.itemView.getContext())
                .load(McUri.toImUri(msg).appendQueryParameter("thum", "5").build())
                .placeholder(GlideUtil.getImagePlaceholderDrawable(holder.itemView.getContext()))
                .error(GlideUtil.getImageErrorDrawable(holder.itemView.getContext()))
                .override(sizeInfo.width, sizeInfo.height)
                .centerCrop()
                .listener(new ImImageRequestListener<>(holder.asImageHolder().image, R.string.p_session_file_expire_tips, R.string.p_session_file_bucket_error_tips))
                .into(holder.asImageHolder().image);
    }

    /**
     * Zoom video rows bind themselves through their own holder.
     */
    private void onBindZoomVideoHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        holder.asZoomVideoHolder().bind(msg);
    }

    /**
     * Meeting rows bind themselves through their own holder.
     */
    private void onBindNeMeetingHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        holder.asNeMeetingHolder().bind(msg);
    }

    /**
     * Only the title is read from the JSON body; INVISIBLE hides the size text while keeping its
     * layout space, and a null body leaves the row unchanged.
     */
    private void onBindNetDiskHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        V5ChatCellHolder.NetDiskHolder netDiskHolder = holder.asNetDiskHolder();
        JsonElement bodyElement = msg.getBodyElement();
        if (bodyElement != null) {
            netDiskHolder.shareTitle.setText(JsonUtils.getString(bodyElement.getAsJsonObject(), "title"));
            netDiskHolder.shareSize.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The item view's tag records which message was last drawn; when it already equals msg,
     * parsing and rendering are skipped.
     */
    private void onBindMergeHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        //同一条合并消息已绑定过则不再重复解析
        boolean init = !(holder.itemView.getTag() != null && holder.itemView.getTag().equals(msg));

        // The cast assumes the body element of a merge message is an ElementMergeMsg.
        ElementMergeMsg mergeBody = (ElementMergeMsg) msg.getBodyElement();
        // Renders at most three preview lines; with a merged body of 2 messages children 0 and 1
        // show "name:text" and child 2 is hidden.
        if (init && mergeBody != null) {
            int size = mergeBody.size();
            //这三条可能是空的
            for (int i = 0; i < 3; i++) {
                if (i >= size) {
                    holder.asMergeHolder().getChild(i).setVisibility(View.GONE);
                } else {
                    TextView child = holder.asMergeHolder().getChild(i);
                    child.setVisibility(View.VISIBLE);
                    IMMessage _msg = mergeBody.get(i);
                    child.setText(_msg.getFName());
                    child.append(":");
                    child.append(ChatMessageHelper.getCommonText(holder.itemView.getContext(), _msg));
                }
            }
            // The tag is set only after a successful render, so a null body is retried on the next
            // bind.
            holder.itemView.setTag(msg);
        }
    }

    /**
     * Fallback row for any innerHolder type the dispatch in onBindViewHolder does not recognise.
     */
    private void onBindUnknownHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        holder.asUnknownHolder().text.setText(R.string.mc_chat_unknown_type);
    }


    /**
     * Reads the title and summary fields from the JSON body; a null body leaves the row unchanged.
     */
    private void onBindCocoTaskHolder(@NonNull V5ChatCellHolder holder, IMMessage m, int position) {
        JsonElement bodyElement = m.getBodyElement();
        if (bodyElement != null) {
            holder.asCocoTaskHolder().title.setText(
                    JsonUtils.getString(bodyElement.getAsJsonObject(), "title")
            );
            holder.asCocoTaskHolder().summary.setText(
                    JsonUtils.getString(bodyElement.getAsJsonObject(), "summary")
            );
        }
    }

    /**
     * Shows a fixed label only, with no per-message data.
     */
    private void onBindOnlineFileHolder(@NonNull V5ChatCellHolder holder, IMMessage m, int position) {
        holder.asOnlineFileHolder().text.setText(R.string.p_session_online_file_type);
    }

    /**
     * The date line uses the same one-minute rule as every other row.
     */
    private void onBindGroupGroupBulletinHolder(@NonNull V5ChatGroupBulletinHolder holder, IMMessage msg, int position) {
        showDateView(holder.datetime, msg, position);

        // Only a MESSAGE_CHAT message with the MESSAGE_CHAT_BULLETIN subtype is rendered as an
        // admin bulletin; every other bulletin row is read as a console bulletin element.
        if (msg.getMessageType() == MessageType.MESSAGE_CHAT
                && msg.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_BULLETIN) {
            renderAdminBulletin(holder, msg);
        } else {
            renderConsoleBulletin(holder, msg);
        }
    }


    /**
     * Runs two independent Glide requests: one resolves the file state that drives the progress
     * button and the size or duration text, the other loads the thumbnail.
     */
    private void onBindVideoHolder(@NonNull V5ChatCellHolder holder, IMMessage msg, int position) {
        // The thumbnail does not take taps itself.
        holder.asVideoHolder().thumbnail.setClickable(false);

        // Memory and disk caches are skipped so each bind gets the current file state rather than
        // a cached one, and IMMEDIATE priority lets it go ahead of image loads.
        GlideApp.with(holder.itemView.getContext())
                .as(FileState.class)
                .load(McUri.toGetFileStateUri(msg))
                .priority(Priority.IMMEDIATE)       //尽快获取文件状态
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new FileStateInfoTarget<View>(holder.asVideoHolder().progressBtn) {
                    @Override
                    public void onResourceReady(@NonNull FileState resource, @Nullable Transition<? super FileState> transition) {
                        // The file element is read before msg.serial() is called, and that read
                        // element is what the size text uses.
                        IMElementFile fileInfo = ImMessageFileHelper.elementFile(msg);
                        msg.serial();

                        switch (resource) {
                            case PROCESS:
                                holder.asVideoHolder().progressBtn.setState(VideoProgressButton.STATE.PROGRESS);
                                holder.asVideoHolder().progressBtn.setProcess(msg.getProcess());
                                holder.asVideoHolder().size.setText(FileUtils.byte2FitMemorySize(fileInfo.fSize));
                                break;
                            // Error states leave the button and size text as they are.
                            case ERROR:
                            case ERROR_EXPIRE:
                                break;
                            // A finished download shows the duration in place of the file size.
                            case DONE:
                                holder.asVideoHolder().progressBtn.setState(VideoProgressButton.STATE.COMPLETE);
                                holder.asVideoHolder().size.setText(getDurationStr(ImMessageFileHelper.getDuration(msg)));
                                break;
                            default:
                                holder.asVideoHolder().progressBtn.setState(VideoProgressButton.STATE.START);
                                holder.asVideoHolder().size.setText(FileUtils.byte2FitMemorySize(fileInfo.fSize));
                                break;
                        }
                    }

                    // Formats milliseconds: 125000 gives min 2 and returns "2'", while 45000 gives
                    // min 0 and sec 45 and returns "45''"; seconds are left out whenever min is
                    // above 0.
                    private String getDurationStr(long duration) {
                        long min = duration / 60 / 1000;
                        long sec = (duration / 1000) % 60;
                        return (min > 0) ? min + "'" : sec + "''";
                    }
                });
        // The thumbnail loads from the plain IM URI with fixed placeholder and error drawables.
        GlideApp.with(holder.itemView.getContext())
                .load(McUri.toImUri(msg).build())
                .placeholder(com.branoro.wrap.R.drawable.wrap_default_image_placeholder)
                .error(R.drawable.wrap_default_image_load_failed)
                .centerCrop()
                .listener(new ImImageRequestListener<>(holder.asVideoHolder().thumbnail, R.string.p_session_file_expire_tips, R.string.p_session_file_bucket_error_tips))
                .into(holder.asVideoHolder().thumbnail);
    }

    /**
     * 根据图片宽高计算出resize后的图片大小
     *
     * @param context {@link Context}
     * @param msg     {@link IMMessage}
     * @return {@link ImageSizeInfo}
     */
    private ImageSizeInfo getImageSizeInfo(@NonNull Context context, @NonNull IMMessage msg) {
        // The computed size is cached in the message tag image_size_info, so
        // BitmapUtil.calculateImageSize runs once per message.
        ImageSizeInfo sizeInfo = (ImageSizeInfo) msg.getTag(R.id.image_size_info);
        // When the file element is missing, null is stored and returned, and the next call tries
        // again because the cached value is still null.
        if (sizeInfo == null) {
            IMElementFile fileInfo = ImMessageFileHelper.elementFile(msg);
            if (fileInfo != null) {
                sizeInfo = BitmapUtil.calculateImageSize(context, fileInfo.width, fileInfo.height);
            }
            msg.setTag(R.id.image_size_info, sizeInfo);
        }
        return sizeInfo;
    }

    /**
     * Shows the raw body and the sender's fName.
     */
    private void renderAdminBulletin(V5ChatGroupBulletinHolder holder, IMMessage msg) {
        holder.text.setText(msg.getBody());
        holder.from.setText(String.format(holder.itemView.getContext().getString(R.string.mc_chat_bulletin_from), msg.getFName()));

        // refreshReadStatus runs only when the session is not read-only.
        if (!env.isReadOnly()) {
            refreshReadStatus(msg, holder.messageReadState);
        } else {
            holder.messageReadState.setVisibility(View.GONE);
        }
        // This final visibility depends only on isSender, so it replaces whatever
        // refreshReadStatus or the read-only branch chose.
        holder.messageReadState.setVisibility(msg.isSender() ? View.VISIBLE : View.GONE);
    }

    /**
     * 控制台公告
     *
     * @param bHolder {@link V5ChatGroupBulletinHolder}
     * @param msg     {@link IMMessage}
     */
    private void renderConsoleBulletin(V5ChatGroupBulletinHolder bHolder, IMMessage msg) {
        // Console bulletins carry an ElementGroupBulletin, parsed on demand the same way as the
        // red-packet tip.
        ElementGroupBulletin bulletin = msg.getBodyElement();

        //这里有为空的可能
        if (bulletin == null) {
            ImMessageFileHelper.serial(msg);
            bulletin = msg.getBodyElement();
        }

        // If parsing still gives no element, the holder keeps its previous text.
        if (bulletin == null) {
            return;
        }
        bHolder.text.setText(bulletin.getContent());
        // isFromImConsole is checked with the bulletin's account, and a match puts the console
        // label in the "from" line instead of the sender's name.
        if (msg.isFromImConsole(bulletin.getAccount())) { //管理平台创建的公告
            bHolder.from.setText(String.format(bHolder.itemView.getContext().getString(R.string.mc_chat_bulletin_from),
                    bHolder.itemView.getContext().getString(R.string.mc_chat_bulletin_from_console)));
        } else {
            bHolder.from.setText(String.format(bHolder.itemView.getContext().getString(R.string.mc_chat_bulletin_from), msg.getFName()));
        }
    }

    /**
     * Only file rows are affected; called from the UPDATE_CHECK payload, which also shows or hides
     * the check box.
     */
    private void rebindTextForEllipsize(V5ChatCellHolder holder, IMMessage msg) {
        if (holder.innerHolder instanceof V5ChatCellHolder.FileHolder) {
            IMElementFile ele = ImMessageFileHelper.elementFile(msg);
            holder.asFileHolder().name.setText(ele.fName);
            StringUtils.setTextViewSpannableEllipsizeEnd(holder.asFileHolder().name);
        }
    }

    /**
     * Holders without the tips view skip this; both indicators are hidden first so a recycled row
     * never keeps the previous message's state.
     */
    private void refreshNonTraceStatus(V5ChatCellHolder holder, IMMessage msg, int position) {
        if (holder.nonTrackTips == null) {
            return;
        }
        holder.nonTrackTips.setVisibility(View.GONE);
        holder.nonTrackLogo.setVisibility(View.GONE);
        if (NonTraceManagerKt.isNonTrackMsg(msg)) {
            // Remaining time is looked up by mid and mapped by getReadState: 2 means the time is
            // up, 1 means still counting down, any other value shows the static logo.
            int remainTime = NonTraceManager.Companion.get().remainingTime(msg.getMid());
            int readState = NonTraceManagerKt.getReadState(remainTime);
            switch (readState) {
                // Removal is posted to the row's message queue so msgList is not changed during
                // the current bind; the database row is marked invisible on the io scheduler and
                // failures are logged.
                case 2:
                    //阅后即焚到时间了
                    holder.itemView.post(() -> {
                        delete(msg);
                    });
                    Observable.just(msg).subscribeOn(Schedulers.io()).subscribe((v) -> {
                        MessageDao.getInstance().updateVisible(msg.getMid(), 0);
                    }, MLog::e);
                    break;
                // Shows remaining time plus one, so a remaining value of 4 is shown as "5s".
                case 1:
                    //还在倒计时内
                    holder.nonTrackTips.setText(remainTime + 1 + "s");
                    holder.nonTrackTips.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.nonTrackLogo.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * @param msg          {@link IMMessage}
     * @param messageState {@link TextView}
     */
    private void refreshReadStatus(IMMessage msg, TextView messageState) {

        // Checks are made in order and each hide returns or ends the method: received messages
        // outside group chats, PC messages and non-trace messages.
        if (messageState == null) {
            return;
        }
        if (!msg.isSender() && !SessionTypeResolver.getInstance().isGroupChat(msg.getSId())) {
            messageState.setVisibility(View.GONE);
            return;
        }

        if (msg.isPcMessage()) {
            messageState.setVisibility(View.GONE);
            return;
        }

        if (NonTraceManagerKt.isNonTrackMsg(msg)) {
            messageState.setVisibility(View.GONE);
            return;
        }
        // Sending and failed messages hide the read state.
        if (msg.getMsgDeliveryState() == IMMessage.DeliveryState.MSG_SENDING.getState() || msg.getMsgDeliveryState() == IMMessage.DeliveryState.MSG_SEND_FAILED.getState()) {
            messageState.setVisibility(View.GONE);
        } else {
            // Received bulletins and audio/video call messages never show a read state.
            if (msg.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_BULLETIN && !msg.isSender()) {//普通群公告
                messageState.setVisibility(View.GONE);
                return;
            }
            if (msg.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AV_CHAT) { //音视频
                messageState.setVisibility(View.GONE);
                return;
            }
            // An empty atIds or the literal "[]" means nobody has to read the message.
            if (TextUtils.isEmpty(msg.getAtIds()) || "[]".equals(msg.getAtIds())) {
                messageState.setVisibility(View.GONE);
            } else {
                // Counts come from comma-separated lists: atIds "a,b,c" and readIds "a" give a
                // total of 3 and 2 unread; empty readIds means all 3 are unread.
                String[] readIds;
                if (!TextUtils.isEmpty(msg.getReadIds())) {
                    readIds = msg.getReadIds().split(",");
                    setReadStateText(messageState, msg.getAtIds().split(",").length, (msg.getAtIds().split(",").length - readIds.length), msg);
                } else {
                    setReadStateText(messageState, msg.getAtIds().split(",").length, msg.getAtIds().split(",").length, msg);
                }
                messageState.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 设置消息的读取状态
     *
     * @param messageState 消息状态
     * @param totalNum     需要已读人数
     * @param currentNums  未读人数
     */
    private void setReadStateText(final TextView messageState, final int totalNum, final int currentNums, final IMMessage msg) {
        // Chooses the label from the unread count and the session type.
        final Context context = messageState.getContext();
        // One-to-one chats only show unread or read; no click handler is set in this branch.
        if (!env.isGroupChat()) {
            if (currentNums > 0) {
                messageState.setText(context.getString(R.string.msg_unread));
            } else {
                messageState.setText(context.getString(R.string.has_read));
            }
        } else {
            // Group chats show the unread count, or all-read when it is 0 or less.
            if (currentNums > 0) {
                messageState.setText(context.getString(R.string.unread_count, currentNums));
            } else {
                messageState.setText(context.getString(R.string.all_read));
            }
            // The click handler passes the counts captured at bind time, not values read again at
            // click time.
            messageState.setOnClickListener(v -> mOnChatItemClickListener.onReadStateClick(totalNum, currentNums, msg));
        }
    }

    /**
     * Copies the computed width and height into the view's existing layout params and sets them
     * back so the new size takes effect.
     */
    private void resizeImageView(ImageView view, ImageSizeInfo info) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = info.getWidth();
        param.height = info.getHeight();
        view.setLayoutParams(param);
    }

    /**
     * 设置图片View TransName
     *
     * @param holder {@link V5ChatCellHolder}
     * @param msg     {@link IMMessage}
     */
    private void setImageTransitionName(@NonNull V5ChatCellHolder holder, IMMessage msg) {
        // set transitionName for expand view
        String imgId = ImMessageFileHelper.id(msg);
        // The transition name combines the message mid and the image id from
        // ImMessageFileHelper.id, so it differs per message and per image.
        String tName = holder.itemView.getContext().getString(R.string.p_session_recycler_image_transition_name, msg.getMid(), imgId);
        ViewCompat.setTransitionName(holder.asImageHolder().image, tName);

        // bind tag and task id
        holder.asImageHolder().image.setTag(tName);
        // The name is also kept as the view's plain tag, and the image id is stored under task_id.
        holder.asImageHolder().image.setTag(R.id.task_id, imgId);
    }

    /**
     * Appends at the end with no duplicate check; contains reports whether the message's key is
     * already present.
     */
    public void add(@NonNull IMMessage imMessage) {
        synchronized (updateLock) {
            int position = msgList.size();
            addMid(imMessage);
            msgList.add(position, imMessage);
            notifyItemInserted(position);
        }
    }

    /**
     * -1 tells the two-argument addAll to append instead of inserting.
     */
    public void addAll(@NonNull List<IMMessage> imMessages) {
        addAll(-1, imMessages);
    }

    /**
     * Finds the row by timestamp binary search, so it relies on msgList being sorted; a missing
     * message gives a negative insertion point and nothing is selected.
     */
    public void addSelectedMsg(IMMessage msg) {
        int position = findItemPosition(msg);
        if (position > -1) {
            selectedSet.add(msg);
            notifyItemChanged(position, UPDATE_CHECK);
        }
    }

    /**
     * 批量插入
     *
     * @param msg 消息
     * @return V5ChatAdapter
     */
    public V5ChatAdapter batchAdd(@NonNull IMMessage msg) {
        // Only queues the message, without locking or notifying; it appears after doBatchAdd, and
        // the returned adapter lets calls be chained.
        newMsgList.add(msg);
        return this;
    }

    /**
     * 批量更新
     *
     * @param msg 消息
     * @return V5ChatAdapter
     */
    public V5ChatAdapter batchUpdate(@NonNull IMMessage msg) {
        // Only queues the message; doBatchUpdate applies the queue.
        existMsgList.add(msg);
        return this;
    }

    /**
     * Empties the list, the keys and both queues; selectedSet and editMode are kept.
     */
    public void clear() {
        synchronized (updateLock) {
            msgList.clear();
            midSet.clear();
            existMsgList.clear();
            newMsgList.clear();
            // -1 means no row has been attached since the reset.
            lastBindPosition = -1;
            notifyDataSetChanged();
        }

    }

    public boolean contains(IMMessage msg) {
        synchronized (updateLock) {
            // Looks up the local-id key first, since a message added while local was stored under
            // its id.
            boolean contains = midSet.contains(String.valueOf(msg.getId()));

            if (IMMessage.isLocalMsg(msg)) {
                return contains;
            }

            // A remote message still stored under its id has the key replaced by its mid, so
            // removeMid, which uses the mid for remote messages, finds it later; an id 42 key
            // becomes the mid.
            if (contains) {//本地消息替换为远程的真实mid
                midSet.remove(String.valueOf(msg.getId()));
                midSet.add(msg.getMid());
                return true;
            } else {
                return midSet.contains(msg.getMid());
            }
        }
    }

    /**
     * Removes the first entry equal to msg; lastBindPosition drops by one, floored at 0, wherever
     * the removed row was.
     */
    public void delete(@NonNull IMMessage msg) {
        synchronized (updateLock) {
            int removePosition = msgList.indexOf(msg);
            if (removePosition > -1) {
                msgList.remove(removePosition);
                lastBindPosition = Math.max(0, lastBindPosition - 1);
                notifyItemRemoved(removePosition);
                removeMid(msg);
            }
        }
    }

    /**
     * 执行批量插入
     */
    public void doBatchAdd() {
        // Flushes queued additions as a single appended range, then empties the queue.
        synchronized (updateLock) {
            if (newMsgList.size() > 0) {
                addAll(newMsgList);
                newMsgList.clear();
            }
        }
    }


    /**
     * 执行批量更新
     */
    public void doBatchUpdate() {
        synchronized (updateLock) {
            // With more than one queued message, each found entry is replaced in place and the
            // whole list refreshed; exactly one goes through update for a single-row notification;
            // messages not in msgList are ignored.
            if (existMsgList.size() > 1) {
                for (IMMessage existMsg : existMsgList) {
                    int updatePosition = msgList.indexOf(existMsg);
                    if (updatePosition > -1) {
                        msgList.set(updatePosition, existMsg);
                    }
                }
                notifyDataSetChanged();
            } else if (existMsgList.size() > 0) {
                update(existMsgList.get(0));
            }
            // The queue is emptied whether or not any message was found.
            existMsgList.clear();
        }
    }

    /**
     * Binary search on timestamp only, so msgList must be sorted ascending by timestamp; with
     * equal timestamps any one of them may be returned, and a miss returns a negative insertion
     * point.
     */
    public int findItemPosition(@NonNull IMMessage msg) {
        return Collections.binarySearch(msgList, msg, (o1, o2) -> Long.compare(o1.getTimestamp(), o2.getTimestamp()));
    }

    /**
     * Linear search by equals from the front; returns the first match or -1.
     */
    public int findItemPositionFromStart(@NonNull IMMessage msg) {
        int position = -1;
        for (int i = 0; i < msgList.size(); i++) {
            if (msg.equals(msgList.get(i))) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Same as findItemPositionFromStart but scans from the end, returning the last match or -1.
     */
    public int findItemPositionFromEnd(IMMessage msg) {
        int position = -1;
        for (int i = msgList.size() - 1; i >= 0; i--) {
            if (msg.equals(msgList.get(i))) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns null for placeholder positions at or past the end of msgList.
     */
    @Nullable
    public IMMessage getItem(int position) {
        if (position >= msgList.size()) {
            return null;
        }
        return msgList.get(position);
    }

    /**
     * Message count plus one per shown placeholder; 10 messages with both placeholders give 12.
     */
    @Override
    public int getItemCount() {
        int length = msgList.size();
        if (showLeftPlaceholder) {
            length += 1;
        }
        if (showRightPlaceholder) {
            length += 1;
        }
        return length;
    }

    /**
     * Uses the message's numeric id; RecyclerView reads item ids only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return msgList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the messages belong to placeholder rows: 200 when the left placeholder is
        // shown, otherwise -200; message rows take their type from ChatViewType.
        if (position >= msgList.size()) {
            return showLeftPlaceholder ? 200 : -200;
        } else {
            return ChatViewType.getItemViewType(msgList.get(position));
        }
    }

    /**
     * Read by the chat screen; see the lastBindPosition field for how it moves.
     */
    public int getLastBindPosition() {
        return lastBindPosition;
    }

    /**
     * Returns the live list rather than a copy, so outside changes bypass updateLock and midSet.
     */
    public List<IMMessage> getMsgList() {
        return msgList;
    }

    /**
     * Returns the live set that the check-box logic changes.
     */
    public Set<IMMessage> getSelectedSet() {
        return selectedSet;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 刷新所有Position item 状态
     */
    public void notifyAllCheckState() {
        // Sends UPDATE_CHECK_STATE to message rows only, since the range ends at msgList.size();
        // the listener is then told the set with isChecked false.
        notifyItemRangeChanged(0, msgList.size(), UPDATE_CHECK_STATE);
        if (mOnChatItemClickListener != null) {
            mOnChatItemClickListener.onCheckChange(selectedSet, false);
        }
    }

    /**
     * Adds a scroll listener each time the adapter is attached to a RecyclerView.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Glide requests are paused when a fling starts settling and resumed on the next
                // state change; DRAGGING then SETTLING pauses, and SETTLING then IDLE resumes.
                if (!pauseComplexRequest && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    pauseComplexRequest = true;
                    Glide.with(recyclerView).pauseRequests();
                } else if (pauseComplexRequest) {
                    pauseComplexRequest = false;
                    Glide.with(recyclerView).resumeRequests();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise only the flagged parts are redrawn.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof V5ChatCellHolder) {
                // RecyclerView may merge several partial updates into one list, so the flags of
                // every payload are combined with | before they are tested.
                int what = 0;
                for (Object payload : payloads) {
                    what |= (int) payload;
                }
                // Payloads are sent only for message positions, so msgList can be indexed
                // directly.
                IMMessage msg = msgList.get(position);
                V5ChatCellHolder holder1 = (V5ChatCellHolder) holder;
                //更新发送状态
                if ((what & UPDATE_SEND_STATUS) == UPDATE_SEND_STATUS) {
                    // A send-state change also rebinds text and rich-text bodies.
                    refreshSendStatus((V5ChatCellHolder) holder, msg);
                    if (holder1.innerHolder instanceof V5ChatCellHolder.RichTextHolder) {
                        onBindRichTextHolder(holder1, msg, position);
                    } else if (holder1.innerHolder instanceof V5ChatCellHolder.TextHolder) {
                        onBindTextHolder(holder1, msg, position);
                    }
                }
                //更新已读状态，在群聊里面，如果 atIds 是空的则不刷新
                if ((what & UPDATE_READ_STATUS) == UPDATE_READ_STATUS && msg.isSender() && !env.isReadOnly()
                        && (!env.isGroupChat() || !TextUtils.isEmpty(msg.getAtIds()))) {
                    // Read state refreshes only for sent messages in sessions that are not
                    // read-only, and in group chats only when atIds is not empty, which matches
                    // the full bind.
                    refreshReadStatus(msg, holder1.readState);
                }
                //更新fname
                if ((what & UPDATE_FNAME) == UPDATE_FNAME) {
                    // Redraws the name from the fName already stored on the message by
                    // updateNickName.
                    holder1.name.setText(msg.getFName());
                }

                //更新覆盖层check
                if ((what & UPDATE_CHECK) == UPDATE_CHECK) {
                    // Shows or hides the check box for the current editMode, reapplies file-name
                    // ellipsizing and rebinds the tap handler.
                    holder1.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
                    rebindTextForEllipsize(holder1, msg);//更新长文件名
                    bindCheckChangeListener(holder1, msg);
                }

                //阅后即焚状态
                if ((what & UPDATE_UN_TRACE) == UPDATE_UN_TRACE) {
                    // Refreshes the countdown, logo or expiry handling of non-trace messages.
                    refreshNonTraceStatus((V5ChatCellHolder) holder, msg, position);
                }

                // Progress is compared against 0 and 1 here: image rows show progress strictly
                // between them, video rows map at most 0 to START, below 1 to PROGRESS and 1 or
                // more to COMPLETE.
                if ((what & UPDATE_PROGRESS) == UPDATE_PROGRESS) {
                    if (holder1.innerHolder instanceof V5ChatCellHolder.ImageHolder) {
                        if (msg.getProcess() > 0 && msg.getProcess() < 1) {
                            holder1.asImageHolder().showProgress(msg.getProcess());
                        } else {
                            holder1.asImageHolder().hideLoading();
                        }
                    } else if (holder1.innerHolder instanceof V5ChatCellHolder.VideoHolder) {
                        holder1.asVideoHolder().progressBtn.setProcess(msg.getProcess());
                        if (msg.getProcess() <= 0) {
                            holder1.asVideoHolder().progressBtn.setState(VideoProgressButton.STATE.START);
                        } else if (msg.getProcess() < 1) {
                            holder1.asVideoHolder().progressBtn.setState(VideoProgressButton.STATE.PROGRESS);
                            holder1.asVideoHolder().progressBtn.setProcess(msg.getProcess());
                        } else {
                            holder1.asVideoHolder().progressBtn.setState(VideoProgressButton.STATE.COMPLETE);
                        }
                    } else if (holder1.innerHolder instanceof V5ChatCellHolder.FileHolder) {
                        // File rows change their label only once progress reaches 1, using the
                        // same isOk choice as the full bind.
                        if (msg.getProcess() >= 1) {
                            if (ImMessageFileHelper.isOk(msg)) {
                                holder1.asFileHolder().state.setText(R.string.p_session_action_view);
                            } else {
                                holder1.asFileHolder().state.setText(com.branoro.wrap.R.string.no_download);
                            }
                        }
                    }
                }
                if ((what & UPDATE_CHECK_STATE) == UPDATE_CHECK_STATE) {
                    // Syncs the box with selectedSet without touching the tap handler.
                    holder1.checkBox.setChecked(selectedSet.contains(msg));
                }
                if ((what & UPDATE_AVATAR) == UPDATE_AVATAR) {
                    // Reloads only the avatar.
                    createContactHeader(holder1.avatar, msg);
                }
            } else if (holder instanceof V5ChatGroupBulletinHolder) {
                // Bulletin rows use the same combined flags but react only to UPDATE_READ_STATUS.
                int what = 0;
                for (Object payload : payloads) {
                    what |= (int) payload;
                }
                IMMessage msg = msgList.get(position);
                V5ChatGroupBulletinHolder holder1 = (V5ChatGroupBulletinHolder) holder;
                //更新已读状态,预留
                if ((what & UPDATE_READ_STATUS) == UPDATE_READ_STATUS) {
                    refreshReadStatus(msg, holder1.messageReadState);
                }
            } else if (holder instanceof V5ChatNoticeHolder) {
                // Notice rows ignore the flags and rebind fully for any payload.
                onBindViewHolder(holder, position);
            }
        }
    }

    /**
     * View creation is left to ChatViewHolderBuilder, keyed by the view type from getItemViewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatViewHolderBuilder()
                .parent(parent)
                .viewType(viewType)
                .build();
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Keeps the highest position seen; a holder without a position reports -1, which max
        // ignores once a real position was recorded.
        lastBindPosition = Math.max(holder.getAdapterPosition(), lastBindPosition);
    }

    /**
     * Sets the status icon from the delivery state, then gives received audio rows an unread dot
     * that overrides that icon, and refreshes the transition name of image rows.
     */
    public void refreshSendStatus(V5ChatCellHolder holder, IMMessage msg) {

        IMMessage.DeliveryState state = msg.getDeliveryStateType();
        switch (state) {
            // Message send failures and file upload failures share one failed icon.
            case MSG_SEND_FAILED:
            case FILE_UPLOAD_FAILED:
                holder.tipsIcon.setImageResource(R.drawable.p_session_ic_send_failed);
                holder.tipsIcon.setVisibility(View.VISIBLE);
                break;
            case MSG_SENDING:
            case FILE_UPLOADING:
                // One spinner per icon view is cached in its msg_state_progress tag, so recycled
                // rows reuse it, and it is restarted if it was stopped.
                CircularProgressDrawable pd = (CircularProgressDrawable) holder.tipsIcon.getTag(R.id.msg_state_progress);
                if (pd == null) {
                    pd = new CircularProgressDrawable(holder.itemView.getContext());
                    pd.setStyle(CircularProgressDrawable.DEFAULT);
                    pd.setColorSchemeColors(ResUtils.getAttrColor(holder.itemView.getContext(), com.branoro.oss.R.attr.colorPrimary));
                    pd.setArrowEnabled(false);
                    holder.tipsIcon.setTag(R.id.msg_state_progress, pd);
                    pd.start();
                }
                holder.tipsIcon.setImageDrawable(pd);
                holder.tipsIcon.setVisibility(View.VISIBLE);
                if (!pd.isRunning()) {
                    pd.start();
                }
                break;
            // All other delivery states hide the icon.
            default:
                holder.tipsIcon.setVisibility(View.GONE);
                break;
        }

        // Received audio rows shrink the icon to 8 dp and show the unread dot only when the local
        // extra_audio_played value is "0".
        if (!msg.isSender() && holder.innerHolder instanceof V5ChatCellHolder.AudioHolder) {
            String extra = msg.getLocalExtValue("extra_audio_played");
            ViewGroup.LayoutParams params = holder.tipsIcon.getLayoutParams();
            params.width = SizeUtils.dp2px(holder.tipsIcon.getContext(), 8);
            params.height = SizeUtils.dp2px(holder.tipsIcon.getContext(), 8);
            holder.tipsIcon.setLayoutParams(params);
            if (TextUtils.equals(extra, "0")) {
                holder.tipsIcon.setImageResource(R.drawable.p_session_audio_unread_shape);
                holder.tipsIcon.setVisibility(View.VISIBLE);
            } else {
                holder.tipsIcon.setVisibility(View.GONE);
            }
        } else if (holder.innerHolder instanceof V5ChatCellHolder.ImageHolder) {
            // Image rows get their transition name refreshed whenever the send status is redrawn.
            setImageTransitionName(holder, msg);
        }
    }

    public void setEditMode(boolean editMode) {
        // Entering edit mode clears the selection; leaving it keeps selectedSet.
        if (editMode) {
            selectedSet.clear();
        }
        this.editMode = editMode;
        // Sends UPDATE_CHECK to message rows only so check boxes and tap handlers switch without a
        // full rebind.
        notifyItemRangeChanged(0, msgList.size(), UPDATE_CHECK);
    }

    public void setOnChatItemClickListener(OnChatItemClickListener mOnChatItemClickListener) {
        this.mOnChatItemClickListener = mOnChatItemClickListener;
    }

    public void setShowLeftPlaceholder(boolean showLeftPlaceholder) {
        synchronized (updateLock) {
            if (this.showLeftPlaceholder != showLeftPlaceholder) {

                // The count is taken before the flag changes: turning on inserts at the old count
                // (the new last row), turning off removes the old last row; with 10 messages and
                // no placeholders the insert is at 10.
                int offset = getItemCount();
                this.showLeftPlaceholder = showLeftPlaceholder;
                if (showLeftPlaceholder) {
                    notifyItemInserted(offset);
                } else {
                    notifyItemRemoved(offset - 1);
                }
            }
        }
    }

    /**
     * Same counting as setShowLeftPlaceholder; whichever flag changes, the insert or removal
     * happens at the end of the list.
     */
    public void setShowRightPlaceholder(boolean showRightPlaceholder) {
        synchronized (updateLock) {
            if (this.showRightPlaceholder != showRightPlaceholder) {

                int offset = getItemCount();
                this.showRightPlaceholder = showRightPlaceholder;
                if (showRightPlaceholder) {
                    notifyItemInserted(offset);
                } else {
                    notifyItemRemoved(offset - 1);
                }
            }
        }
    }

    public void update(IMMessage msg) {
        synchronized (updateLock) {
            // Finds the entry by equals, stores the given instance in its place and asks for a
            // full rebind of that row; absent messages are ignored.
            int updatePosition = msgList.indexOf(msg);
            if (updatePosition > -1) {
                msgList.set(updatePosition, msg);
                notifyItemChanged(updatePosition);
            }
        }
    }

    public void updateNickName(String uid, String newName) {
        synchronized (updateLock) {
            for (IMMessage msg : msgList) {
                // Nothing is renamed when uid or newName is empty; messages with an empty fId are
                // skipped.
                if (!TextUtils.isEmpty(msg.getFId()) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(newName)) {
                    // Sender ids are compared with uid ignoring case.
                    if (msg.getFId().equalsIgnoreCase(uid.toLowerCase())) {
                        msg.setFName(newName);
                    }
                }
            }
            // Every message row gets the UPDATE_FNAME payload, even if no name changed.
            notifyItemRangeChanged(0, msgList.size(), UPDATE_FNAME);
        }
    }

    /**
     * Sends UPDATE_PROGRESS for this message's row.
     */
    public void updateProgress(@NonNull IMMessage msg) {
        update(msg, UPDATE_PROGRESS);
    }

    /**
     * Sends UPDATE_READ_STATUS for this message's row.
     */
    public void updateReadStatus(@NonNull IMMessage msg) {
        update(msg, UPDATE_READ_STATUS);
    }

    /**
     * Sends UPDATE_SEND_STATUS for this message's row.
     */
    public void updateSendStatus(@NonNull IMMessage msg) {
        update(msg, UPDATE_SEND_STATUS);
    }

    /**
     * @param position  刷新位置
     * @param imMessage 数据
     */
    public void addAll(int position, @NonNull List<IMMessage> imMessage) {
        synchronized (updateLock) {
            // Any position of 0 or more inserts there and adds the inserted count to
            // lastBindPosition; -1 or below appends at the end.
            if (position > -1) {
                msgList.addAll(position, imMessage);
                // Inserting 20 messages at 0 while lastBindPosition is 5 makes it 25.
                lastBindPosition += imMessage.size();
            } else {
                position = msgList.size();
                msgList.addAll(imMessage);
            }
            // The inserted range is notified first, then every new message is added to midSet, all
            // under the lock.
            notifyItemRangeInserted(position, imMessage.size());
            for (IMMessage msg : imMessage) {
                addMid(msg);
            }
        }
    }

    /**
     * Like update(IMMessage), but passes what as a payload so only the flagged parts of the row
     * are redrawn.
     */
    public void update(IMMessage msg, int what) {
        synchronized (updateLock) {
            int updatePosition = msgList.indexOf(msg);
            if (updatePosition > -1) {
                msgList.set(updatePosition, msg);
                notifyItemChanged(updatePosition, what);
            }
        }
    }

    /**
     * Removes each given message once, searching from the end; no other change happens for a
     * message that is not found.
     */
    public void delete(@NonNull Collection<IMMessage> msg) {
        synchronized (updateLock) {
            int originSize = msgList.size();
            for (IMMessage delMsg : msg) {
                for (int i = msgList.size() - 1; i >= 0; --i) {
                    if (delMsg.equals(msgList.get(i))) {
                        msgList.remove(i);
                        removeMid(delMsg);
                        break;
                    }
                }
            }
            int newSize = msgList.size();
            // lastBindPosition drops by the number of rows actually removed, floored at 0; the
            // whole list is refreshed because removed rows may be scattered.
            lastBindPosition = Math.max(0, lastBindPosition - (originSize - newSize));
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // msg is null for placeholder rows, which return before any message field is read.
        IMMessage msg = getItem(position);
        if (holder instanceof V5ChatNoticeHolder) {
            onBindNoticeHolder((V5ChatNoticeHolder) holder, msg, position);
        } else if (holder instanceof V5ChatGroupBulletinHolder) {
            onBindGroupGroupBulletinHolder((V5ChatGroupBulletinHolder) holder, msg, position);
        } else if (holder instanceof V5ChatCellHolder) {
            V5ChatCellHolder cellHolder = (V5ChatCellHolder) holder;
            // A placeholder row shows the current user's avatar, hides name and read state, draws
            // the bubble at half alpha and fixes the text width to 100 dp.
            if (cellHolder.innerHolder instanceof V5ChatCellHolder.PlaceHolder) {
                GlideUtil.createContactHead(cellHolder.avatar, MucSdk.uid(), MucSdk.appKey());
                cellHolder.name.setVisibility(View.GONE);
                cellHolder.readState.setVisibility(View.GONE);
                cellHolder.bubbleLayout.setAlpha(0.5F);

                ViewGroup.LayoutParams params = cellHolder.asPlaceHolder().text.getLayoutParams();
                params.width = SizeUtils.dp2px(cellHolder.itemView.getContext(), 100);
                cellHolder.asPlaceHolder().text.setLayoutParams(params);

                return;
            }

            // All message rows rebind avatar, check box and handlers because recycled holders keep
            // the previous row's ones.
            createContactHeader(cellHolder.avatar, msg);

            cellHolder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
            bindCheckChangeListener(cellHolder, msg);

            // Handlers read the adapter position at tap time, so they stay correct after rows move
            // without a rebind; in edit mode every tap becomes a row toggle.
            cellHolder.avatar.setOnClickListener(v -> {
                if (editMode) {
                    cellHolder.itemView.performClick();
                } else if (mOnChatItemClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    mOnChatItemClickListener.onAvatarClick(v, getItem(adapterPosition), adapterPosition);
                }
            });
            cellHolder.avatar.setOnLongClickListener(v -> {
                // Avatar long-press is offered only outside edit mode and only in sessions that
                // are not read-only.
                if (!editMode && !env.isReadOnly() && mOnChatItemClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    return mOnChatItemClickListener.onAvatarLongClick(v, getItem(adapterPosition), adapterPosition);
                }
                return false;
            });

            // Bubble taps follow the same rule as avatar taps.
            cellHolder.bubbleLayout.setOnClickListener(v -> {
                if (editMode) {
                    cellHolder.itemView.performClick();
                } else if (mOnChatItemClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    mOnChatItemClickListener.onBubbleClick(cellHolder, getItem(adapterPosition), adapterPosition);
                }
            });

            cellHolder.bubbleLayout.setOnLongClickListener(v -> {
                if (!editMode && mOnChatItemClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    return mOnChatItemClickListener.onBubbleLongClick(cellHolder, getItem(adapterPosition), adapterPosition);
                }
                return false;
            });

            // The status icon follows the same edit-mode rule and reports to onTipsBtnClick.
            cellHolder.tipsIcon.setOnClickListener(v -> {
                if (editMode) {
                    cellHolder.itemView.performClick();
                } else if (mOnChatItemClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    mOnChatItemClickListener.onTipsBtnClick(cellHolder, getItem(adapterPosition), adapterPosition);
                }
            });
            // The sender name is shown only on other people's messages in group chats.
            if (env.isGroupChat() && !msg.isSender()) {
                cellHolder.name.setVisibility(View.VISIBLE);
                cellHolder.name.setText(msg.getFName());
            } else {
                cellHolder.name.setVisibility(View.GONE);
            }

            showDateView(cellHolder.datetime, msg, position);

            // Send status and non-trace state are redrawn on every full bind, the same way their
            // payloads do.
            refreshSendStatus(cellHolder, msg);
            refreshNonTraceStatus(cellHolder, msg, position);

            // The read state shows only for sent messages in sessions that are not read-only; in a
            // group chat an empty atIds hides it before refreshReadStatus runs.
            if (msg.isSender() && !env.isReadOnly()) {
                if (env.isGroupChat() && TextUtils.isEmpty(msg.getAtIds())) { //在群聊里面，如果 atIds 是空的则不显示
                    cellHolder.readState.setVisibility(View.GONE);
                } else {
                    refreshReadStatus(msg, cellHolder.readState);
                }
            } else {
                cellHolder.readState.setVisibility(View.GONE);
            }

            if (cellHolder.extendBubbleLayout != null) {
                cellHolder.extendBubbleLayout.refresh(msg, env);
                // Extension bubble handlers capture msg and the bind-time position, unlike the
                // others that read the adapter position at tap time.
                cellHolder.extendBubbleLayout.setOnLongClickListener(v -> {
                    if (mOnChatItemClickListener != null) {
                        return mOnChatItemClickListener.onExtBubbleLongClick(cellHolder, msg, position);
                    }
                    return false;
                });
                cellHolder.extendBubbleLayout.setOnClickListener(v -> {
                    if (mOnChatItemClickListener != null) {
                        mOnChatItemClickListener.onExtBubbleClick(cellHolder, msg, position);
                    }
                });
            }
            // The first matching innerHolder type wins; any type not listed ends in the
            // unknown-type text.
            if (cellHolder.innerHolder instanceof V5ChatCellHolder.TextHolder) {
                onBindTextHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.RichTextHolder) {
                onBindRichTextHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.ImageHolder) {
                onBindImageHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.AudioHolder) {
                onBindAudioHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.StickerHolder) {
                onBindStickerHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.LocationHolder) {
                onBindLocationHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.FileHolder) {
                onBindFileHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.ShareHolder) {
                onBindShareHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.AudioCallHolder) {
                onBindAudioCallHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.VideoHolder) {
                onBindVideoHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.MergeHolder) {
                onBindMergeHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.CocoTaskHolder) {
                onBindCocoTaskHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.NetDiskHolder) {
                onBindNetDiskHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.NeMeetingHolder) {
                onBindNeMeetingHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.ZoomVideoHolder) {
                onBindZoomVideoHolder(cellHolder, msg, position);
            } else if (cellHolder.innerHolder instanceof V5ChatCellHolder.OnlineFileHolder) {
                onBindOnlineFileHolder(cellHolder, msg, position);
            } else {
                onBindUnknownHolder(cellHolder, msg, position);
            }


        }
    }

    /**
     * 显示时间
     *
     * @param datetime {@link TextView}
     * @param msg      {@link IMMessage}
     * @param position 位置
     */
    private void showDateView(TextView datetime, IMMessage msg, int position) {
        // The time line is recoloured on every bind, whether or not it is shown.
        datetime.setTextColor(ContextCompat.getColor(datetime.getContext(), com.branoro.news.R.color.M08));
        // A row shows the time only when more than 60000 ms passed since the previous message; the
        // first row always shows it.
        if (position > 0) {
            IMMessage lastMsg = msgList.get(position - 1);
            // Example: after a message at 10:00:00, one at 10:00:50 hides the time and one at
            // 10:02:00 shows it.
            boolean showTime = (msg.getTimestamp() - lastMsg.getTimestamp()) > 60 * 1000;//大于1分钟
            if (showTime) {
                datetime.setVisibility(View.VISIBLE);
                datetime.setText(TimeUtil.transformMessageTime(datetime.getContext(), msg.getTimestamp()));
            } else {
                datetime.setVisibility(View.GONE);
            }
        } else {
            datetime.setVisibility(View.VISIBLE);
            datetime.setText(TimeUtil.transformMessageTime(datetime.getContext(), msg.getTimestamp()));
        }
    }

    /**
     * 聊天记录列表的每个条目点击回调
     */
    public interface OnChatItemClickListener {

        /**
         * recall and edit click
         *
         * @param view the TextView
         */
        void onRecallReEditClick(View view, IMMessage msg);

        /**
         * 头像点击
         *
         * @param view     {@link View}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        void onAvatarClick(View view, IMMessage msg, int position);

        /**
         * 头像长按
         *
         * @param view     {@link View}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        boolean onAvatarLongClick(View view, IMMessage msg, int position);

        /**
         * 气泡点击
         *
         * @param holder   {@link V5ChatCellHolder}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        void onBubbleClick(V5ChatCellHolder holder, IMMessage msg, int position);

        /**
         * 气泡长按
         *
         * @param holder   {@link V5ChatCellHolder}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        boolean onBubbleLongClick(V5ChatCellHolder holder, IMMessage msg, int position);

        /**
         * 消息扩展气泡点击
         *
         * @param holder   {@link V5ChatCellHolder}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        void onExtBubbleClick(V5ChatCellHolder holder, IMMessage msg, int position);


        /**
         * 消息扩展气泡长按
         *
         * @param holder   {@link V5ChatCellHolder}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        boolean onExtBubbleLongClick(V5ChatCellHolder holder, IMMessage msg, int position);


        void onHasRead(IMMessage msg, int position);

        /**
         * 状态ICON点击
         *
         * @param holder   {@link V5ChatCellHolder}
         * @param msg      {@link IMMessage}
         * @param position 位置
         */
        void onTipsBtnClick(V5ChatCellHolder holder, IMMessage msg, int position);

        /**
         * richText 点击
         *
         * @param view        {@link View}
         * @param originMsg   {@link IMMessage}
         * @param androidSpan 点击项
         */
        void onRichTextClick(View view, IMMessage originMsg, int androidSpan);

        /**
         * Receives the live selectedSet and the checked state of the row just toggled;
         * notifyAllCheckState always passes false.
         */
        void onCheckChange(Set<IMMessage> selectedSet, boolean isChecked);

        /**
         * Called when the settings link in a group-joined notice is tapped.
         */
        void onNoticeClick(View view, IMMessage msg);

        /**
         * 消息已读情况
         *
         * @param totalNum     需要已读人数
         * @param unReadNums   未读人数
         * @param currentMsg   {@link IMMessage}
         */
        void onReadStateClick(int totalNum, int unReadNums, IMMessage currentMsg);
    }

}
