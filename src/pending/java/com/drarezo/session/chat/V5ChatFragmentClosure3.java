/*
 * Turns taps and long presses on chat rows into actions, mostly by switching on the message
 * subtype. Each action runs through the owning V5ChatFragment or the shared ChatPopupMenuHelper,
 * and these two are the only state the class keeps. Image, non-trace image and video bubbles pass
 * the same three checks first: the server list must accept the message, and the view must not be
 * tagged as expired or as having a bucket error. Other events start activities with message ids,
 * resend failed messages, or retry a failed translation or speech-to-text result.
 */
package com.drarezo.session.chat;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.drarezo.base.BaseActivity;
import com.drarezo.coco.CocoHelperKt;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.favorites.MergeMsgListActivity;
import com.drarezo.im.api.manager.NonTraceManagerKt;
import com.drarezo.im.api.model.ElementLocation;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.activity.ChatFileActivity;
import com.drarezo.session.activity.ImageViewerActivity;
import com.drarezo.session.activity.MapActivity;
import com.drarezo.session.activity.MessageReadStateActivityV5;
import com.drarezo.session.setting.GroupSettingActivity;
import com.drarezo.session.utils.ChatPopupMenuHelper;
import com.drarezo.session.widget.RichQuoteTextLayout;
import com.drarezo.tanslate.TranslateHelper;
import com.drarezo.util.ToastUtils;
import com.branoro.bean.ChatBean;
import com.branoro.bean.MucServerListBean;
import com.branoro.glide.GlideApp;
import com.branoro.glide.McUri;
import com.branoro.glide.listener.ImUriRequestListener;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.glide.target.FileTarget;
import com.branoro.model.VideoState;
import com.branoro.utils.NetDiskUtil;
import com.zendetro.izijin.R;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.Set;

class V5ChatFragmentClosure3 implements V5ChatAdapter.OnChatItemClickListener {
    final ChatPopupMenuHelper chatPopupMenuHelper;
    final V5ChatFragment chatFragment;

    V5ChatFragmentClosure3(V5ChatFragment fragment, ChatPopupMenuHelper chatPopupMenuHelper) {
        chatFragment = fragment;
        this.chatPopupMenuHelper = chatPopupMenuHelper;
    }

    @Override
    public boolean onAvatarLongClick(View view, IMMessage message, int position) {
        // The long press is passed back as unhandled (false) in three cases: outside a group chat,
        // on your own avatar, or when the sender carries an app key that differs from the current
        // one. An empty sender app key counts as the current app.
        if (!chatFragment.getChatEnv().isGroupChat() || TextUtils.equals(MucSdk.uid(), message.getFId()) || (!TextUtils.isEmpty(message.getfApp()) && !TextUtils.equals(MucSdk.appKey(), message.getfApp()))) {
            return false;
        }
        // This flag is set before the remind is added and true is returned, so the press is
        // reported as consumed.
        chatFragment.skipTouch = true;
        chatFragment.getChatEnv().addRemind(message.getFId(), message.getfApp(), message.getFName());
        return true;
    }

    @Override
    public void onAvatarClick(View view, IMMessage message, int position) {
        // The contact card receives the sender's uid and app key, so senders from another app
        // resolve by both values.
        Intent intent = new Intent(chatFragment.getContext(), V5VCardActivity.class);
        intent.putExtra("uid", message.getFId());
        intent.putExtra("appkey", message.getfApp());
        chatFragment.startActivity(intent);
    }

    @Override
    public void onHasRead(IMMessage message, int position) {

    }

    @Override
    public void onBubbleClick(V5ChatCellHolder holder, IMMessage message, int position) {
        // Subtypes without a case, and notices, fall through to default and do nothing.
        switch (message.getMessageSubType()) {
            case MESSAGE_CHAT_IMAGE:
                // The checks run in this order and the first one that fails shows its toast and
                // stops. The tags are compared by reference to Boolean.TRUE. This matches values
                // stored by autoboxing `true`, and a missing (null) tag lets the click through.
                if (!MucServerListBean.isVaild(message)) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.file_err_server);
                    return;
                }
                if (holder.asImageHolder().image.getTag(R.id.file_expire) == Boolean.TRUE) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.p_session_file_expire_tips);
                    return;
                }
                if (holder.asImageHolder().image.getTag(R.id.file_bucket_error) == Boolean.TRUE) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.p_session_file_bucket_error_tips);
                    return;
                }
                // The preview URI is the message's IM URI with thum=1 added.
                chatFragment.previewImage(holder.asImageHolder().image, message, McUri.toImUri(message).appendQueryParameter("thum", "1").build().toString());
                break;
            case MESSAGE_CHAT_NON_TRACE_TEXT:
            case MESSAGE_CHAT_NON_TRACE_STICKER:
                // The read request is only sent while the non-trace content is still hidden. Once
                // it is revealed, tapping does nothing.
                if (NonTraceManagerKt.needHide(message)) {
                    chatFragment.requestReadNonTrace(message);
                }
                break;
            case MESSAGE_CHAT_NON_TRACE_IMAGE:
                if (!MucServerListBean.isVaild(message)) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.file_err_server);
                    return;
                }
                if (holder.asImageHolder().image.getTag(R.id.file_expire) == Boolean.TRUE) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.p_session_file_expire_tips);
                    return;
                }
                if (holder.asImageHolder().image.getTag(R.id.file_bucket_error) == Boolean.TRUE) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.p_session_file_bucket_error_tips);
                    return;
                }
                // While hidden, the image file is fetched first and the read request waits for the
                // download. When it is no longer hidden, the code skips ahead to the plain viewer.
                if (NonTraceManagerKt.needHide(message)) {
                    //下载无痕图片，完成后请求已读
                    GlideApp.with(holder.bubbleLayout)
                            .asFile()
                            .load(McUri.toImUri(message).appendQueryParameter("thum", "1").build())
                            .apply(new RequestOptions().set(IMUriLoader.MSG, message))
                            .listener(new ImUriRequestListener<File>() {
                                @Override
                                public boolean onExpire(Object model, Target<File> target, boolean isFirstResource) {
                                    // Expiry, bucket-id and file errors each show their own toast
                                    // and return true.
                                    ToastUtils.showShort(chatFragment.mActivity, R.string.file_expire);
                                    return true;
                                }

                                @Override
                                public boolean onBucketIdError(Object model, Target<File> target, boolean isFirstResource) {
                                    ToastUtils.showShort(chatFragment.mActivity, R.string.p_session_file_bucket_error_tips);
                                    return true;
                                }

                                @Override
                                public boolean onFileError(int error, Object model, Target<File> target, boolean isFirstResource) {
                                    ToastUtils.showShort(chatFragment.mActivity, R.string.mc_file_download_error);
                                    return true;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    // The tips dialog is hidden before delegating, so a failed
                                    // load does not leave the loading indicator up.
                                    chatFragment.hideTipsDialog();
                                    return super.onLoadFailed(e, model, target, isFirstResource);
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    chatFragment.hideTipsDialog();
                                    // Returning false lets Glide deliver the file to the
                                    // FileTarget below. That target is where the read request is
                                    // sent, so returning true would stop the read from being
                                    // requested.
                                    return false;
                                }
                            })
                            .into(new FileTarget<View>(holder.bubbleLayout) {
                                @Override
                                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                    super.onResourceReady(resource, transition);
                                    // This runs only after the file has arrived, so the message is
                                    // marked read only once its image is available locally.
                                    chatFragment.requestReadNonTrace(message);

                                }
                            });
                    // The loading indicator is shown after the request starts. Returning here
                    // skips the preview, because the image stays hidden until the read completes.
                    chatFragment.showLoading();
                    return;
                }
                // The image view is looked up by an id from the oss module's resources, not
                // through the image holder.
                ImageViewerActivity.previewImage(chatFragment, holder.itemView.findViewById(com.branoro.oss.R.id.image), message, true);
                break;
            case MESSAGE_CHAT_AUDIO:
                // Playing also hides the tips icon and marks this single message read. The flag
                // passed here is false, while the scroll listener passes true.
                holder.asAudioHolder().audioView.play(message);
                holder.tipsIcon.setVisibility(View.GONE);
                chatFragment.setMsgHasRead(Collections.singletonList(message), false);
                break;
            case MESSAGE_CHAT_LOCATION:
                // A location without a body element is ignored.
                ElementLocation p = message.getBodyElement();
                if (p != null) {
                    MapActivity.navigate(chatFragment.getContext(), p.getLatitude(), p.getLongitude());
                }
                break;
            case MESSAGE_CHAT_FILE:
                // The new intent copies the host activity's intent, including all its extras, and
                // is then pointed at ChatFileActivity with the message added.
                Intent intent = new Intent(chatFragment.getActivity().getIntent());
                intent.setComponent(new ComponentName(chatFragment.getContext(), ChatFileActivity.class));
                intent.putExtra("message", message);
                chatFragment.startActivity(intent);
                break;
            case MESSAGE_CHAT_SHARE:
                ChatMessageHelper.dealWithShare(chatFragment.getContext(), message.getBodyElement());
                break;
            case MESSAGE_CHAT_RED_PACKET:
                ChatMessageHelper.dealWithLuckMoney(chatFragment.getContext(), message, chatFragment.getChatEnv().getSid());
                break;
            case MESSAGE_CHAT_VIDEO:
                if (!MucServerListBean.isVaild(message)) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.file_err_server);
                    return;
                }
                if (holder.asVideoHolder().thumbnail.getTag(R.id.file_expire) == Boolean.TRUE) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.p_session_file_expire_tips);
                    return;
                }
                if (holder.asVideoHolder().thumbnail.getTag(R.id.file_bucket_error) == Boolean.TRUE) {
                    ToastUtils.showShort(chatFragment.getContext(), R.string.p_session_file_bucket_error_tips);
                    return;
                }
                // The subscription is bound to the fragment's lifecycle, and each emitted state
                // picks the action. If a download is running, a tap pauses it. If the file does
                // not exist, a tap starts the download. If it exists, a tap opens it at its path.
                // Other state types are ignored.
                ChatBean.getInstance().getVideoState(message).compose(chatFragment.bindToLifecycle()).subscribe(new Consumer<VideoState>() {
                    @Override
                    public void accept(VideoState videoState) {
                        switch (videoState.getStateType()) {
                            case DOWNLOAD:
                                ChatBean.getInstance().pauseFile(message);
                                break;
                            case NO_EXIST:
                                ChatBean.getInstance().downVideo(message);
                                break;
                            case EXIST:
                                ChatMessageHelper.openVideo(chatFragment.getContext(), videoState.getVideoPath());
                                break;
                        }
                    }
                });

                break;
            case MESSAGE_CHAT_MERGE:
                MergeMsgListActivity.start(chatFragment.getContext(), chatFragment.getChatEnv().getName(), message);
                break;
            case MESSAGE_CHAT_COCO_TASK:
                CocoHelperKt.detail(chatFragment.getActivity(), message);
                break;
            case MESSAGE_CHAT_CLOUD_DISK:
                // sharelink is read without checking that it exists, while groupId is optional and
                // stays null when absent. Both are passed to the net-disk share list.
                JsonElement fileBean = message.getBodyElement();
                if (fileBean != null) {
                    JsonObject jsonObject = fileBean.getAsJsonObject();
                    String sharelink = jsonObject.getAsJsonPrimitive("sharelink").getAsString();
                    String groupId = null;
                    if (jsonObject.has("groupId")) {
                        groupId = jsonObject.getAsJsonPrimitive("groupId").getAsString();
                    }
                    NetDiskUtil.toNetDiskShareList(chatFragment.getActivity(), sharelink, groupId);
                }

                break;
            case MESSAGE_CHAT_ZOOM_CONFERENCE:
                chatFragment.clickZoomVideoItem(chatFragment.getActivity(), holder, message);
                break;
            case MESSAGE_CHAT_NE_MEETING:
                chatFragment.clickNeMeetingItem(chatFragment.getActivity(), holder, message);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBubbleLongClick(V5ChatCellHolder holder, IMMessage message, int position) {
        // The host activity must be a BaseActivity for this cast. Returning true marks the long
        // press as consumed.
        chatPopupMenuHelper.showMenu((BaseActivity) chatFragment.getActivity(), holder, message, position);
        return true;
    }

    @Override
    public void onRichTextClick(View view, IMMessage message, int position) {
        // For an inline image, the view's tag becomes the taskId query parameter next to thum=1,
        // so the tag must be non-null. A quoted block opens the merged message list, and any other
        // view type is ignored.
        if (view instanceof ImageView) {
            chatFragment.previewImage(view, message, McUri.toImUri(message).appendQueryParameter("thum", "1").appendQueryParameter("taskId", view.getTag().toString()).build().toString());
        } else if (view instanceof RichQuoteTextLayout) {
            MergeMsgListActivity.start(view.getContext(), chatFragment.getChatEnv().getName(), message);
        }
    }

    @Override
    public void onTipsBtnClick(V5ChatCellHolder holder, IMMessage message, int position) {
        // While audio is playing, the tips button switches play mode and never reaches the resend
        // path.
        if (holder.innerHolder instanceof V5ChatCellHolder.AudioHolder && holder.asAudioHolder().audioView.isPlaying()) {
            holder.asAudioHolder().audioView.switchPlayMode();
            return;
        }
        IMMessage.DeliveryState deliveryState = message.getDeliveryStateType();
        // Only the two failed states trigger a resend. The state is briefly set to its in-progress
        // form so that refreshSendStatus draws sending or uploading, then put back before reSend.
        // For example, MSG_SEND_FAILED becomes MSG_SENDING for the refresh, then MSG_SEND_FAILED
        // again. The message passed to reSend therefore still carries the failed state.
        if (deliveryState == IMMessage.DeliveryState.MSG_SEND_FAILED || deliveryState == IMMessage.DeliveryState.FILE_UPLOAD_FAILED) {
            if (deliveryState == IMMessage.DeliveryState.MSG_SEND_FAILED)
                message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SENDING.getState());
            if (deliveryState == IMMessage.DeliveryState.FILE_UPLOAD_FAILED)
                message.setMsgDeliveryState(IMMessage.DeliveryState.FILE_UPLOADING.getState());
            chatFragment.mChatAdapter.refreshSendStatus(holder, message);
            message.setMsgDeliveryState(deliveryState.getState());
            // The resend runs on the IO scheduler and its result arrives on the main thread, and
            // success needs no UI work here. On error the message is marked MSG_SEND_FAILED, even
            // if it began as FILE_UPLOAD_FAILED, and its status is redrawn.
            ChatBean.getInstance().reSend(chatFragment.getContext(), message)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
            }, throwable -> {
                message.setMsgDeliveryState(IMMessage.DeliveryState.MSG_SEND_FAILED.getState());
                chatFragment.mChatAdapter.refreshSendStatus(holder, message);
            });
        }
    }

    @Override
    public void onCheckChange(Set<IMMessage> checkedList, boolean checked) {
        // All three buttons of the more layout are enabled exactly when at least one message is
        // checked. Hosts other than V5ChatActivity are left alone.
        if (chatFragment.getActivity() instanceof V5ChatActivity) {
            boolean enabled = !checkedList.isEmpty();
            ((V5ChatActivity) chatFragment.getActivity()).setMessageMoreLayoutEnable(enabled, enabled, enabled);
        }
    }

    @Override
    public void onReadStateClick(int type, int position, IMMessage message) {
        // The read-state screen is opened with the message id only.
        Intent intent = new Intent(chatFragment.getContext(), MessageReadStateActivityV5.class);
        intent.putExtra("msgId", message.getMid());
        chatFragment.startActivity(intent);
    }

    @Override
    public void onNoticeClick(View view, IMMessage message) {
        // Only the group P2P-joined notice responds to a click. It opens group settings with the
        // chat's sid, uid and name.
        switch (message.getMessageSubType()) {
            case MESSAGE_NOTIFICATION_GROUP_P2P_JOINED:
                GroupSettingActivity.intent(chatFragment.getContext())
                        .sid(chatFragment.getChatEnv().getSid())
                        .uid(chatFragment.getChatEnv().getUid())
                        .name(chatFragment.getChatEnv().getName())
                        .start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecallReEditClick(View view, IMMessage message) {
        chatFragment.getChatEnv().reEdit(message);
    }

    @Override
    public boolean onExtBubbleLongClick(V5ChatCellHolder holder, IMMessage message, int position) {
        chatPopupMenuHelper.showExtMenu((BaseActivity) chatFragment.getActivity(), holder, message, position);
        return true;
    }

    @Override
    public void onExtBubbleClick(V5ChatCellHolder holder, IMMessage message, int position) {
        // A tap on the extra bubble retries only after a failure. For audio that means
        // speech-to-text. For other messages it means translation, but only when an activity is
        // attached and TranslateHelper accepts the message. A successful result ignores the tap.
        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO) {
            if (chatFragment.getChatEnv().getExtBubbleStateHelper().isFailed(message)) {
                ChatPopupMenuHelper.SpeechToTextAction.convert((BaseActivity) chatFragment.getActivity(), message,
                        chatFragment.getChatEnv());
            }
        } else {
            if (chatFragment.mActivity != null && TranslateHelper.Companion.suit(chatFragment.mActivity, message) &&
                    chatFragment.getChatEnv().getExtBubbleStateHelper().isFailed(message)) {
                ChatPopupMenuHelper.TranslateAction.translate((BaseActivity) chatFragment.getActivity(), message,
                        chatFragment.getChatEnv());
            }
        }
    }
}
