package com.melletix.k9.mail;

import java.io.IOException;
import java.io.OutputStream;

/** A message or one of its MIME parts: headers and a body. */
public interface Part {
    void addHeader(String name, String value);

    void setHeader(String name, String value);

    void removeHeader(String name);

    String[] getHeader(String name);

    Body getBody();

    void setBody(Body body);

    String getContentType();

    String getDisposition();

    String getContentId();

    String getMimeType();

    boolean isMimeType(String mimeType);

    /** What the server needs to fetch this part later (for example a download link). */
    String getServerExtra();

    void setServerExtra(String serverExtra);

    void writeTo(OutputStream out) throws IOException, MessagingException;
}
