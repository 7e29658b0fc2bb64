/*
 * Swaps the fragment shown in a container, tagged with the fragment's class name. It returns
 * without doing anything on a null manager or fragment or on resId -1, and it prints any exception
 * instead of throwing it.
 */
package com.drarezo.mail.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int resId) {
        if (fragmentManager == null || fragment == null || resId == 0xffffffff) {
            return;
        }
        try {
            String tag = fragment.getClass().getName();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(resId, fragment, tag);
            // Commits even after the host's state has been saved; the change may then be lost if
            // the host is restored.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
