/*
 * Screen with search and clear buttons for one conversation, identified by the uid and sid extras.
 * Search reopens the incoming intent aimed at RoamingIndexActivity. Clear shows PcClearFragment
 * for the same uid and sid.
 */
package com.drarezo.session.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.drarezo.session.fragment.PcClearFragment;
import com.drarezo.session.roaming.RoamingIndexActivity;
import com.branoro.activity.McBaseActivity;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class MyPcActivity extends McBaseActivity {
    public String mUid;
    public String mSid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pc);
        ButterKnife.bind(this);
        mUid = getIntent().getStringExtra("uid");
        mSid = getIntent().getStringExtra("sid");
        // throttleFirst lets through the first click in each one-second window and drops the rest,
        // so repeated taps open one screen.
        RxView.clicks(findViewById(com.branoro.wrap.R.id.search)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Copying the incoming intent carries over all its extras, including uid and sid,
            // before the component is replaced.
            Intent intent = new Intent(getIntent());
            intent.setComponent(new ComponentName(getContext(), RoamingIndexActivity.class));
            intent.putExtra("extra_type", 254);
            startActivity(intent);
        });
        RxView.clicks(findViewById(com.branoro.wrap.R.id.clear)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->{
            // mUid and mSid are null when the starting intent lacked those extras.
            PcClearFragment.newInstance(mUid, mSid).show(getActivity());
        });

    }

    @Override
    public int getActionBarTitle() {
        return R.string.p_session_file_tran_detail;
    }
}
