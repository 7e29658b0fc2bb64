package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.branoro.AppTestBase;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.drarezo.empcare.CareDialogFragment;
import com.drarezo.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * An employee-care push that reaches the app (a service account's message, as
 * ServiceNoBean.savePushByIM hands it on) pops up its page over the main screen, once.
 */
public class CareJobsTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @Test
    public void employeeCarePushPopsUpItsPageOverTheMainScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceMessageInfo care = new ServiceMessageInfo();
        care.setExtras("{\"welraNor\":\"1\",\"jumpUrl\":\"https://care.example/birthday\"}");
        ServicePushInfo push = new ServicePushInfo();
        push.setPushId("72");
        push.setPid(1); // its local row, as ServiceBean.savePushFromSession numbers it
        push.setMsgList(java.util.Collections.singletonList(care));
        EventBus.getDefault().post(new ServiceRecPushEvent("sn-care", push));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CareDialogFragment));
        CareDialogFragment popUp = (CareDialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CareDialogFragment).findFirst().get();
        assertEquals("https://care.example/birthday", popUp.requireArguments().getString(CareDialogFragment.KEY_URL));

        // the same push again is already handled
        popUp.dismissAllowingStateLoss();
        EventBus.getDefault().post(new ServiceRecPushEvent("sn-care", push));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CareDialogFragment));
    }

    @Test
    public void carePushAfterAnOrdinaryEntryStillPopsUpItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceMessageInfo news = new ServiceMessageInfo();
        news.setExtras("{\"jumpUrl\":\"https://news.example/today\"}");
        ServiceMessageInfo care = new ServiceMessageInfo();
        care.setExtras("{\"welraNor\":1,\"jumpUrl\":\"https://care.example/anniversary\"}");
        ServicePushInfo push = new ServicePushInfo();
        push.setPushId("73");
        push.setPid(2);
        push.setMsgList(java.util.Arrays.asList(news, care));
        EventBus.getDefault().post(new ServiceRecPushEvent("sn-care", push));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CareDialogFragment));
    }
}
