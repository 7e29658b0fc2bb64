/*
 * Turns connectivity broadcasts into ConnectionChangeEvent posts on the default EventBus. A nested
 * singleton helper reacts to those events by pausing MamSdk downloads and, when a download task
 * exists, asks the user to resume or clear it. The receiver skips its first CONNECTIVITY_ACTION
 * broadcast, then classifies the network. The helper registers itself with EventBus when
 * constructed and does nothing until setActivity supplies an activity. release unregisters it and
 * drops the static instance, so the next getInstance builds and registers a fresh helper.
 * dialogShown is set when a dialog is built and cleared by the fragment callback, which keeps a
 * second dialog from opening while one is pending.
 */
package com.branoro.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.mam.MamSdk;
import com.branoro.events.ConnectionChangeEvent;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.wrap.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    /**
     * Per receiver instance, so every newly created receiver ignores its own first connectivity
     * broadcast.
     */
    public boolean first = true;
    /**
     * Kept between broadcasts: if a network is active but neither wifi nor mobile reports
     * connected, the previous value is posted again. The initial 0 equals
     * ConnectivityManager.TYPE_MOBILE.
     */
    public int type;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            // the first broadcast arrives on registration and is ignored
            if (first) {
                first = false;
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // No active network gives -1 whatever the per-type info says. Wifi is tested before
            // mobile, so when both report connected, TYPE_WIFI is posted.
            if (manager.getActiveNetworkInfo() == null) {
                type = -1;
            } else if (wifi != null && wifi.isConnected()) {
                type = ConnectivityManager.TYPE_WIFI;
            } else if (mobile != null && mobile.isConnected()) {
                type = ConnectivityManager.TYPE_MOBILE;
            }
            EventBus.getDefault().post(new ConnectionChangeEvent(type));
        }
    }

    public static class ConnectionChangeHelper {

        public static ConnectionChangeHelper instance;
        public FragmentActivity activity;
        public boolean dialogShown;

        /**
         * Lazily created on first call. Creating it also subscribes it to EventBus through the
         * constructor.
         */
        public static ConnectionChangeHelper getInstance() {
            if (null == instance) {
                instance = new ConnectionChangeHelper();
            }
            return instance;
        }

        /**
         * Public, so a helper created directly is registered too and handles events on its own,
         * apart from the singleton.
         */
        public ConnectionChangeHelper() {
            EventBus.getDefault().register(this);
        }

        public void setActivity(FragmentActivity activity) {
            this.activity = activity;
        }

        public void release() {
            activity = null;
            EventBus.getDefault().unregister(this);
            // The check keeps a release on a non-singleton helper from clearing the shared
            // instance.
            if (instance == this) {
                instance = null;
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        @McAspect
        public void onEvent(ConnectionChangeEvent event) {
            // With no activity the event is dropped entirely, and downloads are not paused.
            if (activity == null) {
                return;
            }
            synchronized (this) {
                // Downloads are paused on every event that has an activity, even when no task
                // exists or a dialog is already showing.
                MamSdk.pauseDownloadTask();
                if (MamSdk.hasDownloadTask() && !dialogShown) {
                    dialogShown = true;
                    MamSdk.pauseDownloadTask();
                    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(android.R.string.dialog_alert_title).setMessage(activity.getString(com.zendetro.izijin.R.string.net_change_tips)).
                            setNegativeButton(R.string.cancel, (dialog1, which) -> MamSdk.clearDownloadTask()).
                            setPositiveButton(R.string.ok, (dialog12, which) -> MamSdk.resumeDownloadTask()).create();
                  // The callback resets dialogShown, so a later connectivity event can open a new
                  // dialog.
                  McDialogFragment fragment= McDialogFragment.newInstance(dialog, dialogInterface -> dialogShown = false);
                  // Not cancelable, so the user must choose cancel, which clears the download
                  // tasks, or ok, which resumes them.
                  fragment.setCancelable(false);
                  fragment.show(activity.getSupportFragmentManager());
                }
            }
        }
    }
}
