package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.AppTestBase;
import com.drarezo.muc.api.MucSdk;
import com.daimajia.swipe.SwipeLayout;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.branoro.events.UpdateTabUnreadEvent;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.me.fragment.V5MeFragment;
import com.zendetro.izijin.R;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen's tabs and their badges; a contact starred from his card, the contacts tab,
 * and unstarred from his card again.
 */
public class MainJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void tabsSwitchAndAPageSetsItsTabsBadge() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        assertEquals(5, home.bottomNavigationView.getMenu().size());
        assertTrue(home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_session)).isVisible());

        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_me);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_me));
        assertTrue(me instanceof V5MeFragment);
        assertTrue(me.isVisible());
        assertFalse(home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_session)).isVisible());
        assertEquals(R.id.tab_me, home.bottomNavigationView.getSelectedItemId());

        // a web page tells the main screen the unread count of the fifth tab (index 4)
        EventBus.getDefault().post(new UpdateTabUnreadEvent(4, "5"));
        waitFor(() -> (int) ReflectionHelpers.getField(MainTabHelper.getBadge(me), "badgeNumber") == 5);
        assertEquals(5, (int) ReflectionHelpers.getField(MainTabHelper.getBadge(me), "badgeNumber"));
    }

    @Test
    public void contactsTabShowsTheStarredContactAndOpensItsCard() throws Exception {
        // alice stars bob from his card (Special contact)
        V5VCardActivity bobsCard = Robolectric.buildActivity(V5VCardActivity.class,
                new Intent(app, V5VCardActivity.class).putExtra("uid", "bob")).setup().get();
        waitFor(() -> bobsCard.getToolbar().getMenu().findItem(R.id.action_follow) != null);
        bobsCard.getToolbar().getMenu().performIdentifierAction(R.id.action_follow, 0);
        waitFor(() -> app.getString(R.string.p_contacts_vcard_add_friend_success).equals(ShadowToast.getTextOfLatestToast()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabHelper.setCurrentTabByMenuId(main, R.id.tab_contacts);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.main_layout);
        RecyclerView list = home.getChildFragmentManager().findFragmentByTag(String.valueOf(R.id.tab_contacts)).getView().findViewById(R.id.recyclerView);
        View[] bob = new View[1];
        waitFor(() -> {
            // the tab sends its request 500 ms after its spinner shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.name_tv);
                if (name != null && "Bob Baker".contentEquals(name.getText())) {
                    bob[0] = list.getChildAt(i);
                }
            }
            return bob[0] != null;
        });
        ((SwipeLayout) bob[0]).getSurfaceView().performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(V5VCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("bob", card.getStringExtra("uid"));
        assertEquals(MucSdk.appKey(), card.getStringExtra("appkey"));
        // Special contact a second time takes him off again
        V5VCardActivity again = Robolectric.buildActivity(V5VCardActivity.class, card).setup().get();
        waitFor(() -> again.getToolbar().getMenu().findItem(R.id.action_follow) != null);
        again.getToolbar().getMenu().performIdentifierAction(R.id.action_follow, 0);
        waitFor(() -> app.getString(R.string.p_contacts_vcard_delete_friend_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
