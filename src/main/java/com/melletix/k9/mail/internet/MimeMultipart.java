package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.BoundaryGenerator;
import com.melletix.k9.mail.MessagingException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A multipart body: its parts between boundary lines. */
public class MimeMultipart implements Body {
    private final String mBoundary;
    private String mSubType = "mixed";
    private final List<MimeBodyPart> mParts = new ArrayList<>();

    public MimeMultipart(String boundary) {
        mBoundary = boundary == null ? BoundaryGenerator.getInstance().generateBoundary() : boundary;
    }

    public String getBoundary() {
        return mBoundary;
    }

    public void setSubType(String subType) {
        mSubType = subType;
    }

    /** The Content-Type value of the part that holds this body. */
    public String getMimeType() {
        return "multipart/" + mSubType + "; boundary=\"" + mBoundary + "\"";
    }

    public void addBodyPart(MimeBodyPart part) {
        mParts.add(part);
    }

    public List<MimeBodyPart> getBodyParts() {
        return Collections.unmodifiableList(mParts);
    }

    public int getCount() {
        return mParts.size();
    }

    public MimeBodyPart getBodyPart(int index) {
        return mParts.get(index);
    }

    @Override
    public InputStream getInputStream() throws MessagingException {
        throw new UnsupportedOperationException("A multipart body is read through its parts");
    }

    @Override
    public void setEncoding(String encoding) throws MessagingException {
        if (!"7bit".equalsIgnoreCase(encoding) && !"8bit".equalsIgnoreCase(encoding)) {
            throw new MessagingException("Incompatible content-transfer-encoding for a multipart body: " + encoding);
        }
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        for (MimeBodyPart part : mParts) {
            out.write(("--" + mBoundary + "\r\n").getBytes(StandardCharsets.US_ASCII));
            part.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        }
        out.write(("--" + mBoundary + "--\r\n").getBytes(StandardCharsets.US_ASCII));
    }
}
