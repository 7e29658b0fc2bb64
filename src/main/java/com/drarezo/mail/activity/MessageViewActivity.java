package com.drarezo.mail.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.drarezo.util.FileProvider7;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.compose.MessageActions;
import com.drarezo.mail.activity.compose.SaveMessageTask;
import com.drarezo.mail.adapter.AttachmentAdapter;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.controller.MessagingListener;
import com.drarezo.mail.fragment.MailDetailActionMoreFragment;
import com.drarezo.mail.mailstore.LocalMessage;
import com.drarezo.mail.mailstore.MessageViewInfo;
import com.drarezo.mail.message.MessageBuilder;
import com.drarezo.mail.utils.DateUtil;
import com.drarezo.mail.view.MessageWebView;
import com.drarezo.mail.view.MultiAddressLayout;
import com.drarezo.mail.view.NonLockingScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeHeader;
import com.melletix.k9.mail.internet.MimeMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One mail: its header (short, or every address), its text, its attachments, and a reply bar
 * that answers the sender (or everyone) at once. Text left in the bar is kept as a draft.
 */
public class MessageViewActivity extends BaseMailActivity {
    private static final String EXTRA_REFERENCE = "reference";
    private static final String EXTRA_UNREAD_COUNT = "unread_count";

    AppBarLayout appbar;
    ImageView stateFlagged;
    MultiAddressLayout senderAddress;
    TextView actionHide;
    MultiAddressLayout receiverAddress;
    MultiAddressLayout ccAddress;
    TextView date;
    TextView attachment;
    View attachmentLayout;
    TextView sender;
    TextView receiver;
    TextView actionMore;
    TextView title;
    TextView labelCopy;
    View simpleHeader;
    View detailHeader;
    LinearLayout container;
    NonLockingScrollView nonLockingScrollView;
    View unRead;
    View mail_switch_receiver;
    View mail_switch_receiver_label;
    TextView reply_text;
    View forward_btn;
    View bottom_edit_bar;
    TextView reply_receivers;
    View input_maximize_btn;
    EditText et_replay_content;
    View replay_send_btn;

    Account mAccount;
    LocalMessage mMessage;
    long mDraftId = -1;
    final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == SaveMessageTask.MSG_SAVED_DRAFT) {
            mDraftId = (Long) msg.obj;
        }
        return true;
    });

    private MessageReference reference;
    private MessageWebView webView;
    private boolean replyAll;
    private final MessagingListener deleteListener = new MessageViewActivityClosure2(this);

    public static void start(Context context, MessageReference reference, int unreadCount) {
        Intent intent = new Intent(context, MessageViewActivity.class);
        intent.putExtra(EXTRA_REFERENCE, reference);
        intent.putExtra(EXTRA_UNREAD_COUNT, unreadCount);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_view);
        ButterKnife.bind(this);
        reference = (MessageReference) getIntent().getSerializableExtra(EXTRA_REFERENCE);
        mAccount = Preferences.getPreferences(this).getAccount(reference.getAccountUuid());
        webView = new MessageWebView(this);
        container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mail_switch_receiver.setOnClickListener(v -> {
            simpleHeader.setVisibility(View.GONE);
            detailHeader.setVisibility(View.VISIBLE);
        });
        actionMore.setOnClickListener(v -> showActions());
        replay_send_btn.setOnClickListener(v -> sendReply());
        forward_btn.setOnClickListener(v -> forward());
        detailHeader.setVisibility(View.GONE);
        attachmentLayout.setVisibility(View.GONE);
        load();
    }

    private void load() {
        Observable.fromCallable(() -> {
            LocalMessage message = MessagingController.getInstance(this)
                    .loadMessage(mAccount, reference.getFolderName(), reference.getUid());
            if (message == null) {
                throw new MessagingException("No such message", true);
            }
            return MessageViewInfo.create(this, message);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::show, error -> {
                    MLog.e(error);
                    showTips(3, getString(R.string.mail_load_fail), 1000);
                });
    }

    private static String names(Address[] addresses) {
        List<String> names = new ArrayList<>();
        for (Address a : addresses) {
            names.add(TextUtils.isEmpty(a.getPersonal()) ? a.getAddress() : a.getPersonal());
        }
        return TextUtils.join(", ", names);
    }

    private void show(MessageViewInfo info) {
        mMessage = info.message;
        String subject = mMessage.getSubject();
        title.setText(TextUtils.isEmpty(subject) ? getString(R.string.general_no_subject) : subject);
        Address[] from = mMessage.getFrom();
        Address[] to = mMessage.getRecipients(Message.RecipientType.TO);
        Address[] cc = mMessage.getRecipients(Message.RecipientType.CC);
        sender.setText(from.length == 0 ? getString(R.string.general_no_sender) : names(from));
        receiver.setText(names(to));
        senderAddress.setData(from);
        receiverAddress.setData(to);
        ccAddress.setData(cc);
        labelCopy.setVisibility(cc.length == 0 ? View.GONE : View.VISIBLE);
        ccAddress.setVisibility(cc.length == 0 ? View.GONE : View.VISIBLE);
        if (mMessage.getSentDate() != null) {
            date.setText(DateUtil.getFormatTime(this, mMessage.getSentDate().getTime()));
        }
        stateFlagged.setVisibility(mMessage.isSet(Flag.FLAGGED) ? View.VISIBLE : View.GONE);
        unRead.setVisibility(View.GONE);
        webView.loadDataWithBaseURL(null, info.text, "text/html", "utf-8", null);
        if (!info.attachments.isEmpty()) {
            attachmentLayout.setVisibility(View.VISIBLE);
            attachment.setText(getString(R.string.mail_attachment_count, info.attachments.size()));
            RecyclerView list = findViewById(R.id.attachment_list);
            list.setLayoutManager(new LinearLayoutManager(this));
            AttachmentAdapter adapter = new AttachmentAdapter(info);
            adapter.setOnItemClickListener((a, holder, item) -> open(item.getUri(), item.getContentType()));
            list.setAdapter(adapter);
        }
        setReplyAll(false);
        if (!mMessage.isSet(Flag.SEEN)) {
            MessagingController.getInstance(this).setFlag(mAccount, reference.getFolderName(),
                    Collections.singletonList(reference.getUid()), Flag.SEEN, true);
        }
    }

    private void open(Uri uri, String mimeType) {
        Uri shared = FileProvider7.getUriForFile(this, new File(uri.getPath()));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(shared, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showTips(3, getString(R.string.mail_no_app_for_attachment), 1000);
        }
    }

    /** The short header again, instead of every address. */
    void hideDetailHeader() {
        detailHeader.setVisibility(View.GONE);
        simpleHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        MessagingController.getInstance(this).addListener(deleteListener);
    }

    @Override
    public void onPause() {
        MessagingController.getInstance(this).removeListener(deleteListener);
        super.onPause();
    }

    private void showActions() {
        if (mMessage == null) {
            return;
        }
        MailDetailActionMoreFragment actions = MailDetailActionMoreFragment.newInstance();
        actions.setFlag(getString(mMessage.isSet(Flag.FLAGGED) ? R.string.unflag_action : R.string.flag_action));
        actions.setRead(getString(mMessage.isSet(Flag.SEEN) ? R.string.mark_as_unread_action : R.string.mark_as_read_action));
        actions.setOnActionListener(new MailDetailActionMoreFragment.OnActionListener() {
            @Override
            public void onDelete() {
                MessagingController.getInstance(MessageViewActivity.this)
                        .deleteMessages(Collections.singletonList(reference), null);
            }

            @Override
            public void onReply() {
                setReplyAll(false);
                et_replay_content.requestFocus();
            }

            @Override
            public void onReplyAll() {
                setReplyAll(true);
                et_replay_content.requestFocus();
            }

            @Override
            public void onFlag() {
                toggle(Flag.FLAGGED);
                stateFlagged.setVisibility(mMessage.isSet(Flag.FLAGGED) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onForward() {
                forward();
            }

            @Override
            public void onRead() {
                toggle(Flag.SEEN);
            }
        });
        actions.show(getSupportFragmentManager());
    }

    private void toggle(Flag flag) {
        boolean value = !mMessage.isSet(flag);
        try {
            mMessage.setFlag(flag, value);
        } catch (MessagingException e) {
            MLog.e(e);
        }
        MessagingController.getInstance(this).setFlag(mAccount, reference.getFolderName(),
                Collections.singletonList(reference.getUid()), flag, value);
    }

    private Address[] replyRecipients() {
        Address[] replyTo = mMessage.getReplyTo();
        return replyTo.length > 0 ? replyTo : mMessage.getFrom();
    }

    private Address[] replyCc() {
        List<Address> cc = new ArrayList<>();
        if (replyAll) {
            for (Message.RecipientType type : new Message.RecipientType[]{Message.RecipientType.TO, Message.RecipientType.CC}) {
                for (Address a : mMessage.getRecipients(type)) {
                    if (!a.getAddress().equalsIgnoreCase(mAccount.getEmail())) {
                        cc.add(a);
                    }
                }
            }
        }
        return cc.toArray(new Address[0]);
    }

    private void setReplyAll(boolean replyAll) {
        this.replyAll = replyAll;
        List<Address> all = new ArrayList<>();
        Collections.addAll(all, replyRecipients());
        Collections.addAll(all, replyCc());
        reply_receivers.setText(getString(R.string.mail_reply_to, names(all.toArray(new Address[0]))));
    }

    private MessageBuilder replyBuilder(String text) {
        String subject = mMessage.getSubject() == null ? "" : mMessage.getSubject();
        if (!subject.regionMatches(true, 0, "Re:", 0, 3)) {
            subject = "Re: " + subject;
        }
        return new MessageBuilder()
                .setFrom(new Address(mAccount.getEmail(), mAccount.getName()))
                .setTo(replyRecipients())
                .setCc(replyCc())
                .setSubject(subject)
                .setText(text)
                .setInReplyTo(mMessage, replyAll ? MimeHeader.ReplyType.REPLY_ALL : MimeHeader.ReplyType.REPLY);
    }

    private void sendReply() {
        String text = et_replay_content.getText().toString().trim();
        if (mMessage == null || text.isEmpty()) {
            return;
        }
        replyBuilder(text).buildAsync(new MessageBuilder.Callback() {
            @Override
            public void onMessageBuildSuccess(MimeMessage message, boolean isDraft) {
                showLoading();
                MessagingController.getInstance(MessageViewActivity.this).sendMessage(mAccount, message, new MessagingListener() {
                    @Override
                    public void sendPendingMessagesCompleted(Account account) {
                        runOnUiThread(() -> {
                            hideTipsDialog();
                            et_replay_content.setText("");
                            showTips(2, getString(R.string.mail_send_success), 1000);
                        });
                        MessagingController.getInstance(MessageViewActivity.this).setFlag(mAccount, reference.getFolderName(),
                                Collections.singletonList(reference.getUid()), Flag.ANSWERED, true);
                    }

                    @Override
                    public void sendPendingMessagesFailed(Account account) {
                        runOnUiThread(() -> {
                            hideTipsDialog();
                            showTips(3, getString(R.string.mail_action_send_fail), 1000);
                        });
                    }
                });
            }

            @Override
            public void onMessageBuildCancel() {
            }

            @Override
            public void onMessageBuildException(MessagingException exception) {
                showTips(3, getString(R.string.mail_action_send_fail), 1000);
            }

            @Override
            public void onMessageBuildReturnPendingIntent(android.app.PendingIntent pendingIntent, int requestCode) {
            }
        });
    }

    private void forward() {
        if (mMessage == null) {
            return;
        }
        MessageActions.actionForward(this, mMessage);
    }

    /** Text left in the reply bar is kept as a draft before the mail closes. */
    @Override
    public void onBackPressed() {
        String text = et_replay_content.getText().toString().trim();
        if (mMessage != null && !text.isEmpty()) {
            replyBuilder(text).setDraft(true).buildAsync(new MessageViewActivityClosure16(this));
        } else {
            super.onBackPressed();
        }
    }
}
