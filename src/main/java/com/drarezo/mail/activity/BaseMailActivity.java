package com.drarezo.mail.activity;

import android.content.Context;

import com.drarezo.base.BaseActivity;
import com.drarezo.base.TipsDialogDelegate;
import com.drarezo.widget.dialog.McTipsDialogDelegate;

/** The mail screens' base: their tips ("sent", "no recipient", ...) show in the app's tips dialog. */
public class BaseMailActivity extends BaseActivity {
    @Override
    public TipsDialogDelegate getTipsDialogDelegate() {
        return new McTipsDialogDelegate(this);
    }

    public Context getContext() {
        return this;
    }
}
