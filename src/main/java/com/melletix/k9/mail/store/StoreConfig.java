package com.melletix.k9.mail.store;

import java.security.cert.X509Certificate;
import java.util.List;

/** What a store or transport reads from (and writes back to) its account. */
public interface StoreConfig {
    String getUuid();

    String getStoreUri();

    String getTransportUri();

    /** The server certificates the user accepted, for the incoming (true) or outgoing server. */
    List<X509Certificate> getAcceptedCertificates(boolean incoming);

    String getInboxFolderName();

    void setInboxFolderName(String name);

    void setAutoExpandFolderName(String name);

    void setDraftsFolderName(String name);

    void setTrashFolderName(String name);

    void setSpamFolderName(String name);

    void setSentFolderName(String name);
}
