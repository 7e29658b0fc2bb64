package com.drarezo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.branoro.AppTestBase;
import com.branoro.commonui.fragment.McDialogFragment;
import com.drarezo.dev.DevActivity;
import com.drarezo.im.ImJobsTest;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.Store;

/**
 * The kick-out: alice's phone is on the main screen when she signs in on another phone; the
 * IM server ends the first phone's connection, and the app tells her, logs her out and brings the
 * login screen back. A failed connection is told on the main screen that the screens above it
 * close back to.
 */
public class KickOutJobTest extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    private static Intent started(Class<?> screen, String extra) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && found[0] == null;
                 next = shadowOf(app).getNextStartedActivity()) {
                if (screen.getName().equals(next.getComponent().getClassName()) && (extra == null || next.hasExtra(extra))) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void signingInOnAnotherPhoneBringsTheLoginScreenBack() throws Exception {
        // opened as the login screen opens it (a launch screen marked the start)
        Robolectric.buildActivity(LoginActivity.class).create();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertFalse(main.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Store.Account alice = servers.store.accountByName("alice");
        try (ImJobsTest.RawImClient otherPhone = new ImJobsTest.RawImClient(servers.ports.im, "alice",
                servers.store.issueToken(alice), "Android", "another-phone")) {
            Intent kicked = started(MainActivity.class, MainActivity.EXTRA_KICKED);
            assertEquals(StatusCode.KICKED, MIMClient.getStatus());
            assertEquals(StatusCode.KICKED, kicked.getSerializableExtra(MainActivity.EXTRA_KICKED));
            controller.newIntent(kicked);
            DialogFragment[] told = new DialogFragment[1];
            waitFor(() -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof AlertDialog) {
                        told[0] = (DialogFragment) f;
                    }
                }
                return told[0] != null;
            });
            assertFalse(MucSdk.canLogin());
            ((AlertDialog) told[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(started(LoginActivity.class, null) != null);
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void aFailedConnectionIsToldOnTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DevActivity tools = Robolectric.buildActivity(DevActivity.class).setup().get();
        MainHelper.showFailedDialog(tools, StatusCode.LOGIN_FAILED);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tools.isFinishing());
        DialogFragment told = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(McDialogFragment.TAG);
        assertTrue(told != null && told.getDialog().isShowing());
    }
}
