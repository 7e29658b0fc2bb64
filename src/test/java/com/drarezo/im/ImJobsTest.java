package com.drarezo.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.MIMSdkOption;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.im.network.ImSocketClient;
import com.tencent.mmkv.MMKV;
import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.impl.AndroidManagerImpl;
import app.manager.ManagerRegistry;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import im.sync.ImConnect;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * The IM SDK against the stand-in IM server: signing in with the user centre's token and keeping
 * the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        Context context = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MMKV.initialize(context);
        // The stand-in IM server reads plain JSON frames only; the app's own AndroidManager asks
        // for encrypted ones (emm), so this run uses it with encryption off.
        ManagerRegistry.putManager(AndroidManager.class.getName(), new AndroidManagerImpl() {
            @Override
            public boolean emm() {
                return false;
            }
        });
        MIMClient.builder(context)
                .appkey("app")
                .msgServer("127.0.0.1")
                .msgPort(servers.ports.im)
                .isDevVersion(true)
                .init();
    }

    @After
    public void tearDown() {
        ImConnect.getInstance().release2();
        MIMClient.clearListeners();
        servers.stop();
    }

    private String tokenOf(String account) {
        return servers.store.issueToken(servers.store.accountByName(account));
    }

    private static class StatusWaiter implements StatusListener {
        final CountDownLatch loggedIn = new CountDownLatch(1);
        volatile StatusCode last;

        @Override
        public void change(StatusCode status) {
            last = status;
            if (status == StatusCode.LOGIN_SUCCESS) {
                loggedIn.countDown();
            }
        }

        @Override
        public void remove() {
        }
    }

    @Test
    public void logsInWithTokenAndKeepsTheConnection() throws Exception {
        StatusWaiter waiter = new StatusWaiter();
        MIMClient.registerListener(waiter);

        MIMClient.connect(MIMSdkOption.builder().username("alice").accessToken(tokenOf("alice")).empId("10001").build());

        assertTrue(waiter.loggedIn.await(20, TimeUnit.SECONDS));
        assertEquals(StatusCode.LOGIN_SUCCESS, MIMClient.getStatus());
        assertEquals("alice", MIMClient.getUsername());
        Thread.sleep(500);
        assertTrue(ImSocketClient.getInstance().isConnected());
    }

    @Test
    public void refusedTokenEndsInLoginFailedWithoutReconnecting() throws Exception {
        StatusWaiter waiter = new StatusWaiter();
        MIMClient.registerListener(waiter);

        MIMClient.connect(MIMSdkOption.builder().username("alice").accessToken("not-a-token").empId("10001").build());

        long deadline = System.currentTimeMillis() + 20000;
        while (waiter.last != StatusCode.LOGIN_FAILED && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(StatusCode.LOGIN_FAILED, waiter.last);
        assertTrue(waiter.last.isInvalidToken());
        assertEquals(null, ImConnect.getInstance().getReconnectOption());
    }
}
