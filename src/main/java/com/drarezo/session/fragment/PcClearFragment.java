/*
 * Bottom sheet that asks whether to clear the stored messages of one session. The clear button
 * deletes the messages for sid through MessageDao on an io thread and then shows a toast. Either
 * button dismisses the sheet, and so does dragging it to hidden.
 */
package com.drarezo.session.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drarezo.util.ToastUtils;
import com.branoro.wrap.R;

import app.im.service.MessageDao;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class PcClearFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Session id passed to MessageDao.clear; uid is stored and restored but not read anywhere in
     * this class.
     */
    public String sid;
    public String uid;

    public static PcClearFragment newInstance(String uid, String sid) {
        PcClearFragment idTransportFragment = new PcClearFragment();
        // Assigned to fields and also kept in the arguments, so uid and sid survive when the
        // fragment is recreated by the system.
        idTransportFragment.uid = uid;
        idTransportFragment.sid = sid;
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("sid", sid);
        idTransportFragment.setArguments(args);
        return idTransportFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Fields set by newInstance take priority; the arguments only fill fields that are
            // still null, such as after the system recreates the fragment.
            if (uid == null) uid = args.getString("uid");
            if (sid == null) sid = args.getString("sid");
        }
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.clear) {
            // The clear runs on an io thread, and the toast follows once it completes.
            Observable.just(sid).subscribeOn(Schedulers.io())
                    .doOnNext(id -> {
                        MessageDao.getInstance().clear(id);
                    }).subscribe(id -> {
                ToastUtils.showShort(getContext(), com.zendetro.izijin.R.string.chat_setting_finish_delete);
            });
        }
        // Dismisses at once for both buttons, without waiting for the clear to finish.
        dismiss();
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), com.zendetro.izijin.R.layout.fragment_file_tran_clear, null);
        dialog.setContentView(contentView);
        // The sheet's container is the parent of contentView; its LayoutParams are cast to
        // CoordinatorLayout params to reach the behaviour.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The hide callback is attached only when that behaviour is a BottomSheetBehavior.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        contentView.findViewById(R.id.clear).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);
    }

    public void show(FragmentActivity fragmentActivity) {
        // Uses the class name as the fragment tag.
        show(fragmentActivity.getSupportFragmentManager(), PcClearFragment.class.getName());
    }

    /**
     * Dismisses the fragment when the sheet is swiped fully hidden; slide progress is ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };
}
