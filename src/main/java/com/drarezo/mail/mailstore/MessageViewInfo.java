package com.drarezo.mail.mailstore;

import android.content.Context;
import android.net.Uri;
import android.text.Html;

import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.internet.MessageExtractor;
import com.melletix.k9.mail.internet.MimeHeader;
import com.melletix.k9.mail.internet.MimeUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stored message made ready to show: its text as HTML (plain text escaped) and its
 * attachments, decoded into the app's cache folder.
 */
public class MessageViewInfo {
    public final LocalMessage message;
    public final String text;
    public final List<AttachmentViewInfo> attachments;

    private MessageViewInfo(LocalMessage message, String text, List<AttachmentViewInfo> attachments) {
        this.message = message;
        this.text = text;
        this.attachments = Collections.unmodifiableList(attachments);
    }

    public static MessageViewInfo create(Context context, LocalMessage message) throws MessagingException {
        List<Part> viewables = new ArrayList<>();
        List<Part> parts = new ArrayList<>();
        MessageExtractor.findViewablesAndAttachments(message, viewables, parts);
        StringBuilder html = new StringBuilder();
        for (Part viewable : viewables) {
            String text = MessageExtractor.getTextFromPart(viewable);
            if (text == null) {
                continue;
            }
            html.append(viewable.isMimeType("text/html") ? text
                    : "<div>" + Html.escapeHtml(text).replace("\n", "<br>") + "</div>");
        }
        File folder = new File(context.getCacheDir(), "mail_attachments/" + message.getAccountUuid() + "/" + message.getDatabaseId());
        List<AttachmentViewInfo> attachments = new ArrayList<>();
        for (int i = 0; i < parts.size(); i++) {
            Part part = parts.get(i);
            String name = MimeUtility.getHeaderParameter(MimeUtility.unfoldAndDecode(part.getDisposition()), "filename");
            if (name == null) {
                name = MimeUtility.getHeaderParameter(MimeUtility.unfoldAndDecode(part.getContentType()), "name");
            }
            if (name == null) {
                name = "attachment-" + (i + 1);
            }
            File file = new File(folder, i + "_" + new File(name).getName());
            String[] encoding = part.getHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING);
            boolean available = part.getBody() != null;
            if (available && !file.exists()) {
                folder.mkdirs();
                try (InputStream in = MimeUtility.decodeBody(part.getBody(), encoding.length > 0 ? encoding[0] : null);
                     FileOutputStream out = new FileOutputStream(file)) {
                    out.write(MimeUtility.readAll(in));
                } catch (IOException e) {
                    throw new MessagingException("Unable to save attachment " + name, e);
                }
            }
            attachments.add(new AttachmentViewInfo(part.getMimeType(), name, available ? file.length() : 0,
                    Uri.fromFile(file), part, available));
        }
        return new MessageViewInfo(message, html.toString(), attachments);
    }
}
