package com.drarezo.session.activity;

import com.drarezo.im.api.listener.TeamPrivateListener;

/**
 * PrivateGroupActivity's IM listener: a member who joins the private (face-to-face) group being
 * created shows up in the screen's member grid.
 */
public class ImListener implements TeamPrivateListener {
    private final PrivateGroupActivity activity;

    public ImListener(PrivateGroupActivity activity) {
        this.activity = activity;
    }

    /** The IM layer hands on the group's id, the member's account and appkey, in that order. */
    @Override
    public void onResult(String groupId, String account, String appkey) {
        activity.addGroupMember(groupId, account, appkey);
    }
}
