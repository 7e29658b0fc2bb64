package com.melletix.k9.mail.internet;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.MessagingException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import jakarta.mail.internet.ContentDisposition;
import jakarta.mail.internet.ContentType;
import jakarta.mail.internet.ParseException;

/** Header values, MIME types and transfer encodings, on Jakarta Mail's MIME helpers. */
public class MimeUtility {
    public static final String DEFAULT_ATTACHMENT_MIME_TYPE = "application/octet-stream";

    public static String unfold(String value) {
        return value == null ? null : jakarta.mail.internet.MimeUtility.unfold(value);
    }

    /** Unfolds a header value and decodes its RFC 2047 encoded words. */
    public static String unfoldAndDecode(String value) {
        if (value == null) {
            return null;
        }
        String unfolded = jakarta.mail.internet.MimeUtility.unfold(value);
        try {
            return jakarta.mail.internet.MimeUtility.decodeText(unfolded);
        } catch (UnsupportedEncodingException e) {
            return unfolded;
        }
    }

    /**
     * A parameter of a Content-Type or Content-Disposition value; name null gives the value
     * itself (the type or disposition). Null when absent or unreadable.
     */
    public static String getHeaderParameter(String header, String name) {
        if (header == null) {
            return null;
        }
        String value = header.trim();
        if (name == null) {
            int semicolon = value.indexOf(';');
            return semicolon < 0 ? value : value.substring(0, semicolon).trim();
        }
        try {
            if (getHeaderParameter(value, null).contains("/")) {
                return new ContentType(value).getParameter(name);
            }
            return new ContentDisposition(value).getParameter(name);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getMimeTypeByExtension(String filename) {
        if (filename != null) {
            int dot = filename.lastIndexOf('.');
            if (dot >= 0) {
                String type = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(filename.substring(dot + 1).toLowerCase(Locale.US));
                if (type != null) {
                    return type;
                }
            }
        }
        return DEFAULT_ATTACHMENT_MIME_TYPE;
    }

    /** Text goes quoted-printable, anything else base64. */
    public static String getEncodingforType(String type) {
        return type != null && type.toLowerCase(Locale.US).startsWith("text/") ? "quoted-printable" : "base64";
    }

    public static boolean isMultipart(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.US).startsWith("multipart/");
    }

    public static boolean mimeTypeMatches(String mimeType, String matchAgainst) {
        if (mimeType == null || matchAgainst == null) {
            return false;
        }
        String pattern = matchAgainst.replace("*", ".*");
        return mimeType.toLowerCase(Locale.US).matches(pattern.toLowerCase(Locale.US));
    }

    /** The decoded bytes of a body, whatever its transfer encoding. */
    public static InputStream decodeBody(Body body, String encoding) throws MessagingException {
        InputStream in = body.getInputStream();
        if (in == null) {
            return new ByteArrayInputStream(new byte[0]);
        }
        if (TextUtils.isEmpty(encoding) || body instanceof TextBody) {
            return in;
        }
        try {
            return jakarta.mail.internet.MimeUtility.decode(in, encoding.trim().toLowerCase(Locale.US));
        } catch (jakarta.mail.MessagingException e) {
            return in;
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
