/*
 * Builds or refreshes a mail Account from a MailConfig plus one username and password.
 * createAccount and updateAccount both run updateAccount, which works out incoming and outgoing
 * hosts and ports; for exchange configs these come from a URL. updateAccount then hands everything
 * to initAccount. That method maps the protocol and security strings onto server types and
 * ConnectionSecurity values, encodes two ServerSettings into store and transport URIs, and applies
 * default compression, delete policy and folder names.
 */
package com.drarezo.mail.account;

import android.content.Context;
import android.text.TextUtils;

import com.melletix.k9.mail.AuthType;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.NetworkType;
import com.melletix.k9.mail.ServerSettings;
import com.melletix.k9.mail.ServerSettings.Type;
import com.melletix.k9.mail.Transport;
import com.melletix.k9.mail.store.RemoteStore;
import com.google.gson.Gson;
import com.drarezo.log.MLog;
import com.drarezo.mail.Account;
import com.drarezo.mail.Account.DeletePolicy;
import com.drarezo.mail.MailConfig;
import com.drarezo.mail.Preferences;
import com.drarezo.mail.R;
import com.branoro.commonui.CommonApplication;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AccountCreator {
    private static final String PROTOCOL_POP3 = "pop3";
    private static final String PROTOCOL_IMAP = "imap";
    private static final String PROTOCOL_EXCHANGE = "exchange";

    /**
     * POP3 defaults to NEVER, leaving server copies alone, while every other store type deletes on
     * the server when the message is deleted locally. SMTP is only a transport, so asking for its
     * policy throws.
     */
    public static DeletePolicy getDefaultDeletePolicy(Type type) {
        switch (type) {
            case IMAP:
                return DeletePolicy.ON_DELETE;
            case POP3:
                return DeletePolicy.NEVER;
            case WebDAV:
                return DeletePolicy.ON_DELETE;
            case MideaExchange:
                return DeletePolicy.ON_DELETE;
            case SMTP:
                throw new IllegalStateException("Delete policy doesn't apply to SMTP");
            default:
                throw new AssertionError("Unhandled case: " + type);
        }
    }

    /**
     * Plain and STARTTLS connections share the type's defaultPort because STARTTLS upgrades the
     * plain connection; SSL/TLS uses defaultTlsPort. Any other security value throws
     * AssertionError.
     */
    public static int getDefaultPort(ConnectionSecurity securityType, Type serverType) {
        int result;
        switch (securityType) {
            case NONE:
            case STARTTLS_REQUIRED:
                result = serverType.defaultPort;
                break;
            case SSL_TLS_REQUIRED:
                result = serverType.defaultTlsPort;
                break;
            default:
                throw new AssertionError("Unhandled ConnectionSecurity type encountered: " + securityType);
        }
        return result;
    }


    //create new account
    public static Account createAccount(String username, String password, MailConfig config) throws MalformedURLException {
        // A null account makes initAccount create a fresh one through Preferences instead of
        // modifying an existing account.
        return updateAccount(null, username, password, config);
    }

    /**
     * All five special folders first get localized resource names, then some are overridden for
     * the mail environment MailEnv.getEnv reports; environments outside the switch keep the
     * localized names.
     */
    private static void setupFolderNames(Account account) {
        Context context = CommonApplication.getApp();
        MailEnv mailEnv = MailEnv.getEnv(account);
        MLog.i("初始化 mail folder , env:"+mailEnv.name());
        String draftsFolder = context.getString(R.string.special_mailbox_name_drafts);
        String trashFolder = context.getString(R.string.special_mailbox_name_trash);
        String sentFolder = context.getString(R.string.special_mailbox_name_sent);
        String archiveFolder = context.getString(R.string.special_mailbox_name_archive);
        String spamFolder = context.getString(R.string.special_mailbox_name_spam);
        account.setDraftsFolderName(draftsFolder);
        account.setTrashFolderName(trashFolder);
        account.setSentFolderName(sentFolder);
        account.setArchiveFolderName(archiveFolder);
        account.setSpamFolderName(spamFolder);

        // One environment replaces four names with fixed English ones and another replaces only
        // the spam folder; the archive name stays localized in every case.
        switch (mailEnv) {
            case QQ:
                account.setDraftsFolderName("Drafts");
                account.setTrashFolderName("Deleted Messages");
                account.setSentFolderName("Sent Messages");
                account.setSpamFolderName("Junk");
                break;
            case YAHOO:
                account.setSpamFolderName("Bulk Mail");

                break;
            default:
                break;
        }
    }

    /**
     * When account is non-null it is modified in place and returned. Throws
     * IllegalArgumentException for an unknown protocol or an empty host, and MalformedURLException
     * for an unparsable exchange URL.
     */
    public static Account updateAccount(Account account, String username, String password, MailConfig config) throws MalformedURLException {
        // Lowercasing lets values such as "IMAP" or "Exchange" match the lowercase protocol
        // constants.
        String type = config.getEmailType().toLowerCase();

        switch (type) {
            case PROTOCOL_IMAP:
            case PROTOCOL_POP3:
            case PROTOCOL_EXCHANGE: {
                String outgoingHost = config.getTransportServer();
                String incomingHost;
                // Exchange configs supply a full URL through getUrl rather than a bare store host.
                if (PROTOCOL_EXCHANGE.equalsIgnoreCase(type)) {
                    incomingHost = config.getUrl();
                } else {
                    incomingHost = config.getStoreServer();
                }
                int incomingPort;
                int outgoingPort;
                try {
                    // A missing or non-numeric port string makes parseInt throw, so a store port
                    // of "abc" or null falls back to 993.
                    incomingPort = Integer.parseInt(config.getStorePort());
                } catch (Exception e) {
                    e.printStackTrace();
                    incomingPort = 993;
                }

                try {
                    // Same fallback for the transport port, which becomes 465 when unparsable.
                    outgoingPort = Integer.parseInt(config.getTransportPort());
                } catch (Exception e) {
                    e.printStackTrace();
                    outgoingPort = 465;
                }
                // Incoming and outgoing servers use the same credentials.
                String outgoingUsername = username;

                String outgoingPassword = password;
                String storeConnectionType = config.getStoreConnectionSecurity();
                String transportConnectionType = config.getTransportConnectionSecurity();
                String webdavMailboxPath = null;
                // For exchange this checks the raw URL string before it is parsed.
                if (TextUtils.isEmpty(incomingHost)) {
                    throw new IllegalArgumentException("Host can not be null");
                }

                // Exchange configs carry a full URL; host, port, path and SSL are derived from it
                if (TextUtils.equals(type, PROTOCOL_EXCHANGE)) {
                    URL url = new URL(incomingHost);
                    // An https URL forces SSL regardless of the configured store security.
                    if (TextUtils.equals(url.getProtocol(), "https")){
                        storeConnectionType = "SSL";
                    }
                    incomingPort = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
                    incomingHost = url.getHost();
                    webdavMailboxPath = url.getPath();
                    outgoingHost="mail.";
                }

                account = initAccount(account, type, username, password, incomingHost, webdavMailboxPath, incomingPort,
                        storeConnectionType, outgoingUsername, outgoingPassword, outgoingHost, outgoingPort,
                        transportConnectionType);
                // The whole MailConfig is serialized with Gson and kept on the account under
                // "extra_config".
                account.addExtra("extra_config", new Gson().toJson(config));
                break;
            }
            default: {
                throw new IllegalArgumentException("Unsupported protocol:" + type);
            }
        }
        return account;
    }

    private static Account initAccount(Account account, String incomingProtocol, String storeUsername, String storePassword
            , String storeHost, String webdavMailboxPath, int storePort, String storeConnectionType,
                                       String transportUsername, String transportPassword, String transportHost,
                                       int transportPort, String transportConnectionType) {
        String storeUsername1 = storeUsername;
        String storePassword1 = storePassword;
        AuthType authType = AuthType.PLAIN;

        // A new account is created through Preferences, keyed by the username, without going
        // through its cache.
        if (account == null) {
            Preferences preferences = Preferences.getPreferences(CommonApplication.getApp());
            account = preferences.newAccountNoCache(storeUsername);
        }
        // Name and email are both the login username.
        account.setName(storeUsername);
        account.setEmail(storeUsername);
        String webdavAdditionalHeaders = null;

        Type storeType = Type.IMAP;
        Type transportType = Type.SMTP;
        Map<String, String> extra = null;
        // IMAP gets an extra map enabling namespace auto-detection with an empty path prefix. POP3
        // keeps the SMTP transport. Exchange uses the exchange type for both store and transport
        // and stops syncing remote deletions. Any other protocol string leaves the IMAP/SMTP
        // defaults.
        if (TextUtils.equals(PROTOCOL_IMAP, incomingProtocol)) {
            storeType = Type.IMAP;
            extra = new HashMap<>(4);
            extra.put("autoDetectNamespace",
                    Boolean.toString(true));
            extra.put("pathPrefix", "");

        } else if (TextUtils.equals(PROTOCOL_POP3, incomingProtocol)) {
            storeType = Type.POP3;
        } else if (TextUtils.equals(PROTOCOL_EXCHANGE, incomingProtocol)) {
            storeType = Type.MideaExchange;
            transportType = Type.MideaExchange;
            account.setSyncRemoteDeletions(false);
        }


        ConnectionSecurity storeSecurity;
        // Matching is exact and case-sensitive: only "SSL" and "STARTTLS" are recognized, so
        // "ssl", null or any other string maps to NONE.
        if (TextUtils.equals("SSL", storeConnectionType)) {
            storeSecurity = ConnectionSecurity.SSL_TLS_REQUIRED;
        } else if (TextUtils.equals("STARTTLS", storeConnectionType)) {
            storeSecurity = ConnectionSecurity.STARTTLS_REQUIRED;
        } else {
            storeSecurity = ConnectionSecurity.NONE;
        }


        ConnectionSecurity transportSecurity;
        if (TextUtils.equals("SSL", transportConnectionType)) {
            transportSecurity = ConnectionSecurity.SSL_TLS_REQUIRED;
        } else if (TextUtils.equals("STARTTLS", transportConnectionType)) {
            transportSecurity = ConnectionSecurity.STARTTLS_REQUIRED;
        } else {
            transportSecurity = ConnectionSecurity.NONE;
        }
        // Only the store settings carry the mailbox path and the extra map; the transport takes
        // null in that path slot.
        ServerSettings storeServer = new ServerSettings(storeType, storeHost, webdavMailboxPath, storePort, storeSecurity, authType, storeUsername1, storePassword1, webdavAdditionalHeaders, extra);

        String transportServerHost = null;
        ServerSettings transportServer = new ServerSettings(transportType, transportHost, transportServerHost, transportPort, transportSecurity, authType, transportUsername, transportPassword, webdavAdditionalHeaders);


        // The settings are encoded into URI strings, and those URIs are what the account stores.
        String storeUri = RemoteStore.createStoreUri(storeServer);
        String transportUri = Transport.createTransportUri(transportServer);
        account.setStoreUri(storeUri);
        account.setTransportUri(transportUri);


        //compress 选项
        account.setCompression(NetworkType.MOBILE, true);
        // Compression is switched on for mobile, Wi-Fi and other networks alike.
        account.setCompression(NetworkType.WIFI, true);
        account.setCompression(NetworkType.OTHER, true);
        // All folders are used, not just subscribed ones.
        account.setSubscribedFoldersOnly(false);
        // storeType is never SMTP here, so this call cannot hit the throwing case; exchange maps
        // to ON_DELETE.
        account.setDeletePolicy(getDefaultDeletePolicy(storeType));
        // Folder names are filled in last, after name, email and URIs are already set on the
        // account.
        setupFolderNames(account);
        return account;
    }
}
