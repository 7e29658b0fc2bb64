/*
 * Shows a modal dialog with organization sync progress: a radial widget, a description line and a
 * marquee of tips from a string array. It registers with EventBus in onCreate and unregisters in
 * onDestroy; in between, SyncOrganizationEvent moves the progress and text on the main thread, and
 * HideSyncLoadingEvent dismisses the dialog and clears the OrganizationUserDao cache. The views
 * exist only after onCreateDialog, so every update method checks for null. show starts a
 * three-second marquee ticker whose subscription is tied to the lifecycle provider.
 */
package com.branoro.fragment;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.Lifecycle;

import com.drarezo.base.LifecycleEvents;
import com.drarezo.contacts.R;
import com.drarezo.log.MLog;
import com.branoro.commonui.widget.RadialProgressWidget;
import com.branoro.database.dao.OrganizationUserDao;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.events.SyncOrganizationEvent;
import com.branoro.widget.AdvTextSwitcher;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import base.activity.LifecycleHost;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrgProgressFragment extends DialogFragment implements LifecycleHost {
    public static final String TAG = OrgProgressFragment.class.getSimpleName();

    /**
     * Every LifecycleHost method delegates to this provider, and startMarquee composes its
     * interval with bindToLifecycle, so when the ticker subscription ends is governed here.
     */
    public final LifecycleProvider<Lifecycle.Event> provider = new LifecycleEvents(this);
    public RadialProgressWidget progressView;
    public TextView tips;
    /**
     * Kept between calls so that updateProgress can cancel a running animation before starting the
     * next one from the value currently drawn.
     */
    public ValueAnimator mAnimator;
    public AdvTextSwitcher marquee;

    public static OrgProgressFragment newInstance() {
        return new OrgProgressFragment();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }

    @NonNull
    @Override
    public Observable<Lifecycle.Event> lifecycle() {
        return provider.lifecycle();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Views are looked up here, so progressView, tips and marquee stay null until the dialog
        // is built.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_progress_dialog, null);
        progressView = view.findViewById(R.id.progress);
        tips = view.findViewById(R.id.tips);
        marquee = view.findViewById(R.id.marquee);
        String[] texts = getResources().getStringArray(R.array.marquee);
        marquee.setTexts(texts);
        progressView.setCurrentValue(0);
        // Touch input on the widget is switched off; in this class its value is set only from
        // updateProgress.
        progressView.setTouchEnabled(false);
        // The dialog cannot be dismissed by a touch outside it; it closes only through
        // dismissAllowingStateLoss, which HideSyncLoadingEvent triggers.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.org_sync_dialog).setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // this fragment and deliver events after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideSyncLoadingEvent event) {
        // dismissAllowingStateLoss does not throw when the host's state has already been saved,
        // which can happen before a main-thread event arrives.
        this.dismissAllowingStateLoss();
        OrganizationUserDao.getInstance().clearCache();
    }

    public final void show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }


    public void startMarquee() {
        // Emits every three seconds, the first tick only after three seconds, and moves delivery
        // to the main thread so marquee.next runs on the UI thread.
        Flowable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A tick can arrive before onCreateDialog has set marquee, so the view is
                        // checked each time.
                        if (null != marquee) {
                            marquee.next();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.e(throwable);
                    }
                });
    }

    public void updateDescription(String desc) {
        if (null != tips) {
            tips.setText(desc);
        }
    }

    /**
     * The animation runs from the value on screen to the target. For example, moving from 40 to 80
     * takes 15 s because 80 > 75, while moving from 40 to 60 takes 3 s. Calling this before the
     * dialog exists does nothing.
     */
    public void updateProgress(int value) {
        if (null != progressView) {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            mAnimator = ValueAnimator.ofInt(progressView.getCurrentValue(), value);
            //当值大于75时执行很慢
            mAnimator.setDuration(value > 75 ? 15 * 1000 : 3000);
            mAnimator.setInterpolator(new FastOutLinearInInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt yields Integer values; invalidate forces the widget to redraw with
                    // each one.
                    int value = (int) animation.getAnimatedValue();
                    progressView.setCurrentValue(value);
                    progressView.invalidate();
                }
            });
            mAnimator.start();
        }
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return provider.bindUntilEvent(event);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // If the normal show throws, the fragment is added with commitAllowingStateLoss instead;
        // that path does not call startMarquee.
        try {
            super.show(manager, tag);
            startMarquee();
        } catch (Exception e) {
            e.printStackTrace();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncOrganizationEvent event) {
        // Events with zero or negative progress are ignored. getString needs the fragment to be
        // attached.
        if (event.getProgress() > 0) {
            updateProgress(event.getProgress());
            updateDescription(getString(event.getResId()));
        }
    }
}
