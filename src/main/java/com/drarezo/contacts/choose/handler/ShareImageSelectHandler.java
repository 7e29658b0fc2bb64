/*
 * Shares one image file, whose path comes in the extras under QR_CODE_PATH_EXTRA, to each chosen
 * chat target. For every target, sendMsg works out a session id and receiver id and then shows its
 * own confirmation dialog. The dialog lists the target, previews the image and takes optional
 * text. On OK the image is sent through ChatBean's observable, and any typed text follows as a
 * plain chat message. On success a tip is shown and the activity closes shortly after.
 */
package com.drarezo.contacts.choose.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.contacts.adapter.SelectedAdapter;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.branoro.bean.ChatBean;
import com.branoro.bean.MessageBuilder;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * 分享图片到聊天界面
 */
public class ShareImageSelectHandler extends SelectHandler {
    /**
     * 图片路径
     */
    public static final String QR_CODE_PATH_EXTRA = "qrCodePath";

    public ShareImageSelectHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public String title() {
        return context().getString(R.string.p_contacts_select_share_item);
    }

    @Override
    public void handleResult(Bundle extras) {
        // Each selected target gets its own sendMsg call, so selecting three targets opens three
        // separate dialogs, each of which sends on its own.
        for (SelectedItem item : env().getSelectedItemSet()) {
            sendMsg(item, extras);
        }
    }

    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
        // The single-select path reads the image path from the returned Intent's extras rather
        // than from the launching extras.
        sendMsg(selectedItem, data.getExtras());
    }

    private void sendMsg(SelectedItem item, Bundle extras) {
        // The path is only checked once OK is pressed, so an empty path still opens the dialog; it
        // just sends nothing.
        String qrCodePath = extras.getString(QR_CODE_PATH_EXTRA);
        String uid;
        String sid;
        // For groups the unique key serves as both the session id and the receiver id.
        if (item instanceof GroupSelectedItem) {
            sid = item.uniqueKey();
            uid = sid;
        } else if (item instanceof SessionSelectedItem && ((SessionSelectedItem) item).isGroup()) {
            sid = item.uniqueKey();
            uid = sid;
        } else {
            // Only users, and sessions whose avatar key is a String, get a one-to-one session id;
            // any other item returns here without showing a dialog.
            if (!(item instanceof UserSelectedItem || (item instanceof SessionSelectedItem && item.avatarKey() instanceof String))) {
                // 忽略其他类项
                return;
            }
            SidManager sidManager = SessionTypeResolver.getSidManager();
            // The one-to-one chat sid between the peer and the current user is made unique with
            // the local app key and the target's app key, so targets under another app key get
            // their own sid.
            sid = sidManager.createUniqueSid(sidManager.getChatSid(item.avatarKey().toString(), MucSdk.uid()), MIMClient.getAppKey(), item.appkey());

            // For one-to-one chats the receiver id is the peer's avatar key, not the computed sid.
            uid = item.avatarKey().toString();
        }

        // 确认发送
        View view = LayoutInflater.from(context()).inflate(R.layout.p_contacts_dialog_share_message_content, null);
        ((TextView) view.findViewById(com.drarezo.contacts.R.id.title)).setText(context().getString(R.string.p_contacts_send_msg_to));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        RecyclerView recyclerView = view.findViewById(R.id.selected_list);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shows only this one target; clicking it reopens the selection screen, as
        // wired up further down.
        SelectedAdapter selectedAdapter = new SelectedAdapter(Collections.singleton(item));
        selectedAdapter.showFileTransfer(env().supportFileTransfer());
        recyclerView.setAdapter(selectedAdapter);
        FrameLayout container = view.findViewById(com.drarezo.contacts.R.id.content);
        // The preview view is built in code and centred in the layout's content frame at
        // wrap-content size, so the picture keeps its loaded size.
        ImageView iv = new ImageView(context());
        GlideApp.with(iv)
                .load(qrCodePath)
                .placeholder(GlideUtil.getImagePlaceholderDrawable(context()))
                .error(GlideUtil.getImageErrorDrawable(context()))
                .centerCrop()
                .into(iv);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        iv.setLayoutParams(layoutParams);
        container.addView(iv);
        EditText editText = view.findViewById(com.branoro.wrap.R.id.input);
        AlertDialog dialog = new AlertDialog.Builder(context())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                    // With an empty path the dialog closes and nothing is sent, and no tip is
                    // shown.
                    if (!TextUtils.isEmpty(qrCodePath)) {
                        ChatBean.getInstance().chatImageObservable(context(), sid, uid, qrCodePath, item.appkey())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(disposable -> context().showLoading())
                                .doOnNext(aBoolean -> {
                                    // The text runs in doOnNext, so it is sent only after the
                                    // image observable emits, on the io thread. The text is sent
                                    // with buildAndSend, and its outcome does not affect the tips
                                    // shown below.
                                    if (editText.getText().length() > 0) {
                                        MessageBuilder.builder()
                                                .sid(sid)
                                                .uid(uid)
                                                .subType(MessageType.SubType.MESSAGE_CHAT_COMMON)
                                                .body(editText.getText().toString())
                                                .atIds(null)
                                                .atAppkeys(null)
                                                .toAppkey(item.appkey())
                                                .buildAndSend();
                                    }
                                })
                                .compose(context().bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new McObserver<Boolean>(context()) {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) throws Exception {
                                        // Success shows the share-success tip.
                                        context().showTips(2, context().getString(R.string.p_contacts_share_success));
                                        // 延时关闭页面
                                        new Handler().postDelayed(() -> context().finish(), 500L);
                                    }

                                    @Override
                                    public void onFailed(Throwable e) {
                                        MLog.e(e);
                                        // The failure is logged and a tip is shown, but the
                                        // activity stays open so the user can try again.
                                        context().showTips(3, context().getString(R.string.p_contacts_share_failed));
                                    }

                                    @Override
                                    public void onFinal() {
                                        // The tips dialog is hidden only while the activity is not
                                        // already finishing.
                                        if (!context().isFinishing()) {
                                            context().hideTipsDialog();
                                        }
                                    }

                                    @Override
                                    public void report(Context context, Throwable e) {
                                        //分享错误不需要上报
                                    }
                                });
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        // The listener is set after create() because the lambda needs the built dialog to dismiss
        // it before returning to the selection screen.
        selectedAdapter.setOnItemClickListener((holder, data1) -> {
            dialog.dismiss();
            env().showSelected();
        });
        dialog.show();
    }

    /**
     * Zero means no selection result is requested back; the share happens from this screen.
     */
    @Override
    public int requestCode() {
        // 不需要返回选择结果
        return 0;
    }

    /**
     * Recent groups are listed, so groups can be share targets.
     */
    @Override
    public boolean showRecentGroup() {
        return true;
    }
}
