package com.melletix.k9.mail.filter;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes every line ending (LF, CR or CRLF) as CRLF. */
public class EOLConvertingOutputStream extends FilterOutputStream {
    private int lastChar;

    public EOLConvertingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        if (b == '\n') {
            if (lastChar != '\r') {
                out.write('\r');
            }
            out.write('\n');
        } else {
            if (lastChar == '\r') {
                out.write('\n');
            }
            if (b != '\r') {
                out.write(b);
            } else {
                out.write('\r');
            }
        }
        lastChar = b;
    }

    @Override
    public void flush() throws IOException {
        if (lastChar == '\r') {
            out.write('\n');
            lastChar = '\n';
        }
        out.flush();
    }
}
