/*
 * Handles a failed star request for GroupSettingActivity. It shows the server message or a fixed
 * failure text, then toggles starSwitch to reverse its state.
 */
package com.drarezo.session.setting;

import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.zendetro.izijin.R;

public class GroupSettingActivityClosure5 extends ImExceptionConsumer {

    protected final GroupSettingActivity activity;

    public GroupSettingActivityClosure5(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message) {
        activity.showTips(3, message);
        activity.starSwitch.toggle();
    }

    @Override
    public void onOtherError(Throwable throwable) {
        super.onOtherError(throwable);
        activity.showTips(3, activity.getString(R.string.p_session_star_group_failed));
        activity.starSwitch.toggle();
    }
}
