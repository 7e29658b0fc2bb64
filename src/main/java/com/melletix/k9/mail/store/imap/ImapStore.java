package com.melletix.k9.mail.store.imap;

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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jakarta.mail.Flags;
import jakarta.mail.Session;
import jakarta.mail.UIDFolder;
import jakarta.mail.search.AndTerm;
import jakarta.mail.search.BodyTerm;
import jakarta.mail.search.FlagTerm;
import jakarta.mail.search.FromStringTerm;
import jakarta.mail.search.OrTerm;
import jakarta.mail.search.RecipientStringTerm;
import jakarta.mail.search.SearchTerm;
import jakarta.mail.search.SubjectTerm;

/** An IMAP server's folders, through Jakarta Mail; one connection, signed in when first needed. */
public class ImapStore extends RemoteStore {
    private final ServerSettings settings;
    private final Session session;
    private jakarta.mail.Store store;

    public ImapStore(StoreConfig storeConfig, TrustedSocketFactory trustedSocketFactory) {
        super(storeConfig, trustedSocketFactory);
        settings = decodeStoreUri(storeConfig.getStoreUri());
        session = MailSessions.session("imap", settings, trustedSocketFactory);
    }

    synchronized jakarta.mail.Store connected() throws MessagingException {
        try {
            if (store == null) {
                store = session.getStore("imap");
            }
            if (!store.isConnected()) {
                store.connect(settings.host, settings.port, settings.username, settings.password);
            }
            return store;
        } catch (jakarta.mail.MessagingException e) {
            throw MailSessions.failure("Unable to connect to the incoming server", e, mTrustedSocketFactory);
        }
    }

    @Override
    public void checkSettings() throws MessagingException {
        connected();
        synchronized (this) {
            try {
                store.close();
            } catch (jakarta.mail.MessagingException ignored) {
                // signed in: that was the check
            }
        }
    }

    @Override
    public ImapFolder getFolder(String name) {
        return new ImapFolder(this, name);
    }

    /** Every folder that holds messages. */
    @Override
    public List<ImapFolder> getPersonalNamespaces(boolean forceListAll) throws MessagingException {
        List<ImapFolder> folders = new ArrayList<>();
        try {
            for (jakarta.mail.Folder f : connected().getDefaultFolder().list("*")) {
                if ((f.getType() & jakarta.mail.Folder.HOLDS_MESSAGES) != 0) {
                    folders.add(getFolder(f.getFullName()));
                }
            }
        } catch (jakarta.mail.MessagingException e) {
            throw MailSessions.failure("Unable to list folders", e, mTrustedSocketFactory);
        }
        return folders;
    }

    @Override
    public boolean isMoveCapable() {
        return true;
    }

    @Override
    public boolean isCopyCapable() {
        return true;
    }

    static Flags toFlags(Set<Flag> flags) {
        Flags result = new Flags();
        for (Flag flag : flags) {
            switch (flag) {
                case SEEN:
                    result.add(Flags.Flag.SEEN);
                    break;
                case FLAGGED:
                    result.add(Flags.Flag.FLAGGED);
                    break;
                case ANSWERED:
                    result.add(Flags.Flag.ANSWERED);
                    break;
                case DELETED:
                    result.add(Flags.Flag.DELETED);
                    break;
                case DRAFT:
                    result.add(Flags.Flag.DRAFT);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    static void copyFlags(jakarta.mail.Message from, Message to) throws jakarta.mail.MessagingException, MessagingException {
        Flags flags = from.getFlags();
        to.setFlag(Flag.SEEN, flags.contains(Flags.Flag.SEEN));
        to.setFlag(Flag.FLAGGED, flags.contains(Flags.Flag.FLAGGED));
        to.setFlag(Flag.ANSWERED, flags.contains(Flags.Flag.ANSWERED));
        to.setFlag(Flag.DELETED, flags.contains(Flags.Flag.DELETED));
        to.setFlag(Flag.DRAFT, flags.contains(Flags.Flag.DRAFT));
    }

    static byte[] raw(jakarta.mail.Message message) throws jakarta.mail.MessagingException, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(out);
        return out.toByteArray();
    }

    /** A message of an IMAP folder, known by its UID. */
    public static class ImapMessage extends MimeMessage {
        ImapMessage(String uid, Folder folder) {
            mUid = uid;
            mFolder = folder;
        }
    }

    /** A folder on the IMAP server. */
    public static class ImapFolder extends Folder<ImapMessage> {
        private final ImapStore store;
        private final String name;
        private jakarta.mail.Folder folder;
        private int mode;

        ImapFolder(ImapStore store, String name) {
            this.store = store;
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        private jakarta.mail.Folder remote() throws MessagingException {
            if (folder == null) {
                try {
                    folder = store.connected().getFolder(name);
                } catch (jakarta.mail.MessagingException e) {
                    throw failure(e);
                }
            }
            return folder;
        }

        private MessagingException failure(jakarta.mail.MessagingException e) {
            return MailSessions.failure("Folder " + name, e, store.mTrustedSocketFactory);
        }

        @Override
        public synchronized void open(int mode) throws MessagingException {
            try {
                jakarta.mail.Folder f = remote();
                if (f.isOpen() && this.mode != mode) {
                    f.close(false);
                }
                if (!f.isOpen()) {
                    f.open(mode == OPEN_MODE_RW ? jakarta.mail.Folder.READ_WRITE : jakarta.mail.Folder.READ_ONLY);
                }
                this.mode = mode;
            } catch (jakarta.mail.MessagingException e) {
                folder = null;
                throw failure(e);
            }
        }

        @Override
        public synchronized void close() {
            if (folder != null && folder.isOpen()) {
                try {
                    folder.close(false);
                } catch (jakarta.mail.MessagingException ignored) {
                    // closed either way
                }
            }
        }

        @Override
        public boolean isOpen() {
            return folder != null && folder.isOpen();
        }

        @Override
        public int getMode() {
            return mode;
        }

        @Override
        public boolean exists() throws MessagingException {
            try {
                return remote().exists();
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public boolean create(FolderType type) throws MessagingException {
            try {
                return remote().create(jakarta.mail.Folder.HOLDS_MESSAGES);
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public int getMessageCount() throws MessagingException {
            try {
                return remote().getMessageCount();
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public int getUnreadMessageCount() throws MessagingException {
            try {
                return remote().getUnreadMessageCount();
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public int getFlaggedMessageCount() throws MessagingException {
            try {
                return remote().search(new FlagTerm(new Flags(Flags.Flag.FLAGGED), true)).length;
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        private List<ImapMessage> wrap(jakarta.mail.Message[] messages, MessageRetrievalListener<ImapMessage> listener)
                throws MessagingException {
            List<ImapMessage> result = new ArrayList<>(messages.length);
            try {
                jakarta.mail.FetchProfile fp = new jakarta.mail.FetchProfile();
                fp.add(UIDFolder.FetchProfileItem.UID);
                fp.add(jakarta.mail.FetchProfile.Item.FLAGS);
                folder.fetch(messages, fp);
                for (int i = 0; i < messages.length; i++) {
                    String uid = String.valueOf(((UIDFolder) folder).getUID(messages[i]));
                    if (listener != null) listener.messageStarted(uid, i, messages.length);
                    ImapMessage message = new ImapMessage(uid, this);
                    copyFlags(messages[i], message);
                    result.add(message);
                    if (listener != null) listener.messageFinished(message, i, messages.length);
                }
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
            return result;
        }

        @Override
        public List<ImapMessage> getMessages(int start, int end, Date earliestDate,
                                             MessageRetrievalListener<ImapMessage> listener) throws MessagingException {
            if (start < 1 || end < start) {
                return new ArrayList<>();
            }
            try {
                jakarta.mail.Message[] messages = remote().getMessages(start, end);
                List<jakarta.mail.Message> kept = new ArrayList<>();
                for (jakarta.mail.Message m : messages) {
                    if (earliestDate == null || m.getReceivedDate() == null || !m.getReceivedDate().before(earliestDate)) {
                        kept.add(m);
                    }
                }
                return wrap(kept.toArray(new jakarta.mail.Message[0]), listener);
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public ImapMessage getMessage(String uid) {
            return new ImapMessage(uid, this);
        }

        private jakarta.mail.Message byUid(String uid) throws MessagingException {
            try {
                return ((UIDFolder) remote()).getMessageByUID(Long.parseLong(uid));
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public void fetch(List<ImapMessage> messages, FetchProfile fp, MessageRetrievalListener<ImapMessage> listener)
                throws MessagingException {
            for (int i = 0; i < messages.size(); i++) {
                ImapMessage message = messages.get(i);
                if (listener != null) listener.messageStarted(message.getUid(), i, messages.size());
                jakarta.mail.Message remote = byUid(message.getUid());
                if (remote == null) {
                    continue;
                }
                try {
                    if (fp.contains(FetchProfile.Item.FLAGS)) {
                        copyFlags(remote, message);
                    }
                    if (fp.contains(FetchProfile.Item.ENVELOPE) || fp.contains(FetchProfile.Item.BODY)
                            || fp.contains(FetchProfile.Item.BODY_SANE) || fp.contains(FetchProfile.Item.STRUCTURE)) {
                        message.parse(new ByteArrayInputStream(raw(remote)));
                        message.setInternalDate(remote.getReceivedDate());
                    }
                } catch (jakarta.mail.MessagingException | IOException e) {
                    throw new MessagingException("Unable to fetch message " + message.getUid(), e);
                }
                if (listener != null) listener.messageFinished(message, i, messages.size());
            }
        }

        @Override
        public Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException {
            try {
                List<jakarta.mail.Message> outgoing = new ArrayList<>();
                for (Message message : messages) {
                    jakarta.mail.internet.MimeMessage m = new jakarta.mail.internet.MimeMessage(store.session,
                            new ByteArrayInputStream(((MimeMessage) message).toByteArray()));
                    m.setFlags(toFlags(message.getFlags()), true);
                    outgoing.add(m);
                }
                remote().appendMessages(outgoing.toArray(new jakarta.mail.Message[0]));
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
            return null;
        }

        @Override
        public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value) throws MessagingException {
            Flags remoteFlags = toFlags(flags);
            try {
                for (Message message : messages) {
                    jakarta.mail.Message remote = byUid(message.getUid());
                    if (remote != null) {
                        remote.setFlags(remoteFlags, value);
                    }
                }
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public void setFlags(Set<Flag> flags, boolean value) throws MessagingException {
            try {
                int count = remote().getMessageCount();
                if (count > 0) {
                    folder.setFlags(1, count, toFlags(flags), value);
                }
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        private jakarta.mail.Message[] byUids(List<? extends Message> messages) throws MessagingException {
            List<jakarta.mail.Message> result = new ArrayList<>();
            for (Message message : messages) {
                jakarta.mail.Message remote = byUid(message.getUid());
                if (remote != null) result.add(remote);
            }
            return result.toArray(new jakarta.mail.Message[0]);
        }

        @Override
        public Map<String, String> copyMessages(List<? extends Message> msgs, Folder target) throws MessagingException {
            try {
                jakarta.mail.Folder destination = store.connected().getFolder(target.getName());
                if (!destination.exists()) {
                    destination.create(jakarta.mail.Folder.HOLDS_MESSAGES);
                }
                remote().copyMessages(byUids(msgs), destination);
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
            return null;
        }

        @Override
        public Map<String, String> moveMessages(List<? extends Message> msgs, Folder target) throws MessagingException {
            copyMessages(msgs, target);
            delete(msgs, null);
            return null;
        }

        /** Into the trash folder when there is one on the server and this isn't it; then expunged. */
        @Override
        public void delete(List<? extends Message> messages, String trashFolderName) throws MessagingException {
            try {
                if (trashFolderName != null && !trashFolderName.equals(name)
                        && store.connected().getFolder(trashFolderName).exists()) {
                    remote().copyMessages(byUids(messages), store.connected().getFolder(trashFolderName));
                }
                for (jakarta.mail.Message m : byUids(messages)) {
                    m.setFlag(Flags.Flag.DELETED, true);
                }
                folder.expunge();
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public List<ImapMessage> search(String queryString, SearchCondition searchCondition, Set<Flag> requiredFlags,
                                        Set<Flag> forbiddenFlags) throws MessagingException {
            List<SearchTerm> terms = new ArrayList<>();
            if (queryString != null && !queryString.isEmpty() && searchCondition != SearchCondition.NONE) {
                switch (searchCondition) {
                    case SUBJECT:
                        terms.add(new SubjectTerm(queryString));
                        break;
                    case FROM:
                        terms.add(new FromStringTerm(queryString));
                        break;
                    case TO:
                        terms.add(new RecipientStringTerm(jakarta.mail.Message.RecipientType.TO, queryString));
                        break;
                    default:
                        terms.add(new OrTerm(new SearchTerm[]{new SubjectTerm(queryString), new FromStringTerm(queryString),
                                new RecipientStringTerm(jakarta.mail.Message.RecipientType.TO, queryString),
                                new BodyTerm(queryString)}));
                        break;
                }
            }
            if (requiredFlags != null && toFlags(requiredFlags).getSystemFlags().length > 0) {
                terms.add(new FlagTerm(toFlags(requiredFlags), true));
            }
            if (forbiddenFlags != null && toFlags(forbiddenFlags).getSystemFlags().length > 0) {
                terms.add(new FlagTerm(toFlags(forbiddenFlags), false));
            }
            try {
                open(OPEN_MODE_RO);
                jakarta.mail.Message[] found = terms.isEmpty() ? folder.getMessages()
                        : folder.search(terms.size() == 1 ? terms.get(0) : new AndTerm(terms.toArray(new SearchTerm[0])));
                return wrap(found, null);
            } catch (jakarta.mail.MessagingException e) {
                throw failure(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ImapFolder && ((ImapFolder) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
