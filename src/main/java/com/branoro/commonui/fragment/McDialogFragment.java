/*
 * Wraps a caller-built Dialog in a DialogFragment so the fragment manager owns its showing and
 * dismissal. The factories set the dialog and an optional dismiss listener; onCreateDialog returns
 * that dialog, and the listener runs after the base class finishes dismissal. show retries with a
 * state-loss commit when the normal path throws.
 */
package com.branoro.commonui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 自定义dialog托管给fragment
 */

public final class McDialogFragment extends DialogFragment {
    // 唯一标识
    public final static String TAG = McDialogFragment.class.getSimpleName();
    // 传入的dialog引用
    public Dialog mDialog;
    // dialog消失监听
    public DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * 从外部传入dialog，生成新的实例
     *
     * @param dialog dialog引用，不允许为空
     */
    public static McDialogFragment newInstance(Dialog dialog) {
        // The dialog lives only in this field, so after the fragment is recreated from saved state
        // it is null and onCreateDialog drops the fragment without showing anything.
        McDialogFragment dialogFragment = new McDialogFragment();
        dialogFragment.mDialog = dialog;
        return dialogFragment;
    }

    public static McDialogFragment newInstance(Dialog dialog, DialogInterface.OnDismissListener onDismissListener) {
        McDialogFragment dialogFragment = new McDialogFragment();
        dialogFragment.mDialog = dialog;
        dialogFragment.mOnDismissListener = onDismissListener;
        return dialogFragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no dialog the fragment turns off dialog display and removes itself; a base dialog
        // is still returned because this method must not return null.
        if (mDialog == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return mDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, so the fragment is already being removed when the caller's
        // listener fires.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public final void show(FragmentManager manager) {
        show(manager, TAG);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();

            // Fallback when show throws, for example after the host saved its state: adding with
            // commitAllowingStateLoss still shows the dialog, but the transaction can be lost if
            // the activity is later restored.
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
