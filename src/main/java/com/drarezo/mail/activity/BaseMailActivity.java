package com.drarezo.mail.activity;

import android.content.Context;

import com.drarezo.base.BaseActivity;

/** The mail screens' base. */
public class BaseMailActivity extends BaseActivity {
    public Context getContext() {
        return this;
    }
}
