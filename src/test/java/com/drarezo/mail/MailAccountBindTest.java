package com.drarezo.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarezo.mail.activity.AccountValidateActivity;
import com.drarezo.mail.activity.NewMessageList;
import com.drarezo.mail.activity.setup.AccountSetupBasics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Binding bob's mail account by hand with the tenant's mail settings; a wrong password is refused. */
public class MailAccountBindTest extends MailTestBase {

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneBindsTheAccount() throws Exception {
        Activity mailbox = Robolectric.buildActivity(Activity.class).setup().get();
        AccountSetupBasics.actionNewAccount(mailbox);
        AccountValidateActivity screen = Robolectric.buildActivity(AccountValidateActivity.class,
                shadowOf(mailbox).getNextStartedActivity()).setup().get();
        View settings = screen.findViewById(R.id.configLayout);
        waitFor(() -> settings.getVisibility() == View.VISIBLE);
        ((android.widget.EditText) screen.findViewById(R.id.mail_password)).setText("not-" + bob.password);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        String refused = screen.getString(R.string.account_setup_auth_failed);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        Account refusedAccount = Preferences.getPreferences(screen).getDefaultAccount();
        assertFalse(refusedAccount != null && refusedAccount.isValid());

        ((android.widget.EditText) screen.findViewById(R.id.mail_password)).setText(bob.password);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_ok));
        waitFor(screen::isFinishing);
        Account account = Preferences.getPreferences(screen).getDefaultAccount();
        assertEquals(bob.email, account.getEmail());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewMessageList.class.getName(), next.getComponent().getClassName());
        assertEquals(bob.email, emailConfig.accounts.get(bob.uid).get(0).get("emailAddr").getAsString());
    }
}
