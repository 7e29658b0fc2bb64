/*
 * Exposes an Exchange attachment as a mail Body whose bytes are downloaded over HTTP from the
 * attachment's link each time they are read. writeTo streams that download through a base64 or
 * quoted-printable encoder, chosen by the encoding last set, onto the caller's stream. getSize
 * reports the size stored on the attachment model without downloading anything.
 */
package com.melletix.k9.mail.store.exchange;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.filter.Base64OutputStream;
import com.melletix.k9.mail.internet.SizeAware;
import com.melletix.k9.mail.store.exchange.model.ExAttachment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.IOUtils;
import org.apache.james.mime4j.codec.QuotedPrintableOutputStream;
import org.apache.james.mime4j.util.MimeUtil;

public class ExAttachmentBody implements Body, SizeAware {
    private ExAttachment attachment;
    private ExchangeStore store;
    private String encoding = MimeUtil.ENC_BASE64;
    private boolean partial;

    public ExAttachmentBody(ExchangeStore store, ExAttachment attachment) {
        super();
        this.attachment = attachment;
        this.store = store;
        // Without an explicit flag, the body is marked as partial.
        this.partial = true;
    }

    public ExAttachmentBody(ExchangeStore store, ExAttachment attachment, boolean partial) {
        super();
        this.attachment = attachment;
        this.store = store;
        this.partial = partial;
    }

    public boolean isPartial() {
        return partial;
    }

    /**
     * Downloads the attachment; returns null if the request fails.
     */
    @Override
    public InputStream getInputStream() {
        try {
            Response response = store.getHttpClient().executeOverride(
                    new Request.Builder().get().url(attachment.getLink()));
            // A non-success status is turned into an exception so the catch below treats it like a
            // network error and returns null.
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code() + " " + response.message());
            }
            return response.body().byteStream();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void setEncoding(String encoding) throws MessagingException {
        this.encoding = encoding;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        InputStream in = getInputStream();
        try {
            OutputStream out2 = out;
            boolean closeStream = false;
            // The encoding, base64 unless setEncoding changed it, picks the encoder; any other
            // value copies the raw bytes unchanged.
            if (MimeUtil.isBase64Encoding(encoding)) {
                out2 = new Base64OutputStream(out);
                closeStream = true;
            } else if (MimeUtil.isQuotedPrintableEncoded(encoding)) {
                out2 = new QuotedPrintableOutputStream(out, false);
                closeStream = true;
            }
            try {
                IOUtils.copy(in, out2);
            } finally {
                if (closeStream) {
                    // Closing the encoder flushes its buffered trailing output; with no encoder,
                    // the caller's stream is left open.
                    out2.close();
                }
            }
        } finally {
            in.close();
        }
    }

    @Override
    public long getSize() {
        // Reported from attachment metadata, without contacting the server.
        return attachment.getSize();
    }

}
