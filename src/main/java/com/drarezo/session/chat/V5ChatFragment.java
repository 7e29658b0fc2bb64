/*
 * Shows one chat session's messages in a RecyclerView, loads them in pages and keeps them in step
 * with the IM client. Loads go through getIMMessageList, getDataSource and refreshMessageListUI,
 * and the loadingMsgData and noMoreData bit masks decide which load may start; read-only mode
 * pages stored roaming history and registers no live listeners. In live mode, message, team and
 * user listeners add and update rows, and updates queued while the fragment is not resumed are
 * applied in onResume. Scroll callbacks mark visible messages read through setMsgHasRead and drive
 * the mention, unread and new-message tips, while a 500 ms timer redraws rows whose look depends
 * on time. The hosting context must implement ChatEnv, which supplies the session and its
 * managers.
 */
package com.drarezo.session.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.coco.CocoHelperKt;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.favorites.Favorites;
import com.drarezo.favorites.MergeMsgListActivity;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.MessageListener;
import com.drarezo.im.api.listener.NonTraceMessageListener;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.UserListener;
import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.im.api.manager.NonTraceManagerKt;
import com.drarezo.im.api.model.ElementLocation;
import com.drarezo.im.api.model.ElementShareInfo;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.imfile.api.IMFileEvent;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.activity.ChatFileActivity;
import com.drarezo.session.activity.ImageViewerActivity;
import com.drarezo.session.activity.MapActivity;
import com.drarezo.session.activity.MessageReadStateActivityV5;
import com.drarezo.session.roaming.Roaming;
import com.drarezo.session.setting.GroupSettingActivity;
import com.drarezo.session.utils.ChatPopupMenuHelper;
import com.drarezo.session.widget.RichQuoteTextLayout;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.bean.ChatBean;
import com.branoro.bean.MessageBuilder;
import com.branoro.bean.MucServerListBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.fragment.McBaseFragment;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.McUri;
import com.branoro.glide.listener.ImUriRequestListener;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.glide.target.FileTarget;
import com.branoro.utils.AppUtil;
import com.branoro.utils.NetDiskUtil;
import com.branoro.widget.watermark.WaterContainer;
import com.zendetro.izijin.R;

import app.rxbus.RxBus2;
import app.im.service.AudioManagerAccess;
import app.im.service.MessageDao;
import app.im.service.MessageSender;
import app.im.service.TeamManager;
import translate.TranslateHelper;
import app.chat.WaterMarkBuilder;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Implements UserAppAccess.Observer so that refreshAccess reapplies the watermark whenever access
 * changes while the lifecycle is active.
 */
public class V5ChatFragment extends McBaseFragment implements IChatFragment, UserAppAccess.Observer {

    /**
     * IDLE, UP_LOAD_MORE and DOWN_LOAD_MORE are distinct powers of two, so each is one bit in
     * loadingMsgData and noMoreData. IDLE is the first load, UP_LOAD_MORE an older page, and
     * DOWN_LOAD_MORE a newer page, which only read-only mode asks for.
     */
    public static final int DOWN_LOAD_MORE = 4;
    public static final int UP_LOAD_MORE = 2;
    public static final int IDLE = 1;
    public static final int IMAGE_VIEWER_REQUEST_CODE = 1;
    public static final int LAST_UNREAD_RECORD = 15;
    /**
     * Size of an older or newer page; a page shorter than this marks its direction as exhausted.
     * The first load asks for more than this, see getDataSource.
     */
    public static final int PAGE_SIZE = 15;
    /**
     * Set by an avatar long-press so the finger lift that ends it does not hide the input panel
     * and keyboard; the touch listener clears it on every ACTION_UP.
     */
    public boolean skipTouch = false;
    /**
     * Bit mask of load types in flight, set with |= before a query and cleared in onFinal; for
     * example 3 means the first load and an older page are both running.
     */
    public int loadingMsgData = 0;
    /**
     * Bit mask of directions that returned a short page. The IDLE bit blocks every later load
     * until roamingSyncDone resets both masks.
     */
    public int noMoreData = 0;
    /**
     * Set by scrollUpTo so the next upward onScrolled near the top is skipped once, instead of
     * loading an older page during a programmatic scroll.
     */
    public boolean skipUpLoadMore = false;
    @BindView(R.id.chat_list_view)
    public RecyclerView chatListView;
    @BindView(R.id.chat_new_msg_tv)
    public TextView chatNewMsgTv;
    @BindView(R.id.chat_new_msg_layout)
    public View chatNewMsgLayout;
    @BindView(R.id.chat_unread_tv)
    public TextView chatUnreadTv;
    @BindView(R.id.chat_unread_layout)
    public View chatUnreadLayout;
    @BindView(R.id.chat_tips_head_iv)
    public ImageView chatTipsHeadIv;
    @BindView(R.id.chat_tips_layout)
    public View chatTipsLayout;
    @BindView(R.id.chat_layout)
    public FrameLayout chatLayout;
    public TextView mAVChatTip;
    public LinearLayoutManager linearLayoutManager;
    public V5ChatAdapter mChatAdapter;
    /**
     * Messages that mention the current user, filled on the first group-chat load. The tip view
     * shows the first entry's avatar, and entries leave the list when tapped through or read.
     */
    public List<IMMessage> atMeMsgList;
    /**
     * Oldest unread message at the time the unread tip was shown; the tip hides once the first
     * visible row is that old or older.
     */
    public IMMessage firstUnReadMsg;
    /**
     * Extras returned by the image viewer, used once by the shared-element callback in
     * previewImage and then cleared.
     */
    public Bundle mReenterState;
    /**
     * Message to jump to, read from the "msgId" argument during the first load. While it is set
     * the first load does not scroll to the bottom, and it is cleared after its row flashes.
     */
    public IMMessage locationMsg;

    public V5ChatFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_session_fragment_chat, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle bundle) {
        super.onViewCreated(rootView, bundle);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setStackFromEnd(!getChatEnv().isReadOnly());//只读模式时从上往下显示，否则从下往上显示
        chatListView.setLayoutManager(linearLayoutManager);
        chatListView.setHasFixedSize(false);
        chatListView.setItemAnimator(null);//移除动画
        chatListView.setLayoutAnimation(null);

        // The adapter is subclassed to flash the row for locationMsg. The 500 ms delay lets the
        // scroll settle, and the second null check matters because another bind of the same
        // message may already have flashed and cleared it.
        mChatAdapter = new V5ChatAdapter(this, getChatEnv()) {
            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (locationMsg != null && locationMsg.equals(getItem(position))) {
                    holder.itemView.postDelayed(() -> {
                        if (locationMsg != null) {
                            flashMsg(holder);
                            locationMsg = null;
                        }
                    }, 500);
                }
            }
        };
        // In live mode only: an insert directly after the last visible row means the user was at
        // the bottom, so the list follows it; an insert at the end while scrolled up shows the
        // new-message tip. With last visible 49 and one message inserted at 50 the list scrolls;
        // with last visible 30 the tip appears. Older pages inserted at the top match neither
        // case.
        if (!getChatEnv().isReadOnly()) {
            mChatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    if (linearLayoutManager.findLastVisibleItemPosition() == positionStart - 1) {
                        scrollToBottom();
                    } else if (positionStart == mChatAdapter.getItemCount() - itemCount) {
                        showNewMsgTip();
                    }
                }
            });
        }
        // Ties the observer to this fragment's lifecycle, so refreshAccess runs only while it is
        // alive.
        UserAppAccess.addObserver(getLifecycle(), this);

        // On each finger lift the panel and keyboard close unless an avatar long-press set
        // skipTouch. Returning false leaves the event to the view, so scrolling and taps still
        // work. The listener is also set on the list's parent so touches below the last row count
        // too.
        View.OnTouchListener touchListener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!skipTouch) {
                    getChatEnv().hidePanelAndKeyboard();
                }
                skipTouch = false;
            }
            return false;
        };
        chatListView.setOnTouchListener(touchListener);
        ((View) chatListView.getParent()).setOnTouchListener(touchListener);
        // One popup helper serves both bubble and extension-bubble long-presses and shares the
        // adapter with them.
        final ChatPopupMenuHelper chatPopupMenuHelper = new ChatPopupMenuHelper(getChatEnv());
        chatPopupMenuHelper.setChatAdapter(mChatAdapter);
        mChatAdapter.setOnChatItemClickListener(new V5ChatAdapter.OnChatItemClickListener() {

            @Override
            public void onExtBubbleClick(V5ChatCellHolder holder, IMMessage message, int position) {
                // A tap on the extension bubble only retries: speech-to-text for audio,
                // translation for other messages, and only when the ext-bubble state helper
                // reports the last attempt failed.
                if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO) {
                    if (getChatEnv().getExtBubbleStateHelper().isFailed(message)) {
                        ChatPopupMenuHelper.SpeechToTextAction.convert((BaseActivity) getActivity(), message, getChatEnv());
                    }
                } else {
                    if (mActivity != null && TranslateHelper.Companion.shouldTranslate(mActivity, message) && getChatEnv().getExtBubbleStateHelper().isFailed(message)) {
                        ChatPopupMenuHelper.TranslateAction.translate((BaseActivity) getActivity(), message, getChatEnv());
                    }
                }
            }

            @Override
            public boolean onExtBubbleLongClick(V5ChatCellHolder holder, IMMessage message, int position) {
                chatPopupMenuHelper.showExtMenu((BaseActivity) getActivity(), holder, message, position);
                return true;
            }

            @Override
            public void onCheckChange(Set<IMMessage> messages, boolean checkAll) {
                // The three more-actions buttons are enabled together only while at least one
                // message is selected.
                Boolean isEmpty = messages.isEmpty();
                if (getActivity() instanceof V5ChatActivity)
                    ((V5ChatActivity) getActivity()).setMessageMoreLayoutEnable(!isEmpty, !isEmpty, !isEmpty);
            }

            @Override
            public void onBubbleClick(final V5ChatCellHolder holder, final IMMessage message, int position) {
                switch (message.getMessageSubType()) {
                    // Playing audio hides the tips icon and marks just this message read with all
                    // set to false, so setMsgHasRead lets it through its mention filter.
                    case MESSAGE_CHAT_AUDIO:
                        holder.asAudioHolder().audioView.play(message);
                        holder.tipsIcon.setVisibility(View.GONE);
                        setMsgHasRead(Collections.singletonList(message), false);
                        break;
                    case MESSAGE_CHAT_LOCATION:
                        ElementLocation locationElement = (ElementLocation) message.getBodyElement();
                        if (locationElement != null) {
                            // Latitude and longitude are stored as strings; Double.parseDouble
                            // throws if either is not a number.
                            MapActivity.navigate(getContext(), Double.parseDouble(locationElement.getLatitude()), Double.parseDouble(locationElement.getLongitude()));
                        }
                        break;
                    case MESSAGE_CHAT_VIDEO:
                        // Checks run in order: a valid server for the message, then the expired
                        // and bucket-error tags on the thumbnail view; any failure shows a toast
                        // and stops. Otherwise the current state decides: a running download is
                        // paused, a missing file is downloaded and an existing file is opened.
                        // bindToLifecycle drops the result if the fragment ends first.
                        if (!MucServerListBean.isVaild(message)) {
                            ToastUtils.showShort(getContext(), R.string.file_err_server);
                            return;
                        }
                        if (holder.asVideoHolder().thumbnail.getTag(R.id.file_expire) == Boolean.TRUE) {
                            ToastUtils.showShort(getContext(), R.string.p_session_file_expire_tips);
                            return;
                        } else if (holder.asVideoHolder().thumbnail.getTag(R.id.file_bucket_error) == Boolean.TRUE) {
                            ToastUtils.showShort(getContext(), R.string.p_session_file_bucket_error_tips);
                            return;
                        }
                        ChatBean.getInstance().getVideoState(message).compose(bindToLifecycle()).subscribe(state -> {
                            switch (state.getStateType()) {
                                case DOWNLOAD:
                                    ChatBean.getInstance().pauseFile(message);
                                    break;
                                case NO_EXIST:
                                    ChatBean.getInstance().downVideo(message);
                                    break;
                                case EXIST:
                                    ChatMessageHelper.openVideo(getContext(), state.getVideoPath());
                                    break;
                            }
                        });
                        break;
                    case MESSAGE_CHAT_SHARE:
                        ChatMessageHelper.dealWithShare(getContext(), (ElementShareInfo) message.getBodyElement());
                        break;
                    case MESSAGE_CHAT_IMAGE:
                        // Same server and tag checks as for video; the viewer opens on the
                        // thumbnail URI, and its result feeds the shared-element remap in
                        // previewImage.
                        if (!MucServerListBean.isVaild(message)) {
                            ToastUtils.showShort(getContext(), R.string.file_err_server);
                            return;
                        }
                        if (holder.asImageHolder().image.getTag(R.id.file_expire) == Boolean.TRUE) {
                            ToastUtils.showShort(getContext(), R.string.p_session_file_expire_tips);
                            return;
                        } else if (holder.asImageHolder().image.getTag(R.id.file_bucket_error) == Boolean.TRUE) {
                            ToastUtils.showShort(getContext(), R.string.p_session_file_bucket_error_tips);
                            return;
                        }
                        previewImage(holder.asImageHolder().image
                                , message
                                , McUri.toImUri(message)
                                        .appendQueryParameter("thum", "1")//获取缩略图查看
                                        .build().toString());
                        break;
                    case MESSAGE_CHAT_NON_TRACE_TEXT:
                    case MESSAGE_CHAT_NON_TRACE_STICKER:
                        // A read request goes out only when NonTraceManagerKt.needHide returns
                        // true; otherwise the tap does nothing.
                        if (!NonTraceManagerKt.needHide(message)) {
                            return;
                        }
                        requestReadNonTrace(message);
                        break;
                    case MESSAGE_CHAT_NON_TRACE_IMAGE:
                        if (!MucServerListBean.isVaild(message)) {
                            ToastUtils.showShort(getContext(), R.string.file_err_server);
                            return;
                        }
                        if (holder.asImageHolder().image.getTag(R.id.file_expire) == Boolean.TRUE) {
                            ToastUtils.showShort(getContext(), R.string.p_session_file_expire_tips);
                            return;
                        } else if (holder.asImageHolder().image.getTag(R.id.file_bucket_error) == Boolean.TRUE) {
                            ToastUtils.showShort(getContext(), R.string.p_session_file_bucket_error_tips);
                            return;
                        }
                        // After the usual checks, a message for which needHide is false goes
                        // straight to the viewer. Otherwise the thumbnail file is downloaded into
                        // the bubble, and only when it is ready is the read request sent; the
                        // NonTraceMessageListener read callback then opens the viewer. showLoading
                        // runs after the request is queued, and the listener calls hideTipsDialog
                        // on both success and failure.
                        if (!NonTraceManagerKt.needHide(message)) {
                            ImageViewerActivity.previewImage(V5ChatFragment.this, holder.itemView.findViewById(com.branoro.oss.R.id.image), message, true);
                            return;
                        }
                        GlideApp.with(holder.bubbleLayout)
                                .asFile()
                                .load(McUri.toImUri(message)
                                        .appendQueryParameter("thum", "1")//获取缩略图查看
                                        .build())
                                .apply(new RequestOptions().set(IMUriLoader.MSG, message))
                                .listener(
                                        new ImUriRequestListener<File>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                                hideTipsDialog();
                                                return super.onLoadFailed(e, model, target, isFirstResource);
                                            }

                                            @Override
                                            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                                hideTipsDialog();
                                                return false;
                                            }

                                            @Override
                                            public boolean onExpire(Object model, Target<File> target, boolean isFirstResource) {
                                                ToastUtils.showShort(mActivity, R.string.file_expire);
                                                return true;
                                            }

                                            @Override
                                            public boolean onBucketIdError(Object model, Target<File> target, boolean isFirstResource) {
                                                ToastUtils.showShort(mActivity, R.string.p_session_file_bucket_error_tips);
                                                return true;
                                            }

                                            @Override
                                            public boolean onFileError(int error_code, Object model, Target<File> target, boolean isFirstResource) {
                                                ToastUtils.showShort(mActivity, R.string.mc_file_download_error);
                                                return true;
                                            }
                                        }
                                )
                                .into(new FileTarget<View>(holder.bubbleLayout) {
                                    @Override
                                    public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                                        super.onResourceReady(file, transition);
                                        requestReadNonTrace(message);
                                    }
                                });
                        showLoading();
                        break;
                    case MESSAGE_CHAT_FILE:
                        // The host activity's intent is copied so its extras travel to
                        // ChatFileActivity, with only the component replaced and the message
                        // added.
                        Intent intent = new Intent(getActivity().getIntent());
                        intent.setComponent(new ComponentName(getContext(), ChatFileActivity.class));
                        intent.putExtra("message", message);
                        startActivity(intent);
                        break;
                    case MESSAGE_CHAT_MERGE:
                        MergeMsgListActivity.start(getContext(), getChatEnv().getName(), message);
                        break;
                    case MESSAGE_CHAT_CLOUD_DISK:
                        // The body must be a JSON object with a "sharelink" string; "groupId" is
                        // optional and passed as null when absent.
                        JsonElement jsonElement = message.getBodyElement();
                        if (null != jsonElement) {
                            JsonObject object = jsonElement.getAsJsonObject();
                            NetDiskUtil.toNetDiskShareList(getActivity(),
                                    object.getAsJsonPrimitive("sharelink").getAsString(),
                                    object.has("groupId")?object.getAsJsonPrimitive("groupId").getAsString():null
                            );
                        }
                        break;
                    case MESSAGE_CHAT_COCO_TASK:
                        CocoHelperKt.openMessageDetail(getActivity(), message);
                        break;
                    case MESSAGE_CHAT_ZOOM_CONFERENCE:
                        clickZoomVideoItem(getActivity(), holder, message);
                        break;
                    case MESSAGE_CHAT_NE_MEETING:
                        clickNeMeetingItem(getActivity(), holder, message);
                        break;
                }
            }

            @Override
            public boolean onBubbleLongClick(V5ChatCellHolder holder, IMMessage message, int position) {
                chatPopupMenuHelper.showMenu((BaseActivity) getActivity(), holder, message, position);
                return true;
            }

            @Override
            public void onAvatarClick(View v, IMMessage message, int position) {
                Intent intent = new Intent(getContext(), V5VCardActivity.class);
                intent.putExtra("uid", message.getFId());
                intent.putExtra("appkey", message.getfApp());
                startActivity(intent);
            }

            @Override
            public boolean onAvatarLongClick(View v, IMMessage message, int position) {
                // A long-press adds an @ remind only in a group chat, for someone other than the
                // current user, whose app key is empty or matches this app. It then sets skipTouch
                // so the coming finger lift keeps the input panel open. Returning false in other
                // cases leaves the long-press unhandled.
                if (getChatEnv().isGroupChat() && !TextUtils.equals(MucSdk.uid(), message.getFId()) && (TextUtils.isEmpty(message.getfApp()) || TextUtils.equals(MucSdk.appKey(), message.getfApp()))) {
                    skipTouch = true;
                    getChatEnv().addRemind(message.getFId(), message.getfApp(), message.getFName());
                    return true;
                }
                return false;
            }

            @Override
            public void onRichTextClick(View v, IMMessage message, int position) {
                // An image inside rich text previews its thumbnail with the view's tag as the
                // taskId parameter, so that tag must be non-null; a quoted block opens the
                // merged-message list.
                if (v instanceof ImageView) {
                    previewImage(v, message,
                            McUri.toImUri(message)
                                    .appendQueryParameter("thum", "1")//获取缩略图查看
                                    .appendQueryParameter("taskId", v.getTag().toString())
                                    .build().toString());
                } else if (v instanceof RichQuoteTextLayout) {
                    MergeMsgListActivity.start(v.getContext(), getChatEnv().getName(), message);
                }
            }

            @Override
            public void onRecallReEditClick(View v, IMMessage message) {
                getChatEnv().reEdit(message);
            }

            @Override
            public void onNoticeClick(View v, IMMessage message) {

                // Only the P2P-joined group notice reacts, opening group settings for this
                // session.
                switch (message.getMessageSubType()) {
                    case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED:
                        GroupSettingActivity.intent(getContext())
                                .sid(getChatEnv().getSid())
                                .uid(getChatEnv().getUid())
                                .name(getChatEnv().getName())
                                .start();
                        break;
                }
            }

            @Override
            public void onHasRead(final IMMessage message, int position) {
            }

            @Override
            public void onReadStateClick(int group, int child, IMMessage message) {
                Intent intent = new Intent(getContext(), MessageReadStateActivityV5.class);
                intent.putExtra("msgId", message.getMid());
                startActivity(intent);
            }

            @Override
            public void onTipsBtnClick(V5ChatCellHolder holder, IMMessage message, int position) {
                // While audio plays, the tips button toggles the play mode; otherwise it retries a
                // message whose send or upload failed, and other states do nothing.
                if (holder.innerHolder instanceof V5ChatCellHolder.AudioHolder && holder.asAudioHolder().audioView.isPlaying()) {
                    holder.asAudioHolder().audioView.switchPlayMode();
                } else {
                    // The row is redrawn with the matching in-progress state, then the message
                    // gets back the failed state it had before reSend receives it, so only the
                    // view shows progress. If reSend errors, the state becomes MSG_SEND_FAILED,
                    // even for a failed upload, and the row is redrawn.
                    IMMessage.DeliveryState deliveryState = message.getDeliveryStateType();
                    if (deliveryState == IMMessage.DeliveryState.MSG_SEND_FAILED || deliveryState == IMMessage.DeliveryState.FILE_UPLOAD_FAILED) {
                        if (deliveryState == IMMessage.DeliveryState.MSG_SEND_FAILED)
                            message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
                        if (deliveryState == IMMessage.DeliveryState.FILE_UPLOAD_FAILED)
                            message.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
                        mChatAdapter.refreshSendStatus(holder, message);
                        message.setMsgDeliveryState(deliveryState.getState());
                        ChatBean.getInstance().reSend(getContext(), message)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError((e) -> {
                                    message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_FAILED.getState());
                                    mChatAdapter.refreshSendStatus(holder, message);
                                })
                                .subscribe(o -> { }, MLog::e);
                    }
                }
            }
        });
        chatListView.setAdapter(mChatAdapter);
        chatListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Dragging up with fewer than five rows above the first visible one loads an older
                // page, unless scrollUpTo has just set skipUpLoadMore, which this one skip
                // consumes. In read-only mode, dragging down within five rows of the end loads a
                // newer page. getIMMessageList drops repeated calls while the same load runs.
                if (dy < 0 && linearLayoutManager.findFirstVisibleItemPosition() < 5) {
                    if (skipUpLoadMore) {
                        skipUpLoadMore = false;
                    } else {
                        getIMMessageList(UP_LOAD_MORE);
                    }
                }
                if (getChatEnv().isReadOnly() && dy > 0 && mChatAdapter.getItemCount() - linearLayoutManager.findLastVisibleItemPosition() < 5)
                    getIMMessageList(DOWN_LOAD_MORE);
                // RecyclerView reports a zero-delta scroll after a layout pass, so this branch
                // runs when rows change without a drag. Visible rows are marked read; then either
                // the located message, if it sits above the screen, is scrolled to once the main
                // queue is idle, or the mention tip is shown.
                if (dy == 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    setHasRead(first, last);
                    if (locationMsg != null) {
                        int position = mChatAdapter.findItemPosition(locationMsg);
                        if (position < first) {
                            Looper.myQueue().addIdleHandler(() -> {
                                        scrollUpTo(position);
                                        return false;
                                    }
                            );
                        }
                    } else {
                        showAtMsgTip();
                    }
                }
                // While the new-message tip is up its count follows scrolling, counting the rows
                // after the last bound position. With 120 rows and last bound 115 it shows 4; at
                // zero the tip hides.
                if (chatNewMsgLayout.getVisibility() == View.VISIBLE) {
                    int unreadCount = mChatAdapter.getItemCount() - 1 - mChatAdapter.getLastBindPosition();
                    if (unreadCount > 0) {
                        chatNewMsgTv.setText((unreadCount > 99 ? "99+" : String.valueOf(unreadCount)));
                    } else {
                        hideNewMsgTip();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When a scroll settles: mark visible rows read, hide the new-message tip once the
                // last row has been bound, and hide the unread tip once the first visible row is
                // no newer than firstUnReadMsg.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    setHasRead(first, last);
                    if (chatNewMsgLayout.getVisibility() == View.VISIBLE && mChatAdapter.getItemCount() - 1 == mChatAdapter.getLastBindPosition()) {
                        hideNewMsgTip();
                    }
                    if (chatUnreadLayout.getVisibility() == View.VISIBLE && firstUnReadMsg != null && mChatAdapter.getItem(first).getTimestamp() <= firstUnReadMsg.getTimestamp()) {
                        hideUnreadTip();
                    }
                }
            }

            // Skips the call when either index is -1, as on an empty list. The end is clamped to
            // the list size; for first 3 and last 9 the sublist covers indices 3 through 9.
            private void setHasRead(int first,int last) {
                if (first >=0 && last >=0 && last >=first){
                    final List<IMMessage> subList = mChatAdapter.getMsgList().subList(first, Math.min(mChatAdapter.getMsgList().size(), last + 1));

                    setMsgHasRead(subList, true);
                }
            }
        });

        // Each tap takes the head of atMeMsgList. The first tap scrolls up to it and later taps
        // scroll down, since first is kept per listener. Once the list is empty the tip slides out
        // and hides.
        chatTipsLayout.setOnClickListener(new View.OnClickListener() {
            public boolean first = true;

            @Override
            public void onClick(View v) {
                if (atMeMsgList != null && !atMeMsgList.isEmpty()) {
                    IMMessage tipMsg = atMeMsgList.remove(0);
                    if (first) {
                        first = false;
                        scrollUpTo(mChatAdapter.findItemPosition(tipMsg));
                    } else {
                        scrollDownTo(mChatAdapter.findItemPosition(tipMsg));
                    }
                }
                if (atMeMsgList != null && atMeMsgList.isEmpty()) {
                    v.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_out_right));
                    v.setVisibility(View.GONE);
                }
            }
        });
        chatUnreadLayout.setOnClickListener(v -> {
            // Jumps to the oldest unread row, the item count minus the unread count clamped at 0;
            // with 55 rows and 40 unread that is index 15.
            scrollUpTo(Math.max(0, mChatAdapter.getItemCount() - getChatEnv().getUnReadCount()));
            hideUnreadTip();
        });
        chatNewMsgLayout.setOnClickListener(v -> {
            scrollToBottom();
            hideNewMsgTip();
        });
        // Live listeners are registered only outside read-only mode, each bound to this fragment's
        // lifecycle.
        if (!getChatEnv().isReadOnly()) {
            MIMClient.registerListener(getLifecycle(), new NonTraceMessageListener() {
                @Override
                public void read(@NotNull IMMessage message) {
                    // A read receipt for a non-trace message rebinds its row, found by searching
                    // from the end. For a non-trace image it also opens the viewer, with the row's
                    // image view as the shared element when the row is on screen and null
                    // otherwise.
                    int i = mChatAdapter.findItemPositionFromEnd(message);
                    mChatAdapter.notifyItemChanged(i);
                    RecyclerView.ViewHolder viewHolder = chatListView.findViewHolderForAdapterPosition(i);
                    View image = null;
                    if (null != viewHolder)
                        image = viewHolder.itemView.findViewById(com.branoro.oss.R.id.image);
                    if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE) {
                        ImageViewerActivity.previewImage(V5ChatFragment.this, image, message, true);
                    }
                }
            });
            MIMClient.registerListener(getLifecycle(), new MessageListener() {

                // Both the pre-send callback and the generic notify are handled as sending, which
                // adds or updates the row.
                @Override
                public void beforeSend(IMMessage message, Throwable emException) {
                    sending(message);
                }

                @Override
                public void notify(IMMessage message) {
                    sending(message);
                }

                @Override
                public void received(List<IMMessage> receivedList) {
                    // Only messages of this session are handled. Known ones are queued for update
                    // and new ones for insertion; a member-info-changed notice also fetches that
                    // member on an IO thread and refreshes the nickname. Both queues are applied
                    // together on the UI thread after the loop, so each received batch updates the
                    // list once.
                    for (IMMessage sendMsg : receivedList) {
                        if (sendMsg != null && !TextUtils.isEmpty(sendMsg.getSId()) && TextUtils.equals(sendMsg.getSId(), getChatEnv().getSid())) {
                            ImMessageFileHelper.serial(sendMsg);
                            if (mChatAdapter.contains(sendMsg)) {
                                mChatAdapter.batchUpdate(sendMsg);
                            } else {
                                if (sendMsg.getMessageSubType() == MessageType.SubType.MESSAGE_NOTIFICATION_GROUP_MEMBER_INFO_CHANGED) {
                                    Observable.fromCallable(() -> TeamManager.get().getMember(getChatEnv().getSid(), sendMsg.getFId(), sendMsg.getfApp(), DataFetchType.LOCAL_REMOTE))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .compose(bindToLifecycle())
                                            .doOnError(MLog::e)
                                            .subscribe(member -> mChatAdapter.updateNickName(member.getAccount(), member.getNick_in_team()), throwable -> { });
                                }
                                mChatAdapter.batchAdd(sendMsg);
                            }
                        }
                    }
                    runOnUiThread(() -> {
                        mChatAdapter.doBatchAdd();
                        mChatAdapter.doBatchUpdate();
                    });
                }

                @Override
                public void recall(List<IMMessage> messages) {
                    runOnUiThread(() -> {
                        for (IMMessage message : messages) {
                            mChatAdapter.batchUpdate(message);
                        }
                        mChatAdapter.doBatchUpdate();
                    });
                }

                @Override
                public void sendSuccess(IMMessage sendMsg) {
                    // Messages with visible 0 are ignored. After 100 ms, a resumed fragment
                    // updates the row at once; otherwise the update is queued for onResume.
                    // getChatEnv is checked because it returns null once the fragment has no
                    // context.
                    if (sendMsg != null && sendMsg.getVisible() != 0) {
                        ImMessageFileHelper.serial(sendMsg);
                        postDelayed(() -> {
                            if (getChatEnv() != null && TextUtils.equals(sendMsg.getSId(), getChatEnv().getSid())) {
                                if (V5ChatFragment.this.isResumed()) {
                                    mChatAdapter.update(sendMsg, 3);
                                } else {
                                    mChatAdapter.batchUpdate(sendMsg);
                                }
                            }
                        }, 100);
                    }
                }

                @Override
                public void readStatusChange(IMMessage serverMsg) {
                    // Same pattern as sendSuccess without the delay: a direct read-state update
                    // while resumed, a queued update otherwise.
                    if (serverMsg != null && serverMsg.getVisible() != 0) {
                        ImMessageFileHelper.serial(serverMsg);
                        runOnUiThread(() -> {
                            if (TextUtils.equals(serverMsg.getSId(), getChatEnv().getSid())) {
                                if (V5ChatFragment.this.isResumed()) {
                                    mChatAdapter.updateReadStatus(serverMsg);
                                } else {
                                    mChatAdapter.batchUpdate(serverMsg);
                                }
                            }
                        });
                    }
                }

                @Override
                public void sendFailed(IMMessage message, String errorCode, String errorDescribe) {
                    // Only visible messages of this session count; the row's send status is
                    // redrawn on the UI thread.
                    if (message != null && message.getVisible() != 0 && TextUtils.equals(message.getSId(), getChatEnv().getSid())) {
                        ImMessageFileHelper.serial(message);
                        runOnUiThread(() -> mChatAdapter.updateSendStatus(message));
                    }
                }

                @Override
                public void sending(IMMessage message) {
                    // Each visible message of this session updates its row if the adapter has it
                    // and is appended otherwise, and an append goes through the insert observer's
                    // follow-or-tip rule.
                    if (message != null && message.getVisible() != 0) {
                        ImMessageFileHelper.serial(message);
                        runOnUiThread(() -> {
                            if (TextUtils.equals(message.getSId(), getChatEnv().getSid())) {
                                if (mChatAdapter.contains(message)) {
                                    mChatAdapter.update(message);
                                    MLog.d(message);
                                } else {
                                    mChatAdapter.add(message);
                                    MLog.d(message);
                                }
                            }
                        });
                    }
                }

                @Override
                public void clear(String sid) {
                    // Clearing this session's history empties the adapter's list in place and
                    // redraws every row.
                    runOnUiThread(() -> {
                        if (TextUtils.equals(sid, getChatEnv().getSid())) {
                            mChatAdapter.getMsgList().clear();
                            mChatAdapter.notifyDataSetChanged();
                        }
                    });
                }

                @Override
                public void roamingSyncDone() {
                    // After roaming sync, both masks are reset so blocked directions may load
                    // again, the adapter is emptied and the first load runs from scratch.
                    runOnUiThread(() -> {
                        loadingMsgData = 0;
                        noMoreData = 0;
                        mChatAdapter.clear();
                        getIMMessageList(IDLE);
                    });
                }

                @Override
                public void mineRead(String[] mids, String[] sids) {
                    // Read receipts that carry only message ids mark just those messages. Receipts
                    // that include this session's id mark every loaded message as locally read.
                    // The receipt is posted, so it may come after the chat has closed (its group left).
                    if ((sids == null || sids.length == 0) && mids != null && mids.length > 0) {
                        for (IMMessage message : mChatAdapter.getMsgList())
                            if (Arrays.asList(mids).contains(message.getMid())) {
                                message.setIsLocalRead(1);
                            }
                    } else if (sids != null && getChatEnv() != null && Arrays.asList(sids).contains(getChatEnv().getSid())) {
                        for (IMMessage message : mChatAdapter.getMsgList()) {
                            message.setIsLocalRead(1);
                        }
                    }
                }

                @Override
                public void hasRead(String... sids) {
                }
            });
            // The P2P-joined notice is shown only when the current user owns the team and the
            // message is visible.
            MIMClient.listener(new TeamListener() {
                @Override
                public void p2pJoined(TeamInfo team, IMMessage message) {
                    if (TextUtils.equals(team.getOwner(), MucSdk.uid()) && message != null && message.getVisible() != 0) {
                        ImMessageFileHelper.serial(message);
                        runOnUiThread(() -> {
                            if (TextUtils.equals(message.getSId(), getChatEnv().getSid())) {
                                if (mChatAdapter.contains(message)) {
                                    mChatAdapter.update(message);
                                } else {
                                    mChatAdapter.add(message);
                                }
                            }
                        });
                    }
                }
            }).lifecycle(getLifecycle()).register();
            MIMClient.listener(new UserListener() {
                @Override
                public void avatarChange(String type) {
                    // Every row is rebound with a payload, which RecyclerView passes to the
                    // payload form of onBindViewHolder instead of marking rows wholly changed.
                    mChatAdapter.notifyItemRangeChanged(0, mChatAdapter.getItemCount(), 128);
                }
            }).lifecycle(getLifecycle()).register();

        }

        // The first load runs once per created view; later pages come only from scrolling.
        getIMMessageList(IDLE);
        // File events tagged with a message drive progress: PROCESS copies the task's progress,
        // DONE sets 1 and ERROR rebinds the row. Images, non-trace images and audio are skipped
        // unless ImMessageFileHelper.isLocalChatFile returns true for them, and messages not in
        // the adapter are ignored.
        RxBus2.getInstance().toObservable(IMFileEvent.class).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(event -> {
            if (event.getRequest().getTag() instanceof IMMessage) {
                IMMessage message = (IMMessage) event.getRequest().getTag();
                if(!ImMessageFileHelper.isLocalChatFile(message) && ( message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_IMAGE||message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE || message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO)){
                    return;
                }
                if (mChatAdapter.contains(message)) {
                    switch (event.getState()) {
                        case PROCESS:
                            message.setProcess(event.getImFileTask().getProcess());
                            mChatAdapter.updateProgress(message);
                            break;
                        case DONE:
                            message.setProcess(1f);
                            mChatAdapter.updateProgress(message);
                            break;
                        case ERROR:
                            mChatAdapter.update(message);
                            break;
                    }
                }
            }
        }, MLog::e);
        startTimer();
    }

    /**
     * Sends an invisible notification of the non-trace subtype naming this message, on the app
     * pool. The empty JsonObject is returned only because RxJava 2 fromCallable must not yield
     * null; errors are logged.
     */
    private void requestReadNonTrace(IMMessage message) {
        Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                MessageBuilder.notifyMsgBuilder()
                        .mids(message)
                        .visible(false)
                        .subType(MessageType.SubType.MESSAGE_NOTIFICATION_NORMAL_P2P_NON_TRACE)
                        .buildAndSend();
                return new JsonObject();
            }
        }).subscribeOn(AppUtil.appPool())
                .subscribe(o -> { }, MLog::e);
    }

    /**
     * Runs only while resumed. Each visible recalled text message past the recall time limit gets
     * a rebind posted to the list, with its position looked up when the post runs. This repeats on
     * every tick while such rows stay visible.
     */
    private void checkReEditExpire() {
        if (isResumed()) {
            int start = linearLayoutManager.findFirstVisibleItemPosition();
            int end = linearLayoutManager.findLastVisibleItemPosition();
            if (start < 0) return;
            for (int i = start; i <= end; i++) {
                final IMMessage imMessage = mChatAdapter.getItem(i);
                if (imMessage == null) continue;
                if (imMessage.isRecalled()
                        && MessageType.isTextType(imMessage.getMessageSubType())
                        && !ChatMessageHelper.isInRecallTimeLimit(imMessage)) {
                    chatListView.post(() -> mChatAdapter.notifyItemChanged(mChatAdapter.findItemPosition(imMessage)));
                }
            }
        }
    }

    /**
     * Rebinds every visible non-trace message on each tick, using the position captured in the
     * loop; it returns early while not resumed or when nothing is laid out.
     */
    private void updateNonTrackMessage() {
        if (isResumed()) {
            int start = linearLayoutManager.findFirstVisibleItemPosition();
            int end = linearLayoutManager.findLastVisibleItemPosition();
            if (start < 0) return;
            for (int i = start; i <= end; i++) {
                final IMMessage imMessage = mChatAdapter.getItem(i);
                if (imMessage == null) continue;
                if (NonTraceManagerKt.isNonTrackMsg(imMessage)) {
                    int position = i;
                    chatListView.post(() -> mChatAdapter.notifyItemChanged(position));
                }
            }
        }
    }

    private void startTimer() {
        // This polls every 500 ms while the lifecycle is active, so recalled text whose re-edit
        // window has expired, and the burn-after-reading countdowns, get redrawn.
        Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The first tick fires at once because the initial delay is 0.
                    checkReEditExpire();
                    updateNonTrackMessage();
                }, MLog::e);
    }

    /**
     * A load starts only if its own bit is not loading, its direction is not exhausted and the
     * first load did not come back short. With loadingMsgData 2, an UP_LOAD_MORE call is dropped
     * while DOWN_LOAD_MORE may still run. Results pass through ImMessageFileHelper.serial on the
     * chat pool before refreshMessageListUI applies them on the main thread.
     */
    private void getIMMessageList(int type) {
        if ((loadingMsgData & type) != type && (noMoreData & type) != type && (noMoreData & IDLE) != IDLE) {
            loadingMsgData |= type;
            getDataSource(type)
                    .doOnNext(list -> {
                        for (IMMessage message : list) {
                            ImMessageFileHelper.serial(message);
                        }
                    })
                    .subscribeOn(AppUtil.chatPool())
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new McObserver<List<IMMessage>>(getContext()) {

                        @Override
                        public void onFinal() {
                            super.onFinal();
                            // XOR clears the bit that was set with |= before subscribing, so the
                            // bit is also cleared when the read-only branch returns
                            // Observable.empty().
                            loadingMsgData = loadingMsgData ^ type;
                        }

                        @Override
                        public void onSuccess(List<IMMessage> response) {
                            refreshMessageListUI(response, type);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            MLog.e(throwable);
                        }

                        @Override
                        public void report(Context context, Throwable e) {
                        }
                    });
        }
    }

    /**
     * Chooses the query for a load type; both branches set the type's loading bit again inside the
     * work, which leaves it unchanged.
     */
    private Observable<List<IMMessage>> getDataSource(int type) {

        // Read-only mode pages roaming history: the first load asks for PAGE_SIZE * 2 messages for
        // the "date" argument's time in seconds, and later pages take PAGE_SIZE before the first
        // row's mid or after the last row's. Without arguments nothing is emitted.
        if (getChatEnv().isReadOnly()) {
            if (getArguments() == null) {
                return Observable.empty();
            } else {
                return Observable
                        .just((Date) getArguments().getSerializable("date"))
                        .map(date -> {
                            loadingMsgData |= type;
                            if (type == UP_LOAD_MORE) {
                                return MessageDao.get().getRoamingMessageByEndId(getChatEnv().getSid(), mChatAdapter.getItem(0).getMid(), PAGE_SIZE, Roaming.getFilterSubType());
                            } else if (type == DOWN_LOAD_MORE) {
                                return MessageDao.get().getRoamingMessageByBeginId(getChatEnv().getSid(), mChatAdapter.getItem(mChatAdapter.getItemCount() - 1).getMid(), PAGE_SIZE, Roaming.getFilterSubType());
                            } else {
                                return MessageDao.get().getRoamingMessage(getChatEnv().getSid(), date.getTime() / 1000, PAGE_SIZE * 2, Roaming.getFilterSubType());
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .doOnNext(list -> {
                            if (!list.isEmpty()) {
                                for (IMMessage message : list) {
                                    // Roaming timestamps come in seconds. Here they become
                                    // milliseconds, with the sub-second part taken from
                                    // timestamp_u. For example, 1700000000 with timestamp_u 123456
                                    // becomes 1700000000123.
                                    message.setTimestamp(message.getTimestamp() * 1000L + message.getTimestamp_u() / 1000L);
                                    // Before storing, each fetched message is marked read locally
                                    // and remotely and given visible 0, the value the live
                                    // listeners above skip.
                                    message.setVisible(0);
                                    message.setIsLocalRead(1);
                                    message.setMsgIsRemoteRead(1);
                                    message.setMsgState("3");
                                }
                                MessageDao.get().createIfNotExists(list);
                            }
                        });
            }
        } else {
            // The live branch reads the local store. Later pages take PAGE_SIZE rows offset by the
            // rows the adapter already holds. The first load widens the count to reach the oldest
            // unread message, the first mention and the located message: with 40 unread and a
            // mention 70 rows back it asks for 15 + 70 = 85 rows.
            return Observable.fromCallable(() -> {
                long max = PAGE_SIZE;

                loadingMsgData |= type;

                if (type == IDLE) {
                    long msgOffset = Math.max(PAGE_SIZE, getChatEnv().getUnReadCount());
                    if (getChatEnv().isGroupChat()) {
                        // atMeMsgList and locationMsg are assigned here on the chat pool thread,
                        // before the results reach the main thread.
                        atMeMsgList = getChatEnv().getMessageManager().queryAtMsgList(getChatEnv().getSid(), true);
                        if (!atMeMsgList.isEmpty()) {
                            IMMessage tipMsg = atMeMsgList.get(0);
                            msgOffset = Math.max(msgOffset, getChatEnv().getMessageManager().queryMsgOffset(tipMsg));
                        }
                    }
                    if (getArguments() != null) {
                        locationMsg = (IMMessage) getArguments().getSerializable("msgId");
                        if (locationMsg != null)
                            msgOffset = Math.max(msgOffset, getChatEnv().getMessageManager().getMsgOffset(getChatEnv().getSid(), locationMsg.getTimestamp()));
                    }
                    max += msgOffset;
                }
                return getChatEnv().getMessageManager().queryChatList(getChatEnv().getSid(), max, mChatAdapter.getMsgList().size(), true);
            });
        }
    }

    /**
     * Applies the updates that batchUpdate queued while the fragment was not resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        mChatAdapter.doBatchUpdate();
    }

    /**
     * Builds a hidden bar in chatLayout that names the current audio output and offers a switch;
     * it shows while audio plays and hides when playback finishes or close is tapped. Play mode 3
     * is shown as receiver and any other mode as speaker. Clicks are throttled to one per second.
     */
    private void handleAudioPlay() {
        String modeTips = getString(R.string.p_session_chat_audio_tips_mode);
        String statusTips = getString(R.string.p_session_chat_audio_tips_switch);
        String speakerTips = getString(R.string.p_session_chat_audio_tips_speaker);
        String receiverTips = getString(R.string.p_session_chat_audio_tips_receiver);
        AudioManager audioManager = AudioManagerAccess.get();
        int mode = audioManager.getPlayMode();
        View tipView = LayoutInflater.from(getActivity()).inflate(R.layout.p_session_chat_audio_tips, null, false);
        tipView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final TextView audioMode = tipView.findViewById(R.id.p_session_audio_tip_mode);
        final TextView audioSwitch = tipView.findViewById(R.id.p_session_audio_tip_switch);
        final ImageView audioColse = tipView.findViewById(R.id.p_session_audio_tip_close);
        audioMode.setText(String.format(modeTips, mode == 3 ? receiverTips : speakerTips));
        audioSwitch.setText(String.format(statusTips, mode == 3 ? speakerTips : receiverTips));
        RxView.clicks(audioColse)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> tipView.setVisibility(View.GONE));
        RxView.clicks(audioSwitch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> switchAudioMode(audioManager, audioMode, modeTips, receiverTips, speakerTips, audioSwitch, statusTips, o));
        chatLayout.addView(tipView);
        tipView.setVisibility(View.GONE);
        // onChangeMode rewrites both labels when the mode changes elsewhere, and onDestroy removes
        // the listener from the chat's audio manager; it is also added as a lifecycle observer.
        AudioManager.OnAudioListener onAudioListener = new AudioManager.OnAudioListener() {
            @Override
            public void onPlay() {
                tipView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onChangeMode() {
                int curMode = audioManager.getPlayMode();
                audioMode.setText(String.format(modeTips, curMode == 3 ? receiverTips : speakerTips));
                audioSwitch.setText(String.format(statusTips, curMode == 3 ? speakerTips : receiverTips));
            }

            @Override
            public void onFinish() {
                tipView.setVisibility(View.GONE);
            }

            @Override
            public void onActivityPause() {
            }

            @Override
            public void onDestroy() {
                getChatEnv().getAudioManager().removeOnAudioModeChangeListener(this);
            }
        };
        getLifecycle().addObserver(onAudioListener);
        getChatEnv().getAudioManager().addOnAudioModeChangeListener(onAudioListener);
    }

    /**
     * Mode 3 switches to the speaker and any other mode to the receiver. The mode is read back
     * after the change, so the labels show what the audio manager reports rather than the
     * requested mode.
     */
    public static void switchAudioMode(AudioManager audioManager, TextView audioMode, String modeTips, String receiverTips, String speakerTips, TextView audioSwitch, String statusTips, Object o) throws Exception {
        if (audioManager.getPlayMode() == 3) {
            audioManager.changeToSpeaker();
        } else {
            audioManager.changeToReceiver();
        }
        int curMode = audioManager.getPlayMode();
        audioMode.setText(String.format(modeTips, curMode == 3 ? receiverTips : speakerTips));
        audioSwitch.setText(String.format(statusTips, curMode == 3 ? speakerTips : receiverTips));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAVChatTip != null) {
            ((ViewGroup) chatLayout.getParent().getParent()).removeView(mAVChatTip);
        }
    }

    /**
     * A null list changes nothing. A page shorter than PAGE_SIZE sets its direction's bit in
     * noMoreData; for the first load that bit stops all later loads. Older pages go to the top;
     * other loads append, and in live mode without a located message the list scrolls to the
     * bottom and may show the unread tip.
     */
    private void refreshMessageListUI(List<IMMessage> list, int type) {
        if (list != null) {
            if (list.size() < PAGE_SIZE)
                noMoreData |= type;
            if (type == UP_LOAD_MORE) {
                mChatAdapter.addAll(0, list);
            } else {
                mChatAdapter.addAll(list);
                if(!getChatEnv().isReadOnly() && locationMsg == null){
                    scrollToBottom();
                    showUnreadTip();
                }
            }
        }
    }

    /**
     * Deferred to an idle main queue so the tip appears after pending layout; the list is checked
     * again because reads may have emptied it. Returning false removes the idle handler after one
     * run.
     */
    private void showAtMsgTip() {
        if (atMeMsgList != null && !atMeMsgList.isEmpty()) {
            Looper.myQueue().addIdleHandler(
                    () -> {
                        if (atMeMsgList != null && !atMeMsgList.isEmpty()) {
                            chatTipsLayout.setVisibility(View.VISIBLE);
                            IMMessage msg = atMeMsgList.get(0);
                            GlideUtil.createContactHead(chatTipsHeadIv, msg);
                            chatTipsLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_in_right));
                        }
                        return false;
                    }
            );
        }
    }

    private void hideAtMsgTip() {
        chatTipsLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_out_right));
        chatTipsLayout.setVisibility(View.GONE);
    }

    /**
     * Shown only when the unread count exceeds PAGE_SIZE. firstUnReadMsg becomes the row at the
     * item count minus the unread count, clamped at 0, and counts above 99 show as "99+".
     */
    private void showUnreadTip() {
        Looper.myQueue().addIdleHandler(
                () -> {
                    if (getChatEnv().getUnReadCount() > PAGE_SIZE) {
                        firstUnReadMsg = mChatAdapter.getItem(Math.max(0, mChatAdapter.getItemCount() - getChatEnv().getUnReadCount()));
                        chatUnreadLayout.setVisibility(View.VISIBLE);
                        chatUnreadTv.setText(getChatEnv().getUnReadCount() > 99 ? "99+" : String.valueOf(getChatEnv().getUnReadCount()));
                        chatUnreadLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_in_right));
                    }
                    return false;
                }
        );
    }

    private void hideUnreadTip() {
        chatUnreadLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_out_right));
        chatUnreadLayout.setVisibility(View.GONE);
    }

    /**
     * Counts the rows after the last bound one and starts the slide-in only when the tip was
     * hidden, so repeated inserts just update the number.
     */
    private void showNewMsgTip() {
        Looper.myQueue().addIdleHandler(
                () -> {
                    int unreadCount = mChatAdapter.getItemCount() - 1 - mChatAdapter.getLastBindPosition();
                    if (unreadCount > 0) {
                        chatNewMsgTv.setText((unreadCount > 99 ? "99+" : String.valueOf(unreadCount)));
                        if (chatNewMsgLayout.getVisibility() != View.VISIBLE) {
                            chatNewMsgLayout.setVisibility(View.VISIBLE);
                            chatNewMsgLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_in_right));
                        }
                    }
                    return false;
                }
        );
    }

    private void hideNewMsgTip() {
        chatNewMsgLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), com.branoro.news.R.anim.slide_out_right));
        chatNewMsgLayout.setVisibility(View.GONE);
    }

    /**
     * For each given message flagged as a mention, removes its first equal entry from atMeMsgList.
     * Afterwards the tip hides if the list emptied, or shows the avatar of the new head.
     */
    private void removeAtMsgTip(List<IMMessage> messages) {
        if (atMeMsgList != null && !atMeMsgList.isEmpty()) {
            for (IMMessage msg : messages) {
                if (msg.getIsAtMe() == 0)
                    continue;
                Iterator<IMMessage> iterator = atMeMsgList.iterator();
                while (iterator.hasNext()) {
                    IMMessage tipMsg = iterator.next();
                    if (msg.equals(tipMsg)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            if (atMeMsgList.isEmpty()) {
                hideAtMsgTip();
            } else {
                GlideUtil.createContactHead(chatTipsHeadIv, atMeMsgList.get(0));
            }
        }
    }

    /**
     * Does nothing in read-only mode. It first drops read mentions from the tip, then sends at
     * most one session-wide mine-read for the batch, only if some message is not yet locally read.
     * hasMineRead itself runs on the calling thread; only the Callable it returns runs on the chat
     * pool.
     */
    private void setMsgHasRead(List<IMMessage> messages, boolean all) {
        if (!getChatEnv().isReadOnly()) {
            removeAtMsgTip(messages);
            for (IMMessage msg : messages) {
                if (msg.getIsLocalRead() == 0) {
                    Observable.fromCallable(
                            MessageSender.get().hasMineRead(
                                    Collections.singleton(getChatEnv().getSid())
                                    , MucSdk.curUserInfo().getName()
                            )
                    )
                            .subscribeOn(AppUtil.chatPool())
                            .subscribe();
                    break;
                }
            }
            // Per-message read receipts then go out on an IO thread. From a scroll (all true) only
            // non-audio mentions pass; from an audio tap (all false) every message passes. Either
            // way only MSG_SEND_SUCCESS or FILE_DOWNLOADING messages are sent, each loses its
            // mention flag, and audio is also marked played and saved.
            Observable.fromIterable(messages).subscribeOn(Schedulers.io())
                    .filter((IMMessage msg) -> {

                        if (all) {
                            return msg.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_AUDIO && msg.getIsAtMe() != 0;
                        } else {
                            return true;
                        }
                    })
                    .filter((IMMessage msg) -> {
                        IMMessage.DeliveryState deliveryState = msg.getDeliveryStateType();
                        return deliveryState != null && (deliveryState == IMMessage.DeliveryState.MSG_SEND_SUCCESS || deliveryState == IMMessage.DeliveryState.FILE_DOWNLOADING);
                    })
                    .compose(bindToLifecycle())
                    .subscribe(new McObserver<IMMessage>(getContext()) {
                        @Override
                        public void onSuccess(IMMessage msg) {
                            MessageSender.get().hasRead(msg, MucSdk.uid(), msg.getApp_key());
                            msg.setIsAtMe(0);
                            try {
                                if (msg.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO) {
                                    msg.setLocalExtValue("extra_audio_played", "1");
                                    msg.update();
                                }
                            } catch (Exception e) {
                                MLog.e(e);
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            MLog.e(throwable);
                        }

                        @Override
                        public void report(Context context, Throwable e) {
                        }
                    });
        }
    }


    public static V5ChatFragment newInstance() {
        return new V5ChatFragment();
    }

    /**
     * Casts the host context to ChatEnv, so the hosting activity must implement it; when
     * getContext is null the result is null.
     */
    @Nullable
    @Override
    public ChatEnv getChatEnv() {
        return (ChatEnv) getContext();
    }

    @Nullable
    public V5ChatAdapter getChatAdapter() {
        return mChatAdapter;
    }

    /**
     * Posts the update to the list's message queue, so it may be called from any thread and runs
     * after pending layout.
     */
    public void notifyMsg(IMMessage imMessage) {
        chatListView.post(() -> mChatAdapter.update(imMessage));
    }

    public void setEditMode(boolean editMode) {
        if (mChatAdapter != null) {
            mChatAdapter.setEditMode(editMode);
        }
    }

    public void setShowLeftPlaceholder(boolean show) {
        if (mChatAdapter != null) {
            mChatAdapter.setShowLeftPlaceholder(show);
        }
    }

    public void setShowRightPlaceholder(boolean show) {
        if (mChatAdapter != null) {
            mChatAdapter.setShowRightPlaceholder(show);
        }
    }

    public boolean isEditMode() {
        return mChatAdapter != null && mChatAdapter.isEditMode();
    }

    @Nullable
    public Set<IMMessage> getSelectedMessage() {
        if (mChatAdapter != null) {
            return mChatAdapter.getSelectedSet();
        }
        return null;
    }

    /**
     * Unsupported messages are removed from the selected set, and the size before is compared with
     * the size after. If none were removed the selection is saved at once; otherwise a dialog that
     * back press cannot close either only informs, when nothing is left, or offers saving the
     * rest. For 5 selected with 2 unsupported, 3 remain. Closing the dialog redraws the check
     * boxes.
     */
    public void favMsg() {
        if (getSelectedMessage() == null) {
            return;
        }
        final int count = getSelectedMessage().size();
        for (Iterator<IMMessage> iterator = getSelectedMessage().iterator(); iterator.hasNext(); ) {
            IMMessage message = iterator.next();
            if (!Favorites.Companion.canFav(message.getMessageSubType())) {
                iterator.remove();
            }
        }

        DialogInterface.OnClickListener listener = (dialog, which) -> {
            ChatMessageHelper.favMessages((BaseActivity) getActivity(), getSelectedMessage());
        };
        final int selectCount = getSelectedMessage() == null ? 0 : getSelectedMessage().size();
        if (count == selectCount) {
            listener.onClick(null, 0);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            if (selectCount == 0) {
                builder.setMessage(R.string.p_session_cannot_fav_unsupported_msg)
                        .setPositiveButton(android.R.string.ok, null);
            } else {
                builder.setMessage(R.string.p_session_fav_contain_unsupported_msg_tip)
                        .setPositiveButton(R.string.p_session_fav_remaining_msg, listener)
                        .setNegativeButton(android.R.string.cancel, null);
            }
            builder.setOnDismissListener(v -> mChatAdapter.notifyAllCheckState());
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Same filtering and dialog flow as favMsg, applied to forwarding.
     */
    public void showTransferMsgPopup() {
        if (getSelectedMessage() == null) {
            return;
        }
        //移除不可转发的消息
        final int count = getSelectedMessage().size();
        for (Iterator<IMMessage> iterator = getSelectedMessage().iterator(); iterator.hasNext(); ) {
            IMMessage message = iterator.next();
            if (!ChatMessageHelper.canForward(message)) {
                iterator.remove();
            }
        }
        // A single message is forwarded with false as the last argument. For several, an action
        // sheet lists the array's options: the first passes false and any other passes true. The
        // sheet callback checks the activity and selection again because either may be gone by the
        // time it is tapped.
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (getSelectedMessage().size() == 1) {
                ChatMessageHelper.forwardMessages((BaseActivity) getActivity(), getSelectedMessage(), false);
            } else {
                final String[] items = getResources().getStringArray(R.array.p_session_forward_option);
                McActionSheet.ListAdapter adapter = new McActionSheet.ListAdapter<>(items);
                adapter.setOnItemClickListener((McActionSheet.OnItemClickListener<String>) (mcActionSheet, viewHolder, item) -> {
                    if (getActivity() == null || getSelectedMessage() == null) return;
                    if (viewHolder.getAdapterPosition() == 0) {
                        ChatMessageHelper.forwardMessages((BaseActivity) getActivity(), getSelectedMessage(), false);
                    } else {
                        ChatMessageHelper.forwardMessages((BaseActivity) getActivity(), getSelectedMessage(), true);
                    }
                });

                McActionSheet actionSheet = new McActionSheet.Builder()
                        .setAdapter(adapter)
                        .build();
                actionSheet.show(getFragmentManager());
            }

        };

        final int selectCount = getSelectedMessage() == null ? 0 : getSelectedMessage().size();
        if (count == selectCount) {
            listener.onClick(null, 0);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            if (selectCount == 0) {
                builder.setMessage(R.string.p_session_cannot_forward_unsupported_msg)
                        .setPositiveButton(android.R.string.ok, null);
            } else {
                builder.setMessage(R.string.p_session_forward_contain_unsupported_msg_tip)
                        .setPositiveButton(R.string.p_session_forward_remaining_msg, listener)
                        .setNegativeButton(android.R.string.cancel, null);
            }
            builder.setOnDismissListener(v -> mChatAdapter.notifyAllCheckState());
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * From more than 10 rows above the end it first jumps to 10 rows before the end and
     * smooth-scrolls only the rest: with 200 rows and last visible 50 it jumps to 190, then
     * scrolls to 200.
     */
    public void scrollToBottom() {
        if (chatListView != null && mChatAdapter != null) {
            runOnUiThread(() -> {
                if (mChatAdapter.getItemCount() - linearLayoutManager.findLastVisibleItemPosition() > 10) {
                    chatListView.scrollToPosition(mChatAdapter.getItemCount() - 10);
                    chatListView.smoothScrollToPosition(mChatAdapter.getItemCount());
                } else {
                    chatListView.smoothScrollToPosition(mChatAdapter.getItemCount());
                }
            });
        }
    }

    /**
     * A negative position is ignored. A target more than 30 rows below the last visible row is
     * reached by jumping to 30 rows before it and posting the smooth scroll so it starts after
     * that jump is laid out; for last visible 20 and target 100 it jumps to 70.
     */
    public void scrollDownTo(int position) {
        if (chatListView != null && mChatAdapter != null && position > -1) {
            runOnUiThread(() -> {
                if (position - linearLayoutManager.findLastVisibleItemPosition() > 30) {
                    chatListView.scrollToPosition(position - 30);
                    chatListView.post(() -> chatListView.smoothScrollToPosition(position));
                } else {
                    chatListView.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * Same idea upward, with skipUpLoadMore set first so the scroll does not load an older page
     * once: for first visible 100 and target 20 it jumps to 50, then smooth-scrolls to 20.
     */
    public void scrollUpTo(int position) {
        if (chatListView != null && mChatAdapter != null && position > -1) {
            runOnUiThread(() -> {
                skipUpLoadMore = true;
                if (linearLayoutManager.findFirstVisibleItemPosition() - position > 30) {
                    chatListView.scrollToPosition(position + 30);
                    chatListView.post(() -> chatListView.smoothScrollToPosition(position));
                } else {
                    chatListView.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * On return from the viewer, if it reported an end element id different from the start one,
     * the row view tagged with that id, when on screen, replaces the shared element so the return
     * transition lands on that view. mReenterState is used once and cleared.
     */
    private void previewImage(@NonNull View view, @NonNull IMMessage message, @NonNull String uri) {
        ImageViewerActivity.previewImage(this, view, message.getSId(), uri, new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                if (mReenterState != null) {
                    final String startElementId = mReenterState.getString("start_share_element_id");
                    final String endElementId = mReenterState.getString("end_share_element_id");
                    if (!TextUtils.equals(startElementId, endElementId)) {
                        View sharedElement = chatListView.findViewWithTag(endElementId);
                        if (sharedElement != null) {
                            names.clear();
                            sharedElements.clear();
                            names.add(ViewCompat.getTransitionName(sharedElement));
                            sharedElements.put(ViewCompat.getTransitionName(sharedElement), sharedElement);
                        }
                    }
                    mReenterState = null;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for IMAGE_VIEWER_REQUEST_CODE is kept, for the next shared-element
        // mapping.
        if (requestCode == IMAGE_VIEWER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mReenterState = data.getExtras();
        }
    }

    @Override
    public void refreshAccess() {
        addWaterMarkDrawable(chatLayout, getChatEnv().getSid(), getChatEnv().getName());
    }

    /**
     * The watermark is set as chatLayout's foreground so it draws over the messages. With
     * watermark access but empty text from WaterMarkBuilder, the current foreground is left as it
     * was; without access it is removed.
     */
    @McAspect
    private void addWaterMarkDrawable(FrameLayout container, String sid, String groupName) {
        if (UserAppAccess.hasBGWaterMark()) {
            String userInfo = WaterMarkBuilder.build(getContext(), sid, MucSdk.uid(), MucSdk.curUserInfo().getName(), groupName);
            if (!TextUtils.isEmpty(userInfo)) {
                Drawable defaultDrawable = WaterContainer.getDefaultDrawable(getContext(), userInfo);
                container.setForeground(defaultDrawable);
            }
        } else {
            container.setForeground(null);
        }
    }

    /**
     * Blinks the bubble with alpha going from 0.1 to 1 over 300 ms, repeated 3 times in reverse,
     * so 4 runs and 1200 ms in all. Holders of other types are ignored, and the end listener
     * detaches the animation from the view.
     */
    private void flashMsg(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof V5ChatCellHolder) {
            final View flashView = ((V5ChatCellHolder) viewHolder).bubbleLayout;
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1);
            alphaAnimation.setDuration(300);
            alphaAnimation.setRepeatCount(3);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (flashView != null) {
                        flashView.setAnimation(null);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            flashView.startAnimation(alphaAnimation);
        }
    }

    @McAspect
    public void clickZoomVideoItem(Activity activity, V5ChatCellHolder holder, IMMessage message) {
        //Zoom视频会议
    }

    @McAspect
    public void clickNeMeetingItem(Activity activity, V5ChatCellHolder holder, IMMessage message) {
        //网易云信会议
    }
}
