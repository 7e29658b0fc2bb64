package com.drarezo.mail.mailstore;

import android.database.Cursor;

import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.internet.MimeBodyPart;
import com.melletix.k9.mail.internet.MimeMessage;

import java.io.ByteArrayInputStream;

/** A message in the local store: its row, and (once loaded) its whole MIME tree. */
public class LocalMessage extends MimeMessage {
    static final String COLUMNS = "id, uid, folder_id, read, flagged, answered, forwarded, downloaded, mime";

    private final String accountUuid;
    private long databaseId;
    private boolean downloaded;
    private byte[] mime;

    LocalMessage(LocalFolder folder, Cursor c) throws MessagingException {
        mFolder = folder;
        accountUuid = folder.getAccountUuid();
        databaseId = c.getLong(0);
        mUid = c.getString(1);
        super.setFlag(Flag.SEEN, c.getInt(3) == 1);
        super.setFlag(Flag.FLAGGED, c.getInt(4) == 1);
        super.setFlag(Flag.ANSWERED, c.getInt(5) == 1);
        super.setFlag(Flag.FORWARDED, c.getInt(6) == 1);
        downloaded = c.getInt(7) == 1;
        super.setFlag(Flag.X_DOWNLOADED_FULL, downloaded);
        mime = c.getBlob(8);
        if (mime != null) {
            parse(new ByteArrayInputStream(mime));
        }
    }

    @Override
    protected MimeBodyPart newBodyPart() {
        return new LocalBodyPart();
    }

    public long getDatabaseId() {
        return databaseId;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    @Override
    public LocalFolder getFolder() {
        return (LocalFolder) mFolder;
    }

    /** Sets the flag here and in the store. */
    @Override
    public void setFlag(Flag flag, boolean set) throws MessagingException {
        super.setFlag(flag, set);
        getFolder().updateFlag(databaseId, flag, set);
    }
}
