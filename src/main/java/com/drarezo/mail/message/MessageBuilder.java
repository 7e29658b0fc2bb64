package com.drarezo.mail.message;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import com.drarezo.mail.mailstore.BinaryMemoryBody;
import com.drarezo.mail.mailstore.IAttachment;
import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.filter.Base64OutputStream;
import com.melletix.k9.mail.internet.MimeBodyPart;
import com.melletix.k9.mail.internet.MimeHeader;
import com.melletix.k9.mail.internet.MimeMessage;
import com.melletix.k9.mail.internet.MimeMultipart;
import com.melletix.k9.mail.internet.MimeUtility;
import com.melletix.k9.mail.internet.TextBody;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/** Builds a plain-text message (new, reply, forward or draft), with its attached files, from what the user entered. */
public class MessageBuilder {
    /** Told on the main thread how the build went. */
    public interface Callback {
        void onMessageBuildSuccess(MimeMessage message, boolean isDraft);

        void onMessageBuildCancel();

        void onMessageBuildException(MessagingException exception);

        void onMessageBuildReturnPendingIntent(PendingIntent pendingIntent, int requestCode);
    }

    private Address from;
    private Address[] to = new Address[0];
    private Address[] cc = new Address[0];
    private String subject;
    private String text;
    private String inReplyTo;
    private String references;
    private MimeHeader.ReplyType replyType;
    private boolean draft;
    private List<IAttachment> attachments = new ArrayList<>();

    public MessageBuilder setFrom(Address from) {
        this.from = from;
        return this;
    }

    public MessageBuilder setTo(Address[] to) {
        this.to = to;
        return this;
    }

    public MessageBuilder setCc(Address[] cc) {
        this.cc = cc;
        return this;
    }

    public MessageBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public MessageBuilder setText(String text) {
        this.text = text;
        return this;
    }

    /** Makes the message an answer to that one (its Message-ID and References). */
    public MessageBuilder setInReplyTo(MimeMessage original, MimeHeader.ReplyType replyType) {
        this.replyType = replyType;
        inReplyTo = original.getMessageId();
        String[] originalReferences = original.getReferences();
        StringBuilder sb = new StringBuilder();
        for (String reference : originalReferences) {
            sb.append(reference).append(' ');
        }
        if (inReplyTo != null) {
            sb.append(inReplyTo);
        }
        references = sb.toString().trim();
        return this;
    }

    /** Files to attach (each at its file URI). */
    public MessageBuilder setAttachments(List<IAttachment> attachments) {
        this.attachments = attachments;
        return this;
    }

    public MessageBuilder setDraft(boolean draft) {
        this.draft = draft;
        return this;
    }

    public MimeMessage build() throws MessagingException {
        if (from == null) {
            throw new MessagingException("The message has no sender", true);
        }
        MimeMessage message = new MimeMessage();
        message.setHeader("MIME-Version", "1.0");
        message.setSentDate(new Date());
        message.setFrom(from);
        message.setRecipients(Message.RecipientType.TO, to);
        message.setRecipients(Message.RecipientType.CC, cc);
        message.setSubject(subject == null ? "" : subject);
        String domain = from.getAddress().contains("@") ? from.getAddress().substring(from.getAddress().indexOf('@') + 1) : "localhost";
        message.setMessageId("<" + UUID.randomUUID().toString().toUpperCase(Locale.US) + "@" + domain + ">");
        if (inReplyTo != null) {
            message.setInReplyTo(inReplyTo);
        }
        if (references != null && !references.isEmpty()) {
            message.setReferences(references);
        }
        if (replyType != null) {
            message.setHeader("Reply_Type", replyType.toString());
        }
        TextBody body = new TextBody(text);
        body.setEncoding("quoted-printable");
        if (attachments.isEmpty()) {
            message.setHeader(MimeHeader.HEADER_CONTENT_TYPE, "text/plain; charset=utf-8");
            message.setHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING, "quoted-printable");
            message.setBody(body);
            return message;
        }
        MimeMultipart multipart = new MimeMultipart(null);
        MimeBodyPart textPart = new MimeBodyPart(body, "text/plain; charset=utf-8");
        textPart.setHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING, "quoted-printable");
        multipart.addBodyPart(textPart);
        for (IAttachment attachment : attachments) {
            multipart.addBodyPart(attachmentPart(attachment));
        }
        message.setHeader(MimeHeader.HEADER_CONTENT_TYPE, multipart.getMimeType());
        message.setBody(multipart);
        return message;
    }

    /** The file as a base64 part, named in its content type and disposition. */
    private static MimeBodyPart attachmentPart(IAttachment attachment) throws MessagingException {
        ByteArrayOutputStream encoded = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(attachment.getUri().getPath());
             Base64OutputStream out = new Base64OutputStream(encoded)) {
            out.write(MimeUtility.readAll(in));
        } catch (IOException e) {
            throw new MessagingException("Unable to read attachment " + attachment.getFileName(), e);
        }
        String name;
        try {
            name = jakarta.mail.internet.MimeUtility.encodeText(attachment.getFileName(), "UTF-8", null);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        String type = attachment.getContentType() != null ? attachment.getContentType()
                : MimeUtility.getMimeTypeByExtension(attachment.getFileName());
        MimeBodyPart part = new MimeBodyPart(new BinaryMemoryBody(encoded.toByteArray(), "base64"),
                type + "; name=\"" + name + "\"");
        part.setHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING, "base64");
        part.setHeader(MimeHeader.HEADER_CONTENT_DISPOSITION, "attachment; filename=\"" + name + "\"");
        return part;
    }

    /** Builds, then tells the callback on the main thread. */
    public void buildAsync(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            MimeMessage message = build();
            main.post(() -> callback.onMessageBuildSuccess(message, draft));
        } catch (MessagingException e) {
            main.post(() -> callback.onMessageBuildException(e));
        }
    }
}
