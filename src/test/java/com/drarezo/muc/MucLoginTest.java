package com.drarezo.muc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.branoro.AppTestBase;
import com.drarezo.http.error.ErrorHandler;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Account/password login through MucSdk against the user-centre stand-in. */
public class MucLoginTest extends AppTestBase {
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
            assertTrue(ErrorHandler.showError(app, e));
            ShadowLooper.idleMainLooper();
            assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        }
    }
}
