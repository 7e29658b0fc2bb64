package com.drarezo.mail.mailstore;

import android.net.Uri;

/** An attachment as the attachment lists show it. */
public interface IAttachment {
    String getFileName();

    long getSize();

    String getContentType();

    /** Whether its content is on this device (at getUri()). */
    boolean isContentAvailable();

    Uri getUri();
}
