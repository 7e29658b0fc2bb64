package com.drarezo.session;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.im.api.model.IMSession;
import app.im.store.ImDatabaseHelper;
import com.drarezo.session.adapter.MessageReadAdapterV5;
import com.drarezo.session.adapter.SessionCursorAdapter;
import com.zendetro.izijin.R;

import app.file.SidResolver;
import app.im.service.SessionDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The chat's lists at this layer: the session list's rows from the IM database and the
 * members who read a message, named from the organization.
 */
public class ChatListsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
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
