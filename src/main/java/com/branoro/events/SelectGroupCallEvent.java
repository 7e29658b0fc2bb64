/*
 * Carries a list of UserIdentifierInfo entries. The constructor stores the caller's list reference
 * as given, so later changes to that list show through the event.
 */
package com.branoro.events;

import com.drarezo.im.api.model.UserIdentifierInfo;

import java.util.List;

public class SelectGroupCallEvent {
    public List<UserIdentifierInfo> groupCallMemberList;

    public SelectGroupCallEvent(List<UserIdentifierInfo> groupCallMemberList) {
        this.groupCallMemberList = groupCallMemberList;
    }

    public List<UserIdentifierInfo> getGroupCallMemberList() {
        return groupCallMemberList;
    }
}
