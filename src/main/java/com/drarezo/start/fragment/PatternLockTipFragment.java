/*
 * Shows a prompt offering to create a pattern lock, with a create button and a cancel link. Clicks
 * on each are throttled to one per second and tied to the fragment lifecycle. Create opens
 * LockActivity in mode 2 and passes on the "force" argument. Cancel records that the pattern was
 * skipped, opens MainActivity marked as coming from login, and finishes the host activity. When
 * "force" is true the cancel link is hidden, which leaves create or back, and back also finishes
 * the activity.
 */
package com.drarezo.start.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.BaseFragment;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.start.activity.LockActivity;
import com.drarezo.start.bean.LockBean;
import com.branoro.bean.SettingBean;
import com.branoro.type.MainFromType;
import com.branoro.wrap.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class PatternLockTipFragment extends BaseFragment {
    @BindView(com.zendetro.izijin.R.id.lock_tip_create)
    public Button createBtn;
    @BindView(R.id.cancel)
    public TextView cancelTV;

    public static PatternLockTipFragment newInstance() {
        return new PatternLockTipFragment();
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the whole host activity instead of popping just this fragment.
        getActivity().finish();
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_pattern_lock_tip, container, false);
        ButterKnife.bind(this, view);
        // A missing arguments bundle or a missing key counts as not forced, so the cancel link
        // stays visible.
        boolean force = getArguments() != null && getArguments().getBoolean("force", false);
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap cannot open two lock screens.
        RxView.clicks(createBtn)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> LockActivity.intent(getContext())
                        .mode(2)
                        .force(force)
                        .start());

        RxView.clicks(cancelTV)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    SettingBean.getInstance().setSkipLockPattern(true);
                    MainActivity.intent(getActivity())
                            .from(MainFromType.LOGIN).start();
                    onBackPressed();
                });

        cancelTV.setVisibility(force ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever the view is torn down, so the skip flag is also set when the user leaves
        // by back or create rather than cancel.
        SettingBean.getInstance().setSkipLockPattern(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the pattern failure counter each time this prompt's view is created.
        LockBean.getInstance(getContext()).resetPatternFailedTimes();
    }
}
