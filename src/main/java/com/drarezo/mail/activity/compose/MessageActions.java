package com.drarezo.mail.activity.compose;

import android.content.Context;
import android.content.Intent;

import com.drarezo.mail.Account;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.MessageViewActivity;
import com.drarezo.mail.mailstore.LocalMessage;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MessageExtractor;
import com.melletix.k9.mail.Part;

import java.util.ArrayList;
import java.util.List;

/**
 * Where writing a mail starts: the compose screen, empty or to an address, or with a stored
 * mail to forward (its subject after "Fwd: ", its text and its attachments). A draft opens in
 * the message view (answers are written in its reply bar).
 */
public class MessageActions {

    public static void actionCompose(Context context, Account account) {
        context.startActivity(MessageCompose.intent(context, account.getUuid()));
    }

    public static void actionCompose(Context context, Account account, Address to) {
        context.startActivity(MessageCompose.intent(context, account.getUuid()).putExtra(MessageCompose.EXTRA_TO, to));
    }

    public static void actionEditDraft(Context context, MessageReference reference) {
        MessageViewActivity.start(context, reference, 0);
    }

    public static void actionForward(Context context, LocalMessage message) {
        StringBuilder text = new StringBuilder();
        List<Part> viewables = new ArrayList<>();
        MessageExtractor.findViewablesAndAttachments(message, viewables, null);
        for (Part part : viewables) {
            try {
                String t = MessageExtractor.getTextFromPart(part);
                if (t != null) {
                    text.append(part.isMimeType("text/html") ? android.text.Html.fromHtml(t).toString() : t);
                }
            } catch (MessagingException ignored) {
                // a part that can't be read is left out
            }
        }
        Intent intent = MessageCompose.intent(context, message.getAccountUuid())
                .putExtra(Intent.EXTRA_SUBJECT, "Fwd: " + (message.getSubject() == null ? "" : message.getSubject()))
                .putExtra(Intent.EXTRA_TEXT, text.toString())
                .putExtra(MessageCompose.EXTRA_FORWARD,
                        new MessageReference(message.getAccountUuid(), message.getFolder().getName(), message.getUid(), null));
        context.startActivity(intent);
    }
}
