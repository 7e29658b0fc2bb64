/*
 * Counts rapid taps on a view and, on the tenth tap with each within two seconds of the previous,
 * opens a non-cancelable developer dialog on the given activity; counter and timestamp live on the
 * instance, so views bound to one instance share them.
 */
package com.drarezo.dev.uikit.bean;

import android.view.View;
import android.widget.Toast;

import com.drarezo.base.BaseActivity;
import com.drarezo.dev.DeveloperBean;
import com.branoro.commonui.fragment.McDialogFragment;

public class DevFeedbackHepler {
    public int times = 10;
    public long clickTimeMillis;
    public Toast toast;

    public static DevFeedbackHepler newInstance() {
        return new DevFeedbackHepler();
    }

    public void bindListener(final BaseActivity context, View view) {
        view.setOnClickListener(v -> {
            times--;

            long currentTimeMillis = System.currentTimeMillis();
            if (clickTimeMillis == 0) {
                clickTimeMillis = currentTimeMillis;
                return;
            }
            // A gap over two seconds resets the count to 10 and clears the timestamp, so the next
            // tap counts as a first tap.
            if (currentTimeMillis - clickTimeMillis > 2000) {
                clickTimeMillis = 0;
                times = 10;
                return;
            }
            clickTimeMillis = currentTimeMillis;

            // Toasts begin when times reaches 4, on the sixth quick tap; cancelling the last one
            // keeps counts from queueing.
            if (times < 5 && times > 0) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, String.format("还有%d次进入开发者模式", times), Toast.LENGTH_SHORT);
                toast.show();

            }
            if (times == 0) {
                clickTimeMillis = 0;
                times = 10;
                if (toast != null) {
                    toast.cancel();
                }
                McDialogFragment fragment = McDialogFragment.newInstance(DeveloperBean.create(context));
                fragment.setCancelable(false);
                fragment.show(context.getSupportFragmentManager());
            }

        });
    }
}
