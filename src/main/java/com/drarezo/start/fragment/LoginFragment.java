/*
 * Drives the password login screen: it prefills and validates the username and password, clears
 * any previous session in closeDb, then logs in through MucSdk. A server-scope entry of type
 * "authSmsCode" sets the valid flag; it is fetched at start and fetched again before login if
 * still unknown. When valid is "1" and the account has a mobile number, login pauses for an SMS
 * code and resumes in onActivityResult with the stored mLoginInfo and mPassword; otherwise the
 * result goes straight to deviceBindFragment. The screen also shows data-erase progress, restarts
 * LoginActivity on a language switch and opens the login-free workplace.
 */
package com.drarezo.start.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.drarezo.base.BaseApplication;
import com.drarezo.base.BaseFragment;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.mam.MamSdk;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.muc.core.MucStore;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.activity.VerifyCodeActivity;
import com.drarezo.start.bean.LoginHrefBean;
import com.drarezo.start.bean.PocBean;
import com.drarezo.start.widget.LanguageOptionAdapter;
import com.drarezo.start.widget.LoginPwdTextWatcher;
import com.drarezo.start.widget.LoginUserTextWatcher;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.ConnectApplication;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.ErrorTipBean;
import com.branoro.core.impl.Organization;
import com.branoro.map.sdk.database.MamOpenHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.job.DataEraseJob;
import com.branoro.serviceno.bean.ServiceBean;
import com.zendetro.izijin.R;
import com.zendetro.workplace.activity.LoginFreeWorkplaceActivity;

import com.jakewharton.rxbinding2.view.RxView;

import im.sync.ImConnect;
import app.net.client.ClientProvider;
import app.net.client.model.ServerMessage;
import com.drarezo.smscode.SmsCodeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * The view fields are injected by ButterKnife in onCreateView and are only usable after it
 * returns.
 */
public class LoginFragment extends BaseFragment {
    @BindView(R.id.p_start_login_logo_layout)
    public RelativeLayout logoLayout;
    @BindView(R.id.login_href_left)
    public LinearLayout loginHrefLeft;
    @BindView(R.id.login_href_center)
    public LinearLayout loginHrefCenter;
    @BindView(R.id.login_href_right)
    public LinearLayout loginHrefRight;

    @BindView(R.id.login_pwd_show)
    public ImageButton pwdShowBtn;
    @BindView(R.id.login_user_clear)
    public ImageButton userClearBtn;
    @BindView(R.id.login_pwd_clear)
    public ImageButton pwdClearBtn;
    @BindView(R.id.login_username_et)
    public TextInputEditText usernameET;
    @BindView(R.id.login_password_et)
    public TextInputEditText passwordET;
    @BindView(R.id.login)
    public Button loginBtn;
    @BindView(R.id.poc_setting)
    public TextView pocSettingTV;
    @BindView(R.id.login_input_layout)
    public LinearLayout inputLayout;
    @BindView(R.id.login_version)
    public TextView versionTV;
    @BindView(R.id.no_iam_login)
    public TextView noLoginTV;
    @BindView(R.id.layout_language)
    public View languageLayout;
    @BindView(R.id.login_language)
    public TextView languageTV;

    /**
     * Prefill values from newInstance; onViewCreated replaces a null username with the last
     * username saved by clickLogin.
     */
    public String extraUsername;
    public String extraPassword;

    /**
     * Receives each completed login, either directly from login() or after SMS verification in
     * onActivityResult.
     */
    public DeviceBindFragment deviceBindFragment;

    // "1" when an SMS code check is required after the password login
    public String valid = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attached here so it exists before any login can finish; requireNonNull throws if there
        // is no activity.
        deviceBindFragment = DeviceBindFragment.attach(Objects.requireNonNull(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding here fills the @BindView fields that onViewCreated then configures.
        ButterKnife.bind(this,view);
        return view;
    }

    @McAspect
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the prefill values in plain fields that onViewCreated reads; either may be null.
     */
    public static LoginFragment newInstance(String extraUsername, String extraPassword) {
        LoginFragment fragment = new LoginFragment();
        fragment.extraUsername = extraUsername;
        fragment.extraPassword = extraPassword;
        return fragment;
    }

    public static LoginFragment newInstance() {
        return newInstance(null, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getRootView().findViewById(android.R.id.content).setBackgroundColor(0xffffffff);

        versionTV.setText(String.format("V%s", "1.1.3.240910001"));
        String[] split = "1.1.3.240910001".split("\\.");
        if (split.length >= 3) {
            versionTV.setText(String.format("V%s", split[0] + "." + split[1] + "." + split[2]));
        }
        new LoginHrefBean(this.getContext()).init(loginHrefLeft, loginHrefCenter, loginHrefRight).getLoginHref();
        if (extraUsername == null) {
            // Falls back to the username that clickLogin saves under the same config key.
            extraUsername = ConfigBean.getInstance().get("sys_last_login_page_username");
        }
        passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
        usernameET.addTextChangedListener(new LoginUserTextWatcher(usernameET, userClearBtn));
        usernameET.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        passwordET.addTextChangedListener(new LoginPwdTextWatcher(passwordET, pwdClearBtn,pwdShowBtn));
        passwordET.setImeOptions(EditorInfo.IME_ACTION_GO);

        // The GO action clicks the login button, so the keyboard path goes through the same
        // throttled click stream as a tap.
        passwordET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                loginBtn.callOnClick();
                return true;
            }
            return false;
        });
        // Each underline view reflects its field's focus through its selected state.
        usernameET.setOnFocusChangeListener((v, hasFocus) -> {
            getView().findViewById(R.id.username_underline).setSelected(hasFocus);
        });
        passwordET.setOnFocusChangeListener((v, hasFocus) -> {
            getView().findViewById(R.id.password_underline).setSelected(hasFocus);
        });
        usernameET.setText(extraUsername);
        if (!TextUtils.isEmpty(extraUsername)) {
            usernameET.setSelection(extraUsername.length());
        }
        passwordET.setText(extraPassword);
        // When a username is prefilled, focus goes to the password with the cursor after any
        // prefilled password; otherwise the username field gets focus with the cursor at its end.
        if (!TextUtils.isEmpty(extraUsername)) {
            passwordET.setSelection(TextUtils.isEmpty(extraPassword) ? 0 : extraPassword.length());
            passwordET.requestFocus();
        }else {
            usernameET.setSelection(extraUsername != null ? extraUsername.length() : 0);
            usernameET.requestFocus();
        }
        PocBean.click(pocSettingTV, getActivity());
        initLanguageTV(languageLayout);
        // throttleFirst keeps the first click in each window and drops the rest, so a double tap
        // starts one login; bindToLifecycle ends the subscription along with the fragment.
        RxView.clicks(loginBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> clickLogin());
        RxView.clicks(languageLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> clickLanguage());
        // The show/hide toggle uses a shorter 500 ms window than the other buttons.
        RxView.clicks(pwdShowBtn).throttleFirst(500,TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(o -> {
            togglePassword();
        });
        RxView.clicks(userClearBtn).throttleFirst(1,TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            usernameET.setText("");
        });
        RxView.clicks(pwdClearBtn).throttleFirst(1,TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            passwordET.setText("");
        });
        RxView.clicks(versionTV).throttleFirst(1,TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            clickVersion();
        });
        RxView.clicks(noLoginTV).throttleFirst(1,TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            toLoginFreeWorkplace();
        });

        // Delete key on a masked password clears the whole field
        RxView.keys(passwordET,event -> event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && passwordET.getTransformationMethod()!=null && passwordET.getTransformationMethod() == PasswordTransformationMethod.getInstance() && !TextUtils.isEmpty(passwordET.getText().toString()))
                .compose(bindToLifecycle()).subscribe(new Consumer<KeyEvent>() {
                    @Override
                    public void accept(KeyEvent event) throws Exception {
                        passwordET.setText("");
                    }
            });

        // checkServers fills valid early, so clickLogin can usually skip its own server-scope
        // request.
        checkDataErase();
        checkServers();
    }

    private String getMainVersion() {
        return "1.1.3";
    }

    /**
     * Scans the server messages for type "authSmsCode" and copies its "valid" string; if several
     * entries match, the last one wins. A failed request is only logged and leaves valid as it
     * was, so clickLogin asks again while it is empty.
     */
    private void checkServers(){
        ClientProvider.getInstance()
                .getClient(ConnectApplication.getInstance())
                .getServersScope("android", BuildConfigHelper.appKey(), getMainVersion())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<List<ServerMessage>>>() {
                    @Override
                    public void accept(Result<List<ServerMessage>> listResult) throws Exception {
                        if (listResult != null && listResult.isSuccess() && listResult.getData() != null) {
                            for (ServerMessage item : listResult.getData()
                            ) {
                                if (TextUtils.equals("authSmsCode",item.getType())) {
                                    if (item.getData() != null){
                                        valid = item.getData().getAsJsonObject().get("valid").getAsString();
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> MLog.e(throwable));
    }

    /**
     * Observes the erase job only when DataEraseJob reports that an erase is needed, with the
     * observer tied to this fragment's lifecycle. ENQUEUED shows the erasing message, RUNNING
     * leaves it up, and any other state hides it. onEraseFinished is called only on SUCCEEDED, so
     * a failed or cancelled job just closes the dialog.
     */
    private void checkDataErase() {
        if (DataEraseJob.needErase(getContext())) {
            DataEraseJob.getWorkInfo().observe(this, workInfo -> {
                if (workInfo != null) {
                    if (workInfo.getState() == WorkInfo.State.ENQUEUED) {
                        showLoading(getString(R.string.mc_erasing_data), false);
                    } else if (workInfo.getState() == WorkInfo.State.RUNNING) {
                        // still erasing: keep the loading dialog
                    } else {
                        hideTipsDialog();
                        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                            DataEraseJob.onEraseFinished(BaseApplication.getInstance());
                        }
                    }
                }
            });
        }
    }

    @McAspect
    private void initLanguageTV(View languageLayout) {
        // Shows the abbreviation for the language stored by LocaleHelper.
        languageTV.setText(LanguageOptionAdapter.lanuageAbbr(getContext(), LocaleHelper.getLanguage(getContext())));
    }

    public void clickLogin() {
        // Every whitespace character is removed, not only those at the ends, so " a b " becomes
        // "ab"; the cleaned values are written back to the fields further down.
        String username = usernameET.getText().toString().trim().replaceAll("\\s*", "");
        String password = passwordET.getText().toString().trim().replaceAll("\\s*", "");
        // Checks run in order and stop at the first failure with a toast: empty username, empty
        // password, a password under 4 characters after cleaning (for example "a b c" becomes
        // "abc" and is rejected), then no network.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort(getContext(), R.string.login_username_cannot_be_empty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(getContext(), R.string.login_password_cannot_be_empty);
            return;
        }
        if (password.length() < 4) {
            ToastUtils.showShort(getContext(), R.string.login_password_short);
            return;
        }
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtils.showShort(getContext(), com.branoro.wrap.R.string.tips_network_fail);
            return;
        }
        usernameET.setText(username);
        passwordET.setText(password);
        passwordET.setSelection(password.length());
        passwordET.requestFocus();
        // Saved before the request, so the username is remembered even if the login fails.
        ConfigBean.getInstance().config("sys_last_login_page_username", username);
        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));
        // valid is empty when the startup lookup has not answered or has failed, so the lookup is
        // repeated. login runs in both its success and error callbacks, so a failing lookup never
        // blocks login, though it leaves the SMS step off.
        if (TextUtils.isEmpty(valid)){
            ClientProvider.getInstance()
                    .getClient(ConnectApplication.getInstance())
                    .getServersScope("android", BuildConfigHelper.appKey(), getMainVersion())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Result<List<ServerMessage>>>() {
                        @Override
                        public void accept(Result<List<ServerMessage>> listResult) throws Exception {
                            if (listResult != null && listResult.isSuccess() && listResult.getData() != null) {
                                for (ServerMessage item : listResult.getData()
                                ) {
                                    if (TextUtils.equals("authSmsCode",item.getType())) {
                                        if (item.getData() != null){
                                            valid = item.getData().getAsJsonObject().get("valid").getAsString();
                                        }
                                    }
                                }
                            }
                            login(username, password);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            login(username, password);
                        }
                    });
        }else {
            login(username, password);
        }
    }

    @SuppressLint("CheckResult")
    private void login(final String username, final String password) {
        // Returns at once when detached. The username goes into the "username_pref" preferences,
        // the same file that holds the privacy agreement flag.
        if (getActivity() == null) {
            return;
        }

        getActivity().getSharedPreferences("username_pref", Context.MODE_PRIVATE).edit()
                .putString("LOGIN_USERNAME", username)
                .apply();

        // The 100 ms timer delays the request, and the filter drops it if the activity has gone by
        // then. Both doOnSubscribe steps run on the subscribing thread as the chain starts, so
        // closeDb has cleared the previous session and the loading dialog is up before pwdLogin is
        // called.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .filter(aLong -> getActivity() != null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> closeDb())
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> showLoading())
                .doOnError(throwable -> hideTipsDialog())
                .map(aLong -> DeviceUtils.getAndroidID(Objects.requireNonNull(getContext())))
                .flatMap(androidId -> {
                    // Clears the sys_login_from_h5 flag before each password login.
                    ConfigBean.getInstance().config("sys_login_from_h5", false);
                    return MucSdk.getInstance().pwdLogin(username, password);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginInfoResult -> {
                    // SMS verification runs only when valid is exactly "1" and the account has a
                    // mobile number; in that branch the loading dialog stays up until
                    // requestSmsCode gets an answer.
                    if (!TextUtils.isEmpty(loginInfoResult.getData().getUserInfo().getMobile()) && TextUtils.equals("1",valid)){
                        requestSmsCode(loginInfoResult.getData(), username, password);
                    } else {
                        hideTipsDialog();
                        deviceBindFragment.onLoginSuccess(loginInfoResult.getData());
                    }

                }, throwable -> {
                    MLog.e(throwable);
                    hideTipsDialog();
                    // Three error codes get their own message and return early: 61008 shows the
                    // username error text, 61003 the password error text, and 21101 a
                    // non-cancelable dialog built by ErrorTipBean, shown only while the activity
                    // is not finishing. Every other error falls through to the generic toast.
                    if (throwable instanceof McHttpException) {
                        McHttpException ex = (McHttpException) throwable;
                        if (ex.getErrorCode() == 61008) {
                            ToastUtils.showLong(getActivity(), getString(R.string.p_start_username_error));
                            return;
                        } else if (ex.getErrorCode() == 61003) {
                            ToastUtils.showLong(getActivity(), getString(R.string.p_start_password_error));
                            return;
                        } else if (ex.getErrorCode() == 21101) {
                            FragmentActivity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                KeyboardUtils.hideSoftInput(activity);
                                McDialogFragment dialog = McDialogFragment.newInstance(new AlertDialog.Builder(activity)
                                        .setMessage(ErrorTipBean.getErrorMsg(requireContext(), "21101", throwable.getMessage()))
                                        .setPositiveButton(com.branoro.wrap.R.string.ok, null).create());
                                dialog.setCancelable(false);
                                dialog.show(activity.getSupportFragmentManager());
                            }
                            return;
                        }
                    }
                    ToastUtils.showLong(getActivity(), ErrorTipBean.getErrorMsg(getAppContext(), throwable));

                });
    }

    /**
     * Held between requestSmsCode and onActivityResult so the paused login can be completed after
     * verification.
     */
    public LoginInfo mLoginInfo;
    public String mPassword;
    private void requestSmsCode(LoginInfo loginInfo, String username, String password){
        // Clears the stored password before the SMS step; onActivityResult stores it again only
        // after a successful result.
        MucStore.clearPW();
        this.mPassword = password;
        this.mLoginInfo = loginInfo;
        String mobile = loginInfo.getUserInfo().getMobile();
        // The code counts as sent only when the result succeeds and its data is JSON with a "code"
        // of "0"; a missing code defaults to "-1" and fails. Malformed JSON makes the JSONObject
        // constructor throw, and RxJava passes that to the error consumer, so every failure path
        // ends in the same toast.
        SmsCodeProvider.getInstance().getClient(requireContext()).smsCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result<String>>() {
                    public void accept(Result<String> result) throws Exception {
                        hideTipsDialog();
                        if (result.isSuccess()){
                            if (!TextUtils.isEmpty(result.getData())){
                                JSONObject jsonObject = new JSONObject(result.getData());
                                String code = jsonObject.optString("code", "-1");
                                final String msg = jsonObject.optString("msg", "-1");
                                if (TextUtils.equals("0", code) ){
                                    VerifyCodeActivity.start(LoginFragment.this, mobile, password);
                                } else {
                                    ToastUtils.showShort(requireActivity(),getString(R.string.sms_code_send_failed));
                                }
                            } else {
                                ToastUtils.showShort(requireActivity(),getString(R.string.sms_code_send_failed));
                            }
                        } else {
                            ToastUtils.showShort(requireActivity(),getString(R.string.sms_code_send_failed));
                        }
                    }
                }, throwable -> {
                    MLog.e(throwable);
                    hideTipsDialog();
                    ToastUtils.showShort(getAppContext(), R.string.sms_code_send_failed);
                });
    }

    @SuppressLint("ApplySharedPref")
    private void showPrivacyDialog() {
        // Skips the dialog once agreePrivacy is stored. The page address gets the current time as
        // a query parameter, so each load requests a distinct URL. The dialog cannot be cancelled:
        // the negative button finishes the activity and the positive one stores the agreement.
        SharedPreferences sp = requireContext().getSharedPreferences("username_pref", Context.MODE_PRIVATE);
        boolean isAgree = sp.getBoolean("agreePrivacy", false);
        if(isAgree)
            return;

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.view_dialog_content_1, null);
        WebView webView = view.findViewById(com.branoro.wrap.R.id.webview);
        webView.loadUrl("https://mp.portal.example:8180/app-privacy.html?timestamp=" + System.currentTimeMillis());
        new AlertDialog.Builder(requireContext())
                .setMessage("\u9690\u79c1\u534f\u8bae")
                .setView(view)
                .setNegativeButton("\u6682\u4e0d\u4f7f\u7528", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requireActivity().finish();
                    }
                })
                .setPositiveButton("\u540c\u610f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sp.edit().putBoolean("agreePrivacy", true).apply();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    private void clickVersion() {
    }

    private void togglePassword() {
        // Swaps between the two shared transformation instances and keeps the cursor at the end; a
        // null or any other transformation leaves the field unchanged. The clear button is made
        // visible in both directions.
        if (passwordET.getTransformationMethod() == null) {
            return;
        }
        if (passwordET.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            pwdShowBtn.setImageResource(R.drawable.p_start_login_invisible);
            passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordET.setSelection(passwordET.getEditableText().length());
            pwdClearBtn.setVisibility(View.VISIBLE);
        } else if (passwordET.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            pwdShowBtn.setImageResource(R.drawable.p_start_login_visible);
            passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordET.setSelection(passwordET.getEditableText().length());
            pwdClearBtn.setVisibility(View.VISIBLE);
        }

    }

    private void clickLanguage() {
        LanguageOptionAdapter adapter = new LanguageOptionAdapter(getContext());
        // A pick shows its label upper-cased, restarts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK
        // carrying the typed username and password, and finishes this activity. Unit.INSTANCE is
        // the return value the listener's Kotlin function type expects.
        adapter.setLanguageListener((holder, language, label) -> {
            languageTV.setText(label.toUpperCase());
            LoginActivity.intent(getActivity())
                    .user(usernameET.getText().toString().trim())
                    .password(passwordET.getText().toString().trim())
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
            getActivity().finish();
            return Unit.INSTANCE;
        });
        new McActionSheet.Builder()
                .setAdapter(adapter)
                .build()
                .show(getFragmentManager());
    }

    /**
     * Each teardown step has its own try block, so a failure is printed and the later steps still
     * run; MamOpenHelper.helper is closed only when it is set. Called before each password login
     * and before opening the login-free workplace.
     */
    public void closeDb() {
        try {
            Organization.getInstance(getContext()).redirect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ServiceBean.doLogout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MucSdk.clearLoginInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ImConnect.getInstance().release2();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (MamOpenHelper.helper != null) {
            MamOpenHelper.helper.close();
        }
        // MAM follows MucSdk, now with no account, so its next store is the no-user one (mam_null.db)
        MamSdk.refresh(null, null, null, null);
    }

    private void toLoginFreeWorkplace(){
        // Clears the current session before opening the login-free workplace; this fragment stays
        // in place.
        closeDb();
        Intent intent = new Intent(getContext(), LoginFreeWorkplaceActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with RESULT_OK completes the login: the password held since
        // requestSmsCode is stored again and the saved login info goes to deviceBindFragment. Any
        // other result leaves the stored password cleared and the login unfinished.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK){
            MucStore.storePassword(mPassword);
            deviceBindFragment.onLoginSuccess(mLoginInfo);
        }
    }
}
