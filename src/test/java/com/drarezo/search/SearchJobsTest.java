package com.drarezo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.fragment.OrgProgressFragment;
import com.drarezo.contacts.activity.OrganizationActivity;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.muc.api.MucSdk;

import app.im.service.TeamManager;
import com.zendetro.izijin.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The global search and the organization tree and its update, signed in as alice against the
 * stand-in servers.
 */
public class SearchJobsTest extends AppTestBase {
    static final String ALL_HANDS = "20261213000000002";

    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    /** The texts of the list's rows (each row's name, or its title), top to bottom. */
    static String rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            TextView shown = name != null ? name : title;
            if (shown != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                out.append(out.length() == 0 ? "" : ",").append(shown.getText());
            }
        }
        return out.toString();
    }

    static View row(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    static IMMessage fromBob(String mid, String text, long time) {
        IMMessage message = new IMMessage();
        message.setMid(mid);
        message.setSId("alice|bob");
        message.setFId("bob");
        message.setfApp("app");
        message.setToId("alice");
        message.setFName("Bob Baker");
        message.setBody(text);
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
        message.setTimestamp(time);
        message.setVisible(1);
        return message;
    }

    /** The search screen as the contacts tab's search box opens it, with a keyword searched. */
    static V5SearchActivity search(String keyword) throws Exception {
        FragmentActivity contacts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V5SearchActivity.startWithShortcut(contacts);
        Intent open = shadowOf(contacts).getNextStartedActivity();
        V5SearchActivity screen = Robolectric.buildActivity(V5SearchActivity.class, open).setup().get();
        EditText box = screen.searchView.getEditText();
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    @Test
    public void globalSearchShowsPeopleGroupsDepartmentsAndMessagesAndOpensAPersonsCard() throws Exception {
        MessageManager.get().createOrUpdate(Arrays.asList(fromBob("m-search-1", "Lunch tomorrow?", 1000)));
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(1000).isShown(true).build());
        // the groups alice is in, as the group list keeps them
        TeamManager.getInstance().getTeam(ALL_HANDS, DataFetchType.REMOTE);

        V5SearchActivity screen = search("a");
        RecyclerView list = screen.getFragmentArrayMap().get(0).resultList;
        String[] sections = {app.getString(R.string.p_search_tab_contacts), app.getString(R.string.p_search_tab_dept),
                app.getString(R.string.p_search_tab_group_chat), app.getString(R.string.p_search_tab_chat_record)};
        waitFor(() -> Arrays.stream(sections).allMatch(rows(list)::contains));
        String shown = rows(list);
        for (String found : new String[]{"Alice Archer", "Bob Baker", "Carol Clark", "Finance", "All hands"}) {
            assertTrue(shown, shown.contains(found));
        }

        opensCard(screen, list, "Bob Baker", "bob");
    }

    @Test
    public void organizationTreeOpensAtOnesDepartmentStepsUpAndIntoAnotherAndOpensAMembersCard() throws Exception {
        // the intent of the contacts tab's organization entry
        OrganizationActivity screen = Robolectric.buildActivity(OrganizationActivity.class, new Intent(app, OrganizationActivity.class)).setup().get();
        OrganizationFragment tree = tree(screen);
        upAndIntoFinance(tree);
        opensCard(screen, tree.orgList, "Carol Clark", "carol");
    }

    /** The member's row opens his card. */
    static void opensCard(FragmentActivity screen, RecyclerView list, String name, String uid) {
        row(list, name).performClick();
        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(V5VCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(uid, card.getStringExtra("uid"));
    }

    @Test
    public void organizationUpdateFromTheMenuKeepsTheTree() throws Exception {
        OrganizationActivity screen = Robolectric.buildActivity(OrganizationActivity.class, new Intent(app, OrganizationActivity.class)).setup().get();
        OrganizationFragment tree = tree(screen);
        // More options > Update, then OK to "Update the organization?"
        shadowOf(screen).clickMenuItem(com.drarezo.contacts.R.id.action_synchronous);
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        ((AlertDialog) ((McDialogFragment) shown.get(shown.size() - 1)).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the departments' and members' packages (pb/orgs, pb/emps) downloaded and installed; the tree reads as before
        waitFor(() -> "Organization updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13800000003", OrgDaoFactory.getUserDao(app).searchUserByUid("carol", MucSdk.appKey()).getMobile());
        upAndIntoFinance(tree);
    }

    @Test
    public void progressOfAnOrganizationUpdateClosesWhenItFinishesWhileTheScreenIsAway() throws Exception {
        ActivityController<OrganizationActivity> controller = Robolectric.buildActivity(OrganizationActivity.class, new Intent(app, OrganizationActivity.class)).setup();
        OrganizationActivity screen = controller.get();
        tree(screen);
        // the update's progress shows, as the screen shows it before its sync; the user leaves the screen and its state is saved
        Organization.getInstance(app).showProgressDialog(screen);
        ShadowLooper.idleMainLooper();
        assertTrue(((OrgProgressFragment) screen.getSupportFragmentManager().findFragmentByTag(OrgProgressFragment.TAG)).getDialog().isShowing());
        controller.pause().stop().saveInstanceState(new Bundle());
        // the sync ends meanwhile, as the core tells it
        EventBus.getDefault().post(new HideSyncLoadingEvent());
        ShadowLooper.idleMainLooper();
        // back on the screen, the update's progress is gone
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(OrgProgressFragment.TAG));
    }

    /** The Organization screen's tree, loaded (400 ms after it shows) at alice's department, under the path root > Sample Corp > Engineering. */
    static OrganizationFragment tree(OrganizationActivity screen) throws InterruptedException {
        OrganizationFragment tree = (OrganizationFragment) screen.getSupportFragmentManager().findFragmentById(com.drarezo.contacts.R.id.container);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> rows(tree.orgList).equals("Alice Archer,Bob Baker,张伟"));
        return tree;
    }

    /** The tree steps up to Sample Corp, then into Finance. */
    static void upAndIntoFinance(OrganizationFragment tree) throws InterruptedException {
        tree.nodeTitle.getChildAt(1).performClick();
        waitFor(() -> rows(tree.orgList).equals("Engineering,Finance"));
        row(tree.orgList, "Finance").performClick();
        waitFor(() -> rows(tree.orgList).equals("Carol Clark"));
    }

    /** The row of the list whose description shows the text. */
    static View text(RecyclerView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView description = list.getChildAt(i).findViewById(R.id.description);
            if (description != null && text.contentEquals(description.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
