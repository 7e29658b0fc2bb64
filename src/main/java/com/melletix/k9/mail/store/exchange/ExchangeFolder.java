package com.melletix.k9.mail.store.exchange;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.AuthenticationFailedException;
import com.melletix.k9.mail.FetchProfile;
import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.Folder;
import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Part;
import com.melletix.k9.mail.filter.EOLConvertingOutputStream;
import com.melletix.k9.mail.internet.MessageExtractor;
import com.melletix.k9.mail.internet.MimeHeader;
import com.melletix.k9.mail.internet.MimeUtility;
import com.melletix.k9.mail.store.exchange.model.ExAttachment;
import com.melletix.k9.mail.store.exchange.model.ExMessage;
import com.melletix.k9.mail.store.exchange.request.SearchMessageRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class ExchangeFolder extends Folder<ExchangeMessage> {
    private static final String MIN_DATE = "1946-04-12 00:00:00";
    private static final SimpleDateFormat FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private String mName;
    private String mParent;
    private boolean mIsOpen = false;
    private int mMessageCount = 0;
    private int mUnreadMessageCount = 0;
    private ExchangeStore store;
    private String mFolderId;
    private String mFolderUrl;

    public ExchangeStore getStore() {
        return store;
    }

    public static String getFolderId(String folderName) {
        if (!TextUtils.isEmpty(folderName) && folderName.contains("\u0005@")) {
            return folderName.split("\u0005@")[1];
        } else {
            return null;
        }
    }

    public ExchangeFolder(ExchangeStore store, String name) {
        this.store = store;
        this.mName = name;
        this.mFolderId = getFolderId(name);
    }

    void setParent(String parent) {
       this.mParent = parent;
    }

    public void setFolderUrl(String folderUrl) {
        this.mFolderUrl = folderUrl;
    }

    public void setFolderId(String mFolderId) {
        this.mFolderId = mFolderId;
    }

    public String getFolderId() {
        return mFolderId;
    }

    @Override
    public boolean create(FolderType type) throws MessagingException {
        return true;
    }

    @Override
    public void open(int mode) throws MessagingException {
        store.getHttpClient();
        mIsOpen = true;
    }

    @Override
    public void close() {
        mMessageCount = 0;
        mUnreadMessageCount = 0;
        mIsOpen = false;
    }

    @Override
    public boolean isOpen() {
        return mIsOpen;
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public boolean exists() throws MessagingException {
        return true;
    }

    @Override
    public int getMessageCount() throws MessagingException {
        open(0);
        try {
            RequestBody body = store.getFolderBody(mFolderId);
            String httpUrl = mFolderUrl + "API/Email/getFolder";
            String response = store.sendRequest(httpUrl, "POST", body, null, true);
            JSONObject jsonObject = new JSONObject(response);
            mMessageCount = jsonObject.getInt("totalCount");
            mUnreadMessageCount = jsonObject.getInt("unreadCount");
        } catch (AuthenticationFailedException e) {
            throw e;
        } catch (Exception e) {
            throw new MessagingException("getMessageCount error", e);
        }
        return mMessageCount;
    }

    @Override
    public int getUnreadMessageCount() throws MessagingException {
        getMessageCount();
        return mUnreadMessageCount;
    }

    @Override
    public int getFlaggedMessageCount() throws MessagingException {
        return -1;
    }

    @Override
    public int getUnreadFlaggedMessageCount() throws MessagingException {
        return -1;
    }

    @Override
    public ExchangeMessage getMessage(String uid) throws MessagingException {
        return new ExchangeMessage(uid, this);
    }

    @Override
    public List<ExchangeMessage> getMessages(int start, int end, Date earliestDate, MessageRetrievalListener<ExchangeMessage> listener)
            throws MessagingException {
        List<ExchangeMessage> messages = new ArrayList<>();
        int offset = mMessageCount - end;
        int pageSize = end - start + offset;

        if (offset < 0 || pageSize < 0 || pageSize < offset) {
            throw new MessagingException(String.format(Locale.US, "Invalid message set %d %d", offset, pageSize));
        }

        if((offset == 0) && (pageSize < 10)) {
            pageSize = 10;
        }

        SearchMessageRequest request = SearchMessageRequest.newBuilder()
                .setFolderId(mFolderId)
                .setPageSize(pageSize - offset)
                .setOffset(offset)
                .setStart(MIN_DATE)
                .setEnd(FORMAT.format(new Date()))
                .build();

        return doSearch(request, messages, listener);
    }

    private List<ExchangeMessage> doSearch(SearchMessageRequest request, List<ExchangeMessage> messages, MessageRetrievalListener<ExchangeMessage> listener)
            throws  MessagingException {
        RequestBody searchMessagesBody = store.getSearchMessagesBody(request);
        String url = mFolderUrl + "API/Email/searchMessage";
        String response = store.sendRequest(url, "POST", searchMessagesBody, null, true);

        Type type = new TypeToken<List<ExMessage>>() {
        }.getType();
        Gson gson = new Gson();
        List<ExMessage> result = gson.fromJson(response, type);
        List<String> uidList = new ArrayList<>();
        for (ExMessage m : result) {
            uidList.add(m.getItemId());
        }
        String[] uids = uidList.toArray(new String[0]);
        int count = uids.length;
        for (int i = 0; i < count; i++) {
            if (listener != null) {
                listener.messageStarted(uids[i], i, count);
            }
            ExchangeMessage message = new ExchangeMessage(uids[i], this);

            try {
                ExMessage exMessage = result.get(i);
                message.setFlagInternal(Flag.SEEN, exMessage.getIsRead() == 1);
                message.setFlagInternal(Flag.FLAGGED, exMessage.getFlag() == 1);
                message.parse(exMessage);
            } catch (NullPointerException e) {
                Log.v("k9", "Under some weird circumstances, setting the read status when syncing from webdav"
                                + " threw an NPE. Skipping.");
            }

            messages.add(message);
            if (listener != null) {
                listener.messageFinished(message, i, count);
            }
        }
        return  messages;
    }

    public List<? extends Message> appendExchangeMessages(List<? extends Message> messages) throws MessagingException {
        List<Message> sentMessage = new ArrayList<>(messages.size());
        for (Message message : messages) {
            try {
                open(0);
                // send request
                String[] replyMessageIds = message.getHeader("In-Reply-To");

                Address[] toHeader = message.getRecipients(Message.RecipientType.TO);
                Address[] ccHeader = message.getRecipients(Message.RecipientType.CC);
                Address[] bccHeader = message.getRecipients(Message.RecipientType.BCC);

                List<Part> attachments = new ArrayList<>();
                MessageExtractor.findViewablesAndAttachments(message, null, attachments);
                List<ExAttachment> exAttachments = null;
                if (attachments.size() > 0) {
                    exAttachments = new ArrayList<>(attachments.size());
                    for (int i = 0, count = attachments.size(); i < count; i++) {
                        Part part = attachments.get(i);
                        ExAttachment exAttachment = new ExAttachment();
                        String contentType = MimeUtility.unfoldAndDecode(part.getContentType());
                        String contentDisposition = MimeUtility.unfoldAndDecode(part.getDisposition());

                        String name = MimeUtility.getHeaderParameter(contentDisposition, "filename");
                        if (name == null) {
                            name = MimeUtility.getHeaderParameter(contentType, "name");
                        }
                        if (name == null) {
                            name = "unknownFileName";
                        }
                        exAttachment.setName(name);

                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        OutputStream o = new BufferedOutputStream(out, 1024);
                        o = new EOLConvertingOutputStream(o);

                        part.getBody().writeTo(o);
                        o.flush();
                        String content = out.toString();
                        exAttachment.setContent(content);
                        exAttachments.add(exAttachment);
                    }
                }
                // reply mail or send mail
                if (replyMessageIds.length > 0) {
                    String[] headers = message.getHeader("Reply_Type");
                    // forward
                    if (TextUtils.equals(headers[0], MimeHeader.ReplyType.FORWARD.toString())) {
                        RequestBody forwardMailBody = store.getForwardMailBody(
                                replyMessageIds[0],
                                message.getServerExtra(),
                                addressArrayToString(toHeader),
                                addressArrayToString(ccHeader),
                                addressArrayToString(bccHeader),
                                exAttachments);
                        String forwardMailUrl = mFolderUrl + "API/Email/forwardMail";
                        store.sendRequest(forwardMailUrl, "POST", forwardMailBody, null, true);
                    } else {
                        // reply
                        boolean replyAll = TextUtils.equals(headers[0], MimeHeader.ReplyType.REPLY_ALL.toString());
                        RequestBody replyMailBody = store.getReplyMailBody(
                                replyMessageIds[0],
                                message.getServerExtra(),
                                replyAll,
                                exAttachments);
                        String replyMailUrl = mFolderUrl + "API/Email/replyMail";
                        store.sendRequest(replyMailUrl, "POST", replyMailBody, null, true);
                    }
                } else {
                    //send mail
                    RequestBody sendMessageBody = store.getSendMessageBody(
                            message.getSubject(),
                            message.getServerExtra(),
                            exAttachments,
                            addressArrayToString(toHeader),
                            addressArrayToString(ccHeader),
                            addressArrayToString(bccHeader));
                    String httpUrl;
                    if(message.getFolder().getName().startsWith("Drafts")) {
                        httpUrl = mFolderUrl + "API/Email/saveMail";
                    } else {
                        httpUrl = mFolderUrl + "API/Email/sendMail";
                    }
                    store.sendRequest(httpUrl, "POST", sendMessageBody, null, true);
                    sentMessage.add(new ExchangeMessage(message.getUid(), this));
                }
            } catch (AuthenticationFailedException e) {
                throw e;
            } catch (Exception e) {
                throw new MessagingException("Unable to append", true, e);
            }
        }
        return sentMessage;
    }

    @Override
    public List<ExchangeMessage> search(
            String queryString, SearchCondition searchCondition,
            Set<Flag> requiredFlags, Set<Flag> forbiddenFlags)
            throws MessagingException {
        final List<ExchangeMessage> messages = new ArrayList<>();

        SearchMessageRequest.Builder builder = SearchMessageRequest.newBuilder()
                .setFolderId(mFolderId)
                .setPageSize(20)
                .setStart(MIN_DATE)
                .setEnd(FORMAT.format(new Date()));
        if (requiredFlags != null) {
            for (Flag flag : requiredFlags) {
                switch (flag) {
                    case SEEN:
                        builder.setIsRead(1);
                        break;
                    case FLAGGED:
                        builder.setFlag(1);
                        break;
                }
            }
        }

        if (!TextUtils.isEmpty(queryString)) {
            switch (searchCondition) {
                case SUBJECT:
                    builder.setSubject(queryString);
                    break;
                case FROM:
                    builder.setSender(queryString);
                    break;
                case TO:
                    builder.setToRecipients(queryString);
                    break;
                case TEXT:
                default:
                    builder.setBody(queryString);
                    break;
            }
        }

        return doSearch(builder.build(), messages,null);
    }

    private String addressArrayToString(Address[] addressArray) {
        if (addressArray == null || addressArray.length == 0) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();
            for (Address address : addressArray) {
                builder.append(address.getAddress());
                builder.append(";");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }
    }

    @Override
    public void setFlags(final List<? extends Message> messages, final Set<Flag> flags, boolean value)
            throws MessagingException {
        String[] uids = new String[messages.size()];
        for (int i = 0, count = messages.size(); i < count; i++) {
            uids[i] = messages.get(i).getUid();
        }
        for (Flag flag : flags) {
            if (flag == Flag.SEEN || flag == Flag.FLAGGED) {
                markServerMessagesReadOrFlagged(uids, flag, value);
            } else if (flag == Flag.DELETED) {
                deleteMessages(uids);
            }
        }
    }

    private void markServerMessagesReadOrFlagged(String[] uids, Flag flag, boolean value) throws MessagingException {
        RequestBody body;
        String uri;
        if (flag == Flag.SEEN) {
            uri = mFolderUrl + "API/Email/setReadMarks";
            body = store.getMarkMessagesReadBody(uids, value);
        } else {
            uri = mFolderUrl + "API/Email/setFlags";
            body = store.getMarkMessagesFlaggedBody(uids, value);
        }
        store.sendRequest(uri, "POST", body, null, true);
    }

    private void deleteMessages(String[] uids) throws MessagingException {
        RequestBody body = store.getDeleteMessageBody(uids);
        String uri = mFolderUrl + "API/Email/deleteMessages";
        store.sendRequest(uri, "POST", body, null, true);
    }

    @Override
    public void setFlags(Set<Flag> flags, boolean value)
            throws MessagingException {
        Log.e("k9", "Unimplemented method setFlags(Set<Flag>, boolean) breaks markAllMessagesAsRead and EmptyTrash");

    }


    @Override
    public String getUidFromMessageId(Message message) throws MessagingException {
        Log.e("k9", "Unimplemented method getUidFromMessageId in ExchangeStore.ExchangeFolder could lead to " +
                "duplicate messages  being uploaded to the Sent folder");
        return null;
    }

    @Override
    public void fetch(List<ExchangeMessage> messages, FetchProfile fp, MessageRetrievalListener<ExchangeMessage> listener) throws MessagingException {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        int count = messages.size();
        for (int i = 0; i < count; i++) {
            ExchangeMessage message = messages.get(i);
            if (fp.contains(FetchProfile.Item.BODY_SANE)
                    || fp.contains(FetchProfile.Item.BODY)) {
                Gson gson = new Gson();
                if (listener != null) {
                    listener.messageStarted(message.getUid(), i, count);
                }
                RequestBody body = store.getFetchMessageBody(message.getUid());
                String httpUrl = mFolderUrl + "API/Email/getMessage";
                String response = store.sendRequest(httpUrl, "POST", body, null, true);
                ExMessage exMessage = gson.fromJson(response, ExMessage.class);
                message.parse(exMessage);
            }
            if (listener != null) {
                listener.messageFinished(message, i, count);
            }
        }
    }

    @Override
    public void fetchPart(Message message, Part part,
                          MessageRetrievalListener<Message> listener) throws MessagingException {
        open(0);
        String contentDisposition = MimeUtility.unfoldAndDecode(part.getDisposition());
        String name = MimeUtility.getHeaderParameter(contentDisposition, "filename");

        long size;
        String sizeParam = MimeUtility.getHeaderParameter(contentDisposition, "size");
        if (sizeParam != null) {
            try {
                size = Integer.parseInt(sizeParam);
            } catch (NumberFormatException e) {
                size = 0;
            }
        } else {
            size = 0;
        }
        ExAttachment exAttachment = new ExAttachment();
        exAttachment.setName(name);
        exAttachment.setSize(size);
        exAttachment.setLink(part.getServerExtra());
        part.setBody(new ExAttachmentBody(store, exAttachment, false));


    }

    @Override
    public Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException {
        appendExchangeMessages(messages);

        return null;
    }

    @Override
    public Map<String, String> copyMessages(List<? extends Message> msgs,
                                            Folder folder) throws MessagingException {
        moveOrCopyMessages(msgs, folder.getName(), false);
        return super.copyMessages(msgs, folder);
    }

    @Override
    public Map<String, String> moveMessages(List<? extends Message> msgs,
                                            Folder folder) throws MessagingException {
        moveOrCopyMessages(msgs, folder.getName(), true);
        return super.moveMessages(msgs, folder);
    }

    @Override
    public void delete(List<? extends Message> messages, String trashFolderName) throws MessagingException {
        try {
            moveOrCopyMessages(messages, trashFolderName, true);
        } catch (MessagingException me) {
            me.setPermanentFailure(true);
            throw me;
        }
    }

    @Override
    public void delete(boolean recurse) throws MessagingException {
        throw new Error("ExchangeFolder.delete() not implemeneted");
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Moves or copies the messages to the named folder on the server. Does not notify listeners.
     */
    private void moveOrCopyMessages(final List<? extends Message> messages, final String folderName,
                                    boolean isMove)
            throws MessagingException {
        String[] uids = new String[messages.size()];
        for (int i = 0, count = messages.size(); i < count; i++) {
            uids[i] = messages.get(i).getUid();
        }
        ExchangeFolder folder = store.getFolder(folderName);
        RequestBody body = store.getMoveOrCopyMessagesBody(uids, folder.getFolderId());
        String uri = mFolderUrl + (isMove ? "API/Email/moveMessages" : "API/Email/copyMessages");
        store.sendRequest(uri, "POST", body, null, true);
    }

    @Override
    @Nullable
    public String getParent() {
        return mParent;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ExchangeFolder) {
            return ((ExchangeFolder)o).mName.equals(mName);
        }
        return super.equals(o);
    }

    @Override
    public boolean areMoreMessagesAvailable(int indexOfOldestMessage, Date earliestDate) throws IOException, MessagingException {
        return indexOfOldestMessage > 1;
    }
}
