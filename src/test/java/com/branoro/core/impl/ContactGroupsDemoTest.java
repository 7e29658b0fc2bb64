package com.branoro.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarezo.dev.uikit.activity.ContactsDemoActivity;
import com.drarezo.im.GroupJobsTest;
import com.zendetro.izijin.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The developer tools' contact groups screen (job 85) against the stand-in organization server:
 * the member's groups are listed, and a group is deleted from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GroupJobsTest.App.class)
public class ContactGroupsDemoTest {
    // the signed-in app: organization, MUC and IM against the stand-in servers
    final GroupJobsTest group = new GroupJobsTest();
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        group.setUp();
    }

    @After
    public void tearDown() {
        group.tearDown();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.name);
            if (shown != null && name.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theContactGroupsAreListedAndOneIsDeleted() throws Exception {
        Organization.getInstance(context).getOrgClient().addGroup("app", "alice", "Suppliers").blockingFirst();

        // the developer tools open the screen by its action
        Intent open = new Intent(context.getPackageName() + ".ContactsDemoActivity");
        assertEquals(ContactsDemoActivity.class.getName(),
                context.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ContactsDemoActivity demo = Robolectric.buildActivity(ContactsDemoActivity.class, open).setup().get();
        RecyclerView list = demo.findViewById(R.id.group_list);
        SwipeRefreshLayout refresh = demo.findViewById(R.id.refresh_layout);
        waitFor(() -> row(list, "Suppliers") != null && row(list, "Starred") != null);
        assertFalse(refresh.isRefreshing());

        row(list, "Suppliers").findViewById(R.id.btn_delete).performClick();
        waitFor(() -> row(list, "Suppliers") == null);
        assertTrue(row(list, "Starred") != null);
        assertNull(Organization.getInstance(context).getOrgClient().getListContactsGroupByEmpId().blockingFirst().getData().stream()
                .filter(g -> "Suppliers".equals(g.getName())).findFirst().orElse(null));
    }
}
