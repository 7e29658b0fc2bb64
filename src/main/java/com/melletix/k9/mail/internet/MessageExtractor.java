package com.melletix.k9.mail.internet;

import android.text.TextUtils;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/** Sorts a message's MIME tree into the text to show and the attachments. */
public class MessageExtractor {

    /**
     * Walks the tree: the text parts to show go to viewables (of an alternative, the HTML one
     * if there is one), every other leaf to attachments. Either list may be null.
     */
    public static void findViewablesAndAttachments(Part part, List<Part> viewables, List<Part> attachments) {
        Body body = part.getBody();
        if (body instanceof MimeMultipart) {
            MimeMultipart multipart = (MimeMultipart) body;
            if (part.getMimeType().equalsIgnoreCase("multipart/alternative")) {
                Part best = null;
                for (MimeBodyPart child : multipart.getBodyParts()) {
                    if (child.isMimeType("text/html") || best == null && child.isMimeType("text/plain")) {
                        best = child;
                    }
                }
                for (MimeBodyPart child : multipart.getBodyParts()) {
                    if (child == best) {
                        if (viewables != null) viewables.add(child);
                    } else if (!child.getMimeType().toLowerCase(Locale.US).startsWith("text/")) {
                        findViewablesAndAttachments(child, viewables, attachments);
                    }
                }
            } else {
                for (MimeBodyPart child : multipart.getBodyParts()) {
                    findViewablesAndAttachments(child, viewables, attachments);
                }
            }
        } else if (isAttachment(part)) {
            if (attachments != null) attachments.add(part);
        } else if (viewables != null) {
            viewables.add(part);
        }
    }

    private static boolean isAttachment(Part part) {
        String disposition = part.getDisposition();
        if (disposition != null && disposition.trim().toLowerCase(Locale.US).startsWith("attachment")) {
            return true;
        }
        if (MimeUtility.getHeaderParameter(part.getContentType(), "name") != null) {
            return true;
        }
        return !part.isMimeType("text/plain") && !part.isMimeType("text/html");
    }

    /** The text of a part, decoded from its transfer encoding and charset. */
    public static String getTextFromPart(Part part) throws MessagingException {
        Body body = part.getBody();
        if (body == null) {
            return null;
        }
        if (body instanceof TextBody) {
            return ((TextBody) body).getRawText();
        }
        String[] encoding = part.getHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING);
        String charset = MimeUtility.getHeaderParameter(part.getContentType(), "charset");
        Charset cs = StandardCharsets.UTF_8;
        if (!TextUtils.isEmpty(charset)) {
            try {
                cs = Charset.forName(charset.trim());
            } catch (RuntimeException ignored) {
                // an unknown charset is read as UTF-8
            }
        }
        try (InputStream in = MimeUtility.decodeBody(body, encoding.length > 0 ? encoding[0] : null)) {
            return new String(MimeUtility.readAll(in), cs);
        } catch (IOException e) {
            throw new MessagingException("Unable to read part", e);
        }
    }
}
