package base.swipeback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import com.drarezo.base.swipebackhelper.SwipeBackActivity;
import com.drarezo.base.swipebackhelper.SwipeBackLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A swipe-back screen wraps its content in the swipe layout, and finishing the swipe closes it. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackTest {

    @Test
    public void screenIsWrappedAndSwipeClosesIt() {
        ActivityController<SwipeBackActivity> controller = Robolectric.buildActivity(SwipeBackActivity.class).setup();
        SwipeBackActivity activity = controller.get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof SwipeBackLayout);
        assertEquals(activity, SwipeBackManager.requireHelper(activity).activity);

        SwipeBackManager.scrollToFinish(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        assertNull(SwipeBackManager.findHelper(activity));
    }
}
