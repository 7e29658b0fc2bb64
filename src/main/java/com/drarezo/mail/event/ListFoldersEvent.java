/*
 * Pairs an Account with its list of top-level FolderInfoHolder entries; the constructor sets both,
 * and because they are package-private, code in this package can also read them directly.
 */
package com.drarezo.mail.event;

import com.drarezo.mail.Account;
import com.drarezo.mail.activity.FolderInfoHolder;

import java.util.List;

/*
 * 文件夹分组事件
 * */
public class ListFoldersEvent {
    Account account;
    List<FolderInfoHolder> topFolders;

    public ListFoldersEvent(Account account, List<FolderInfoHolder> topFolders) {
        this.account = account;
        this.topFolders = topFolders;
    }

    public Account getAccount() {
        return account;
    }

    public List<FolderInfoHolder> getTopFolders() {
        return topFolders;
    }
}
