package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;

import java.io.IOException;
import java.io.OutputStream;

/** One part of a multipart body: its own header fields and body. */
public class MimeBodyPart implements Part {
    private final MimeHeader mHeader = new MimeHeader();
    private Body mBody;
    private String mServerExtra;

    public MimeBodyPart() {
    }

    public MimeBodyPart(Body body) {
        setBody(body);
    }

    public MimeBodyPart(Body body, String mimeType) {
        if (mimeType != null) {
            addHeader(MimeHeader.HEADER_CONTENT_TYPE, mimeType);
        }
        setBody(body);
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

    /** Sets the part's transfer encoding, in its header and its body. */
    public void setEncoding(String encoding) throws MessagingException {
        if (mBody != null) {
            mBody.setEncoding(encoding);
        }
        setHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING, encoding);
    }

    public String getEncoding() {
        return mHeader.getFirstHeader(MimeHeader.HEADER_CONTENT_TRANSFER_ENCODING);
    }

    @Override
    public String getContentType() {
        String type = mHeader.getFirstHeader(MimeHeader.HEADER_CONTENT_TYPE);
        return type == null ? "text/plain" : MimeUtility.unfold(type);
    }

    @Override
    public String getDisposition() {
        return MimeUtility.unfold(mHeader.getFirstHeader(MimeHeader.HEADER_CONTENT_DISPOSITION));
    }

    @Override
    public String getContentId() {
        String id = mHeader.getFirstHeader(MimeHeader.HEADER_CONTENT_ID);
        if (id == null) {
            return null;
        }
        id = id.trim();
        return id.startsWith("<") && id.endsWith(">") ? id.substring(1, id.length() - 1) : id;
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
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        mHeader.writeTo(out);
        out.write('\r');
        out.write('\n');
        if (mBody != null) {
            mBody.writeTo(out);
        }
    }
}
