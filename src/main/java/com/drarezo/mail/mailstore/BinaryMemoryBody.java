package com.drarezo.mail.mailstore;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.internet.SizeAware;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A body held in memory as it came, still in its transfer encoding. */
public class BinaryMemoryBody implements Body, SizeAware {
    private final byte[] data;
    private String encoding;

    public BinaryMemoryBody(byte[] data, String encoding) {
        this.data = data;
        this.encoding = encoding;
    }

    public byte[] getData() {
        return data;
    }

    public String getEncoding() {
        return encoding;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(data);
    }

    @Override
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(data);
    }

    @Override
    public long getSize() {
        return data.length;
    }
}
