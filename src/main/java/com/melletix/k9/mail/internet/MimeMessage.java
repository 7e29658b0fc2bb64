package com.melletix.k9.mail.internet;

import android.text.TextUtils;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.drarezo.mail.mailstore.BinaryMemoryBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import jakarta.mail.Header;
import jakarta.mail.Session;
import jakarta.mail.internet.MailDateFormat;
import jakarta.mail.internet.MimePart;

/**
 * An RFC 822 message: its header fields and its body (a MIME tree of parts). The envelope getters
 * read the headers; the setters write them.
 */
public class MimeMessage extends Message {
    protected MimeHeader mHeader = new MimeHeader();
    protected Address[] mFrom;
    protected Address[] mTo;
    protected Address[] mCc;
    protected Address[] mBcc;
    protected Address[] mReplyTo;
    protected String mMessageId;
    protected String[] mReferences;
    protected String[] mInReplyTo;
    protected Body mBody;
    protected int mSize;
    private String mServerExtra;

    /** Reads a whole message (headers and MIME tree) from its RFC 822 bytes. */
    public void parse(InputStream in) throws MessagingException {
        mHeader.clear();
        mFrom = mTo = mCc = mBcc = mReplyTo = null;
        mMessageId = null;
        mReferences = mInReplyTo = null;
        try {
            byte[] raw = MimeUtility.readAll(in);
            mSize = raw.length;
            jakarta.mail.internet.MimeMessage parsed = new jakarta.mail.internet.MimeMessage(
                    Session.getInstance(new Properties()), new ByteArrayInputStream(raw));
            copyPart(parsed, this);
        } catch (IOException | jakarta.mail.MessagingException e) {
            throw new MessagingException("Unable to parse message", e);
        }
    }

    /** A new part of this message's MIME tree; the local store makes its own kind. */
    protected MimeBodyPart newBodyPart() {
        return new MimeBodyPart();
    }

    private void copyPart(MimePart from, com.melletix.k9.mail.Part to)
            throws jakarta.mail.MessagingException, IOException, MessagingException {
        for (Enumeration<Header> e = from.getAllHeaders(); e.hasMoreElements(); ) {
            Header h = e.nextElement();
            to.addHeader(h.getName(), h.getValue());
        }
        if (from.isMimeType("multipart/*")) {
            jakarta.mail.Multipart content = (jakarta.mail.Multipart) from.getContent();
            String boundary = MimeUtility.getHeaderParameter(MimeUtility.unfold(from.getContentType()), "boundary");
            MimeMultipart multipart = new MimeMultipart(boundary);
            multipart.setSubType(new jakarta.mail.internet.ContentType(from.getContentType()).getSubType());
            for (int i = 0; i < content.getCount(); i++) {
                MimeBodyPart child = newBodyPart();
                copyPart((MimePart) content.getBodyPart(i), child);
                multipart.addBodyPart(child);
            }
            to.setBody(multipart);
        } else {
            InputStream raw = from instanceof jakarta.mail.internet.MimeMessage
                    ? ((jakarta.mail.internet.MimeMessage) from).getRawInputStream()
                    : ((jakarta.mail.internet.MimeBodyPart) from).getRawInputStream();
            to.setBody(new BinaryMemoryBody(MimeUtility.readAll(raw), from.getEncoding()));
        }
    }

    @Override
    public void addHeader(String name, String value) {
        if (value != null) {
            mHeader.addHeader(name, value);
        }
    }

    @Override
    public void setHeader(String name, String value) {
        mHeader.setHeader(name, value);
    }

    @Override
    public void removeHeader(String name) {
        mHeader.removeHeader(name);
    }

    @Override
    public String[] getHeader(String name) {
        return mHeader.getHeader(name);
    }

    public String getFirstHeader(String name) {
        return mHeader.getFirstHeader(name);
    }

    @Override
    public Body getBody() {
        return mBody;
    }

    @Override
    public void setBody(Body body) {
        mBody = body;
    }

    @Override
    public String getContentType() {
        String type = mHeader.getFirstHeader(MimeHeader.HEADER_CONTENT_TYPE);
        return type == null ? "text/plain" : MimeUtility.unfold(type);
    }

    @Override
    public String getDisposition() {
        return mHeader.getFirstHeader(MimeHeader.HEADER_CONTENT_DISPOSITION);
    }

    @Override
    public String getContentId() {
        return null;
    }

    @Override
    public String getMimeType() {
        return MimeUtility.getHeaderParameter(getContentType(), null);
    }

    @Override
    public boolean isMimeType(String mimeType) {
        return getMimeType().equalsIgnoreCase(mimeType);
    }

    @Override
    public String getServerExtra() {
        return mServerExtra;
    }

    @Override
    public void setServerExtra(String serverExtra) {
        mServerExtra = serverExtra;
    }

    @Override
    public String getSubject() {
        return MimeUtility.unfoldAndDecode(mHeader.getFirstHeader("Subject"));
    }

    @Override
    public void setSubject(String subject) {
        try {
            mHeader.setHeader("Subject", jakarta.mail.internet.MimeUtility.encodeText(subject, "UTF-8", null));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Date getSentDate() {
        String date = mHeader.getFirstHeader("Date");
        if (date == null) {
            return null;
        }
        try {
            return new MailDateFormat().parse(MimeUtility.unfold(date));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void setSentDate(Date sentDate) {
        mHeader.setHeader("Date", new MailDateFormat().format(sentDate));
    }

    @Override
    public Address[] getFrom() {
        if (mFrom == null) {
            mFrom = Address.parse(MimeUtility.unfold(mHeader.getFirstHeader("From")));
        }
        return mFrom;
    }

    @Override
    public void setFrom(Address from) {
        mFrom = from == null ? null : new Address[]{from};
        mHeader.setHeader("From", from == null ? null : from.toEncodedString());
    }

    @Override
    public Address[] getRecipients(RecipientType type) {
        switch (type) {
            case TO:
                if (mTo == null) mTo = Address.parse(MimeUtility.unfold(mHeader.getFirstHeader("To")));
                return mTo;
            case CC:
                if (mCc == null) mCc = Address.parse(MimeUtility.unfold(mHeader.getFirstHeader("CC")));
                return mCc;
            default:
                if (mBcc == null) mBcc = Address.parse(MimeUtility.unfold(mHeader.getFirstHeader("BCC")));
                return mBcc;
        }
    }

    @Override
    public void setRecipients(RecipientType type, Address[] addresses) {
        String name = type == RecipientType.TO ? "To" : type == RecipientType.CC ? "CC" : "BCC";
        if (addresses == null || addresses.length == 0) {
            mHeader.removeHeader(name);
            addresses = new Address[0];
        } else {
            mHeader.setHeader(name, Address.toEncodedString(addresses));
        }
        if (type == RecipientType.TO) mTo = addresses;
        else if (type == RecipientType.CC) mCc = addresses;
        else mBcc = addresses;
    }

    @Override
    public Address[] getReplyTo() {
        if (mReplyTo == null) {
            mReplyTo = Address.parse(MimeUtility.unfold(mHeader.getFirstHeader("Reply-To")));
        }
        return mReplyTo;
    }

    public void setReplyTo(Address[] replyTo) {
        mReplyTo = replyTo;
        mHeader.setHeader("Reply-To", replyTo == null || replyTo.length == 0 ? null : Address.toEncodedString(replyTo));
    }

    @Override
    public String getMessageId() {
        if (mMessageId == null) {
            mMessageId = mHeader.getFirstHeader("Message-ID");
        }
        return mMessageId;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
        mHeader.setHeader("Message-ID", messageId);
    }

    public void setInReplyTo(String inReplyTo) {
        mInReplyTo = inReplyTo == null ? null : new String[]{inReplyTo};
        mHeader.setHeader("In-Reply-To", inReplyTo);
    }

    public String[] getReferences() {
        if (mReferences == null) {
            String references = MimeUtility.unfold(mHeader.getFirstHeader("References"));
            mReferences = TextUtils.isEmpty(references) ? new String[0] : references.trim().split("\\s+");
        }
        return mReferences;
    }

    public void setReferences(String references) {
        mReferences = null;
        mHeader.setHeader("References", references);
    }

    @Override
    public long getSize() {
        return mSize;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        mHeader.writeTo(out);
        out.write('\r');
        out.write('\n');
        if (mBody != null) {
            mBody.writeTo(out);
        }
        out.flush();
    }

    /** The message as RFC 822 bytes. */
    public byte[] toByteArray() throws MessagingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
        } catch (IOException e) {
            throw new MessagingException("Unable to write message", e);
        }
        return out.toByteArray();
    }
}
