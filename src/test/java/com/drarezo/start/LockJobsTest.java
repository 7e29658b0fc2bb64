package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;

import com.branoro.AppTestBase;
import com.andrognito.patternlockview.PatternLockView;
import com.branoro.bean.SettingBean;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.start.activity.LockActivity;
import com.zendetro.izijin.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The gesture lock: after the login the user sets a gesture (drawn twice, the same), and
 * the lock screen then opens only for that gesture; a wrong one uses up a try.
 */
public class LockJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("bob");
        SettingBean.instance = null;
    }

    /** A finger drawn over the grid's cells (row * 3 + column), as the user draws it. */
    private static void draw(PatternLockView view, int... cells) {
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = (cells[i] % 3 + 0.5f) * cell;
            float y = (cells[i] / 3 + 0.5f) * cell;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void gestureIsSetTwiceThenUnlocksAndAWrongOneCountsDown() throws Exception {
        // the offer after the first login, as DeviceBindFragment opens it
        LockActivity tip = Robolectric.buildActivity(LockActivity.class,
                LockActivity.intent(app).mode(LockActivity.TIP).get()).setup().get();
        tip.findViewById(R.id.lock_tip_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent set = shadowOf(tip).getNextStartedActivity();
        assertEquals(LockActivity.SET, set.getIntExtra(LockActivity.EXTRA_MODE, -1));

        LockActivity setting = Robolectric.buildActivity(LockActivity.class, set).setup().get();
        PatternLockView grid = setting.findViewById(R.id.patter_lock_view);
        draw(grid, 0, 1, 2, 5);
        assertEquals(setting.getString(R.string.p_start_pattern_lock_set_again),
                ((TextView) setting.findViewById(R.id.patter_lock_view_msg)).getText().toString());
        draw(grid, 0, 1, 2, 5);
        idleUntil(setting::isFinishing);
        assertTrue(SettingBean.getInstance().isLockPatternSet());
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        // back in the foreground: the lock screen asks for the gesture
        ActivityController<LockActivity> auth = Robolectric.buildActivity(LockActivity.class,
                LockActivity.intent(app).mode(LockActivity.AUTH).get()).setup();
        PatternLockView lock = auth.get().findViewById(R.id.patter_lock_view);
        draw(lock, 0, 3, 6);
        assertEquals(auth.get().getString(R.string.p_start_pattern_login_failed, 4),
                ((TextView) auth.get().findViewById(R.id.pattern_login_tip)).getText().toString());
        assertFalse(auth.get().isFinishing());
        draw(lock, 0, 1, 2, 5);
        assertTrue(auth.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
        assertTrue(shadowOf(auth.get()).getResultIntent().getBooleanExtra("unlock", false));
    }
}
