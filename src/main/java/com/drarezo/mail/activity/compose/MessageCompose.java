package com.drarezo.mail.activity.compose;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.drarezo.mail.activity.BaseMailActivity;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.adapter.AttachmentAdapter;
import com.drarezo.mail.adapter.AttachmentFooterAdapter;
import com.drarezo.mail.adapter.AttachmentImageAdapter;
import com.drarezo.mail.controller.MessagingController;
import com.drarezo.mail.controller.MessagingListener;
import com.drarezo.mail.helper.Contacts;
import com.drarezo.mail.mailstore.AttachmentViewInfo;
import com.drarezo.mail.mailstore.MessageViewInfo;
import com.drarezo.mail.message.MessageBuilder;
import com.drarezo.mail.view.MailComposeAddressInputView;
import com.drarezo.mail.view.MailCompletionView;
import com.drarezo.widget.adapter.MergeAdapter;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeMessage;
import com.melletix.k9.mail.internet.MimeUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Writes a mail: to and cc (typed, suggested from the account's mail, or picked from the
 * organization), subject, text and attached files (the app's file picker, recent pictures, or a
 * forwarded mail's). Send sends it through the account's SMTP transport; closed with content, it
 * is kept as a draft.
 */
public class MessageCompose extends BaseMailActivity {
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_TO = "to";
    static final String EXTRA_FORWARD = "forward";
    private static final int REQUEST_FILES = 1;
    private static final int REQUEST_MEMBERS = 2;
    /** The member chooser's action that hands back the picked members with their mail addresses. */
    private static final int SELECT_FOR_MAIL = 8;

    private Account account;
    private MailComposeAddressInputView to;
    private MailComposeAddressInputView cc;
    private MailComposeAddressInputView picking;
    private EditText subject;
    private EditText content;
    private final AttachmentAdapter attachments = new AttachmentAdapter();
    private AttachmentImageAdapter pictures;
    private long draftId = -1;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == SaveMessageTask.MSG_SAVED_DRAFT) {
            draftId = (Long) msg.obj;
        }
        return true;
    });

    static Intent intent(Context context, String accountUuid) {
        Intent intent = new Intent(context, MessageCompose.class).putExtra(EXTRA_ACCOUNT, accountUuid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_compose);
        account = Preferences.getPreferences(this).getAccount(getIntent().getStringExtra(EXTRA_ACCOUNT));
        to = findViewById(R.id.to);
        cc = findViewById(R.id.cc);
        subject = findViewById(R.id.subject);
        content = findViewById(R.id.message_content);
        for (MailComposeAddressInputView field : new MailComposeAddressInputView[]{to, cc}) {
            field.setOnAddContactListener(v -> pickMembers(field));
            field.setOnListFooterClickListener(() -> pickMembers(field));
        }
        Address address = (Address) getIntent().getSerializableExtra(EXTRA_TO);
        if (address != null) {
            to.addAddress(address);
        }
        subject.setText(getIntent().getStringExtra(Intent.EXTRA_SUBJECT));
        content.setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));

        AttachmentFooterAdapter add = new AttachmentFooterAdapter();
        add.setVisible(true);
        add.setOnItemClickListener(v -> startActivityForResult(new Intent(this, FilePickerAcitivty.class), REQUEST_FILES));
        attachments.setEdit(true);
        attachments.setOnItemDeleteListener((adapter, holder, attachment) -> adapter.removeAttachment(attachment));
        RecyclerView list = findViewById(R.id.attachment_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MergeAdapter(attachments, add));
        showPictures();
        MessageReference forward = (MessageReference) getIntent().getSerializableExtra(EXTRA_FORWARD);
        if (forward != null) {
            loadAttachments(forward);
        }
    }

    @Override
    public int getActionBarTitle() {
        return getIntent().hasExtra(EXTRA_FORWARD) ? R.string.mail_forward : R.string.mail_new;
    }

    /** The device's latest pictures, each picked or dropped as an attachment with a tap. */
    private void showPictures() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        pictures = new AttachmentImageAdapter(this);
        pictures.swapCursor(cursor);
        pictures.setOnItemCheckChangeListener((view, position, check) -> {
            AttachmentViewInfo picture = attachment(new File(pictures.getPath(position)));
            if (check) {
                attachments.addAttachment(picture);
            } else {
                attachments.removeAttachment(picture);
            }
        });
        RecyclerView strip = findViewById(R.id.picture_list);
        strip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(pictures);
        strip.setVisibility(View.VISIBLE);
    }

    /** A forwarded mail's attachments, from the mail as stored. */
    private void loadAttachments(MessageReference reference) {
        Observable.fromCallable(() -> MessageViewInfo.create(this, MessagingController.getInstance(this)
                .loadMessage(account, reference.getFolderName(), reference.getUid())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(info -> {
                    for (AttachmentViewInfo attachment : info.attachments) {
                        attachments.addAttachment(attachment);
                    }
                }, MLog::e);
    }

    private static AttachmentViewInfo attachment(File file) {
        return new AttachmentViewInfo(MimeUtility.getMimeTypeByExtension(file.getName()), file.getName(), file.length(),
                Uri.fromFile(file), null, true);
    }

    /** The organization's member chooser; the picked members' addresses go to that field. */
    private void pickMembers(MailComposeAddressInputView field) {
        picking = field;
        Intent intent = new Intent(getPackageName() + ".ChooseActivity");
        intent.putExtra("actionType", SELECT_FOR_MAIL);
        intent.putExtra("forceMulti", true);
        startActivityForResult(intent, REQUEST_MEMBERS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_FILES) {
            ArrayList<String> paths = data.getStringArrayListExtra(FilePickerAcitivty.EXTRA_DATA);
            for (String path : paths == null ? new ArrayList<String>() : paths) {
                attachments.addAttachment(attachment(new File(path)));
            }
        } else if (requestCode == REQUEST_MEMBERS && picking != null) {
            try {
                JSONArray users = new JSONArray(data.getStringExtra("users"));
                for (int i = 0; i < users.length(); i++) {
                    JSONObject user = users.getJSONObject(i);
                    if (!TextUtils.isEmpty(user.optString("mail"))) {
                        picking.addAddress(new Address(user.optString("mail"), user.optString("cn")));
                    }
                }
            } catch (JSONException e) {
                MLog.e(e);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mail_compose, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The field's addresses, with what was typed after its last one. */
    private static Address[] addresses(MailComposeAddressInputView field) {
        ((MailCompletionView) field.findViewById(R.id.content)).completeText();
        return field.getAddresses().toArray(new Address[0]);
    }

    private MessageBuilder builder() {
        return new MessageBuilder()
                .setFrom(new Address(account.getEmail(), account.getName()))
                .setTo(addresses(to))
                .setCc(addresses(cc))
                .setSubject(subject.getText().toString())
                .setText(content.getText().toString())
                .setAttachments(attachments.getAttachments());
    }

    private void send() {
        MessageBuilder builder = builder();
        if (to.getAddresses().isEmpty() && cc.getAddresses().isEmpty()) {
            showTips(3, getString(R.string.mail_compose_no_recipient), 1000);
            return;
        }
        builder.buildAsync(built);
    }

    /** A mail with content is kept as a draft before the screen closes. */
    @Override
    public void onBackPressed() {
        MessageBuilder builder = builder();
        if (to.getAddresses().isEmpty() && cc.getAddresses().isEmpty() && subject.length() == 0
                && content.length() == 0 && attachments.getItemCount() == 0) {
            super.onBackPressed();
        } else {
            builder.setDraft(true).buildAsync(built);
        }
    }

    @Override
    public void onDestroy() {
        if (pictures != null) {
            pictures.swapCursor(null);
        }
        super.onDestroy();
    }

    private void closeWith(int tip) {
        showTips(2, getString(tip), 1000);
        handler.postDelayed(this::finish, 1000);
    }

    /** A built mail: a draft is saved, any other sent. */
    private final MessageBuilder.Callback built = new MessageBuilder.Callback() {
        @Override
        public void onMessageBuildSuccess(MimeMessage message, boolean isDraft) {
            if (isDraft) {
                new SaveMessageTask(getApplicationContext(), account, Contacts.getInstance(MessageCompose.this), handler,
                        message, draftId, true).execute();
                closeWith(R.string.mail_save_draft_success);
                return;
            }
            showLoading();
            MessagingController.getInstance(MessageCompose.this).sendMessage(account, message, new MessagingListener() {
                @Override
                public void sendPendingMessagesCompleted(Account account) {
                    runOnUiThread(() -> {
                        hideTipsDialog();
                        closeWith(R.string.mail_send_success);
                    });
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
        public void onMessageBuildReturnPendingIntent(PendingIntent pendingIntent, int requestCode) {
        }
    };
}
