/*
 * Forwards chat messages to the chosen recipients after a confirmation dialog. Both the final
 * selection and a single tap end in forwardMessages. It reads the message collection from the
 * extras, shows the recipients and a preview of the messages, and offers a text box for an extra
 * note. Confirming calls forward, which sends the messages to each recipient in turn on a
 * background pool. It then shows a success tip and closes the picker with RESULT_OK after half a
 * second.
 */
package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.drarezo.contacts.adapter.SelectedAdapter;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.model.ElementMergeMsg;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.log.MLog;
import com.drarezo.session.chat.ChatMessageHelper;
import com.drarezo.sticker.emojicon.Emojix;
import com.drarezo.util.ResUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.StringUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.bean.ChatBean;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.McUri;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.utils.AppUtil;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * <p>
 * 功能描述: 转发
 */

public class ForwardSelectHandler extends SelectHandler {


    /**
     * Extras key under which the Serializable collection of IMMessage to forward is expected.
     */
    public static final String MESSAGES_EXTRA = "messages";

    public static final String REQUEST_CODE = "forward";

    public ForwardSelectHandler(ChooseEnv env) {
        super(env);
    }

    @Override
    public void handleResult(Bundle extras) {
        forwardMessages(env().getSelectedItemSet(), extras);
    }

    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
        // A single tap is handled like a one-item selection, with the tap's intent extras as the
        // message source.
        forwardMessages(Collections.singleton(selectedItem), data.getExtras());
    }

    @Override
    public boolean showRecentGroup() {
        return true;
    }

    @Override
    public int requestCode() {
        return 0;
    }

    private void forwardMessages(@NonNull Set<SelectedItem> recentFullBeans, Bundle data) {
        // Unchecked cast: the extra must hold a Collection of IMMessage. A missing or empty
        // collection shows a toast and no dialog.
        final Collection<IMMessage> messages = (Collection<IMMessage>) data.getSerializable(MESSAGES_EXTRA);
        if (messages == null || messages.isEmpty()) {
            ToastUtils.showShort(context(), R.string.p_contacts_forward_message_empty);
            return;
        }
        final View view = LayoutInflater.from(context()).inflate(R.layout.p_contacts_dialog_share_message_content, null);
        int count = recentFullBeans.size();
        TextView title = view.findViewById(com.drarezo.contacts.R.id.title);
        // With several recipients the title includes their count, and the list runs horizontally
        // with 8dp side padding. A single recipient gets the plain title and a vertical list.
        if (count > 1) {
            title.setText(context().getString(R.string.p_contacts_send_msg_to_format, count));
        } else {
            title.setText(context().getString(R.string.p_contacts_send_msg_to));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context());
        layoutManager.setOrientation(count > 1 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = view.findViewById(R.id.selected_list);
        recyclerView.setLayoutManager(layoutManager);
        SelectedAdapter selectedAdapter = new SelectedAdapter(recentFullBeans, 5);
        selectedAdapter.showFileTransfer(env().supportFileTransfer());
        recyclerView.setAdapter(selectedAdapter);
        if (count > 1) {
            int padding = SizeUtils.dp2px(context(), 8);
            recyclerView.setPadding(padding, 0, padding, 0);
        }

        FrameLayout content = view.findViewById(com.drarezo.contacts.R.id.content);
        // Several messages are summed up as one count line; a single message gets a preview chosen
        // by its subtype.
        if (messages.size() > 1) {
            TextView textView = new TextView(context());
            Emojix.wrapView(textView);
            textView.setText(context().getString(R.string.p_contacts_total_msg, messages.size()));
            textView.setTextColor(ResUtils.getAttrColor(context(), com.drarezo.contacts.R.attr.subtitleColor));
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            content.addView(textView);
        } else {
            final IMMessage message = messages.iterator().next();
            View child;
            // Images show a 68dp square, centre-cropped thumbnail. The "thum" parameter is added
            // to the message's image URI, and the message itself is handed to the loader through
            // IMUriLoader.MSG.
            if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_IMAGE) {
                int size = SizeUtils.dp2px(context(), 68);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
                layoutParams.gravity = Gravity.CENTER;
                ImageView imageView = new ImageView(context());
                Uri.Builder uriBuilder = McUri.toImUri(message);
                uriBuilder.appendQueryParameter("thum", "1");
                GlideApp.with(imageView)
                        .load(uriBuilder.build())
                        .apply(new RequestOptions().set(IMUriLoader.MSG, message))
                        .placeholder(GlideUtil.getImagePlaceholderDrawable(context()))
                        .error(GlideUtil.getImageErrorDrawable(context()))
                        .centerCrop()
                        .into(imageView);
                child = imageView;
                imageView.setLayoutParams(layoutParams);
            } else if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_MERGE) {
                LinearLayout layout = new LinearLayout(context());
                layout.setOrientation(LinearLayout.VERTICAL);
                // serial() is called before the body element is read and cast to ElementMergeMsg.
                // At most the first four merged entries are listed, one line each. A null body
                // leaves the layout empty.
                message.serial();
                ElementMergeMsg mergeMsg = (ElementMergeMsg) message.getBodyElement();
                if (mergeMsg != null) {
                    int max = Math.min(4, mergeMsg.size());
                    for (int i = 0; i < max; i++) {
                        TextView textView = new TextView(context());
                        Emojix.wrapView(textView);
                        textView.setTextColor(ResUtils.getAttrColor(context(), com.drarezo.contacts.R.attr.subtitleColor));
                        textView.setText(ChatMessageHelper.getCommonText(context(), mergeMsg.get(i)));
                        textView.setSingleLine();
                        layout.addView(textView);
                    }
                }
                child = layout;
            } else {
                // Any other message shows its common text in at most two lines, ending with an
                // ellipsis.
                TextView textView = new TextView(context());
                child = textView;
                Emojix.wrapView(textView);
                textView.setTextColor(ResUtils.getAttrColor(context(), com.drarezo.contacts.R.attr.subtitleColor));
                textView.setText(ChatMessageHelper.getCommonText(context(), message));
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                StringUtils.setTextViewSpannableEllipsizeEnd(textView);
            }
            content.addView(child);
        }
        final EditText input = view.findViewById(com.branoro.wrap.R.id.input);
        // OK forwards to the same recipients shown in the list, with the typed note as the leave
        // message.
        AlertDialog alertDialog = new AlertDialog.Builder(context())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> forward(messages, recentFullBeans, input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // In single-select mode, cancelling clears the selection. In multiple mode the
                    // selection is kept.
                    if (!env().isMultiple()) {
                        env().clearSelected();
                    }
                })
                .create();
        // Tapping a recipient in the dialog closes it without forwarding and shows the selected
        // list instead.
        selectedAdapter.setOnItemClickListener((holder, sib) -> {
            alertDialog.dismiss();
            env().showSelected();
        });
        alertDialog.show();
    }

    public void forward(final Collection<IMMessage> messages, Collection<SelectedItem> recentFullBeans, final String leaveMessage) {
        // Emits one item per recipient. Of the two subscribeOn calls, the one nearest the source
        // (the app pool) decides where items are emitted, so the sending in doOnNext runs off the
        // main thread.
        Observable.fromIterable(recentFullBeans)
                .subscribeOn(AppUtil.appPool())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> context().showLoading())
                .doOnNext(selectedItem -> {
                    // Picks the target key by item type: a user uses its avatarKey, a group item
                    // its uniqueKey, a group session its session sid, a one-to-one session its
                    // avatarKey, and any other item its uniqueKey. group is true for group items
                    // and for sessions whose isGroup is true.
                    boolean groupItem = selectedItem instanceof GroupSelectedItem;
                    boolean group = groupItem || ((selectedItem instanceof SessionSelectedItem) && ((SessionSelectedItem) selectedItem).isGroup());
                    String key = selectedItem instanceof UserSelectedItem ? selectedItem.avatarKey().toString()
                            : groupItem ? selectedItem.uniqueKey()
                            : selectedItem instanceof SessionSelectedItem
                            ? group ? ((SessionSelectedItem) selectedItem).getSession().getSid() : selectedItem.avatarKey().toString()
                            : selectedItem.uniqueKey();
                    //处理混合消息
                    for (IMMessage message : messages) {
                        // Each message passes through transferMergeMsg before sending. This loop
                        // runs again for every recipient, over the same message objects.
                        ChatMessageHelper.transferMergeMsg(message);
                    }
                    ChatBean.getInstance()
                            .forwardMsg(messages, leaveMessage,
                                    group, key, selectedItem.appkey()
                            );
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Runs on the main thread once every recipient has been handled. The 500 ms
                    // delay keeps the success tip on screen briefly before the screen closes.
                    context().showTips(2, context().getString(R.string.p_contacts_forward_success));
                    new Handler().postDelayed(() -> {
                        context().setResult(Activity.RESULT_OK);
                        context().finish();
                    },500);
                })
                .doOnError(e -> {
                    // An exception in doOnNext ends the stream, so recipients after the failing
                    // one are not sent to. The error is shown as a tip and logged; the empty error
                    // consumer at subscribe means nothing further handles it.
                    context().showTips(3, context().getString(R.string.p_contacts_forward_failed));
                    MLog.e(e);
                })
                .compose(context().bindToLifecycle())
                .subscribe(selectedItem -> { }, e -> { });
    }
}
