/*
 * Lock-screen page that unlocks with a fingerprint. It shows the user's head image and opens the
 * fingerprint dialog once the view is created, and again on taps on the logo or tips. A successful
 * match resets the pattern failure count and finishes the host activity. The other-login link asks
 * for confirmation and then hands off to LockBean. Back presses are consumed.
 */
package com.drarezo.start.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.start.bean.LockBean;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideUtil;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class FingerprintFragment extends BaseFragment {
    public static FingerprintFragment newInstance() {
        return new FingerprintFragment();
    }

    @BindView(R.id.iv_unlock_head)
    public ImageView headIV;

    @BindView(R.id.iv_finger_logo)
    public AppCompatImageView fingerLogoIV;

    @BindView(R.id.tv_finger_unlock_tips)
    public TextView tipsTV;

    @BindView(R.id.tv_other_login)
    public TextView otherIV;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fingerprint, container, false);
        ButterKnife.bind(this, v);
        // Loads the head image for the current uid and app key.
        GlideUtil.createContactHead(headIV, MucSdk.uid(), MucSdk.appKey());
        // throttleFirst lets the first tap through and drops further taps within one second, so a
        // double tap cannot open two dialogs. bindToLifecycle stops these click streams with the
        // fragment's lifecycle.
        RxView.clicks(headIV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(v1 -> MLog.d("Head clicked"));
        RxView.clicks(fingerLogoIV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(v2 -> authFingerprint());
        RxView.clicks(tipsTV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(v2 -> authFingerprint());
        RxView.clicks(otherIV).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(v3 -> changeAccount());
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The prompt appears as soon as the page is shown, without waiting for a tap.
        authFingerprint();
    }

    private void authFingerprint() {
        // Each call shows a new dialog instance, attached to the activity's fragment manager.
        FingerprintDialogFragment.newInstance().listener(new FingerprintDialogFragment.IdentifyListener() {
            @Override
            public void onSuccess() {
                // The pattern failure count is reset before the lock activity finishes.
                LockBean.getInstance(getContext()).resetPatternFailedTimes();
                getActivity().finish();
            }

            @Override
            public void onFailed() {

            }
        }).show(getActivity());
    }

    private void changeAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.p_start_change_account_msg);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setCancelable(false);
        // Only OK hands off to clickOtherLogin; cancel just closes the alert.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> LockBean.getInstance(getContext()).clickOtherLogin(getActivity()));
        McDialogFragment fragment = McDialogFragment.newInstance(builder.create());
        // Both the builder and the wrapping fragment are non-cancelable, so only the two buttons
        // close the alert.
        fragment.setCancelable(false);
        fragment.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
