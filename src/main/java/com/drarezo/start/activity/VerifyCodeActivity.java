/*
 * Collects a verification code typed by the user and submits it with the username and password
 * taken from the launching Intent, returning RESULT_OK to the caller only when the server reports
 * success. The input view's listener keeps codeStr and the OK button in step: a complete code
 * stores the code and enables the button, and any later edit clears the code and disables the
 * button. Pressing OK builds an AuthByCode request and runs it on the IO scheduler. It shows
 * loading when subscribed and handles the result on the main thread, where success closes the
 * screen and failure shows a toast.
 */
package com.drarezo.start.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.http.result.Result;
import com.drarezo.smscode.AuthByCode;
import com.drarezo.smscode.SmsCodeProvider;
import com.drarezo.start.widget.VerificationCodeInputView;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.kpswitch.util.KeyboardUtil;
import com.branoro.activity.McBaseActivity;
import com.zendetro.izijin.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class VerifyCodeActivity extends McBaseActivity {
    @BindView(R.id.backBtn)
    View backBtn;
    @BindView(R.id.verifyCodeInput)
    VerificationCodeInputView verifyCodeInput;
    @BindView(R.id.okBtn)
    View okBtn;

    private String password;
    private String username;
    private String codeStr;

    /**
     * The fragment, not its activity, starts this screen, so the result comes back to the
     * fragment's onActivityResult under request code 1001.
     */
    public static void start(Fragment fragment, String username, String password) {
        Intent intent = new Intent(fragment.requireActivity(), VerifyCodeActivity.class);
        intent.putExtra("password", password);
        intent.putExtra("username", username);
        fragment.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before the layout is set; if the launcher omitted them they are null
        // and go into the request unchanged.
        this.password = getIntent().getStringExtra("password");
        this.username = getIntent().getStringExtra("username");

        setContentView(R.layout.activity_verify_code);
        ButterKnife.bind(this);

        backBtn.setOnClickListener(v -> finish());

        // Waits for the first layout so the input view has its real size before its margins are
        // updated; the listener removes itself, so this runs only once.
        verifyCodeInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                verifyCodeInput.updateETMargin();
                verifyCodeInput.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The keyboard is requested 500 ms after that first layout rather than inside the
                // layout callback itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.showKeyboard(verifyCodeInput.getEditText());
                    }
                },500);
            }
        });
        verifyCodeInput.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String str) {
                codeStr = str;
                okBtn.setEnabled(true);
            }

            @Override
            public void onInput() {
                // Any edit after completion discards the stored code, so OK can never submit a
                // code the user has since changed.
                codeStr = "";
                okBtn.setEnabled(false);
            }
        });
        okBtn.setOnClickListener(v -> authByCode());
    }

    private void authByCode() {
        AuthByCode authByCode = new AuthByCode();
        authByCode.setAccount(username);
        authByCode.setEncrypt(false);
        authByCode.setPassword(password);
        // The typed code travels in the extras field, and the encrypt flag is set to false.
        authByCode.setExtras(codeStr);
        SmsCodeProvider.getInstance().getClient(this).authByCode(authByCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        VerifyCodeActivity.this.showLoading();
                    }
                })
                .subscribe(new Consumer<Result<String>>() {
                    @Override
                    public void accept(Result<String> result) throws Exception {
                        hideTipsDialog();
                        // Success hands RESULT_OK to the caller and closes the screen; failure
                        // keeps it open so the user can edit and retry.
                        if (result.isSuccess()) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            // Failure data is parsed as JSON for its "message" field, and a
                            // missing key yields an empty string. Data that is not valid JSON, or
                            // empty data, falls back to the result's own getMsg() text.
                            if (!TextUtils.isEmpty(result.getData())) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result.getData());
                                    String message = jsonObject.optString("message");
                                    ToastUtils.showShort(VerifyCodeActivity.this, message);
                                } catch (Exception e) {
                                    ToastUtils.showShort(VerifyCodeActivity.this, result.getMsg());
                                }
                            } else {
                                ToastUtils.showShort(VerifyCodeActivity.this, result.getMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error only closes the dialog and shows no message; the screen
                        // stays open.
                        hideTipsDialog();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    @Override
    public void finish() {
        // Overriding finish means the keyboard is hidden on every exit path, both the back button
        // and a successful submit.
        super.finish();
        KeyboardUtil.hideKeyboard(verifyCodeInput.getEditText());
    }


}
