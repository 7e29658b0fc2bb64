/*
 * Runs the pattern-setup screen: the user draws a pattern, draws it again to confirm, and the
 * matching pattern is saved through LockBean.openPatternLock. The first drawing is held in dots
 * and mirrored in a small preview view; if the second drawing does not match, the first is
 * discarded and setup starts over. The mode argument decides what follows: in mode 2, success may
 * offer fingerprint setup and then opens MainActivity, while other modes just finish the activity.
 * The cancel link either logs out, when the "force" argument is set, or skips setup in modes 2 and
 * 3.
 */
package com.drarezo.start.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.andrognito.patternlockview.utils.ResourceUtils;
import com.andrognito.rxpatternlockview.RxPatternLockView;
import com.andrognito.rxpatternlockview.events.PatternLockCompoundEvent;
import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.start.activity.LoginActivity;
import com.drarezo.start.bean.FingerprintHelper;
import com.drarezo.start.bean.LockBean;
import com.drarezo.util.SizeUtils;
import com.branoro.ConnectApplication;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.type.MainFromType;
import com.branoro.wrap.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PatternLockFragment extends BaseFragment {
    @BindView(com.zendetro.izijin.R.id.patter_lock_view)
    public PatternLockView mPatternLockView;
    @BindView(com.zendetro.izijin.R.id.pattern_pre)
    public PatternLockView mPatternPreView;
    @BindView(R.id.cancel)
    public TextView mCancelTV;
    @BindView(com.zendetro.izijin.R.id.patter_lock_view_msg)
    public TextView mMsgTV;


    /**
     * Set only when the user accepts fingerprint setup in the success dialog; once it is non-null,
     * back presses are reported as handled.
     */
    public FingerprintDialogFragment fingerprintDialogFragment;
    public List<PatternLockView.Dot> dots;// 首次设置密码手势暂存
    /**
     * Read from the arguments in onCreate; only the values 2 and 3 change behaviour here, and a
     * missing key gives 0.
     */
    public int mode;

    // Same key as LockActivity.EXTRA_MODE, since LockActivity replaces the arguments with its extras.
    public static final String KEY_SET = "mode";


    /**
     * Stores mode in the arguments so it survives re-creation of the fragment; onCreate reads it
     * back.
     */
    public static PatternLockFragment newInstance(int mode) {
        PatternLockFragment fragment = new PatternLockFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_SET, mode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is called without a null check, so this fragment needs arguments, which
        // newInstance supplies.
        this.mode = getArguments().getInt(KEY_SET);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_pattern_lock, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean fromLogOut = false;
        // The "force" flag is read straight from the arguments and takes precedence over mode for
        // the cancel link.
        if(getArguments()!=null&&getArguments().getBoolean("force",false)){
            fromLogOut = true;
        }
        if(fromLogOut){
            mCancelTV.setText(com.zendetro.izijin.R.string.p_start_cancel_login);
            // Logout first shows a loading indicator. doFinally then opens the login screen and
            // hides the indicator whether logout succeeds or fails; errors are only logged.
            RxView.clicks(mCancelTV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
                showLoading();
                ConnectApplication.getInstance().logout()
                    .doFinally(() -> {
                        LoginActivity.intent(getContext()).start();
                        hideTipsDialog();
                    })
                    .subscribe(s -> {}, MLog::e);
            });

        }else if (mode == 2 || mode == 3) {
            // In modes 2 and 3 the link skips setup. In any other mode without "force", it keeps
            // its layout text and has no click handler.
            mCancelTV.setText(R.string.cancel);
            RxView.clicks(mCancelTV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> skip());
        }

        // Uses the same 3 by 3 grid setup as the unlock screen; view mode 0 marks a correct entry
        // and 2 a mismatch.
        mPatternLockView.setDotCount(3);
        mPatternLockView.setDotSelectedSize((int) ResourceUtils.getDimensionInPx(getContext(), com.zendetro.izijin.R.dimen.pattern_lock_dot_selected_size));
        mPatternLockView.setPathWidth((int) ResourceUtils.getDimensionInPx(getContext(), com.zendetro.izijin.R.dimen.pattern_lock_path_width));
        mPatternLockView.setAspectRatioEnabled(true);
        mPatternLockView.setAspectRatio(2);
        mPatternLockView.setViewMode(0);
        mPatternLockView.setDotAnimationDuration(150);
        mPatternLockView.setPathEndAnimationDuration(100);
        mPatternLockView.setInStealthMode(false);
        mPatternLockView.setTactileFeedbackEnabled(true);
        mPatternLockView.setInputEnabled(true);
        // patternChanges delivers both progress and completion events. Progress is mirrored into
        // the preview only during the first drawing, so the stored pattern stays on display during
        // the confirming drawing.
        RxPatternLockView.patternChanges(mPatternLockView).compose(bindToLifecycle()).subscribe(event -> {
            if (event.getEventType() == PatternLockCompoundEvent.EventType.PATTERN_PROGRESS) {
                if (dots == null) {
                    mPatternPreView.setPattern(0, event.getPattern());
                }
            } else if (event.getEventType() == PatternLockCompoundEvent.EventType.PATTERN_COMPLETE) {
                // A null or empty completion is ignored entirely and leaves all state unchanged.
                if (event.getPattern() != null && !event.getPattern().isEmpty()) {
                    if (dots == null) {
                        // The first drawing is kept only if it has three dots or more; shorter
                        // ones show the minimum-length message and are dropped. Either way, the
                        // main grid is cleared for the next drawing.
                        if (event.getPattern().size() > 2) {
                            dots = event.getPattern();
                            mPatternPreView.setPattern(0, dots);
                            showPatternMsg(com.zendetro.izijin.R.string.p_start_pattern_lock_set_again, true);
                        } else {
                            showPatternMsg(com.zendetro.izijin.R.string.p_start_pattern_lock_set_3, false);
                        }
                        mPatternLockView.clearPattern();
                    } else {
                        // Patterns are compared by their string form, so they match only with the
                        // same dots in the same order. For example, 0-1-2 followed by 0-1-5 differ
                        // and trigger the reset below.
                        String key1 = PatternLockUtils.patternToString(mPatternLockView, event.getPattern());
                        String key2 = PatternLockUtils.patternToString(mPatternLockView, dots);
                        if (TextUtils.equals(key1, key2)) {
                            mPatternLockView.setViewMode(0);
                            LockBean.getInstance(getContext()).openPatternLock(event.getPattern());
                            // Mode 2 waits 200 ms before checking fingerprint support, which keeps
                            // the correct-state display visible for a moment; other modes leave at
                            // once.
                            if(PatternLockFragment.this.mode == 2){
                                new Handler().postDelayed(() -> showSuccessDialog(),200);
                            } else {
                                finishPage();
                            }

                        } else {
                            showPatternMsg(com.zendetro.izijin.R.string.p_start_pattern_lock_set_failed, false);
                            mPatternLockView.setViewMode(2);
                            // After 200 ms the stored first drawing and both grids are cleared, so
                            // the user must enter the pattern twice again.
                            new Handler().postDelayed(() -> {
                                dots = null;
                                mPatternPreView.clearPattern();
                                mPatternLockView.clearPattern();
                            }, 200);
                        }
                    }
                }
            }
        });
    }

    /**
     * Colours the message with A06 for guidance and R06 for errors.
     */
    private void showPatternMsg(int msgResId, boolean isGood) {
        mMsgTV.setText(msgResId);
        int goodColor = ContextCompat.getColor(getContext(), com.branoro.news.R.color.A06);
        int lowColor = ContextCompat.getColor(getContext(), com.branoro.news.R.color.R06);
        mMsgTV.setTextColor(isGood ? goodColor : lowColor);
    }

    /**
     * Only reached in mode 2. Without fingerprint hardware, or without an enrolled fingerprint, it
     * goes straight on through finishPage. Otherwise it offers fingerprint setup, where either
     * scan outcome ends in finishPage and a successful scan also records fingerprint unlock as
     * open.
     */
    private void showSuccessDialog() {
        FingerprintHelper.checkIdentify(getContext()).compose(this.bindToLifecycle()).subscribe(result -> {
            boolean enable = result.isHardwareEnable;
            if (!enable) {
                finishPage();
            } else {
                if(enable && !result.isRegisteredFingerprint){
                    finishPage();
                }else {
                    // The check completes asynchronously, so the activity may already be gone, and
                    // building the dialog would then fail.
                    if(getActivity()==null){
                        return;
                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(com.zendetro.izijin.R.string.p_start_pattern_success_title)
                    .setMessage(com.zendetro.izijin.R.string.p_start_pattern_success_content)
                    .setPositiveButton(com.zendetro.izijin.R.string.p_start_pattern_success_ok, (dialog, which) -> {
                        fingerprintDialogFragment = FingerprintDialogFragment.newInstance().listener(new FingerprintDialogFragment.IdentifyListener() {
                            @Override
                            public void onFailed() {
                                finishPage();
                            }

                            @Override
                            public void onSuccess() {
                                FingerprintHelper.open();
                                finishPage();
                            }
                        });
                        fingerprintDialogFragment.show(getActivity());
                    }).setNegativeButton(com.zendetro.izijin.R.string.p_start_pattern_success_cancel, (dialog, which) -> {
                        // Declining goes to MainActivity through a plain intent that carries the
                        // same "from" value finishPage uses in mode 2.
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("from", MainFromType.LOGIN);
                        startActivity(intent);
                        getActivity().finish();
                    }).setCancelable(false).create();

                    // 调整取消按钮的布局参数和左右边距
                    alertDialog.setOnShowListener(dialog -> {
                        // The dialog's buttons exist only once it is shown, which is why the
                        // lookup happens inside the show listener. The 20 dp margin is converted
                        // to pixels for the current screen density.
                        Button btn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        if (btn != null) {
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int margin = SizeUtils.dp2px(getContext(), 20);
                            lp.setMargins(margin, 0, margin, 0);
                            btn.setLayoutParams(lp);
                        }
                    });
                    McDialogFragment dialogFragment = McDialogFragment.newInstance(alertDialog);
                    dialogFragment.setCancelable(false);
                    dialogFragment.show(getActivity().getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * In mode 2 the flow continues to MainActivity, marked as coming from login; in every mode the
     * host activity is then finished.
     */
    final void finishPage() {
        if(this.mode == 2){
            MainActivity.intent(getActivity()).from(MainFromType.LOGIN).start();
        }
        getActivity().finish();
    }

    /**
     * Mode 3 leaves at once. Mode 2 asks first, going to MainActivity on confirm and staying on
     * setup if the user chooses to continue. Other modes do nothing.
     */
    private void skip() {
        if (mode == 3) {
            getActivity().finish();
        } else if (mode == 2){
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMessage(com.zendetro.izijin.R.string.p_start_pattern_skip_msg)
                .setPositiveButton(com.zendetro.izijin.R.string.p_start_pattern_skip_ok, (dialog, which) -> {
                    MainActivity.intent(getActivity())
                            .from(MainFromType.LOGIN)
                            .start();
                    getActivity().finish();
                })
                .setNegativeButton(com.zendetro.izijin.R.string.p_start_pattern_skip_continue, null)
                .setCancelable(false).create();
            McDialogFragment dialogFragment = McDialogFragment.newInstance(alertDialog);
            dialogFragment.setCancelable(false);
            dialogFragment.show(getActivity().getSupportFragmentManager());
        }
    }

    @Override
    public boolean onBackPressed(){
        // Reports the press as handled once the fingerprint dialog has been created; otherwise
        // BaseFragment decides.
        return fingerprintDialogFragment != null || super.onBackPressed();
    }
}
