/*
 * Makes an OkHttp Cookie storable through Java serialization. The cookie field is transient, so
 * writeObject writes its fields one by one and readObject reads them back in the same order,
 * rebuilding a new Cookie into clientCookies. getCookies returns the rebuilt cookie when there is
 * one, and otherwise the cookie given to the constructor.
 */
package com.drarezo.http.cookies;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 自定义的 Cookie 序列化类.
 */
public class SerializableOkHttpCookies implements Serializable {
    public static final String TAG = SerializableOkHttpCookies.class.getSimpleName();
    public final transient Cookie cookies;
    public transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent 标志只读取，不用于重建 Cookie
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder().name(name).value(value).expiresAt(expiresAt).path(path);

        // A host-only cookie is rebuilt with hostOnlyDomain so it again matches only that exact
        // host. Any other cookie gets domain, which also matches subdomains.
        if (hostOnly) builder.hostOnlyDomain(domain);
        else builder.domain(domain);

        if (secure) builder.secure();

        if (httpOnly) builder.httpOnly();

        clientCookies = builder.build();
    }

    /**
     * The order and types of these writes must match the reads in readObject exactly, or every
     * later field is read wrongly.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    /**
     * After deserialization the final transient cookies field is left null, so the rebuilt
     * clientCookies must take precedence whenever it is set.
     */
    public Cookie getCookies() {
        Cookie tempcookies = cookies;
        if (clientCookies != null) {
            tempcookies = clientCookies;
        }
        return tempcookies;
    }
}
