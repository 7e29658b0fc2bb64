/*
 * Settings screen for the app's local locks. Launched with TYPE_LOCK_ALL, it shows the gesture
 * lock switch, its reset row and fingerprint unlock; launched with TYPE_FACE, it shows face
 * verification only. Every switch change goes through switchButton. That method either writes
 * SettingBean flags directly or asks for the account password in confirmPassword. A correct
 * password then leads to the gesture trainer, the fingerprint dialog or camera live detection.
 * Live detection comes back in onActivityResult, which stores the image, turns the face flags on
 * through faceControlSwitch and uploads the photo; a failed upload turns them off again.
 */
package com.branoro.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.bean.FingerprintHelper;
import com.drarezo.start.fragment.FingerprintDialogFragment;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.SettingOptionView;
import com.branoro.ConnectApplication;
import com.branoro.bean.MucServerListBean;
import com.branoro.bean.SettingBean;
import com.branoro.commonui.event.FinanceEvent;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.rest.result.FacePhotoResult;
import app.permission.PermissionRequester;
import com.zendetro.izijin.R;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingLockActivity extends McBaseActivity implements View.OnClickListener {
    @BindView(R.id.setting_lock)
    SettingOptionView settingLock;
    @BindView(R.id.setting_lock_reset)
    SettingOptionView settingLockReset;
    @BindView(R.id.setting_fingerprint)
    SettingOptionView settingFingerprint;
    @BindView(R.id.setting_face)
    SettingOptionView settingFace;
    @BindView(R.id.ll_setting_face)
    LinearLayout llSettingFace;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Intent extra key read in getIntentData. Any value other than TYPE_LOCK_ALL or TYPE_FACE,
     * including the default 0, leaves the views as the layout declares them and attaches no switch
     * listeners.
     */
    public static final String LOCK_TYPE = "lockType";
    public static final int TYPE_LOCK_ALL = 101;
    public static final int TYPE_GESTURE = 1001;
    public static final int TYPE_FINGER = 1002;
    public static final int TYPE_FACE = 1003;
    /**
     * Used only as a confirmPassword type, where a correct password reopens the gesture lock
     * screen. switchButton has no case for it, and the cancel and failure paths leave every switch
     * as it is.
     */
    public static final int TYPE_RESET_GESTURE = 1004;//重置手势
    private static final int START_LIVEDETECT = 100;//定义requestCode=100,与onActivityResult中requestCode对应

    /**
     * Read again on each resume by refreshFingerEnable, so the fingerprint row stays hidden on the
     * face screen.
     */
    public int activityType = 0;//界面类型
    /**
     * Equals the default that onActivityResult uses when the result JSON has no errCode. A result
     * without errCode is therefore handled like a back press and shows no error dialog.
     */
    public final int FACE_BACK = -1000;//人脸识别返回时回传的报错errCode,通过回传值来判断返回code
    //不弹密码框的情况标识
    private boolean needDialog = true;
    /**
     * Set to true once a lock is found on or has been turned on here; no code in this class sets
     * it back to false. While it is true, checking the gesture switch again re-enables the stored
     * pattern directly instead of asking for the password.
     */
    private boolean isCurrentOperation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_lock);
        // Binding must happen before getIntentData, because afterViews reads and changes the bound
        // views.
        ButterKnife.bind(this);
        getIntentData();
        // Registered for both screen types, although the reset row is hidden on the face screen.
        settingLockReset.setOnClickListener(this);
    }

    private void getIntentData() {
        // A missing extra gives 0, which matches neither screen type in afterViews.
        activityType = getIntent().getIntExtra(LOCK_TYPE, 0);
        afterViews(activityType);
    }

    /**
     * Each switch is set from the stored flags before its listener is attached, so restoring the
     * saved state does not reach switchButton or open the password prompt.
     */
    private void afterViews(int type) {
        if (type == TYPE_LOCK_ALL) {
            String pkg = getPackageName();
            // The toolbar title depends on the running package name; that one application id gets
            // a different title string.
            if (pkg.equals("com.branoro.mission.test")) {
                setToolbarTitle(getString(R.string.setting_lock_all));
            } else {
                setToolbarTitle(getString(R.string.setting_lock_set));
            }
            settingLock.setVisibility(View.VISIBLE);
            settingLockReset.setVisibility(View.VISIBLE);
            llSettingFace.setVisibility(View.GONE);

            //手势
            if (isGestureOpened()) {
                // needDialog is lowered and restored around setChecked. The gesture listener is
                // attached only afterwards, so this setChecked does not reach switchButton either
                // way.
                needDialog = false;
                settingLock.setChecked(true);
                resetViewEnable(true);
                needDialog = true;
                // An already enabled gesture lock counts as confirmed, so turning it off and on
                // again on this screen skips the password.
                isCurrentOperation = true;
            } else {
                resetViewEnable(false);
            }
            settingLock.setOnCheckedChangeListener((buttonView, isChecked) -> switchButton(TYPE_GESTURE, isChecked));
            //指纹解锁
            if (isFingerprintOpened()) {
                settingFingerprint.setChecked(true);
                if (!needDialog) {
                    needDialog = true;
                }
                isCurrentOperation = true;
            } else {
                settingFingerprint.setChecked(false);
            }
            settingFingerprint.setOnCheckedChangeListener((buttonView, isChecked) -> switchButton(TYPE_FINGER, isChecked));
        } else if (type == TYPE_FACE) {
            settingLock.setVisibility(View.GONE);
            settingLockReset.setVisibility(View.GONE);
            settingFingerprint.setVisibility(View.GONE);
            llSettingFace.setVisibility(View.VISIBLE);
            tvProtocol.setOnClickListener(this);
            setToolbarTitle(R.string.safe_bioassay);
            if (isFaceOpened()) {
                settingFace.setChecked(true);
                needDialog = true;
                isCurrentOperation = true;
            } else {
                settingFace.setChecked(false);
            }
            settingFace.setOnCheckedChangeListener((buttonView, isChecked) -> switchButton(TYPE_FACE, isChecked));
        }

    }

    /**
     * Only the reset row's visibility changes; the gesture switch itself stays visible.
     */
    private void resetViewEnable(boolean enable) {
        if (enable) {
            settingLockReset.setVisibility(View.VISIBLE);
        } else {
            settingLockReset.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so hardware or enrollment changes made while the screen was away
        // are picked up when the user comes back.
        refreshFingerEnable();

    }

    private void refreshFingerEnable() {
        FingerprintHelper.checkIdentify(getContext()).subscribe(identify -> {

            boolean isGestureOpened = isGestureOpened();
            // The fingerprint row shows only when all four conditions hold: all-locks screen,
            // sensor present, at least one fingerprint enrolled, and gesture lock on. For example,
            // an enrolled sensor with the gesture lock off keeps the row hidden.
            if (activityType == TYPE_LOCK_ALL && identify.isHardwareEnable && identify.isRegisteredFingerprint && isGestureOpened) {
                settingFingerprint.setVisibility(View.VISIBLE);
            } else {
                settingFingerprint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles every user or programmatic switch change. Turning a lock off writes the flags at
     * once; turning one on usually first has to pass confirmPassword or a fingerprint scan.
     */
    private void switchButton(int type, boolean isChecked) {
        switch (type) {
            case TYPE_GESTURE:
                if (isChecked) {
                    // needDialog is false only while onEvent checks the switch itself. That call
                    // is consumed here without a prompt and without writing flags.
                    if (!needDialog) {
                        needDialog = true;
                        return;
                    }
                    // Confirmed earlier on this screen: the stored pattern is reused and the
                    // fingerprint row is re-evaluated now that the gesture lock is on.
                    if (isCurrentOperation) {
                        SettingBean.getInstance().setLockPatternSet(true);
                        SettingBean.getInstance().setLockPatternEnable(true);
                        resetViewEnable(true);
                        refreshFingerEnable();
                    } else {
                        confirmPassword(TYPE_GESTURE);
                    }
                } else {
                    // Turning the gesture lock off also unchecks and hides fingerprint unlock, so
                    // fingerprint cannot stay on without a gesture lock.
                    resetViewEnable(false);
                    if (isGestureOpened()) {
                        SettingBean.getInstance().setLockPatternSet(false);
                        SettingBean.getInstance().setLockPatternEnable(false);
                    }
                    settingFingerprint.setChecked(false);
                    settingFingerprint.setVisibility(View.GONE);
                }
                break;
            case TYPE_FINGER:
                // Enabling fingerprint needs a successful scan in confirmFinger, not the password.
                if (isChecked) {
                    confirmFinger();

                } else {
                    if (isFingerprintOpened()) {
                        SettingBean.getInstance().setLockFingerprintEnable(false);
                    }
                    // Clears the pattern-set flag only when the gesture lock is also disabled,
                    // leaving an active gesture lock untouched.
                    if (!SettingBean.getInstance().isLockPatternEnable()) {
                        SettingBean.getInstance().setLockPatternSet(false);
                    }
                }
                break;
            case TYPE_FACE:
                if (isChecked) {
                    // Consumes a lowered needDialog like the gesture case. Unlike that case, it
                    // does not return early, which makes no difference here because nothing
                    // follows.
                    if (!needDialog) {
                        needDialog = true;
                    } else {
                        confirmPassword(TYPE_FACE);
                    }
                } else {
                    if (isFaceOpened()) {
                        SettingBean.getInstance().setLockFaceSet(false);
                        SettingBean.getInstance().setLockFaceEnable(false);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The reset row needs the gesture lock on; otherwise only a hint toast is shown.
        if (v.getId() == R.id.setting_lock_reset) {
            if (isGestureOpened()) {
                confirmPassword(TYPE_RESET_GESTURE);
            } else {
                ToastUtils.showShort(getContext(), R.string.gesture_verify_try_tips);
            }
        }
    }

    private boolean isGestureOpened() {
        // Reads the enable flag, not the pattern-set flag; the two are written separately in
        // switchButton and confirmPassword.
        return SettingBean.getInstance().isLockPatternEnable();
    }

    private boolean isFingerprintOpened() {
        return SettingBean.getInstance().isLockFingerprintEnable();
    }

    private boolean isFaceOpened() {
        return SettingBean.getInstance().isLockFaceEnable();
    }

    /**
     * Because the subscription is sticky, the latest event of this type is also delivered when the
     * subscriber registers, not only when it is posted.
     */
    @Subscribe(priority = 6, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MdEvent.GestureTrainEvent event) {
        if (event != null && event.getStatus() == MdEvent.Status.Success) {
            // Lowering needDialog makes the switch listener return early, so setChecked here
            // neither prompts nor writes SettingBean flags; it only updates the UI and marks the
            // lock as confirmed.
            needDialog = false;
            settingLock.setChecked(true);
            needDialog = true;
            resetViewEnable(true);

            isCurrentOperation = true;
        }
    }

    /**
     * A successful scan checks the switch and calls FingerprintHelper.open; a failed scan calls
     * close and unchecks it. The dialog is dismissed in both cases.
     */
    private void confirmFinger() {
        final FingerprintDialogFragment fragment = FingerprintDialogFragment.newInstance();
        fragment.listener(new FingerprintDialogFragment.IdentifyListener() {
            @Override
            public void onSuccess() {
                fragment.dismiss();
                settingFingerprint.setChecked(true);
                FingerprintHelper.open();
            }

            @Override
            public void onFailed() {
                fragment.dismiss();
                FingerprintHelper.close();
                settingFingerprint.setChecked(false);
            }
        });
        fragment.show(getActivity());
    }

    //用于中间状态的控制
    private void confirmPassword(int type) {
        // Password gate for the given type. Cancel unchecks the matching switch. OK compares the
        // trimmed input with MucSdk's last password, but only when a uid exists; no uid or a
        // mismatch shows an auth-failure toast and unchecks the switch. A match continues with the
        // step for that type.
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(SettingLockActivity.this).inflate(com.branoro.wrap.R.layout.view_plugin_dialog, null, false);
        EditText inputPwd = (EditText) dialogView.findViewById(com.branoro.wrap.R.id.input_password);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(com.branoro.wrap.R.string.midea_plugin_auth_password);
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.setNegativeButton(com.branoro.wrap.R.string.cancel, (dialog, which) -> {
            switch (type) {
                case TYPE_GESTURE:
                    settingLock.setChecked(false);
                    break;
                case TYPE_FINGER:
                    settingFingerprint.setChecked(false);
                    break;
                case TYPE_FACE:
                    settingFace.setChecked(false);
                    break;
                default:
                    break;
            }


        });
        builder.setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> {
            if (!TextUtils.isEmpty(MucSdk.uid())) {
                String pwd = inputPwd.getEditableText().toString().trim();
                if (!TextUtils.equals(MucSdk.getInstance().lastPassword(), pwd)) {
                    ToastUtils.showShort(getContext(),
                            com.branoro.wrap.R.string.tips_auth_fail);
                    switch (type) {
                        case TYPE_GESTURE:
                            settingLock.setChecked(false);
                            break;
                        case TYPE_FINGER:
                            settingFingerprint.setChecked(false);
                            break;
                        case TYPE_FACE:
                            settingFace.setChecked(false);
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (type) {
                        case TYPE_GESTURE:
                            // If a pattern is already stored, the gesture lock is re-enabled
                            // without drawing again. Otherwise the lock screen is opened in mode
                            // 3, and no flags are written here.
                            String lock = SettingBean.getInstance().getLockPattern();
                            if (!TextUtils.isEmpty(lock)) {
                                SettingBean.getInstance().setLockPatternSet(true);
                                SettingBean.getInstance().setLockPatternEnable(true);
                                resetViewEnable(true);
                                refreshFingerEnable();
                                isCurrentOperation = true;
                            } else {
                                LockActivity.intent(getContext()).mode(3).start();
                            }
                            break;
                        case TYPE_RESET_GESTURE:
                            LockActivity.intent(getContext()).mode(3).start();
                            break;
                        case TYPE_FINGER:
                            fingerprintCheck();
                            break;
                        case TYPE_FACE:
                            faceCheck();
                            break;
                        default:
                            break;
                    }
                }
            } else {
                ToastUtils.showShort(getContext(), com.branoro.wrap.R.string.tips_auth_fail);
                switch (type) {
                    case TYPE_GESTURE:
                        settingLock.setChecked(false);
                        break;
                    case TYPE_FINGER:
                        settingFingerprint.setChecked(false);
                        break;
                    case TYPE_FACE:
                        settingFace.setChecked(false);
                        break;
                    default:
                        break;
                }
            }
        });

        // Both the builder and the wrapping fragment are non-cancelable, so only the two buttons
        // can close the prompt.
        McDialogFragment dialogFragment = McDialogFragment.newInstance(builder.create());
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager());

    }


    //指纹识别
    private void fingerprintCheck() {
        // Three outcomes: sensor present but nothing enrolled, no sensor, or a confirmation
        // dialog. The first two show an error and uncheck the switch.
        FingerprintHelper.checkIdentify(getContext()).subscribe(identify -> {
            if (identify.isHardwareEnable && !identify.isRegisteredFingerprint) {
                showErrorDialog(getString(R.string.fingerprint_not_set));
                settingFingerprint.setChecked(false);
            } else if (!identify.isHardwareEnable) {
                showErrorDialog(getString(R.string.fingerprint_not_support));
                settingFingerprint.setChecked(false);
            } else {
                @SuppressLint("InflateParams") final View dialogView = LayoutInflater.from(this).inflate(R.layout.view_lock_fingerprint_dialog, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogView);
                builder.setCancelable(false);
                builder.setNegativeButton(com.branoro.wrap.R.string.cancel, (dialog, which) -> {
                    settingFingerprint.setChecked(false);
                    FingerprintHelper.close();
                });
                // Confirming checks the switch and calls FingerprintHelper.open; cancelling does
                // the reverse with close.
                builder.setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> {
                    settingFingerprint.setChecked(true);
                    FingerprintHelper.open();
                });

                McDialogFragment dialogFragment = McDialogFragment.newInstance(builder.create());
                dialogFragment.setCancelable(false);
                dialogFragment.show(getSupportFragmentManager());
            }
        });
    }

    @SuppressLint("CheckResult")
    private void faceCheck() {
        // Needs the camera permission first. A denial only shows a toast and leaves the switch and
        // the stored flags as they are.
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        PermissionRequester rxP = new PermissionRequester(SettingLockActivity.this);
        rxP.request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The options bundle goes under the "comprehensive_set" extra, with the
                        // voice prompt turned off.
                        bundle.putBoolean("openSound", false);//是否开启声音提示
                        intent.putExtra("comprehensive_set", bundle);
                        // The detection screen is addressed by class name inside this app's own
                        // package.
                        intent.setComponent(new ComponentName(getContext(), "com.livedetect.LiveDetectActivity"));
                        startActivityForResult(intent, START_LIVEDETECT);//开启请求
                        // The loading indicator is hidden once onActivityResult or
                        // uploadFacePhotoStr has handled the result.
                        showLoading();
                    } else {
                        ToastUtils.showShort(getContext(), com.branoro.wrap.R.string.permission_camera_failed);
                    }
                });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only live-detection results are handled. RESULT_OK without data only hides the loading
        // indicator; any other result code clears the face settings.
        if (requestCode == START_LIVEDETECT) {//定义的请求码
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // FinanceEvent.handleResult turns the returned intent into a JSON string. If
                    // parsing fails, the face settings are cleared and an error dialog is shown.
                    String json = FinanceEvent.handleResult(data);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        //获取成功或失败
                        boolean success = jsonObject.optBoolean("isSuccess", false);
                        //获取失败返回的错误代码
                        int errCode = jsonObject.optInt("errCode", -1000);
                        if (success) {
                            // The image is stored before the upload, so a failed upload can clear
                            // it through faceControlSwitch(false). An empty imgUrl still turns
                            // face lock on, and uploadFacePhotoStr then only hides the loading
                            // indicator.
                            String img = jsonObject.optString("imgUrl", "");
                            SettingBean.getInstance().setLockFace(img);
                            faceControlSwitch(true);
                            uploadFacePhotoStr(img);
                        } else {
                            // Only error codes other than the back code get the error dialog; the
                            // face settings are cleared either way.
                            if (errCode != FACE_BACK) {
                                showErrorDialog(getString(R.string.login_select_face_faile_text));
                            }
                            hideTipsDialog();
                            faceControlSwitch(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        faceControlSwitch(false);
                        showErrorDialog(getString(R.string.login_select_face_error_text));
                        hideTipsDialog();
                    }
                } else {
                    hideTipsDialog();
                }
            } else {
                faceControlSwitch(false);
                hideTipsDialog();
            }
        }
    }

    /**
     * Takes the message text itself despite the parameter name. The dialog's only button has no
     * click action and just closes the dialog.
     */
    public void showErrorDialog(String msgId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msgId);
        builder.setPositiveButton(com.branoro.wrap.R.string.ok, null);
        builder.setCancelable(false);
        McDialogFragment dialogFragment = McDialogFragment.newInstance(builder.create());
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager());
    }


    /**
     * Uploads the face image string. Empty input hides the loading indicator and returns at once.
     * An upload failure rolls back the face settings stored in onActivityResult.
     */
    void uploadFacePhotoStr(String object) {
        if (TextUtils.isEmpty(object)) {
            hideTipsDialog();
            return;
        }
        // The upload runs on the io scheduler with no observeOn, so the callbacks post their UI
        // work through runOnUiThread.
        MucServerListBean.getMucServerClient(ConnectApplication.getAppContext()).uploadFacePhoto(MucSdk.accessToken(), object)
                .subscribeOn(Schedulers.io())
                .subscribe(new McObserver<Result<FacePhotoResult>>(ConnectApplication.getAppContext()) {
                    @Override
                    public void report(Context context, Throwable throwable) {
                        // Only prints the error here; the rollback happens in onFailed.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Result<FacePhotoResult> result) {
                        // On success only the loading indicator is hidden; the face flags were
                        // already set in onActivityResult.
                        SettingLockActivity.this.runOnUiThread(() -> hideTipsDialog());
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        e.printStackTrace();
                        SettingLockActivity.this.runOnUiThread(() -> {
                            faceControlSwitch(false);
                            hideTipsDialog();
                        });
                    }
                });
    }

    /**
     * Success sets both face flags. Failure also empties the stored face image, so a cleared face
     * lock keeps no photo.
     */
    private void faceControlSwitch(boolean isSuccess) {
        if (isSuccess) {
            settingFace.setChecked(true);
            SettingBean.getInstance().setLockFaceSet(true);
            SettingBean.getInstance().setLockFaceEnable(true);
        } else {
            settingFace.setChecked(false);
            SettingBean.getInstance().setLockFace("");
            SettingBean.getInstance().setLockFaceSet(false);
            SettingBean.getInstance().setLockFaceEnable(false);
        }
    }


}
