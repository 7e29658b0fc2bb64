/*
 * Runs a login screen: it prefills the user name, checks the entered credentials, requests runtime
 * permissions and signs in through MucSdk before opening MainActivity. onCreate binds the views
 * and reads the intent extras, then afterViews wires the listeners, restores the last user name
 * and loads the login links. Those links come first from a cached JSON value and then from the
 * network, and each one is rendered into one of three rows. Login is a single Rx chain: show a
 * loading dialog, read the Android ID, call pwdLogin, then either start MainActivity or show an
 * error toast. The nested IntentBuilder writes the same extra keys that initExtras reads.
 */
package com.drarezo.start.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.base.BaseApplication;
import app.chat.UrlRouterKt;
import com.drarezo.http.core.HttpClientFactory;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.mam.interceptor.MamLanguageInterceptor;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.muc.api.model.LoginInfo;
import com.drarezo.start.widget.LanguageOptionAdapter;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.DeviceUtils;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.SizeUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.ConnectApplication;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.DiffBean;
import com.branoro.bean.ErrorTipBean;
import com.branoro.bean.SettingBean;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideApp;
import com.branoro.job.DataEraseJob;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.rest.MapRestClient;
import com.branoro.map.sdk.rest.interceptor.MapRestInterceptor;
import com.branoro.map.sdk.rest.result.LoginHref;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.type.MainFromType;
import com.branoro.utils.AppUtil;
import com.branoro.utils.ChatUtil;
import app.permission.PermissionRequester;
import com.zendetro.izijin.R;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;
import zhy.com.highlight.c.c;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Login screen that also hosts a language picker, a password visibility toggle, an observer for
 * the data erase job and a first-run highlight guide.
 */
@Deprecated
public class LoginActivityBak extends McBaseActivity {
    @BindView(R.id.login_username_et) public EditText login_username_et;
    @BindView(R.id.login_password_et) public EditText login_password_et;
    @BindView(R.id.login_forget_password) TextView login_forget_password;
    @BindView(R.id.login) Button login;
    @BindView(R.id.version) TextView version;
    @BindView(R.id.login_user_clear) ImageButton login_user_clear;
    @BindView(R.id.login_pwd_clear) ImageButton login_pwd_clear;
    @BindView(R.id.login_pwd_show) ImageButton login_pwd_show;
    @BindView(R.id.login_scrollview) ScrollView login_scrollview;
    @BindView(R.id.login_img_code) ImageView login_img_code;
    @BindView(R.id.login_code_et) EditText login_code_et;
    @BindView(R.id.login_can_not) TextView login_can_not;
    @BindView(R.id.code_layout) LinearLayout code_layout;
    @BindView(R.id.login_logo) ImageView login_logo;
    @BindView(R.id.layout_safe_first_recognize) View layout_safe_first_recognize;
    @BindView(R.id.tv_gesture_tips) TextView tv_gesture_tips;
    /**
     * Slide animations built by initFirstChooseRecognizeAnim, each lasting 250 ms.
     */
    private TranslateAnimation showFirstChooseRecognizeAnim;
    private TranslateAnimation hideFirstChooseRecognizeAnim;
    /**
     * Request code checked in onActivityResult; any result for it, whatever its resultCode, leads
     * on to MainActivity.
     */
    public static final int LOGIN_REQUEST_FOR_RECOGNIZE = 101;
    /**
     * Kept as one instance so togglePassword can tell masked from plain by comparing references.
     */
    public PasswordTransformationMethod passwordTransformationMethod;

    public ChatUtil chatUtil;
    /**
     * Extra keys shared by IntentBuilder, which writes them, and initExtras, which reads them
     * back.
     */
    private static final String EXTRA_USER = "user";
    private static final String EXTRA_USER_INPUT = "password";
    private static final String EXTRA_CODE = "code";
    /**
     * First filled from intent extras, then overwritten by clickLogin with the field contents;
     * login() sends user and password from here.
     */
    private String user, password, code;
    /**
     * True until "show_first_login_guide" has been stored; showHighLight stores it, so the guide
     * appears at most once per stored config.
     */
    private boolean showGuide = false;
    private HighLight mHighLight;
    @BindView(R.id.login_href_center)
    LinearLayout login_href_center;
    @BindView(R.id.login_href_left)
    LinearLayout login_href_left;
    @BindView(R.id.login_href_right)
    LinearLayout login_href_right;
    /**
     * Index 0 is the center row, 1 the left row and 2 the right row; LoginHref.getPosition is used
     * directly as this index.
     */
    private LinearLayout[] loginHrefLayouts = new LinearLayout[3];
    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is disabled for this screen.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bak);
        ButterKnife.bind(this);
        initExtras();
        afterViews();
        // Read after afterViews has run, so only showHighLight depends on it.
        showGuide = !ConfigBean.getInstance().getBoolean("show_first_login_guide");
    }

    private void initExtras() {
        // Extras are null when the screen is launched without them. Each key is read only if
        // present, so missing values stay null and fillLastUserData falls back to the stored user
        // name.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
        if(bundle.containsKey(EXTRA_USER)){
            user=bundle.getString(EXTRA_USER);
        }
       if(bundle.containsKey(EXTRA_USER_INPUT)){
           password=bundle.getString(EXTRA_USER_INPUT);
       }

        if(bundle.containsKey(EXTRA_CODE)){
            code=bundle.getString(EXTRA_CODE);
        }

        }
    }

    private void afterViews() {
        chatUtil = new ChatUtil();
        // throttleFirst passes the first tap in each one-second window. For example, taps at 0 ms
        // and 600 ms produce one clickLogin call, and a tap at 1200 ms produces a second.
        RxView.clicks(login).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> clickLogin());
        findViewById(R.id.login_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickChangeLanguage();
            }
        });
        login_user_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login_username_et.setText("");
            }
        });
        login_pwd_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login_password_et.setText("");
            }
        });
        login_pwd_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePassword();
            }
        });
        login_img_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCodeImg();
            }
        });
        // The three touch listeners only schedule a scroll; onEditTextTouch returns false, so the
        // EditText still takes focus and places the cursor.
        login_username_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onEditTextTouch(view, motionEvent);
            }
        });
        login_password_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onEditTextTouch(view, motionEvent);
            }
        });
        login_code_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return onEditTextTouch(view, motionEvent);
            }
        });
        // Watchers are attached before fillLastUserData runs, so a prefilled name shows its clear
        // button again. The code field gets no watcher.
        login_username_et.addTextChangedListener(new LoginTextWatcher(login_username_et, login_user_clear));
        login_password_et.addTextChangedListener(new LoginTextWatcher(login_password_et, login_pwd_clear));
        // icons[0] is the unfocused icon and icons[1] the focused one; the hint is hidden while
        // the field has focus.
        login_username_et.setOnFocusChangeListener(
                new LoginFocusChange(login_username_et, login_user_clear, new int[]{R.drawable.ic_user, R.drawable.ic_user_input}, DiffBean
                        .getInstance().getLoginUsernameHint()));
        login_password_et.setOnFocusChangeListener(
                new LoginFocusChange(login_password_et, login_pwd_clear, new int[]{R.drawable.ic_pwd_lock, R.drawable.ic_pwd_lock_input},
                        DiffBean.getInstance().getLoginPasswordHint()));
        chatUtil.setActivity(this);
        chatUtil.calcKeyboardHeight();
        // Both clear buttons start hidden; only later text changes or focus changes reveal them.
        login_user_clear.setVisibility(View.INVISIBLE);
        login_pwd_clear.setVisibility(View.INVISIBLE);
        fillLastUserData();
        login_forget_password.setVisibility(View.GONE);
        // The captcha row is hidden, so login_code_et normally stays empty when clickLogin reads
        // it.
        code_layout.setVisibility(View.GONE);
        passwordTransformationMethod = new PasswordTransformationMethod();
        login_password_et.setTransformationMethod(passwordTransformationMethod);
        initFirstChooseRecognizeAnim();
        // The label is a fixed string with a "V" prefix, not read from build data.
        version.setText(String.format("V%s", "1.0.1.211210001"));
        login_logo.setImageResource(DiffBean.getInstance().getLoginLogo());
        login_username_et.setHint(DiffBean.getInstance().getLoginUsernameHint());
        login_password_et.setHint(DiffBean.getInstance().getLoginPasswordHint());
        // Must run after ButterKnife.bind, because getLoginHref fills loginHrefLayouts from the
        // bound views.
        getLoginHref();
        checkDataErase();
    }

    /**
     * 检查是否需要执行数据清除任务
     */
    private void checkDataErase() {
        // The job is scheduled only when DataEraseJob.enable returns true. The LiveData is
        // observed with this activity as owner, so updates stop when it is destroyed. ENQUEUED
        // shows the erasing message and RUNNING leaves it shown. Any other state hides it, and
        // only SUCCEEDED restarts the app.
        if (DataEraseJob.enable(this)) {
            DataEraseJob.scheduleJob().observe(this, info -> {
                if (info != null) {
                    if (info.getState() == WorkInfo.State.ENQUEUED) {
                        showLoading(getString(R.string.mc_erasing_data), false);
                    } else if (info.getState() != WorkInfo.State.RUNNING) {
                        hideTipsDialog();
                        if (info.getState() == WorkInfo.State.SUCCEEDED) {
                            DataEraseJob.restartApp(BaseApplication.getInstance());
                        }
                    }
                }
            });
        }
    }
    /**
     * 读取登录元数据
     */
    private void getLoginHref(){
        // The array is filled here and not where the field is declared, because bound views are
        // null until ButterKnife.bind.
        loginHrefLayouts[0]=login_href_center;
        loginHrefLayouts[1]=login_href_left;
        loginHrefLayouts[2]=login_href_right;
        // Cached links are drawn first so the rows are not empty while the request runs. The
        // network result then replaces them, because refreshLoginHref clears every row.
        loadLoginHrefCache();
        // A dedicated client with two network interceptors, pointed at the
        // BuildConfigHelper.mamApi() base URL.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addNetworkInterceptor(new MapRestInterceptor())
                .addNetworkInterceptor(new MamLanguageInterceptor());
        MapRestClient restClient = new HttpClientFactory.Builder().okHttpClientBuilder(httpClientBuilder)
                .url(BuildConfigHelper.mamApi()).build(MapRestClient.class);
        // Unsuccessful results are filtered out and never reach onSuccess, so the cached rows stay
        // as they are.
        restClient.getLoginHref(ConnectApplication.getInstance().getBaseAppKey())
                .filter(Result::isSuccess)
                .map(result -> {
                    // Sorts ascending by seq, e.g. seq 3, 1, 2 becomes 1, 2, 3, so views are added
                    // to each row in seq order.
                    Collections.sort(result.getData(),(o1, o2) -> o1.getSeq() - o2.getSeq());
                    return result.getData();
                })
                .map(loginHrefs -> {
                    // Stores the sorted list under "sys_login_href_cache", the key
                    // loadLoginHrefCache reads on the next launch. This runs on the io thread.
                    ConfigBean.getInstance().config("sys_login_href_cache",new Gson().toJson(loginHrefs));
                    return loginHrefs;
                })
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<LoginHref>>(this) {
                    @Override
                    public void onSuccess(List<LoginHref> loginHrefs) {
                        refreshLoginHref(loginHrefs);
                    }
                    @Override public void onFailed(Throwable throwable) {
                        MLog.e(throwable);
                    }
                    // report is left empty, so failures are only logged by onFailed and show
                    // nothing to the user.
                    @Override public void report(Context context, Throwable throwable) {
                    }
                });

    }

    /**
     * 刷新登陆元数据
     * @param loginHrefs
     */
    private void refreshLoginHref(List<LoginHref> loginHrefs){
        // Clearing all three rows first stops views from doubling when this runs twice, once from
        // the cache and once from the network. A null list leaves the rows empty.
        for(int i=0;i<loginHrefLayouts.length;i++){
            loginHrefLayouts[i].removeAllViews();
        }
        if(loginHrefs==null){
            return;
        }
        for(LoginHref LoginHref:loginHrefs){
            addLoginHref(LoginHref);
        }
    }
    private void addLoginHref(LoginHref href){
            // Inflated without a parent, which is why the wrap_content layout params are set
            // explicitly.
            View view = View.inflate(this, R.layout.p_start_login_href_item, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView iconView = view.findViewById(R.id.icon);
            TextView tvServiceName = view.findViewById(R.id.tv_href_name);
            tvServiceName.setText(href.getHrefName());
            // The icon is loaded with Glide only when a URL is present; otherwise it is removed
            // from the layout.
            if (!TextUtils.isEmpty(href.getIcon())) {
                GlideApp.with(this).load(href.getIcon()).into(iconView);
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }
            view.setOnClickListener(v -> toHref(href));
            // getPosition must be 0, 1 or 2, because it indexes the three-element loginHrefLayouts
            // array.
            loginHrefLayouts[href.getPosition()].addView(view);
    }

    /**
     * 登录案例连接
     * @param href
     */
    public void toHref(LoginHref href) {
        // Hands the link content to UrlRouterKt.open with this activity and a null third argument.
        UrlRouterKt.open(href.getHrefContent(), getActivity(), null);
    }
    /**
     * 加载本地案例
     */
    private void loadLoginHrefCache() {
        // Reads the cache on the io thread. An empty value is filtered out, so with no cache
        // nothing is drawn. Parse errors go to MLog.e.
        Single.just("sys_login_href_cache")
                .map(s1 -> ConfigBean.getInstance().get(s1, ""))
                .filter(s1 -> !TextUtils.isEmpty(s1))
                .map(s1 -> (List<LoginHref>) new Gson().fromJson(s1, new TypeToken<List<LoginHref>>() {}.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginHrefs -> {
                    refreshLoginHref(loginHrefs);
                }, MLog::e);
    }
    private void initFirstChooseRecognizeAnim() {
        // Show slides the view up from one full own height below (Y from 1f to 0f); hide is the
        // reverse.
        showFirstChooseRecognizeAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        showFirstChooseRecognizeAnim.setDuration(250);
        hideFirstChooseRecognizeAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        hideFirstChooseRecognizeAnim.setDuration(250);
    }

    private void fillLastUserData() {
        // A user name passed as an extra takes precedence over the stored last login name.
        if (TextUtils.isEmpty(user)) {
            user = ConfigBean.getInstance().get("sys_last_login_page_username");
        }
        if (!TextUtils.isEmpty(user)) {
            login_username_et.setText(user);
            // A password is prefilled only when it arrives as an extra; otherwise the field is
            // cleared.
            if(!TextUtils.isEmpty(password)){
                login_password_et.setText(password);
            }else {
                login_password_et.setText("");
            }

            // A name made only of spaces, e.g. "   ", passes TextUtils.isEmpty but is cleared
            // here, and focus goes back to the user field. A real name moves focus to the password
            // field.
            if (user.trim().length() > 0) {
                login_password_et.requestFocus();
            } else {
                login_username_et.setText("");
                login_username_et.requestFocus();
            }
            // Puts the password cursor at the end of any prefilled text.
            login_password_et.setSelection(login_password_et.length());
        } else {
            login_username_et.requestFocus();
            login_username_et.setText("");
            login_password_et.setText("");
        }
    }



    public void clickLogin() {
        user = login_username_et.getText().toString();
        password = login_password_et.getText().toString();
        code = login_code_et.getText().toString();
        // Checks run in order: empty user, empty password, then password shorter than 4 characters
        // ("abc" fails, "abcd" passes). The first failure shows a dialog and stops.
        if (TextUtils.isEmpty(user)) {
            showErrorDialog(getString(R.string.login_username_cannot_be_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showErrorDialog(getString(R.string.login_password_cannot_be_empty));
            return;
        }
        if (password.length() < 4) {
            showErrorDialog(getString(R.string.login_password_short));
            return;
        }

        // The name is saved before the permission request, so fillLastUserData restores it even
        // when permissions are refused.
        ConfigBean.getInstance().config("sys_last_login_page_username", user);

        // Asks for all four permissions. A true result hides the keyboard and logs in; false opens
        // the dialog that points to the app settings.
        new PermissionRequester(this).request(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
                .compose(bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                            chatUtil.hideKeyboard(this);
                            login();
                    } else {
                        showPermissions();
                    }
                }, MLog::e);
    }

    private void login() {
        // A 100 ms timer starts the chain. closeDb runs as the chain is subscribed, ahead of the
        // loading dialog; doOnTerminate hides the dialog on both success and error.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> closeDb())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideTipsDialog();
                    }
                })
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception {
                        // Runs after observeOn, on the main thread, so showPermissions can open
                        // its dialog from inside map.
                        String deviceId = DeviceUtils.getAndroidID(LoginActivityBak.this);
                        // An empty or blank ID, e.g. "  ", shows the permission dialog and throws.
                        // The error consumer then logs it and toasts the text from ErrorTipBean.
                        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceId.trim())) {
                            showPermissions();
                            throw new IllegalArgumentException("can't get deviceId!");
                        }
                        return deviceId;
                    }
                })
                .flatMap(new Function<String, ObservableSource<Result<LoginInfo>>>() {
                    @Override
                    public ObservableSource<Result<LoginInfo>> apply(String s) throws Exception {
                        // Marks this as a native login, not one from H5, before pwdLogin is called
                        // with the stored user and password.
                        ConfigBean.getInstance().config("sys_login_from_h5",false);
                        return MucSdk.getInstance().pwdLogin(user, password);
                    }
                })
                .subscribe(new Consumer<Result<LoginInfo>>() {
                    @Override
                    public void accept(Result<LoginInfo> result) throws Exception {
                        // MainActivity starts in a new task with from=LOGIN. The overridden
                        // finish() then opens LoginSelectActivity as well when face lock is
                        // enabled.
                        Intent intent = new Intent(LoginActivityBak.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("from", MainFromType.LOGIN);
                        startActivity(intent);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e(throwable);
                        ToastUtils.showLong(LoginActivityBak.this, ErrorTipBean.getErrorMsg(getContext(), throwable));
                    }
                });
    }


    private void closeDb() {
        try {
            // Logout errors are logged and swallowed so the login chain continues.
            ServiceBean.doLogout();
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    public void showPermissions() {
        // A non-cancelable dialog whose positive button opens this app's system settings page; it
        // is shown through McDialogFragment.
        AlertDialog permissionDialog = new AlertDialog.Builder(this)
                .setTitle(com.branoro.wrap.R.string.mc_permissions_title)
                .setMessage(AppUtil.getPermissionsAskMsg())
                .setPositiveButton(R.string.go_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtil.startInstalledAppDetailsActivity(LoginActivityBak.this);
                    }
                })
                .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                .setCancelable(false)
                .create();
        if (permissionDialog != null) {
            McDialogFragment errorDialogFragment = McDialogFragment.newInstance(permissionDialog);
            errorDialogFragment.setCancelable(false);
            errorDialogFragment.show(getSupportFragmentManager());
        }
    }

    private void clickChangeLanguage() {
        LanguageOptionAdapter languageOptionAdapter = new LanguageOptionAdapter(getContext());
        // On selection the locale is saved, and the screen restarts through its own IntentBuilder.
        // FLAG_ACTIVITY_CLEAR_TASK replaces the CLEAR_TOP flag set by the constructor. No user
        // extras are passed, so the stored name is used. Unit.INSTANCE satisfies the Kotlin
        // listener type.
        languageOptionAdapter.setLanguageListener((holder, key, value) -> {
            LocaleHelper.setLocale(getContext().getApplicationContext(), value);
            intent(this)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
            finish();
            return Unit.INSTANCE;
        });
        new McActionSheet.Builder()
                .setAdapter(languageOptionAdapter)
                .build()
                .show(getSupportFragmentManager());
    }

    private void togglePassword() {
        // Identity with the stored instance means the password is masked. Switching to null shows
        // plain text, and the icon changes to match. In both branches the cursor is moved back to
        // the end.
        if (login_password_et.getTransformationMethod() == passwordTransformationMethod) {
            login_pwd_show.setImageResource(R.drawable.ic_visible);
            login_password_et.setTransformationMethod(null);
            login_password_et.setSelection(login_password_et.getEditableText().length());
        } else {
            login_pwd_show.setImageResource(R.drawable.ic_invisible);
            login_password_et.setTransformationMethod(passwordTransformationMethod);
            login_password_et.setSelection(login_password_et.getEditableText().length());
        }
    }


    /**
     * Focused: shows the clear button only when the text is non-empty, switches to the focused
     * icon and removes the hint. Unfocused: hides the clear button and restores the icon and hint.
     */
    private class LoginFocusChange implements View.OnFocusChangeListener {
        private EditText editText;
        private ImageButton clearBtn;
        private int[] icons;
        private int hint;

        public LoginFocusChange(EditText editText, ImageButton clearBtn, int[] icons, int hint) {
            this.editText = editText;
            this.clearBtn = clearBtn;
            this.icons = icons;
            this.hint = hint;
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                if (editText.getText().toString().length() > 0) {
                    clearBtn.setVisibility(View.VISIBLE);
                }
                editText.setCompoundDrawablesWithIntrinsicBounds(icons[1], 0, 0, 0);
                editText.setHint("");
            } else {
                clearBtn.setVisibility(View.INVISIBLE);
                editText.setCompoundDrawablesWithIntrinsicBounds(icons[0], 0, 0, 0);
                editText.setHint(hint);
            }
        }
    }

    /**
     * Shows the clear button whenever the field has text and hides it when the field is empty,
     * including after the clear button itself empties it.
     */
    private class LoginTextWatcher implements TextWatcher {
        private View view;
        private int id;
        private ImageButton clear;

        public LoginTextWatcher(View view, ImageButton clear) {
            this.view = view;
            this.id = view.getId();
            this.clear = clear;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (TextUtils.isEmpty(charSequence)) {
                clear.setVisibility(View.INVISIBLE);
            } else {
                clear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {

    }

    /**
     * Entry point for launching this screen, e.g. LoginActivityBak.intent(ctx).user(name).start().
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder {
        private Context context;
        private Intent intent;

        private IntentBuilder(Context context) {
            this.context = context;
            this.intent = new Intent(context, LoginActivityBak.class);
            // CLEAR_TOP is the default. flags() uses setFlags, so it replaces this value rather
            // than adding to it.
            this.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        public IntentBuilder user(String user) {
            intent.putExtra(EXTRA_USER, user);
            return this;
        }
        public IntentBuilder password(String password) {
            intent.putExtra(EXTRA_USER_INPUT, password);
            return this;
        }
        public IntentBuilder code(String code) {
            intent.putExtra(EXTRA_CODE, code);
            return this;
        }

        public IntentBuilder flags(int flags) {
            // Replaces all existing flags, e.g. flags(FLAG_ACTIVITY_CLEAR_TASK) drops CLEAR_TOP.
            intent.setFlags(flags);
            return this;
        }

        public void start() {
            context.startActivity(intent);
        }

        /**
         * Returns the built intent for callers that start it themselves.
         */
        public Intent get() {
            return this.intent;
        }
    }
    /**
     * Only ACTION_UP on the three input fields schedules a scroll. Returning false leaves the
     * default touch handling in place.
     */
    private boolean onEditTextTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (v.getId() == R.id.login_username_et || v.getId() == R.id.login_password_et || v.getId() == R.id.login_code_et) {
                    changeScrollView();
                }
                break;
        }
        return false;
    }

    private void changeScrollView() {
        // After 500 ms, scrolls to y equal to the scroll view's height; smoothScrollTo stops at
        // the end of the content.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        login_scrollview.smoothScrollTo(0, login_scrollview.getHeight());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
    }

    private void clickCodeImg() {
        // Builds the captcha address from the current user and app key, then decodes the stream
        // into a Drawable on the io thread. Errors are dropped and the old image stays.
        Flowable.fromCallable(() -> {
            String URL = "/user/captcha?username=" + user +
                    "&appKey=" + BuildConfigHelper.appKey() +
                    "&imageWidth=500&imageHeight=200";
            return Drawable.createFromStream(new URL(URL).openStream(), "image.jpg");
        })
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(drawable -> {
                    login_img_code.setImageDrawable(drawable);
                }, throwable -> {
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code opens MainActivity and finishes this screen.
        if (requestCode == LOGIN_REQUEST_FOR_RECOGNIZE) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("from", MainFromType.LOGIN);
            startActivity(intent);
            finish();
        }
    }
    public void showErrorDialog(int resId) {
        showErrorDialog(getString(resId));
    }

    public void showErrorDialog(String error) {
        // Every error is logged, but a dialog appears only while the activity is resumed; errors
        // that arrive while it is paused reach the log only.
        MLog.e("error:" + error);
        if (isResumedState()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(error)
                    .setPositiveButton(com.branoro.wrap.R.string.ok, null)
                    .setCancelable(false)
                    .create();
            McDialogFragment errorDialogFragment = McDialogFragment.newInstance(alertDialog);
            errorDialogFragment.setCancelable(false);
            errorDialogFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * Stores the shown flag before building the guide, so the next onCreate sets showGuide to
     * false. The first target is found by the resource name "new_staff"; getIdentifier returns 0
     * when no such id exists.
     */
    public void showHighLight() {
        if (!showGuide) {
            return;
        }
        ConfigBean.getInstance().config("show_first_login_guide", true);
        int id = getResources().getIdentifier("new_staff", "id", getPackageName());
        mHighLight = new HighLight(this)
                .autoRemove(false)
                .intercept(true)
                .enableNext()
                .addHighLight(id,
                        R.layout.layout_new_staff_tips,
                        new OnBaseCallback() {
                            @Override
                            public void getPosition(float rightMargin, float bottomMargin,
                                                    RectF rectF, HighLight.MarginInfo marginInfo) {
                                // Centers the tip on the target: leftMargin = rect center minus
                                // 150 dp. For example, with rect 100 to 300 px and tipsWidth 600
                                // px, leftMargin = 300 - 100 - 300 = -100. topMargin is rect.top
                                // minus half the width.
                                int tipsWidth = SizeUtils.dp2px(LoginActivityBak.this, 300);
                                marginInfo.leftMargin = rectF.right - rectF.width() / 2 - tipsWidth / 2f;
                                marginInfo.topMargin = rectF.top - tipsWidth / 2f;
                            }
                        },
                        new c(0, 0, 15))
                .addHighLight(R.id.login_can_not,
                        R.layout.layout_forget_password_tips,
                        new OnBaseCallback() {
                            @Override
                            public void getPosition(float rightMargin, float bottomMargin,
                                                    RectF rectF, HighLight.MarginInfo marginInfo) {
                                // The second tip starts at the target's right edge, raised by the
                                // target's height.
                                marginInfo.leftMargin = rectF.right;
                                marginInfo.bottomMargin = bottomMargin + rectF.height();
                            }
                        },
                        new c(0, 0, 15));
        mHighLight.show();
    }

    /**
     * Moves to the next highlight while more remain, otherwise removes the guide. It does nothing
     * if showHighLight never built one.
     */
    public void clickKnown(View v) {
        if (null == mHighLight) {
            return;
        }
        if (mHighLight.isShowing() && mHighLight.isNext()) {
            mHighLight.next();
        } else {
            mHighLight.remove();
        }
    }

    @Override
    public boolean hasActionbar() {
        return false;
    }

    /**
     * Applies to every finish(): after login, after a language change and after onActivityResult.
     * When face lock is enabled it also opens LoginSelectActivity with a slide transition.
     */
    @Override
    public void finish() {
        super.finish();
        if(SettingBean.getInstance().isLockFaceEnable()){
            Intent intent=new Intent(getContext(), LoginSelectActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }
}
