/*
 * Dialog click listener that calls the fragment's clickAppStore on any button, ignoring which
 * button and the dialog passed in.
 */
package com.drarezo.app.fragment;

import android.content.DialogInterface;

public class WorkplaceFragmentClosure3 implements DialogInterface.OnClickListener {
    public final WorkplaceFragment workplaceFragment;

    public WorkplaceFragmentClosure3(WorkplaceFragment workplaceFragment) {
        this.workplaceFragment = workplaceFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        workplaceFragment.clickAppStore();
    }
}
