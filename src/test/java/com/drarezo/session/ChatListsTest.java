package com.drarezo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.core.impl.Organization;
import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.im.GroupJobsTest;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.biz.MsgConverterFactory;
import app.im.store.ImDatabaseHelper;
import com.drarezo.session.adapter.MessageReadAdapterV5;
import com.drarezo.session.adapter.SessionCursorAdapter;
import com.tencent.mmkv.MMKV;
import com.zendetro.izijin.R;

import app.file.SidResolver;
import app.im.service.SessionDao;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import com.bumptech.glide.Glide;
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
 * The chat's lists at this layer: the session list's rows from the IM database (job 24) and the
 * members who read a message, named from the organization (job 34).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GroupJobsTest.App.class)
public class ChatListsTest {
    StandInServers servers;
    Context context;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        context = RuntimeEnvironment.getApplication();
        // a fresh Glide, as a new process has: an earlier test's loaders keep that test's application
        Glide.tearDown();
        MMKV.initialize(context);
        OrganizationJobsTest.App.orgServerUrl = servers.ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.accessToken = servers.store.issueToken(servers.store.accountByName("alice"));
        MIMClient.builder(context).appkey("app").isDevVersion(true).converterFactory(new MsgConverterFactory()).init();
    }

    @After
    public void tearDown() {
        servers.stop();
        OrgDatabaseHelper.getHelper(context).close();
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgContextHolder.initialized = false;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private RecyclerView list(FragmentActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void sessionListShowsTheDatabasesSessionsAndOpensOneRowAtATime() throws Exception {
        SessionDao.get().save(IMSession.builder().sid("alice|bob").uid("bob").last(2000).isShown(true).build());
        SessionDao.get().save(IMSession.builder().sid("alice|carol").uid("carol").last(1000).isShown(true).build());
        Cursor sessions = ImDatabaseHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM session ORDER BY last DESC", null);
        SessionCursorAdapter adapter = new SessionCursorAdapter(sessions);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = list(activity, adapter);

        assertEquals(2, list.getChildCount());
        assertEquals("bob", ((SessionCursorAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(0))).messageItemTitle.getText().toString());
        assertEquals("carol", ((SessionCursorAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(1))).messageItemTitle.getText().toString());
        assertEquals(SessionDao.get().query("alice|bob").getId(), adapter.getItemId(0));
        adapter.openItem(0);
        adapter.openItem(1);
        assertEquals(List.of(1), adapter.getOpenItems());
    }

    @Test
    public void readersAreNamedFromTheOrganization() throws Exception {
        MessageReadAdapterV5 adapter = new MessageReadAdapterV5();
        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClick((position, parts) -> {
            clicked.add(position);
            return null;
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        adapter.setData(List.of("bob" + SidResolver.separator() + "app", "carol"));
        RecyclerView list = list(activity, adapter);
        TextView bob = list.getChildAt(0).findViewById(R.id.name);
        TextView carol = list.getChildAt(1).findViewById(R.id.name);
        waitFor(() -> "Bob Baker".equals(bob.getText().toString()) && "Carol Clark".equals(carol.getText().toString()));
        assertEquals("Accountant", ((TextView) list.getChildAt(1).findViewById(R.id.description)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(List.of(1), clicked);
    }
}
