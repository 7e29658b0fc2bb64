package com.branoro.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.drarezo.base.BaseFragment;

import base.activity.ITipsDialog;

/**
 * Base of the app's own fragments: everything of {@link BaseFragment}, plus tips (done, error or
 * info icon with a message) shown by the host activity's tips dialog.
 */
public class McBaseFragment extends BaseFragment {

    /** The activity the fragment is attached to (set in onAttach). */
    public FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
    }

    /**
     * @param type 0 text only, 1 loading, 2 done, 3 error, 4 info
     */
    public void showTips(int type, String tips) {
        if (getActivity() instanceof ITipsDialog) {
            ((ITipsDialog) getActivity()).showTips(type, tips);
        }
    }
}
