package com.branoro.activity;

import android.content.Intent;
import android.os.Bundle;

import com.drarezo.muc.api.MucSdk;
import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

/**
 * Account and security (from the settings): the signed-in account, and the screen lock
 * (gesture, fingerprint) settings.
 */
public class AccountAndSafeActivity extends McBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        setToolbarTitle(getString(R.string.p_me_setting_account));
        SettingOptionView account = findViewById(R.id.account_safe_account);
        account.setSubtitle(MucSdk.uid());
        findViewById(R.id.account_safe_lock).setOnClickListener(v -> startActivity(new Intent(this, SettingLockActivity.class)
                .putExtra(SettingLockActivity.LOCK_TYPE, SettingLockActivity.TYPE_LOCK_ALL)));
    }
}
