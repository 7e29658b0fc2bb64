package com.branoro.activity;


import com.branoro.IWrapContext;
import com.branoro.events.ShowLoadingDialogEvent;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.TipsDialogDelegate;
import com.drarezo.widget.dialog.McTipsDialogDelegate;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: the application context as {@link IWrapContext}, the tips and loading
 * dialogs of {@link McTipsDialogDelegate}, and the loading dialog driven by
 * {@link ShowLoadingDialogEvent} on the default EventBus (BaseActivity registers the screen from
 * onStart to onDestroy).
 */
public class McBaseActivity extends BaseActivity<IWrapContext> {

    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new McTipsDialogDelegate(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowLoadingDialogEvent event) {
        if (event.isShow()) {
            showLoading(event.isCancelable());
        } else {
            hideTipsDialog();
        }
    }
}
