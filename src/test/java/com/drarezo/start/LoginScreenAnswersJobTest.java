package com.drarezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.branoro.AppTestBase;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LoginActivity;
import com.zendetro.izijin.R;
import com.zendetro.workplace.activity.LoginFreeWorkplaceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.server.mam.MamApi;

/**
 * The login screen: a wrong password and an unknown account each get the screen's own message;
 * "Use without logging in" opens the workplace of the apps the platform offers without a user.
 */
public class LoginScreenAnswersJobTest extends AppTestBase {
    private void login(LoginActivity screen, String user, String password) {
        ((EditText) screen.findViewById(R.id.login_username_et)).setText(user);
        ((EditText) screen.findViewById(R.id.login_password_et)).setText(password);
        screen.findViewById(R.id.login).performClick();
    }

    @Test
    public void wrongPasswordAndUnknownAccountGetTheScreensMessages() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(screen, "bob", "not-bob");
        String wrongPassword = app.getString(R.string.p_start_password_error);
        waitFor(() -> wrongPassword.equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1000); // the login button takes one tap a second
        login(screen, "nobody", "no-pass");
        String unknownAccount = app.getString(R.string.p_start_username_error);
        waitFor(() -> unknownAccount.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MucSdk.canLogin());
    }

    @Test
    public void useWithoutLoggingInShowsThePlatformsApps() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen.findViewById(R.id.no_iam_login).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginFreeWorkplaceActivity.class.getName(), next.getComponent().getClassName());
        LoginFreeWorkplaceActivity workplace = Robolectric.buildActivity(LoginFreeWorkplaceActivity.class, next).setup().get();
        waitFor(() -> workplace.adapter.getItemCount() == servers.store.apps.stream().filter(a -> !MamApi.hidden(a)).count());
        assertEquals("To-do", workplace.adapter.getItem(0).getName());
    }
}
