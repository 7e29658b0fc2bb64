package com.drarezo.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.drarezo.main.MainTabHelper;
import com.branoro.type.MainFromType;
import com.zendetro.izijin.R;

/**
 * Brings a web page back to the main screen on one of its tabs (extra "tabPosition": 0 sessions,
 * 1 contacts, 2 workplace, 3 found, 4 me) and closes itself.
 */
public class MainBridgeActivity extends Activity {

    private static final int[] TABS = {R.id.tab_session, R.id.tab_contacts, R.id.tab_apps, R.id.tab_found, R.id.tab_me};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("tabPosition", 0);
        MainActivity.intent(this).from(MainFromType.MAIN).start();
        if (position >= 0 && position < TABS.length) {
            MainTabHelper.setCurrentTabByMenuId(this, TABS[position]);
        }
        setResult(RESULT_OK);
        finish();
    }
}
