/*
 * Shows the lock screen where a returning user unlocks by drawing a pattern or, when enabled in
 * settings, with a fingerprint. Both paths end in unlock(), which resets LockBean's failure
 * counter and finishes the host activity with RESULT_OK and an "unlock" extra. Each wrong pattern
 * spends one of LockBean's remaining attempts; when none remain, local auth is reset and the user
 * is sent to the logout action. The forget-pattern and change-account links confirm through
 * non-cancelable dialogs before handing off to LockBean. Click streams are throttled and tied to
 * the fragment lifecycle through bindToLifecycle.
 */
package com.drarezo.start.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.utils.ResourceUtils;
import com.andrognito.rxpatternlockview.RxPatternLockView;
import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.bean.FingerprintHelper;
import com.drarezo.start.bean.LockBean;
import com.drarezo.util.ToastUtils;
import com.branoro.bean.SettingBean;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideUtil;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class PatternLockAuthFragment extends BaseFragment {
    @BindView(R.id.pattern_login_image)
    public AppCompatImageView headerIV;
    @BindView(R.id.pattern_login_tip)
    public AppCompatTextView tipTV;
    @BindView(R.id.patter_lock_view)
    public PatternLockView lockView;

    @BindView(R.id.fingerprint_layout)
    public RelativeLayout fingerprintLayout;

    @BindView(R.id.fingerprint)
    public AppCompatTextView fingerprintTV;

    @BindView(R.id.pattern_login_forget)
    public AppCompatTextView forgetTV;

    @BindView(R.id.pattern_login_change)
    public AppCompatTextView changeTV;

    public static PatternLockAuthFragment newInstance() {
        return new PatternLockAuthFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_login, container, false);
        // Fills the @BindView fields from the inflated view; they must be set before onViewCreated
        // wires listeners to them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPatternLockView();
        // throttleFirst passes the first tap and drops any others within one second; a tap on the
        // header only logs.
        RxView.clicks(headerIV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> MLog.d("Click head"));
        // With fingerprint unlock enabled, the prompt opens at once and reopens on taps on the
        // fingerprint area. Otherwise the area is hidden, but because it is INVISIBLE rather than
        // GONE it still keeps its space in the layout.
        if (SettingBean.getInstance().isLockFingerprintEnable()) {
            RxView.clicks(fingerprintLayout).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe( o -> authFingerprint());
            authFingerprint();
        } else {
            fingerprintLayout.setVisibility(View.INVISIBLE);
        }
        RxView.clicks(forgetTV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> forgotPatterLock());
        RxView.clicks(changeTV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> changeAccount());

        // Loads the current user's avatar into the header image, using the SDK's uid and app key.
        GlideUtil.createContactHead(headerIV, MucSdk.uid(), MucSdk.appKey());
    }

    /**
     * Returns true on every press, so back handling is never passed to BaseFragment here, unlike
     * in PatternLockFragment.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * A successful scan records fingerprint unlock as open and then unlocks. A failed scan leaves
     * the screen as it is, so the user can tap to retry or draw the pattern.
     */
    private void authFingerprint() {
        FingerprintDialogFragment.newInstance().listener(new FingerprintDialogFragment.IdentifyListener() {
            @Override
            public void onSuccess() {
                FingerprintHelper.open();
                unlock();
            }

            @Override
            public void onFailed() {

            }
        }).show(getActivity());
    }

    /**
     * On confirmation, local auth is reset and an activity is started by the implicit action made
     * of the package name plus ".logout"; cancel only closes the dialog.
     */
    private void forgotPatterLock() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setMessage(R.string.p_start_forget_password_msg);
        dialogBuilder.setNegativeButton(android.R.string.cancel,null);
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            LockBean.getInstance(getContext()).resetLocalAuth();
            startActivity(new Intent(getContext().getPackageName() + ".logout"));
        });
        McDialogFragment dialogFragment = McDialogFragment.newInstance(dialogBuilder.create());
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager());
    }

    /**
     * On confirmation, switching to another account is handed to LockBean together with the host
     * activity.
     */
    private void changeAccount(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setMessage(R.string.p_start_change_account_msg);
        dialogBuilder.setNegativeButton(android.R.string.cancel,null);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            LockBean.getInstance(getContext()).clickOtherLogin(getActivity());
        });
        McDialogFragment dialogFragment = McDialogFragment.newInstance(dialogBuilder.create());
        dialogFragment.setCancelable(false);
        dialogFragment.show(getFragmentManager());
    }

    /**
     * The failed-attempt count is reset first, so the next lock screen starts with the full
     * allowance. The result intent lets the caller tell a real unlock apart from other ways the
     * activity ends.
     */
    private void unlock() {
        LockBean.getInstance(getContext()).resetPatternFailedTimes();
        Intent intent = new Intent();
        intent.putExtra("unlock",true);
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    private void initPatternLockView() {
        // Sets up a 3 by 3 grid; view mode 0 is the mode restored after a correct pattern, and 2
        // is the one shown after a wrong one.
        lockView.setDotCount(3);
        lockView.setDotSelectedSize((int) ResourceUtils.getDimensionInPx(getContext(), R.dimen.pattern_lock_dot_selected_size));
        lockView.setPathWidth((int) ResourceUtils.getDimensionInPx(getContext(), R.dimen.pattern_lock_path_width));
        lockView.setAspectRatioEnabled(true);
        lockView.setAspectRatio(2);
        lockView.setViewMode(0);
        lockView.setDotAnimationDuration(150);
        lockView.setPathEndAnimationDuration(100);
        lockView.setInStealthMode(false);
        lockView.setTactileFeedbackEnabled(true);
        lockView.setInputEnabled(true);

        RxPatternLockView.patternComplete(lockView).compose(bindToLifecycle())
            .subscribe(event -> {
                // A null pattern, or one of two dots or fewer, is rejected with a toast and
                // cleared without spending an attempt; only patterns of three dots or more are
                // checked against the stored lock.
                if (event.getPattern()!=null&&event.getPattern().size() > 2) {
                    boolean auth = LockBean.getInstance(getContext())
                        .authPatternLock(event.getPattern());
                    if (auth) {
                        lockView.setViewMode(0);
                        unlock();
                    } else {
                        tipTV.setTextColor(ContextCompat.getColor(getContext(), com.branoro.news.R.color.R06));
                        // The remaining count is clamped at zero for display. For example, a
                        // return of -1 shows 0 and goes straight to the error dialog, while a
                        // return of 2 shows 2 and lets the user try again.
                        int times = LockBean.getInstance(getContext()).getAndDecreasePatternFailedTimes();
                        if(times<0){
                            times = 0;
                        }
                        tipTV.setText(getString(R.string.p_start_pattern_login_failed, times));
                        lockView.setViewMode(2);
                        if(times<=0){
                            showPatternErrorDialog();
                        }else {
                            // The wrong path stays visible for 200 ms before the grid is cleared
                            // for the next try.
                            new Handler().postDelayed(()->lockView.clearPattern(),200);
                        }
                    }
                } else {
                    ToastUtils.showShort(getContext(), R.string.p_start_pattern_lock_set_3);
                    lockView.clearPattern();
                }
            });
    }

    /**
     * Local auth is reset before the dialog appears, so it is already cleared even if OK is never
     * pressed. The dialog cannot be cancelled, and its only button starts the logout action.
     * Unlike the other dialogs here, it is shown directly rather than through McDialogFragment.
     */
    private void showPatternErrorDialog(){
        LockBean.getInstance(getContext()).resetLocalAuthWithoutSkip();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(com.branoro.wrap.R.string.lock_tip_error);
        dialogBuilder.setMessage(com.branoro.wrap.R.string.lock_tip_pattern_error_msg);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(com.branoro.wrap.R.string.ok,(dialog,which)->{
            startActivity(new Intent(getContext().getPackageName() + ".logout"));
        });
        dialogBuilder.create().show();
    }
}
