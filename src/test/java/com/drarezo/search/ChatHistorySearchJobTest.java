package com.drarezo.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.search.fragment.RecordLoaderFragment;
import com.drarezo.session.chat.V5ChatActivity;

import com.zendetro.izijin.R;

import java.util.Arrays;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;


/**
 * The search of one chat's history: a chat's matches found by the global search's message
 * results, listed on their own screen, one of them opening the chat at it.
 */
public class ChatHistorySearchJobTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void chatHistorySearchListsTheChatsMatchesAndOpensTheChatAtOne() throws Exception {
        MessageManager.get().createOrUpdate(Arrays.asList(SearchJobsTest.fromBob("m-budget-1", "The budget is due Friday", 1000),
                SearchJobsTest.fromBob("m-other", "See you", 2000), SearchJobsTest.fromBob("m-budget-2", "Budget approved", 3000)));
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(3000).isShown(true).build());

        V5SearchActivity screen = SearchJobsTest.search("budget");
        RecyclerView list = screen.getFragmentArrayMap().get(0).resultList;
        String two = app.getString(R.string.p_search_relative_record_count_format, 2);
        SearchJobsTest.waitFor(() -> SearchJobsTest.rows(list).contains(app.getString(R.string.p_search_tab_chat_record)) && SearchJobsTest.text(list, two) != null);
        SearchJobsTest.text(list, two).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchLoaderActivity.class.getName(), open.getComponent().getClassName());

        SearchLoaderActivity history = Robolectric.buildActivity(SearchLoaderActivity.class, open).setup().get();
        RecordLoaderFragment found = (RecordLoaderFragment) history.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        SearchJobsTest.waitFor(() -> found.mAdapter.getItemCount() == 2);
        // the newest first; the earlier one opens the chat at that message
        SearchJobsTest.rows(found.list);
        found.list.getChildAt(1).performClick();
        Intent chat = shadowOf(history).getNextStartedActivity();
        assertEquals(V5ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("alice|bob", chat.getStringExtra(V5ChatActivity.SID_EXTRA));
        assertEquals("m-budget-1", ((IMMessage) chat.getSerializableExtra(V5ChatActivity.MSG_EXTRA)).getMid());
    }

}
