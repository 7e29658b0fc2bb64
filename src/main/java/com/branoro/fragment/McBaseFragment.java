package com.branoro.fragment;

import com.drarezo.base.BaseFragment;

import base.activity.ITipsDialog;

/**
 * Base of the app's own fragments: everything of {@link BaseFragment}, plus tips (done, error or
 * info icon with a message) shown by the host activity's tips dialog.
 */
public class McBaseFragment extends BaseFragment {

    /**
     * @param type 0 text only, 1 loading, 2 done, 3 error, 4 info
     */
    public void showTips(int type, String tips) {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).showTips(type, tips);
        }
    }
}
