/*
 * Fallback selection handler: it reports request code 0 and passes the final selection straight to
 * the base class's handleActivityResult.
 */
package com.drarezo.contacts.choose.handler;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.drarezo.contacts.choose.ChooseEnv;

public class DefaultSelectHandler extends SelectHandler {

    public DefaultSelectHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @NonNull
    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public void handleResult(Bundle data) {
        handleActivityResult();
    }
}
