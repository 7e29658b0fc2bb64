/*
 * Pairs one IM group Member with a SortModel. Unlike ContactSortModel, it is not Serializable; it
 * has only public fields and plain accessors.
 */
package com.branoro.model;

import com.drarezo.im.api.model.Member;

public class GroupMemberSortModel {

    public Member member;
    public SortModel sortModel;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public SortModel getSortModel() {
        return sortModel;
    }

    public void setSortModel(SortModel sortModel) {
        this.sortModel = sortModel;
    }

}
