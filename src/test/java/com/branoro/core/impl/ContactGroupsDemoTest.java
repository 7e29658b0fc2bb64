package com.branoro.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branoro.AppTestBase;
import com.drarezo.dev.uikit.activity.ContactsDemoActivity;
import com.zendetro.izijin.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The developer tools' contact groups screen against the stand-in organization server:
 * the member's groups are listed, and a group is deleted from the list.
 */
public class ContactGroupsDemoTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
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
        Organization.getInstance(app).getOrgClient().addGroup("app", "alice", "Suppliers").blockingFirst();

        // the developer tools open the screen by its action
        Intent open = new Intent(app.getPackageName() + ".ContactsDemoActivity");
        assertEquals(ContactsDemoActivity.class.getName(),
                app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        ContactsDemoActivity demo = Robolectric.buildActivity(ContactsDemoActivity.class, open).setup().get();
        RecyclerView list = demo.findViewById(R.id.group_list);
        SwipeRefreshLayout refresh = demo.findViewById(R.id.refresh_layout);
        waitFor(() -> row(list, "Suppliers") != null && row(list, "Starred") != null);
        assertFalse(refresh.isRefreshing());

        row(list, "Suppliers").findViewById(R.id.btn_delete).performClick();
        waitFor(() -> row(list, "Suppliers") == null);
        assertTrue(row(list, "Starred") != null);
        assertNull(Organization.getInstance(app).getOrgClient().getListContactsGroupByEmpId().blockingFirst().getData().stream()
                .filter(g -> "Suppliers".equals(g.getName())).findFirst().orElse(null));
    }
}
