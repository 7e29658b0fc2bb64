package com.drarezo.mail.activity.setup;

import android.content.Context;
import android.content.Intent;

import com.drarezo.mail.activity.AccountValidateActivity;

/** Setting up a mail account by hand: the account screen with its server settings open. */
public class AccountSetupBasics {
    public static void actionNewAccount(Context context) {
        Intent intent = AccountValidateActivity.intent(context);
        intent.putExtra(AccountValidateActivity.EXTRA_RESET_CONFIG, true);
        intent.putExtra(AccountValidateActivity.EXTRA_MODE, AccountValidateActivity.MODE_ADD);
        context.startActivity(intent);
    }
}
