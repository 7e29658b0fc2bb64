package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.filter.Base64OutputStream;

import org.apache.james.mime4j.codec.QuotedPrintableOutputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Text content, written in UTF-8 in the part's transfer encoding. */
public class TextBody implements Body, SizeAware {
    private final String mText;
    private String mEncoding = "quoted-printable";

    public TextBody(String text) {
        mText = text == null ? "" : text;
    }

    public String getRawText() {
        return mText;
    }

    /** The decoded text, UTF-8 bytes. */
    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(mText.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    public String getEncoding() {
        return mEncoding;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        byte[] bytes = mText.getBytes(StandardCharsets.UTF_8);
        if ("quoted-printable".equalsIgnoreCase(mEncoding)) {
            QuotedPrintableOutputStream qp = new QuotedPrintableOutputStream(out, false);
            qp.write(bytes);
            qp.flush();
        } else if ("base64".equalsIgnoreCase(mEncoding)) {
            Base64OutputStream b64 = new Base64OutputStream(out);
            b64.write(bytes);
            b64.flush();
        } else {
            out.write(bytes);
        }
    }

    @Override
    public long getSize() {
        return mText.getBytes(StandardCharsets.UTF_8).length;
    }
}
