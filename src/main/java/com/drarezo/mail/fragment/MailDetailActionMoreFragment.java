/*
 * Shows a bottom-anchored, full-width action dialog with delete, reply, reply-all, read, flag and
 * forward entries plus a cancel button. Callers create it with newInstance, may set the flag and
 * read labels and an OnActionListener, then call show. onCreateDialog builds the window, binds the
 * view fields through ButterKnife and only then wires the clicks in initViews. Every action
 * forwards to the listener when one is set and then dismisses the dialog, so the sheet always
 * closes after a tap.
 */
package com.drarezo.mail.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.mail.R;

/**
 * 邮件详情页的底部更多按钮
 */
public class MailDetailActionMoreFragment extends DialogFragment {
    private static final String TAG = "MailDetailActionMoreFragment";

    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.action_delete)
    TextView mDelete;
    @BindView(R.id.action_reply)
    TextView mReply;
    @BindView(R.id.action_reply_all)
    TextView mReplyAll;
    @BindView(R.id.action_read)
    TextView mRead;
    @BindView(R.id.action_flag)
    TextView mFlag;
    @BindView(R.id.action_forward)
    TextView mForward;

    /**
     * Optional replacement labels for the flag and read entries; initViews is the only place that
     * reads them, so they must be set before the dialog is created.
     */
    private String flag;
    private String read;

    public static MailDetailActionMoreFragment newInstance() {
        return new MailDetailActionMoreFragment();
    }

    public final void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If the normal show throws, the fragment is added in a transaction committed with state
        // loss allowed, so the dialog can still appear, though this commit may be lost if the
        // activity's state is restored.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction mTransaction = manager.beginTransaction();
            mTransaction.add(this, tag);
            mTransaction.commitAllowingStateLoss();
        }
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setRead(String read) {
        this.read = read;
    }

    private void initViews() {
        // A null or empty label leaves the text from the layout in place.
        if (!TextUtils.isEmpty(flag)) {
            mFlag.setText(flag);
        }
        if (!TextUtils.isEmpty(read)) {
            mRead.setText(read);
        }
        cancelBtn.setOnClickListener(v -> MailDetailActionMoreFragment.this.dismiss());
        // With no listener the tap only dismisses the dialog.
        mDelete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDelete();
            }
            MailDetailActionMoreFragment.this.dismiss();
        });
        mReply.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReply();
            }
            MailDetailActionMoreFragment.this.dismiss();
        });
        mReplyAll.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReplyAll();
            }
            MailDetailActionMoreFragment.this.dismiss();
        });
        mRead.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRead();
            }
            MailDetailActionMoreFragment.this.dismiss();
        });
        mFlag.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onFlag();
            }
            MailDetailActionMoreFragment.this.dismiss();
        });
        mForward.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onForward();
            }
            MailDetailActionMoreFragment.this.dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MailActionMoreDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_messageview_bottom_dialog);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // Binding must come before initViews, since the annotated fields stay null until
        // ButterKnife assigns them from the dialog's content view.
        ButterKnife.bind(this, dialog);
        initViews();
        return dialog;
    }

    /**
     * Set through setOnActionListener; it may be null, which every click handler checks.
     */
    OnActionListener mListener;

    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    public interface OnActionListener {
        void onDelete();

        void onReply();

        void onReplyAll();

        void onFlag();

        void onForward();

        void onRead();
    }
}
