/*
 * Carries a list of FoundMenu entries as an event; FoundListFragment subscribes to it and swaps
 * its adapter rows whenever the list is non-empty.
 */
package com.drarezo.found.event;

import com.branoro.map.sdk.rest.result.FoundMenu;

import java.util.List;

public class RefreshFoundCountEvent {


    public List<FoundMenu> lists;
    public RefreshFoundCountEvent() {

    }

    public List<FoundMenu> getLists() {
        return lists;
    }

    public void setLists(List<FoundMenu> lists) {
        this.lists = lists;
    }


    public RefreshFoundCountEvent( List<FoundMenu> lists) {
        this.lists=lists;
    }
}
