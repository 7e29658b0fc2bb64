/*
 * Title-less activity that shows one BaseUpgradeFragment. onCreate reads the int extra "frag",
 * takes the matching fragment from FragmentHolder.fragments, adds it over the content view and
 * removes the entry; if no fragment matches, it finishes at once. Key presses reach the fragment
 * before the default handling, and a caller-set onDestroyRunnable runs on destroy.
 */
package com.tencent.bugly.beta.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.global.ActivityClickListener;

public class BetaActivity extends FragmentActivity {

    public Runnable onDestroyRunnable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content is added, so this block precedes the
        // fragment transaction; a failure here is printed and does not stop the fragment from
        // being attached.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (Beta.dialogFullScreen) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            View view = getWindow().getDecorView().findViewById(android.R.id.content);
            if (view != null) {
                ActivityClickListener activityClickListener = new ActivityClickListener(1, this, view);
                view.setOnClickListener(activityClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseUpgradeFragment fragment = null;
        // A missing extra yields -1, which is then looked up like any other key.
        int key = getIntent().getIntExtra("frag", -1);
        if ((fragment = FragmentHolder.fragments.get(key)) != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            // Removing the entry after handing it over means a later launch with the same key
            // finds nothing and finishes, unless the entry is put back.
            FragmentHolder.fragments.remove(Integer.valueOf(key));
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Public so whoever launches the activity can attach teardown work; it runs after the
        // framework's own onDestroy.
        if(this.onDestroyRunnable != null) {
            this.onDestroyRunnable.run();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        boolean hook = false;
        // An exception from the fragment's handler is swallowed and counts as not handled, so the
        // activity's default key handling still runs.
        try {
            if (fragment instanceof BaseUpgradeFragment) {
                hook = ((BaseUpgradeFragment) fragment).handleKeyDown(keyCode, event);
            }
        } catch (Exception e) {
        }

        if (!hook) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

}
