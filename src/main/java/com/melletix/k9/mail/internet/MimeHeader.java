package com.melletix.k9.mail.internet;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The header fields of a message or part, in their order; names compare without case. */
public class MimeHeader {
    public static final String HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_CONTENT_TRANSFER_ENCODING = "Content-Transfer-Encoding";
    public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
    public static final String HEADER_CONTENT_ID = "Content-ID";

    /** What a sent message answers; kept in its Reply_Type header. */
    public enum ReplyType {
        REPLY,
        REPLY_ALL,
        FORWARD
    }

    private static class Field {
        final String name;
        final String value;

        Field(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private final List<Field> fields = new ArrayList<>();

    public void clear() {
        fields.clear();
    }

    public String getFirstHeader(String name) {
        for (Field f : fields) {
            if (f.name.equalsIgnoreCase(name)) {
                return f.value;
            }
        }
        return null;
    }

    public void addHeader(String name, String value) {
        fields.add(new Field(name, value));
    }

    public void setHeader(String name, String value) {
        if (name == null || value == null) {
            return;
        }
        removeHeader(name);
        addHeader(name, value);
    }

    public String[] getHeader(String name) {
        List<String> values = new ArrayList<>();
        for (Field f : fields) {
            if (f.name.equalsIgnoreCase(name)) {
                values.add(f.value);
            }
        }
        return values.toArray(new String[0]);
    }

    public void removeHeader(String name) {
        for (Iterator<Field> it = fields.iterator(); it.hasNext(); ) {
            if (it.next().name.equalsIgnoreCase(name)) {
                it.remove();
            }
        }
    }

    public List<String> getHeaderNames() {
        List<String> names = new ArrayList<>();
        for (Field f : fields) {
            names.add(f.name);
        }
        return names;
    }

    public void writeTo(OutputStream out) throws IOException {
        for (Field f : fields) {
            if (f.value != null) {
                out.write((f.name + ": " + f.value + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }
}
