package com.drarezo.smscode;

/**
 * Body of the SMS-code check: the account (phone), its password (plain unless encrypt), and the
 * code the user received (extras).
 */
public class AuthByCode {
    private String account;
    private String password;
    private boolean encrypt;
    private String extras;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
