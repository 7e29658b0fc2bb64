package com.drarezo.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.core.impl.Organization;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.branoro.ConnectApplication;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SessionManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.biz.MsgConverterFactory;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.fragment.RecordLoaderFragment;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.McPreferences;
import com.tencent.mmkv.MMKV;

import app.im.service.TeamManager;
import com.zendetro.izijin.R;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import im.sync.ImConnect;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.privario.OrgContextHolder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * The search of one chat's history (job 57): a chat's matches found by the global search's message
 * results, listed on their own screen, one of them opening the chat at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SearchJobsTest.App.class)
public class ChatHistorySearchJobTest {
    final SearchJobsTest signedIn = new SearchJobsTest();

    @Before
    public void setUp() throws Exception {
        signedIn.setUp();
    }

    @After
    public void tearDown() {
        signedIn.tearDown();
    }

    @Test
    public void chatHistorySearchListsTheChatsMatchesAndOpensTheChatAtOne() throws Exception {
        MessageManager.get().createOrUpdate(Arrays.asList(signedIn.fromBob("m-budget-1", "The budget is due Friday", 1000),
                signedIn.fromBob("m-other", "See you", 2000), signedIn.fromBob("m-budget-2", "Budget approved", 3000)));
        SessionManager.get().save(IMSession.builder().sid("alice|bob").uid("bob").name("Bob Baker").appkey("app").last(3000).isShown(true).build());

        V5SearchActivity screen = signedIn.search("budget");
        RecyclerView list = screen.getFragmentArrayMap().get(0).resultList;
        String two = signedIn.context.getString(R.string.p_search_relative_record_count_format, 2);
        SearchJobsTest.waitFor(() -> SearchJobsTest.rows(list).contains(signedIn.context.getString(R.string.p_search_tab_chat_record)) && SearchJobsTest.text(list, two) != null);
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
