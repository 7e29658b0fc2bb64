package com.drarezo.muc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.muc.api.MucOption;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;

/** Account/password login through MucSdk against the user-centre stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MucLoginTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        Ports ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        backend.start();
        Context context = RuntimeEnvironment.getApplication();
        McPreferences.init(context);
        MucSdk.mucCore = null;
        MucSdk.mucSdk = null;
        MucOption option = new MucOption();
        option.host = ports.baseUrl("mucApi");
        option.appKey = BuildConfigHelper.appKey();
        MucSdk.init(context, option);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void rightPasswordLogsInWrongOneIsRefused() {
        Result<LoginInfo> ok = MucSdk.getInstance().pwdLogin("bob", "bob-pass-2").blockingFirst();
        assertTrue(ok.isSuccess());
        assertEquals("10002", MucSdk.empId());
        assertFalse(MucSdk.accessToken().isEmpty());
        assertEquals("bob-pass-2", MucSdk.getInstance().lastPassword());

        try {
            MucSdk.getInstance().pwdLogin("bob", "not-bobs").blockingFirst();
            fail("a wrong password must be refused");
        } catch (RuntimeException wrapped) {
            McHttpException e = (McHttpException) wrapped.getCause();
            assertEquals(61003, e.getErrorCode());
            assertTrue(ErrorHandler.showError(RuntimeEnvironment.getApplication(), e));
            ShadowLooper.idleMainLooper();
            assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        }
    }
}
