/*
 * Shows a fingerprint prompt in a dialog and reports the outcome to an IdentifyListener. Once the
 * activity is created, it checks the hardware and enrolled fingerprints. It then either shows why
 * it cannot identify or starts identification, updating the tip text on each event. Success
 * cancels identification and calls onSuccess. The cancel button calls onFailed. onDetach cancels
 * any identification still running.
 */
package com.drarezo.start.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.log.MLog;
import com.drarezo.start.bean.FingerprintHelper;
import com.drarezo.util.ScreenUtils;
import com.zendetro.izijin.R;

public class FingerprintDialogFragment extends AppCompatDialogFragment {

    public static FingerprintDialogFragment newInstance() {
        return new FingerprintDialogFragment();
    }

    /**
     * Filled when onCreateDialog binds the inflated view. That happens before onActivityCreated
     * writes tips into it.
     */
    @BindView(R.id.fingerprint_text)
    public TextView authTipTV;

    /**
     * Kept so onDetach can cancel identification after the check completes.
     */
    public FingerprintHelper.CheckResult checkResult;
    public IdentifyListener listener;

    public FingerprintDialogFragment() {

    }

    /**
     * Returns this so a caller can chain listener(...).show(...).
     */
    public FingerprintDialogFragment listener(IdentifyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No scheduler is set, so the check emits on the thread FingerprintHelper uses. Errors are
        // only logged.
        FingerprintHelper.checkIdentify(getContext()).subscribe(checkResult -> {
            this.checkResult = checkResult;
            // Order matters: hardware with no enrolled fingerprint gives the "not set" tip, and no
            // hardware gives "not support". Identification starts only when both checks pass.
            if (checkResult.isHardwareEnable && !checkResult.isRegisteredFingerprint) {
                authTipTV.setText(R.string.fingerprint_not_set);
            } else if (!checkResult.isHardwareEnable) {
                authTipTV.setText(R.string.fingerprint_not_support);
            } else {
                checkResult.startIdentify(new FingerprintHelper.IdentifyResult() {
                    @Override
                    public void onNotMatch(int availableTimes) {
                        // The remaining attempt count fills the format argument of the not-match
                        // string.
                        authTipTV.setText(getString(R.string.fingerprint_not_match, availableTimes));
                    }

                    @Override
                    public void onFailed(boolean isDeviceLocked) {
                        authTipTV.setText(R.string.fingerprint_failed);
                        // Resumes identification after a failure, so the user can try again
                        // without reopening the dialog.
                        checkResult.identify.resumeIdentify();
                    }

                    @Override
                    public void onSucceed() {
                        authTipTV.setText(R.string.fingerprint_succeed);
                        // Identification stops before the listener is told, so a listener that
                        // finishes the activity leaves no sensor session running.
                        checkResult.identify.cancelIdentify();
                        if (FingerprintDialogFragment.this.listener != null) {
                            FingerprintDialogFragment.this.listener.onSuccess();
                        }
                    }

                    @Override
                    public void onStartFailedByDeviceLocked() {
                        authTipTV.setText(R.string.fingerprint_start_failed);
                    }
                });
            }
        }, MLog::e);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = View.inflate(getContext(), R.layout.p_start_fingerprint_auth_dialog, null);
        builder.setView(v);
        builder.setCancelable(false);
        // The cancel button reports failure through onAuthFailed.
        builder.setNegativeButton(com.branoro.wrap.R.string.cancel, (dialog, which) -> onAuthFailed());
        // Binds the inflated layout before the dialog is built, so authTipTV is set early.
        ButterKnife.bind(this, v);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Calls cancelIdentify() on identify, also called on success, so identification does not outlive the
     * dialog.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (checkResult != null && checkResult.identify != null) {
            checkResult.identify.cancelIdentify();
        }
    }

    /**
     * Does nothing when no listener was set.
     */
    private void onAuthFailed() {
        if (listener != null) {
            listener.onFailed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes 80% of the screen width; for example, a 1080 px wide screen gives
            // 864 px.
            params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Callbacks for success, and for the user pressing cancel.
     */
    public interface IdentifyListener {
        void onSuccess();

        void onFailed();
    }

    public void show(FragmentActivity activity) {
        // Uses the class name as the fragment tag.
        show(activity.getSupportFragmentManager(), FingerprintDialogFragment.class.getName());
    }
}
