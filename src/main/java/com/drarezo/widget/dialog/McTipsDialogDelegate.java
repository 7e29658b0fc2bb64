/*
 * Shows one tips or loading dialog at a time for a FragmentActivity, routing every showLoading and
 * showTips overload into one private method. That method replaces any open dialog with a new
 * McTipsDialog, cancels the pending auto-hide, and posts a new one on the main-thread handler
 * unless the duration is Integer.MAX_VALUE, which loading uses to stay open. The ON_DESTROY
 * callback removes any pending hide.
 */
package com.drarezo.widget.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.base.TipsDialogDelegate;

public class McTipsDialogDelegate extends TipsDialogDelegate {

    public static final long DEFAULT_DURATION = 1000;
    public McTipsDialog dialog;

    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable delayJob;

    public McTipsDialogDelegate(@NonNull FragmentActivity context) {
        super(context);
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public McTipsDialog getDialog() {
        return dialog;
    }

    @Override
    public void hideTipsDialog() {
        if (dialog != null)dialog.dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (delayJob != null) {
            handler.removeCallbacks(delayJob);
        }
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    @Override
    public void showTips(int iconType, String tipWord) {
        showTips(iconType, tipWord, true);
    }

    @Override
    public void showLoading(boolean cancel) {
        showLoading(null, cancel);
    }

    @Override
    public void showTips(int iconType, String tipWord, boolean cancel) {
        showTips(iconType, tipWord, cancel, DEFAULT_DURATION);
    }

    @Override
    public void showLoading(String tipWord, boolean cancel) {
        // Loading uses icon type 1 and Integer.MAX_VALUE, so no auto-hide is posted and the dialog
        // stays until hideTipsDialog runs.
        showTips(1, tipWord, cancel, Integer.MAX_VALUE);
    }

    @Override
    public void showTips(int iconType, String tipWord, long duration) {
        showTips(iconType, tipWord, true, duration);
    }

    //forever isn`t less then 1000 ms
    private void showTips(int iconType, String tipWord, boolean cancel, long duration) {
        // Nothing is shown once the activity is finishing.
        if (context().isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new McTipsDialog.Builder(context())
                .setIconType(iconType)
                .setTipWord(tipWord)
                .setCancelable(cancel)
                .create();
        dialog.show();
        // The old hide is cancelled so it cannot dismiss the new dialog early.
        if (delayJob != null) {
            handler.removeCallbacks(delayJob);
        }
        if (duration != Integer.MAX_VALUE) {
            delayJob = this::hideTipsDialog;
            // Shorter durations are raised to DEFAULT_DURATION, so 300 becomes 1000 ms while 2500
            // stays 2500.
            handler.postDelayed(delayJob, Math.max(duration, DEFAULT_DURATION));
        }
    }
}
