package com.melletix.k9.mail.filter;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes base64 in lines of 76 characters, CRLF-ended, as MIME wants; close() ends the last
 * line but leaves the underlying stream open.
 */
public class Base64OutputStream extends OutputStream {
    private final org.apache.james.mime4j.codec.Base64OutputStream encoder;

    public Base64OutputStream(OutputStream out) {
        encoder = new org.apache.james.mime4j.codec.Base64OutputStream(new NonClosing(out));
    }

    @Override
    public void write(int b) throws IOException {
        encoder.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        encoder.write(b, off, len);
    }

    /** Base64 can only be ended once: flushing ends it. */
    @Override
    public void flush() throws IOException {
        encoder.close();
    }

    @Override
    public void close() throws IOException {
        encoder.close();
    }

    private static class NonClosing extends java.io.FilterOutputStream {
        NonClosing(OutputStream out) {
            super(out);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
        }

        @Override
        public void close() throws IOException {
            out.flush();
        }
    }
}
