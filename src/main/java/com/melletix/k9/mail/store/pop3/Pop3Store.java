package com.melletix.k9.mail.store.pop3;

import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.internet.MimeMessage;
import com.melletix.k9.mail.store.MailSessions;
import com.melletix.k9.mail.store.RemoteStore;
import com.melletix.k9.mail.store.StoreConfig;
import com.melletix.k9.mail.store.TrustedSocketFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import jakarta.mail.Session;
import jakarta.mail.UIDFolder;

/**
 * A POP3 mailbox through Jakarta Mail: one folder, INBOX. Only deletion reaches the server;
 * read and flagged marks stay local.
 */
public class Pop3Store extends RemoteStore {
    private static final String INBOX = "INBOX";
    private final ServerSettings settings;
    private final Session session;

    public Pop3Store(StoreConfig storeConfig, TrustedSocketFactory trustedSocketFactory) {
        super(storeConfig, trustedSocketFactory);
        settings = decodeStoreUri(storeConfig.getStoreUri());
        session = MailSessions.session("pop3", settings, trustedSocketFactory);
    }

    jakarta.mail.Store connect() throws MessagingException {
        try {
            jakarta.mail.Store store = session.getStore("pop3");
            store.connect(settings.host, settings.port, settings.username, settings.password);
            return store;
        } catch (jakarta.mail.MessagingException e) {
            throw MailSessions.failure("Unable to connect to the incoming server", e, mTrustedSocketFactory);
        }
    }

    @Override
    public void checkSettings() throws MessagingException {
        try {
            connect().close();
        } catch (jakarta.mail.MessagingException ignored) {
            // signed in: that was the check
        }
    }

    @Override
    public Pop3Folder getFolder(String name) {
        return new Pop3Folder(this, name);
    }

    @Override
    public List<Pop3Folder> getPersonalNamespaces(boolean forceListAll) {
        return Collections.singletonList(getFolder(INBOX));
    }

    /** A message of the mailbox, known by its UIDL. */
    public static class Pop3Message extends MimeMessage {
        Pop3Message(String uid, Folder folder) {
            mUid = uid;
            mFolder = folder;
        }
    }

    /** The mailbox (INBOX); any other name is a folder that does not exist. */
    public static class Pop3Folder extends Folder<Pop3Message> {
        private final Pop3Store store;
        private final String name;
        private jakarta.mail.Store connection;
        private jakarta.mail.Folder folder;

        Pop3Folder(Pop3Store store, String name) {
            this.store = store;
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        private MessagingException failure(jakarta.mail.MessagingException e) {
            return MailSessions.failure("Mailbox", e, store.mTrustedSocketFactory);
        }

        @Override
        public synchronized void open(int mode) throws MessagingException {
            if (!INBOX.equalsIgnoreCase(name)) {
                throw new MessagingException("Folder does not exist: " + name, true);
            }
            if (isOpen()) {
                return;
            }
            connection = store.connect();
            try {
                folder = connection.getFolder(INBOX);
                folder.open(jakarta.mail.Folder.READ_WRITE);
            } catch (jakarta.mail.MessagingException e) {
                close();
                throw failure(e);
            }
        }

        /** Closing ends the session, which makes the server delete what was marked deleted. */
        @Override
        public synchronized void close() {
            try {
                if (folder != null && folder.isOpen()) {
                    folder.close(true);
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (jakarta.mail.MessagingException ignored) {
                // closed either way
            }
            folder = null;
            connection = null;
        }

        @Override
        public boolean isOpen() {
            return folder != null && folder.isOpen();
        }

        @Override
        public int getMode() {
            return OPEN_MODE_RW;
        }

        @Override
        public boolean exists() {
            return INBOX.equalsIgnoreCase(name);
        }

        @Override
        public int getMessageCount() throws MessagingException {
            open(OPEN_MODE_RW);
            try {
                return folder.getMessageCount();
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public List<Pop3Message> getMessages(int start, int end, Date earliestDate,
                                             MessageRetrievalListener<Pop3Message> listener) throws MessagingException {
            List<Pop3Message> result = new ArrayList<>();
            if (start < 1 || end < start) {
                return result;
            }
            open(OPEN_MODE_RW);
            try {
                jakarta.mail.Message[] messages = folder.getMessages(start, end);
                jakarta.mail.FetchProfile fp = new jakarta.mail.FetchProfile();
                fp.add(UIDFolder.FetchProfileItem.UID);
                folder.fetch(messages, fp);
                for (int i = 0; i < messages.length; i++) {
                    String uid = ((org.eclipse.angus.mail.pop3.POP3Folder) folder).getUID(messages[i]);
                    if (listener != null) listener.messageStarted(uid, i, messages.length);
                    Pop3Message message = new Pop3Message(uid, this);
                    result.add(message);
                    if (listener != null) listener.messageFinished(message, i, messages.length);
                }
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
            return result;
        }

        @Override
        public Pop3Message getMessage(String uid) {
            return new Pop3Message(uid, this);
        }

        private jakarta.mail.Message byUid(String uid) throws MessagingException {
            open(OPEN_MODE_RW);
            try {
                org.eclipse.angus.mail.pop3.POP3Folder pop3 = (org.eclipse.angus.mail.pop3.POP3Folder) folder;
                for (jakarta.mail.Message m : pop3.getMessages()) {
                    if (uid.equals(pop3.getUID(m))) {
                        return m;
                    }
                }
                return null;
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public void fetch(List<Pop3Message> messages, FetchProfile fp, MessageRetrievalListener<Pop3Message> listener)
                throws MessagingException {
            for (int i = 0; i < messages.size(); i++) {
                Pop3Message message = messages.get(i);
                if (listener != null) listener.messageStarted(message.getUid(), i, messages.size());
                jakarta.mail.Message remote = byUid(message.getUid());
                if (remote != null && (fp.contains(FetchProfile.Item.ENVELOPE) || fp.contains(FetchProfile.Item.BODY)
                        || fp.contains(FetchProfile.Item.BODY_SANE) || fp.contains(FetchProfile.Item.STRUCTURE))) {
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        remote.writeTo(out);
                        message.parse(new ByteArrayInputStream(out.toByteArray()));
                    } catch (jakarta.mail.MessagingException | IOException e) {
                        throw new MessagingException("Unable to fetch message " + message.getUid(), e);
                    }
                }
                if (listener != null) listener.messageFinished(message, i, messages.size());
            }
        }

        @Override
        public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value) throws MessagingException {
            if (!flags.contains(Flag.DELETED) || !value) {
                return;
            }
            try {
                for (Message message : messages) {
                    jakarta.mail.Message remote = byUid(message.getUid());
                    if (remote != null) {
                        remote.setFlag(jakarta.mail.Flags.Flag.DELETED, true);
                    }
                }
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
            close();
        }

        @Override
        public void delete(List<? extends Message> messages, String trashFolderName) throws MessagingException {
            setFlags(messages, Collections.singleton(Flag.DELETED), true);
        }
    }
}
