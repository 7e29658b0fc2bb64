/*
 * Server settings for the Exchange store, tagged Type.MideaExchange; ExchangeStore.decodeUri
 * builds them with a null auth type and a null certificate alias.
 */
package com.melletix.k9.mail.store.exchange;

import com.melletix.k9.mail.AuthType;
import com.melletix.k9.mail.ConnectionSecurity;
import com.melletix.k9.mail.ServerSettings;

/** 
 * Exchange存储的服务器设置
 * */

public class ExchangeStoreSettings extends ServerSettings {

    public ExchangeStoreSettings(String host, String path, int port, ConnectionSecurity connectionSecurity, AuthType authenticationType, String username, String password, String clientCertificateAlias) {
        super(Type.MideaExchange, host, path, port, connectionSecurity, authenticationType, username, password, clientCertificateAlias);
    }

    @Override
    public ServerSettings newPassword(String newPassword) {
        // Returns a copy with only the password replaced; all other fields are carried over from
        // this instance.
        return new ExchangeStoreSettings(host, path, port, connectionSecurity, authenticationType, username, newPassword, clientCertificateAlias);
    }
}
