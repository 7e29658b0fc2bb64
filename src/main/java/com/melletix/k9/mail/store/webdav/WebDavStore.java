package com.melletix.k9.mail.store.webdav;

import com.melletix.k9.mail.store.RemoteStore;
import com.melletix.k9.mail.store.StoreConfig;
import com.melletix.k9.mail.store.TrustedSocketFactory;

/**
 * The kind of store reached over WebDAV. No account here is set up for WebDAV (the settings
 * screens make IMAP, POP3 and Exchange accounts), so no such store is ever made; the account
 * checks only ask whether a store is one.
 */
public abstract class WebDavStore extends RemoteStore {
    protected WebDavStore(StoreConfig storeConfig, TrustedSocketFactory trustedSocketFactory) {
        super(storeConfig, trustedSocketFactory);
    }
}
