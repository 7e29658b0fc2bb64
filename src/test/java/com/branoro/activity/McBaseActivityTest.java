package com.branoro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.branoro.AppTestBase;
import com.branoro.events.ShowLoadingDialogEvent;
import com.drarezo.me.activity.AppShareActivity;
import com.drarezo.widget.dialog.McTipsDialog;
import com.drarezo.widget.dialog.McTipsDialogDelegate;
import com.zendetro.izijin.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * A screen on McBaseActivity (the app's share screen) opens with its layout and its toolbar title,
 * and its loading and tips dialogs show: the
 * loading dialog also when a ShowLoadingDialogEvent is posted, and goes when the hide event comes.
 */
public class McBaseActivityTest extends AppTestBase {

    @Test
    public void screenShowsLayoutAndLoadingFollowsEvents() {
        AppShareActivity screen = Robolectric.buildActivity(AppShareActivity.class).setup().get();
        assertTrue(screen.findViewById(R.id.qrcode).isShown());
        TextView title = screen.getToolbar().findViewById(android.R.id.text1);
        assertEquals(screen.getString(R.string.p_me_my_qrcode_title), title.getText().toString());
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

    @Test
    public void loadingShownRightAfterATipStaysUp() {
        AppShareActivity screen = Robolectric.buildActivity(AppShareActivity.class).setup().get();
        screen.showTips(2, "done");
        screen.showLoading(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isShowing());
    }
}
