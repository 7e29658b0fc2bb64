package com.drarezo.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drarezo.base.BaseActivity;
import com.drarezo.base.TipsDialogDelegate;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.main.HomeFragment;
import com.drarezo.main.MainHelper;
import com.drarezo.main.event.MucFailedEvent;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.bean.ShortcutHelper;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.branoro.ConnectApplication;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.events.RefreshThemeEventMc;
import com.branoro.map.sdk.event.DownloadInterruption;
import com.branoro.map.sdk.event.LogoutEvent;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.UpdateAppEvent;
import com.branoro.type.MainFromType;
import com.zendetro.izijin.R;


import welranor.ServiceRecPushReceiver;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the tabs (HomeFragment). It starts MainHelper, which checks for an upgrade and
 * for a remote data erase once the login is done, and shows a kick-out (extra "kicked") or a failed
 * login (sticky MucFailedEvent); after a logout it opens the login screen.
 */
public class MainActivity extends BaseActivity<ConnectApplication> {

    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_KICKED = "kicked";

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_layout, new HomeFragment()).commitNow();
        }
        MainHelper.getInstance(this);
        ServiceRecPushReceiver.INSTANCE.register2(this);
        // the launcher's long-press shortcuts (scan, search, my card, organization) for this user
        ShortcutHelper.Companion.dynamicShortcuts(this);
        handleKicked(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleKicked(intent);
    }

    private void handleKicked(Intent intent) {
        StatusCode statusCode = (StatusCode) intent.getSerializableExtra(EXTRA_KICKED);
        if (statusCode != null) {
            intent.removeExtra(EXTRA_KICKED);
            MainHelper.showKickedDialog(this, statusCode);
        }
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    /** The loading and tips dialogs (the update download's) of the app's screens. */
    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new McTipsDialogDelegate(this);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshThemeEventMc event) {
        recreate();
    }

    /** Logged out: the login screen takes the place of the main screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        LoginActivity.intent(this).start();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadInterruption event) {
        hideTipsDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.RefreshLanguageEvent event) {
        recreate();
    }

    /** Asked for an upgrade (from a web page): checks and offers the download. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateAppEvent event) {
        MainHelper.getInstance(this).checkForUpgrade(this, null, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideSyncLoadingEvent event) {
        hideTipsDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(MucFailedEvent event) {
        MainHelper.mucLoginFailed(this, event);
    }

    public static class IntentBuilder {
        private final Context context;
        private final Intent intent;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, MainActivity.class);
        }

        public IntentBuilder from(MainFromType from) {
            intent.putExtra(EXTRA_FROM, from);
            return this;
        }

        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;
        }

        public Intent get() {
            return intent;
        }

        public void start() {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
