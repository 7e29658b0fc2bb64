package com.branoro.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.branoro.events.ShowLoadingDialogEvent;
import com.drarezo.base.BaseApplication;
import com.drarezo.widget.dialog.McTipsDialog;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A screen on McBaseActivity opens with its layout, and its loading and tips dialogs show: the
 * loading dialog also when a ShowLoadingDialogEvent is posted, and goes when the hide event comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McBaseActivityTest.TestApp.class)
public class McBaseActivityTest {

    public static class TestApp extends BaseApplication {
        @Override
        public void onCreate() {
            super.onCreate();
            MMKV.initialize(this);
        }

        @Override
        public Bundle getBundle() {
            return null;
        }

        @Override
        public void reportException(Throwable throwable) {
        }
    }

    public static class TipsScreen extends McBaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppStyle);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.mc_ui_tips_dialog_layout);
        }
    }

    @Test
    public void screenShowsLayoutAndLoadingFollowsEvents() {
        TipsScreen screen = Robolectric.buildActivity(TipsScreen.class).setup().get();
        assertTrue(screen.findViewById(R.id.contentWrap).isShown());
        McTipsDialogDelegate delegate = (McTipsDialogDelegate) screen.getDialogDelegate();

        EventBus.getDefault().post(ShowLoadingDialogEvent.showUncancelLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isShowing());

        EventBus.getDefault().post(ShowLoadingDialogEvent.hideLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isShowing());

        screen.showTips(2, "done");
        shadowOf(Looper.getMainLooper()).idle();
        McTipsDialog dialog = delegate.getDialog();
        assertTrue(dialog.isShowing());
        TextView tip = dialog.findViewById(R.id.dialog_tip);
        assertNotNull(tip);
        assertTrue(tip.getText().toString().contains("done"));
    }
}
