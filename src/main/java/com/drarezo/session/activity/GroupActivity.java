package com.drarezo.session.activity;

import android.os.Bundle;

import com.branoro.activity.McBaseActivity;
import com.drarezo.session.fragment.GroupFragment;
import com.zendetro.izijin.R;

/**
 * My groups (opened from the contacts tab): the groups list of GroupFragment.
 */
public class GroupActivity extends McBaseActivity {

    @Override
    public int getActionBarTitle() {
        return R.string.p_contacts_my_groups;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, GroupFragment.newInstance()).commit();
        }
    }
}
