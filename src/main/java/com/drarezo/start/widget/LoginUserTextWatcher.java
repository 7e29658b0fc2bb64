/*
 * Shows the username field's clear button while there is text and hides it when the field becomes
 * empty. At that moment it also clears the remembered last-login username in ConfigBean. Only
 * onTextChanged acts, and the stored view is not read here.
 */
package com.drarezo.start.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

import com.branoro.bean.ConfigBean;

public class LoginUserTextWatcher implements TextWatcher {
    public View view;
    public ImageButton clearBtn;

    public LoginUserTextWatcher(View view, ImageButton clearBtn) {
        this.view = view;
        this.clearBtn = clearBtn;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            if (clearBtn.getVisibility() != View.INVISIBLE) {
                clearBtn.setVisibility(View.INVISIBLE);
            }
            // This runs on every change to empty, such as deleting the last character, so the
            // stored name is cleared as soon as the field has no text.
            ConfigBean.getInstance().config("sys_last_login_page_username", "");
        } else {
            if (clearBtn.getVisibility() != View.VISIBLE) {
                clearBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
