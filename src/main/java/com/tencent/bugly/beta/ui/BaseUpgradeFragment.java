/*
 * Base for the fragments that BetaActivity hosts. It keeps a resumed flag under the instance lock,
 * set true in onResume and false in onPause, and isInForeground reads that flag. dismiss finishes
 * the host activity, and subclasses decide key handling through handleKeyDown.
 */
package com.tencent.bugly.beta.ui;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

/**
 * 1、由 BetaActivity 承载的 Fragment 基类
 * 2、记录当前是否处于 resumed 状态，并处理按键事件
 */
public abstract class BaseUpgradeFragment extends Fragment {

    public boolean resumed = false;

    public BaseUpgradeFragment() {
    }

    public synchronized void dismiss() {
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public synchronized boolean isInForeground() {
        return this.resumed;
    }

    @Override
    public void onPause() {
        super.onPause();

        synchronized (this) {
            this.resumed = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        synchronized (this) {
            this.resumed = true;
        }
    }

    /**
     * Returning true tells BetaActivity.onKeyDown that the key was consumed; returning false lets
     * the activity's default key handling run.
     */
    public abstract boolean handleKeyDown(int keyCode, KeyEvent event);

}
