package com.drarezo.contacts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.core.impl.Organization;
import com.branoro.core.impl.OrganizationJobsTest;
import com.branoro.database.OrgDatabaseHelper;
import com.branoro.database.factory.OrgDaoFactory;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Job 53: a member's card opened by the app's card action (as a scanned card or a news author opens it) shows the
 * member from the organization server, and the fields the server's card settings name, in their order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OrganizationJobsTest.App.class)
public class VCardJobsTest {
    private StandInServers servers;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Ports ports = Ports.ephemeral();
        servers = StandInServers.start(ports);
        context = RuntimeEnvironment.getApplication();
        MMKV.initialize(context);
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
        MucSdk.getInstance().pwdLogin("alice", "alice-pass-1").blockingFirst();
        OrganizationJobsTest.App.orgServerUrl = ports.baseUrl("contactsApi");
        OrganizationJobsTest.App.accessToken = MucSdk.accessToken();
    }

    @After
    public void tearDown() {
        servers.stop();
        OrgDatabaseHelper.getHelper(context).close();
        Organization.instance = null;
        OrgDaoFactory.userDao = null;
        OrgDaoFactory.departmentDao = null;
    }

    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            T t = found.get();
            if (t != null) {
                return t;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return found.get();
    }

    @Test
    public void cardShowsTheMemberAndTheFieldsTheServerNames() throws Exception {
        Intent intent = new Intent(context.getPackageName() + ".vcard").putExtra("uid", "bob");
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(V5VCardActivity.class.getName(), info.activityInfo.name);
        V5VCardActivity card = Robolectric.buildActivity(V5VCardActivity.class,
                intent.setClassName(context, info.activityInfo.name)).setup().get();

        TextView name = card.findViewById(com.zendetro.izijin.R.id.tv_name);
        assertNotNull(waitFor(() -> "Bob Baker".contentEquals(name.getText()) ? name : null));
        RecyclerView fields = card.findViewById(com.zendetro.izijin.R.id.recyclerView);
        // the mobile field comes first of the card's fields, as the server's card settings order them
        TextView mobile = waitFor(() -> {
            fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            fields.layout(0, 0, 1080, 1920);
            for (int i = 0; i < fields.getChildCount(); i++) {
                TextView value = fields.getChildAt(i).findViewById(com.branoro.wrap.R.id.value);
                if (value != null) {
                    return value;
                }
            }
            return null;
        });
        assertNotNull(mobile);
        assertTrue(mobile.getText().toString(), mobile.getText().toString().startsWith("13800000002"));
    }
}
