package com.drarezo.mail.mailstore;

import android.net.Uri;

import com.melletix.k9.mail.Part;

/** An attachment of a message being viewed: its part, and where its decoded content is. */
public class AttachmentViewInfo implements IAttachment {
    public final String mimeType;
    public final String displayName;
    public final long size;
    public final Uri uri;
    public final Part part;
    private final boolean contentAvailable;

    public AttachmentViewInfo(String mimeType, String displayName, long size, Uri uri, Part part, boolean contentAvailable) {
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.size = size;
        this.uri = uri;
        this.part = part;
        this.contentAvailable = contentAvailable;
    }

    @Override
    public String getFileName() {
        return displayName;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getContentType() {
        return mimeType;
    }

    @Override
    public boolean isContentAvailable() {
        return contentAvailable;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
