/*
 * Offers a choice between password login, face login and switching language, and reacts to login
 * status events from MIMClient. onCreate tints the status bar, binds the views, fills in the logo,
 * version and the last user's name and photo, then registers a status listener tied to this
 * activity's lifecycle. Password and other login hand off to LoginActivity. Face login requests
 * the camera, starts a live-detection activity and reads its JSON result in onActivityResult.
 * Errors from both paths are shown through showErrorDialog, and the back key is blocked.
 */
package com.drarezo.start.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.listener.StatusListener;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.start.widget.LanguageOptionAdapter;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.DiffBean;
import com.branoro.bean.ErrorTipBean;
import com.branoro.commonui.event.FinanceEvent;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationUser;
import com.branoro.type.MainFromType;
import com.branoro.utils.OrgUtils;
import app.permission.PermissionRequester;
import com.zendetro.izijin.R;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择登陆方式activity
 */
@Deprecated
public class LoginSelectActivity extends McBaseActivity implements View.OnClickListener {

    public final static int LOGIN_REQUEST_FOR_RECOGNIZE = 101;
    /**
     * Request code matched in onActivityResult for the live-detection activity.
     */
    private final static int START_LIVEDETECT = 100;
    /**
     * errCode value that makes a failed face result close without an error dialog.
     */
    public final static int FACE_BACK = -1000;

    @BindView(R.id.tv_pwdLogin)
    public TextView tvPwdLogin;

    @BindView(R.id.tv_faceLogin)
    public TextView tvFaceLogin;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.tv_language)
    public TextView tvLanguage;

    @BindView(R.id.sv_loginSelect)
    ScrollView svLoginSelect;

    @BindView(R.id.tv_other_login)
    TextView tvOtherLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_select);
        try {
            // setStatusBarColor exists only from Lollipop on; any failure is logged and the screen
            // continues without the tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.login_status_bar_bg));
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        ButterKnife.bind(this);
        // afterViews must run before initHeaderName, which may replace the default logo with the
        // user's photo.
        afterViews();
        initHeaderName();
        MIMClient.registerListener(getLifecycle(),(StatusListener) code -> {
            switch (code) {
                case LOGIN_SUCCESS:
                    //登录成功
                    hideTipsDialog();
                    Intent intent = new Intent(LoginSelectActivity.this, MainActivity.class);
                    // The new-task flag together with finish() leaves MainActivity showing and
                    // removes this selection screen from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("from", MainFromType.LOGIN);
                    startActivity(intent);
                    finish();
                    break;
                case NETWORK_ERROR:
                    hideTipsDialog();
                    showErrorDialog(getString(R.string.mc_tip_net_unavailable));
                    break;
                case KICKED:
                case LOGIN_FAILED:
                    //登录失败
                    hideTipsDialog();
                    // Server code 61008 selects the username-error text and 61003 the
                    // password-error text; any other failure, including KICKED, goes through
                    // ErrorTipBean.
                    if (TextUtils.equals(code.code, "61008")) {
                        showErrorDialog(getString(R.string.p_start_username_error));
                    } else if (TextUtils.equals(code.code, "61003")) {
                        showErrorDialog(getString(R.string.p_start_password_error));
                    } else {
                        showErrorDialog(ErrorTipBean.getErrMsg(getContext(), code));
                    }
                    break;
                case CONNECT_FAILED:
                    hideTipsDialog();
                    MIMClient.disconnect();
                    showErrorDialog(getString(R.string.mc_tip_net_connect_server_error));

                    break;
            }
        });
    }

    private void afterViews() {
        // Prefixes the fixed version string with V for display.
        tvVersion.setText(String.format("V%s", "1.0.1.211210001"));
        ivLogo.setImageResource(DiffBean.getInstance().getLoginLogo());
        tvPwdLogin.setOnClickListener(this);
        tvFaceLogin.setOnClickListener(this);
        tvLanguage.setOnClickListener(this);
        tvOtherLogin.setOnClickListener(this);
    }

    void initHeaderName() {
        // The preferences file is named after the last uid, so uid u1 reads u1_personal_pref; an
        // empty or missing photo keeps the logo set in afterViews.
        SharedPreferences pref = getContext().getSharedPreferences(String.format(PREF_NAME_FORMAT, getAppContext().getLastUid()), Context.MODE_PRIVATE);
        String photo = pref.getString(PREF_HEAD_PHOTO, null);
        if (!TextUtils.isEmpty(photo)) {
            GlideUtil.loadHeadFromUrl(ivLogo, photo);
        }
        // The display name appears only when the last uid has a user record for the base app key;
        // otherwise the name view keeps its layout text.
        OrganizationUser organizationUser = OrgDaoFactory.getUserDao(getContext()).searchUserByUid(getAppContext().getLastUid(), getAppContext().getBaseAppKey());
        if (organizationUser != null) {
            final String name = OrgUtils.getShowName(organizationUser);
            tvUsername.setText(name);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: tv_pwdLogin reuses the last logged-in user, while tv_other_login
        // starts with a blank user.
        int id = v.getId();
        if (id == R.id.tv_faceLogin) {
            faceLogin();
        } else if (id == R.id.tv_language) {
            clickChangeLanguage();
        } else if (id == R.id.tv_other_login) {
            otherLogin(false);
        } else if (id == R.id.tv_pwdLogin) {
            otherLogin(true);
        }
    }

    private static final String PREF_NAME_FORMAT = "%s_personal_pref";
    private static final String PREF_HEAD_PHOTO = "photo";

    public void otherLogin(boolean isLastLogin) {
        // A single space, not null or empty, is passed as the user when the last user is not
        // reused.
        String user = " ";
        if (isLastLogin) {//使用最后登录的用户
            user = getAppContext().getLastUid();
        }
        // The password is sent as null, which LoginActivity forwards to its login fragment.
        LoginActivity.intent(getContext()).user(user).password(null).start();
        // Called right after start so that the slide transition applies to this launch.
        this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void faceLogin() {
        String[] permissions = {Manifest.permission.CAMERA};
        // The camera permission must be granted before live detection starts; a refusal only shows
        // a toast.
        new PermissionRequester(this).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent intent = new Intent();
                    Bundle config = new Bundle();
                    config.putBoolean("isRandomable", true);
                    config.putString("actions", "09");
                    config.putString("selectActionsNum", "1");
                    config.putString("singleActionDectTime", "5");
                    config.putBoolean("openSound", false);
                    // The detection settings travel as a Bundle under comprehensive_set, and the
                    // target activity is addressed by class name inside this app's package.
                    intent.putExtra("comprehensive_set", config);
                    intent.setComponent(new ComponentName(getContext(), "com.livedetect.LiveDetectActivity"));
                    startActivityForResult(intent, START_LIVEDETECT);
                    // Loading is shown after the launch; the failure and cancel paths in
                    // onActivityResult call hideTipsDialog.
                    showLoading();
                } else {
                    ToastUtils.showShort(LoginSelectActivity.this, com.branoro.wrap.R.string.permission_camera_failed);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == START_LIVEDETECT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // FinanceEvent.handleResult turns the returned intent into a JSON string; a
                    // string that is not valid JSON lands in the catch block below.
                    String result = FinanceEvent.handleResult(data);
                    try {
                        JSONObject resultjo = new JSONObject(result);
                        boolean isSuccess = resultjo.optBoolean("isSuccess", false);
                        // A missing errCode defaults to -1000, which equals FACE_BACK, so such a
                        // failure shows no dialog.
                        int errCode = resultjo.optInt("errCode", -1000);
                        if (isSuccess) {//人脸识别成功
                            final String imgUrl = resultjo.optString("imgUrl", "");
                        } else {
                            hideTipsDialog();
                            if (errCode == FACE_BACK) {

                            } else {
                                // Any other error code shows the generic face-failure message.
                                showErrorDialog(getString(R.string.login_select_face_faile_text));
                            }
                        }
                    } catch (JSONException e) {
                        MLog.e(e);
                        hideTipsDialog();
                        showErrorDialog(getString(R.string.login_select_face_error_text));
                    }
                }
            } else {
                // A cancelled or non-OK detection only clears the tips dialog and shows no
                // message.
                hideTipsDialog();
            }
        }
    }

    public void showErrorDialog(String errorTip) {
        // Both the AlertDialog and its fragment are non-cancelable, so only the OK button closes
        // the message; it has no listener and just dismisses.
        McDialogFragment tipsDialog = McDialogFragment.newInstance(new AlertDialog.Builder(this).setMessage(errorTip).setPositiveButton(com.branoro.wrap.R.string.ok, null).setCancelable(false).create());
        tipsDialog.setCancelable(false);
        tipsDialog.show(getSupportFragmentManager());
    }

    private void clickChangeLanguage() {
        LanguageOptionAdapter languageAdapter = new LanguageOptionAdapter(getContext());
        languageAdapter.setLanguageListener((holder, language, locale) -> {
            // The chosen locale is stored against the application context and this activity
            // finishes; returning Unit.INSTANCE satisfies the Kotlin listener's return type.
            LocaleHelper.setLocale(getContext().getApplicationContext(), locale);
            finish();
            return Unit.INSTANCE;
        });
        new McActionSheet.Builder().setAdapter(languageAdapter).build().show(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//屏蔽返回键
        // Back returns true to consume the event, so this screen cannot be dismissed with it;
        // other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

}
