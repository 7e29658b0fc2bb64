/*
 * Keeps a password field's clear and show buttons in step with its text. On each change both
 * buttons hide when the field is empty. When there is text, the show button becomes visible, and
 * the clear button does too while the field uses the standard password or hide-returns
 * transformation. Emptying the field also puts it back in masked mode and restores the visible
 * icon, so the next text typed starts hidden. The caller must add this watcher to passwordET; the
 * before and after callbacks do nothing.
 */
package com.drarezo.start.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.zendetro.izijin.R;

public class LoginPwdTextWatcher implements TextWatcher {
    public ImageButton clearBtn;
    public ImageButton showBtn;
    public TextInputEditText passwordET;


    public LoginPwdTextWatcher(TextInputEditText passwordET, ImageButton clearBtn, ImageButton showBtn) {
        this.passwordET = passwordET;
        this.clearBtn = clearBtn;
        this.showBtn = showBtn;
    }

    private void handleRightBtns(ImageButton rightBtn, CharSequence s) {
        // A null button is skipped here.
        if (rightBtn != null) {
            if (TextUtils.isEmpty(s)) {
                // Visibility is checked first, so repeated empty changes do not call setVisibility
                // again.
                if (rightBtn.getVisibility() != View.INVISIBLE) {
                    rightBtn.setVisibility(View.INVISIBLE);
                }
            } else {
                if (rightBtn == clearBtn) {//清空按钮只有密文模式 && 明文模式才显示
                    // The comparison is by identity with the shared singleton instances. Any other
                    // transformation, such as AsteriskPasswordTransformationMethod, leaves the
                    // clear button's visibility as it was.
                    if (passwordET.getTransformationMethod() == PasswordTransformationMethod.getInstance() ||
                            passwordET.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                        rightBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    rightBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both buttons are updated before the transformation may be reset below, so the clear
        // button's check sees the mode that was in effect when the text changed.
        handleRightBtns(clearBtn, s);
        handleRightBtns(showBtn, s);

        if (TextUtils.isEmpty(s)) {
            //掩码图处理
            showBtn.setImageResource(R.drawable.p_start_login_visible);
            passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
