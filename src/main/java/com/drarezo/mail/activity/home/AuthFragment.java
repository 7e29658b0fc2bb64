/*
 * Empty fragment that adds nothing to BaseFragment.
 */
package com.drarezo.mail.activity.home;

import com.drarezo.base.BaseFragment;

public class AuthFragment extends BaseFragment {
}
