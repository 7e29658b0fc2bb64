package com.drarezo.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.session.activity.GroupJoinActivity;
import com.drarezo.session.widget.sessionshortcut.SessionShortCutView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The search for groups to join (the session shortcuts' "search group", SessionShortCutView.clickSearchGroup):
 * the server's groups whose name holds the keyword; a tapped group opens its join screen.
 */
public class RemoteGroupSearchJobTest extends AppTestBase {
    @Test
    public void groupSearchFindsAGroupOnTheServerAndOpensItsJoinScreen() throws Exception {
        // carol is in "All hands" only
        signIn("carol");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SessionShortCutView.clickSearchGroup(main);
        V5SearchActivity screen = Robolectric.buildActivity(V5SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText box = screen.searchView.getEditText();
        box.setText("engineering");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = screen.getFragmentArrayMap().get(0).resultList;
        // the group's name with its member count
        waitFor(() -> SearchJobsTest.rows(list).equals("Engineering chat(2)"));
        SearchJobsTest.row(list, "Engineering chat(2)").performClick();
        Intent join = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("20261213000000001", join.getStringExtra("sid"));
    }
}
