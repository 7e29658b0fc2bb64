package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.main.MainTabHelper;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.session.activity.V5AidActivity;
import com.drarezo.session.fragment.V5SessionFragment;
import com.drarezo.session.fragment.V5SessionTeamFragment;
import com.drarezo.session.setting.GroupInfoActivity;
import com.drarezo.session.setting.GroupNameActivity;
import com.zendetro.izijin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The group assistant, opened from its row in the session list: the group chats kept in it, named
 * as their groups are, a rename included.
 */
public class GroupAssistantJobTest extends AppTestBase {
    static final String ALL_HANDS = "20261213000000002";

    /** The titles of the list's session rows, top to bottom. */
    private static String titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.message_item_title);
            if (title != null) {
                titles.append(titles.length() == 0 ? "" : ",").append(title.getText());
            }
        }
        return titles.toString();
    }

    private static View row(RecyclerView list, String title) {
        titles(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.message_item_title);
            if (shown != null && title.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void groupAssistantListsItsGroupChatsAndFollowsARename() throws Exception {
        signIn("alice");
        // as the IM store keeps them: the group's chat in the assistant, and the assistant's row
        SessionManager.get().save(IMSession.builder().sid(ALL_HANDS).uid(ALL_HANDS).name("All hands").appkey("app").last(2000).isShown(true).aidType(1).build());
        SessionManager.get().save(IMSession.builder().sid("group_aid").uid("group_aid").name("group_aid").last(2000).isShown(true).build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_session);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.main_layout).getChildFragmentManager()
                .findFragmentByTag(String.valueOf(R.id.tab_session));
        RecyclerView sessions = ((V5SessionFragment) tab.getChildFragmentManager().findFragmentById(R.id.container_session)).recyclerView;
        String assistant = app.getString(R.string.session_group_aid);
        waitFor(() -> titles(sessions).equals(assistant));
        row(sessions, assistant).findViewById(R.id.surface_layout).performClick();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(V5AidActivity.class.getName(), open.getComponent().getClassName());
        V5AidActivity aid = Robolectric.buildActivity(V5AidActivity.class, open).setup().get();
        V5SessionTeamFragment groups = (V5SessionTeamFragment) aid.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> titles(groups.recyclerView).equals("All hands"));

        // alice renames the group from its information screen
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class,
                new Intent(app, GroupInfoActivity.class).putExtra(GroupInfoActivity.SID_EXTRA, ALL_HANDS)).setup().get();
        info.findViewById(R.id.group_info_name_layout).performClick();
        GroupNameActivity names = Robolectric.buildActivity(GroupNameActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        EditText name = names.findViewById(R.id.group_name_et);
        waitFor(() -> "All hands".equals(name.getText().toString()));
        name.setText("All staff");
        names.findViewById(R.id.group_name_save).performClick();
        waitFor(() -> titles(groups.recyclerView).equals("All staff"));
    }
}
