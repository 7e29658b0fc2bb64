/*
 * Supplies the host activity and fragment that cards use for context and lifecycle.
 */
package com.drarezo.app.card;

import androidx.fragment.app.Fragment;

import com.branoro.activity.McBaseActivity;

public interface CardViewManager {

    McBaseActivity getContext();

    Fragment getFragment();
}
