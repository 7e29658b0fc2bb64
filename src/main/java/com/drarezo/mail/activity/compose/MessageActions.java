package com.drarezo.mail.activity.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.drarezo.mail.Account;
import com.drarezo.mail.activity.MessageReference;
import com.drarezo.mail.activity.MessageViewActivity;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MessageExtractor;
import com.melletix.k9.mail.internet.MimeMessage;
import com.melletix.k9.mail.Part;

import java.util.ArrayList;
import java.util.List;

/**
 * Where writing a mail starts. The app has no compose screen of its own (answers are written
 * in the message view's reply bar), so a new mail is handed to the device's mail app, and a
 * draft opens in the message view. A forward hands the mail's subject and text to it too.
 */
public class MessageActions {

    public static void actionCompose(Context context, Account account) {
        compose(context, "mailto:");
    }

    public static void actionCompose(Context context, Account account, Address to) {
        compose(context, "mailto:" + Uri.encode(to.getAddress()));
    }

    private static void compose(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void actionEditDraft(Context context, MessageReference reference) {
        MessageViewActivity.start(context, reference, 0);
    }

    public static void actionForward(Context context, MimeMessage message) {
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
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Fwd: " + (message.getSubject() == null ? "" : message.getSubject()))
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(intent, null));
    }
}
