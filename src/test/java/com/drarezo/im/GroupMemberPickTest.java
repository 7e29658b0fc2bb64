package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.contacts.adapter.GroupMemberAdapter;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.item.MemberSelectedItem;
import com.drarezo.contacts.choose.GroupMemberFragment;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.handler.SelectMemberHandler;
import com.zendetro.izijin.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Picking members of a group (action 11) in the chooser's group member page, as the chat asks for
 * its @ mentions and the lucky-money screen for a direct packet's receivers, against the
 * stand-in servers of GroupJobsTest: alice owns "All hands" with bob and carol.
 */
public class GroupMemberPickTest extends AppTestBase {
    ActivityController<ChooseActivity> chooserController;

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @After
    public void tearDown() {
        // the chooser's selection lives while a chooser does
        chooserController.destroy();
    }

    /** The member row of this account, as the page's adapter binds it. */
    private static View row(RecyclerView list, String account) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            MemberSelectedItem item = ((GroupMemberAdapter) list.getAdapter()).getItem(holder.getAdapterPosition());
            if (holder instanceof GroupMemberAdapter.ItemViewHolder && item != null && account.equals(item.uniqueKey())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private ChooseActivity open(Intent intent) throws Exception {
        chooserController = Robolectric.buildActivity(ChooseActivity.class, intent).setup();
        ChooseActivity chooser = chooserController.get();
        assertTrue(chooser.getSelectHandler() instanceof SelectMemberHandler);
        assertTrue(chooser.currentFragment instanceof GroupMemberFragment);
        return chooser;
    }

    @Test
    public void theOwnerMentionsTheWholeGroupWithTheSelectAllRow() throws Exception {
        // the chat's @ of a group: its members, the select-all row for the owner
        ChooseActivity chooser = open(new ChooseActivity.IntentBuilder(app).forceMulti(true)
                .actionType(SelectActionType.SELECT_MEMBER).sid(GroupJobsTest.ALL_HANDS).get());
        RecyclerView list = ((GroupMemberFragment) chooser.currentFragment).listView;
        waitFor(() -> row(list, "carol") != null && row(list, "bob") != null);
        list.getChildAt(1).performClick();

        // everyone but the owner herself is picked, and the result says all
        assertTrue(chooser.okBtn.isEnabled());
        chooser.okBtn.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        assertTrue(result.getBooleanExtra("all", false));
        JSONArray picked = new JSONArray(result.getStringExtra("uidAppkeyMapJson"));
        assertEquals(2, picked.length());
        String accounts = picked.getJSONObject(0).getString("account") + "," + picked.getJSONObject(1).getString("account");
        assertTrue(accounts, accounts.equals("bob,carol") || accounts.equals("carol,bob"));
        assertEquals(MucSdk.appKey(), picked.getJSONObject(0).getString("appKey"));
    }

    @Test
    public void aDirectPacketPicksItsReceiversWithinItsCount() throws Exception {
        // the lucky-money screen's pick of a direct packet's receivers: one packet, no select-all
        Intent intent = new Intent(app.getPackageName() + ".ChooseActivity")
                .setClass(app, ChooseActivity.class)
                .putExtra("forceMulti", true).putExtra("sid", GroupJobsTest.ALL_HANDS)
                .putExtra("maxSelectedCount", 1).putExtra("actionType", 11).putExtra("supportSelectAll", false);
        ChooseActivity chooser = open(intent);
        RecyclerView list = ((GroupMemberFragment) chooser.currentFragment).listView;
        waitFor(() -> row(list, "carol") != null);
        assertNull(list.getChildAt(1).findViewById(R.id.title));

        row(list, "bob").findViewById(R.id.surface_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, chooser.getSelectedItemSet().size());
        row(list, "carol").findViewById(R.id.surface_view).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, chooser.getSelectedItemSet().size());
        // the owner can't send herself a packet
        row(list, "alice").findViewById(R.id.surface_view).performClick();
        assertEquals(1, chooser.getSelectedItemSet().size());

        chooser.okBtn.performClick();
        Intent result = shadowOf(chooser).getResultIntent();
        assertNotNull(result);
        assertFalse(result.getBooleanExtra("all", true));
        JSONArray picked = new JSONArray(result.getStringExtra("uidAppkeyMapJson"));
        assertEquals(1, picked.length());
        assertEquals("bob", picked.getJSONObject(0).getString("account"));
    }

    @Test
    public void aMeetingPicksOneMemberWhoIsAlreadyIn() throws Exception {
        // the meeting's pick of one member of the group, carol being in the meeting already
        Intent intent = new Intent(app.getPackageName() + ".ChooseActivity").setClass(app, ChooseActivity.class)
                .putExtra("sid", GroupJobsTest.ALL_HANDS).putExtra("actionType", SelectActionType.ZOOM_SELECT_MEMBER)
                .putExtra("selectedItems", new String[]{"carol"});
        chooserController = Robolectric.buildActivity(ChooseActivity.class, intent).setup();
        ChooseActivity chooser = chooserController.get();
        RecyclerView list = ((GroupMemberFragment) chooser.currentFragment).listView;
        waitFor(() -> row(list, "carol") != null);

        // tapping her answers the meeting, with no one new
        row(list, "carol").findViewById(R.id.surface_view).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(shadowOf(chooser).getResultIntent().getStringArrayListExtra("uids").isEmpty());
    }
}
