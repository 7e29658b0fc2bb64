package com.drarezo.mail.activity;

import android.text.TextUtils;

import com.melletix.k9.mail.Flag;

import java.io.Serializable;

/** Which message: its account, folder and server uid (and a flag the caller wants changed). */
public class MessageReference implements Serializable {
    private final String accountUuid;
    private final String folderName;
    private final String uid;
    private final Flag flag;

    public MessageReference(String accountUuid, String folderName, String uid, Flag flag) {
        this.accountUuid = accountUuid;
        this.folderName = folderName;
        this.uid = uid;
        this.flag = flag;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getUid() {
        return uid;
    }

    public Flag getFlag() {
        return flag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageReference)) {
            return false;
        }
        MessageReference other = (MessageReference) o;
        return TextUtils.equals(accountUuid, other.accountUuid) && TextUtils.equals(folderName, other.folderName)
                && TextUtils.equals(uid, other.uid);
    }

    @Override
    public int hashCode() {
        return (accountUuid + "/" + folderName + "/" + uid).hashCode();
    }
}
