package com.branoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.branoro.map.sdk.rest.result.RequestReLoginFunction;
import com.drarezo.http.rx.IGetRequestReLoginFunction;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.HeartBeatListener;
import com.drarezo.mail.MailSDK;
import com.drarezo.me.activity.AboutActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.SplashActivity;
import com.drarezo.util.BuildConfigHelper;

import im.sync.ListenerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application as the manifest names it: once the privacy policy is accepted it starts the
 * SDKs (IM on the build's hosts, the user centre, the token refresh on the IM heartbeats, mail) and hands
 * the re-login of an expired token to the REST calls; an activity that opens first (not a launch
 * screen) sends the app through the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectApplication.class)
public class ConnectApplicationTest {

    @Test
    public void startsTheSdksAndRestartsAStrayFirstScreenThroughTheSplash() {
        ConnectApplication app = (ConnectApplication) RuntimeEnvironment.getApplication();
        assertFalse(ConnectApplication.isPolicyAccepted);
        app.initSDK();

        assertEquals(BuildConfigHelper.imMsgHost(), MIMClient.getBuilder().msgServer);
        assertEquals(BuildConfigHelper.imMsgPort(), MIMClient.getBuilder().msgPort);
        assertNotNull(MucSdk.getInstance());
        assertNotNull(MailSDK.getConfig());
        assertFalse(ListenerRegistry.dispatcher().ofType(HeartBeatListener.class).isEmpty());
        assertTrue(((IGetRequestReLoginFunction) app).getReLoginFunction() instanceof RequestReLoginFunction);

        AboutActivity stray = Robolectric.buildActivity(AboutActivity.class).create().get();
        assertTrue(stray.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
