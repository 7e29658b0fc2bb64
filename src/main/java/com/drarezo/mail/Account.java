package com.drarezo.mail;

import android.content.Context;
import android.util.Base64;

import com.drarezo.mail.activity.setup.AccountSetupCheckSettings;
import com.drarezo.mail.mailstore.LocalStore;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.NetworkType;
import com.melletix.k9.mail.Store;
import com.melletix.k9.mail.store.RemoteStore;
import com.melletix.k9.mail.store.StoreConfig;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A mail account: its servers (as store and transport URIs), its special folders and its
 * settings. Preferences keeps the accounts; save() writes this one back.
 */
public class Account implements BaseAccount, StoreConfig, Serializable {
    /** The local folder of messages waiting to be sent. */
    public static final String OUTBOX = "K9MAIL_INTERNAL_OUTBOX";

    public enum DeletePolicy {
        NEVER, SEVEN_DAYS, ON_DELETE, MARK_AS_READ
    }

    public enum FolderMode {
        NONE, ALL, FIRST_CLASS, FIRST_AND_SECOND_CLASS, NOT_SECOND_CLASS
    }

    public enum SortType {
        SORT_DATE, SORT_ARRIVAL, SORT_SUBJECT, SORT_SENDER, SORT_UNREAD, SORT_FLAGGED, SORT_ATTACHMENT
    }

    private final String uuid;
    private String name;
    private String email;
    private String description;
    private String storeUri;
    private String transportUri;
    private final Map<NetworkType, Boolean> compression = new HashMap<>();
    private boolean subscribedFoldersOnly;
    private DeletePolicy deletePolicy = DeletePolicy.ON_DELETE;
    private String inboxFolderName = "INBOX";
    private String autoExpandFolderName = "INBOX";
    private String draftsFolderName;
    private String sentFolderName;
    private String trashFolderName;
    private String archiveFolderName;
    private String spamFolderName;
    private boolean notifyNewMail;
    private boolean showOngoing;
    private int automaticCheckIntervalMinutes = -1;
    private int displayCount = 25;
    private FolderMode folderPushMode = FolderMode.NONE;
    private FolderMode folderDisplayMode = FolderMode.NOT_SECOND_CLASS;
    private boolean valid;
    private boolean syncRemoteDeletions = true;
    private String lastSelectedFolderName;
    private SortType sortType = SortType.SORT_DATE;
    private final Map<SortType, Boolean> sortAscending = new HashMap<>();
    private int remoteSearchNumResults = 25;
    private final Map<String, String> extras = new HashMap<>();
    /** Accepted server certificates (DER, Base64) of the incoming and the outgoing server. */
    private final List<String> incomingCertificates = new ArrayList<>();
    private final List<String> outgoingCertificates = new ArrayList<>();

    Account(String email) {
        this.uuid = UUID.randomUUID().toString();
        this.email = email;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getStoreUri() {
        return storeUri;
    }

    public void setStoreUri(String storeUri) {
        this.storeUri = storeUri;
    }

    @Override
    public String getTransportUri() {
        return transportUri;
    }

    public void setTransportUri(String transportUri) {
        this.transportUri = transportUri;
    }

    public void setCompression(NetworkType networkType, boolean useCompression) {
        compression.put(networkType, useCompression);
    }

    public void setSubscribedFoldersOnly(boolean subscribedFoldersOnly) {
        this.subscribedFoldersOnly = subscribedFoldersOnly;
    }

    public DeletePolicy getDeletePolicy() {
        return deletePolicy;
    }

    public void setDeletePolicy(DeletePolicy deletePolicy) {
        this.deletePolicy = deletePolicy;
    }

    @Override
    public String getInboxFolderName() {
        return inboxFolderName;
    }

    @Override
    public void setInboxFolderName(String name) {
        inboxFolderName = name;
    }

    public String getAutoExpandFolderName() {
        return autoExpandFolderName;
    }

    @Override
    public void setAutoExpandFolderName(String name) {
        autoExpandFolderName = name;
    }

    public String getDraftsFolderName() {
        return draftsFolderName;
    }

    @Override
    public void setDraftsFolderName(String name) {
        draftsFolderName = name;
    }

    public String getSentFolderName() {
        return sentFolderName;
    }

    @Override
    public void setSentFolderName(String name) {
        sentFolderName = name;
    }

    public String getTrashFolderName() {
        return trashFolderName;
    }

    @Override
    public void setTrashFolderName(String name) {
        trashFolderName = name;
    }

    public String getArchiveFolderName() {
        return archiveFolderName;
    }

    public void setArchiveFolderName(String name) {
        archiveFolderName = name;
    }

    public String getSpamFolderName() {
        return spamFolderName;
    }

    @Override
    public void setSpamFolderName(String name) {
        spamFolderName = name;
    }

    public void setNotifyNewMail(boolean notifyNewMail) {
        this.notifyNewMail = notifyNewMail;
    }

    public void setShowOngoing(boolean showOngoing) {
        this.showOngoing = showOngoing;
    }

    public void setAutomaticCheckIntervalMinutes(int minutes) {
        automaticCheckIntervalMinutes = minutes;
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setFolderPushMode(FolderMode folderPushMode) {
        this.folderPushMode = folderPushMode;
    }

    public FolderMode getFolderDisplayMode() {
        return folderDisplayMode;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean syncRemoteDeletions() {
        return syncRemoteDeletions;
    }

    public void setSyncRemoteDeletions(boolean syncRemoteDeletions) {
        this.syncRemoteDeletions = syncRemoteDeletions;
    }

    public String getLastSelectedFolderName() {
        return lastSelectedFolderName;
    }

    public void setLastSelectedFolderName(String folderName) {
        lastSelectedFolderName = folderName;
    }

    public SortType getSortType() {
        return sortType;
    }

    /** Dates sort newest first unless set otherwise; other columns ascending. */
    public boolean isSortAscending(SortType sortType) {
        Boolean ascending = sortAscending.get(sortType);
        return ascending != null ? ascending : sortType != SortType.SORT_DATE && sortType != SortType.SORT_ARRIVAL;
    }

    public int getRemoteSearchNumResults() {
        return remoteSearchNumResults;
    }

    public void addExtra(String key, String value) {
        extras.put(key, value);
    }

    public String getExtra(String key) {
        return extras.get(key);
    }

    public boolean isAvailable(Context context) {
        return storeUri != null;
    }

    public LocalStore getLocalStore() throws MessagingException {
        return LocalStore.getInstance(this, MailSDK.getAppContext());
    }

    public Store getRemoteStore() throws MessagingException {
        return RemoteStore.getInstance(MailSDK.getAppContext(), this);
    }

    /** Trusts this server certificate for the account from now on. */
    public void addCertificate(AccountSetupCheckSettings.CheckDirection direction, X509Certificate certificate)
            throws CertificateException {
        String encoded = Base64.encodeToString(certificate.getEncoded(), Base64.NO_WRAP);
        List<String> list = direction == AccountSetupCheckSettings.CheckDirection.INCOMING
                ? incomingCertificates : outgoingCertificates;
        if (!list.contains(encoded)) {
            list.add(encoded);
        }
        RemoteStore.removeInstance(this);
    }

    @Override
    public List<X509Certificate> getAcceptedCertificates(boolean incoming) {
        List<X509Certificate> result = new ArrayList<>();
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            for (String encoded : incoming ? incomingCertificates : outgoingCertificates) {
                result.add((X509Certificate) factory.generateCertificate(
                        new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))));
            }
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public void save(Preferences preferences) {
        preferences.save(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Account && ((Account) o).uuid.equals(uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }

    @Override
    public String toString() {
        return description != null ? description : email;
    }
}
