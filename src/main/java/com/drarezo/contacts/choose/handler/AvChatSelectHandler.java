/*
 * Member selection that skips the manage-power check and offers a select-all for group members.
 * Select-all is enabled only when the group fits the selection limit: with a limit of 9, a group
 * of 9 qualifies and a group of 10 does not.
 */
package com.drarezo.contacts.choose.handler;

import androidx.annotation.NonNull;

import com.drarezo.contacts.choose.ChooseEnv;
import com.zendetro.izijin.R;

public class AvChatSelectHandler extends SelectMemberHandler {

    public AvChatSelectHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public boolean ignoreManagePower() {
        return true;
    }

    @Override
    public boolean supportSelectAllGroupMember() {
        return true;
    }

    @Override
    public boolean enableSelectAllGroupMember(int memberCount) {
        return memberCount <= env().maxSelectedCount();
    }

    @Override
    public String selectAllGroupMemberText() {
        return context().getString(R.string.messages_check_all);
    }
}
