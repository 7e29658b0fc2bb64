/*
 * Overlay that shows the state of a voice recording, centred in the activity's content view and
 * created there the first time findView runs. The show and hide helpers set its visibility and
 * state; RECORDING starts a once-per-second timer that updates the elapsed seconds, switches to a
 * countdown for the last 10 seconds and calls the OnFinishListener when the limit is reached.
 * WITHDRAW changes icon and text but leaves the timer running; INVALID shows a warning, stops the
 * timer and hides the view a second later if the state has not changed.
 */
package com.drarezo.session.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 录音的时候的状态展示界面
 */
public class AudioRecordStateView extends FrameLayout {
    public static final int MAX_RECORD_TIME = 60;
    /**
     * Recording limit in seconds, also the number of timer ticks after the first.
     */
    public int maxRecordTime = MAX_RECORD_TIME;


    @IntDef({State.RECORDING, State.WITHDRAW, State.INVALID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int RECORDING = 0;
        int WITHDRAW = 1;
        int INVALID = 2;
    }

    public ImageView icon;
    public TextView countdownTv;
    public TextView timeTv;
    public TextView description;
    /**
     * Current state, read by the timer and by the delayed hide.
     */
    public int mState;

    public AudioRecordStateView(@NonNull Context context) {
        this(context, null);
    }

    public AudioRecordStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.p_session_layout_audio_state_view, this);
        icon = findViewById(butterknife.R.id.icon);
        countdownTv = findViewById(R.id.countdown_tv);
        timeTv = findViewById(butterknife.R.id.time);
        description = findViewById(R.id.description);
    }

    public static AudioRecordStateView findView(Activity activity) {
        // The view is added to, and later found in, the activity's content frame.
        ViewGroup rootView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View view = rootView.findViewById(R.id.audio_state_view);
        AudioRecordStateView stateView;
        if (view == null) {
            stateView = new AudioRecordStateView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            rootView.addView(stateView, params);
        } else {
            // The id belongs to a child inside the inflated layout, so its parent is the state
            // view itself.
            stateView = (AudioRecordStateView) view.getParent();
        }
        return stateView;
    }

    public static void show(Activity activity, @State int state) {
        AudioRecordStateView view = findView(activity);
        view.setVisibility(VISIBLE);
        view.setState(state);
    }

    public static void hide(Activity activity) {
        AudioRecordStateView view = findView(activity);
        view.setVisibility(GONE);
        // Stopping also resets the elapsed time for the next recording.
        view.stopTiming();
    }

    /**
     * 录音时间
     */
    public long duration;
    /**
     * 录音计时器
     */
    public Disposable timingTask;

    /**
     * Elapsed seconds converted to milliseconds, e.g. 12 gives 12000.
     */
    public long getDuration() {
        return duration * 1000;
    }

    public OnFinishListener mOnFinishListener;

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        mOnFinishListener = onFinishListener;
    }

    public void setState(@State int state) {
        mState = state;
        switch (state) {
            case State.RECORDING:
                icon.setImageResource(R.drawable.p_session_audio_recording);
                refreshRecordUI();
                startTiming();
                break;
            case State.WITHDRAW:
                icon.setImageResource(R.drawable.p_session_ic_audio_record_withdraw);
                icon.setVisibility(VISIBLE);
                countdownTv.setVisibility(GONE);
                timeTv.setVisibility(GONE);
                description.setText(R.string.p_session_audio_record_withdraw);
                break;
            case State.INVALID:
                icon.setImageResource(R.drawable.p_session_ic_audio_record_warning);
                icon.setVisibility(VISIBLE);
                timeTv.setVisibility(GONE);
                countdownTv.setVisibility(GONE);
                description.setText(R.string.p_session_audio_record_warning);
                stopTiming();
                // Checked again after the delay so a switch back to recording within that second
                // keeps the view visible.
                postDelayed(() -> {
                    if (mState == State.INVALID) {
                        setVisibility(GONE);
                    }
                }, 1000);
                break;
        }
    }

    private void refreshRecordUI() {
        // With the limit of 60, seconds 0 to 49 show the elapsed time and the animated icon; from
        // 50 the icon is hidden and a countdown shows 60 minus elapsed, from 10 down to 0.
        if (duration < maxRecordTime - 10) {
            timeTv.setVisibility(VISIBLE);
            icon.setVisibility(VISIBLE);
            setAnim(icon.getDrawable(), true);
            countdownTv.setVisibility(GONE);
            timeTv.setText(String.format(Locale.getDefault(), "%d''", duration));
            description.setText(R.string.p_session_audio_recording);
        } else {
            timeTv.setVisibility(GONE);
            icon.setVisibility(INVISIBLE);
            setAnim(icon.getDrawable(), false);
            countdownTv.setVisibility(VISIBLE);
            timeTv.setText(String.format(Locale.getDefault(), "%d''", duration));
            countdownTv.setText(String.valueOf(maxRecordTime - duration));
            description.setText(getContext().getString(R.string.p_session_max_audio_record_format, maxRecordTime));
        }
    }

    /**
     * 开始录制的时候开启计时
     */
    public void startTiming() {
        // A running timer is kept, so a RECORDING state after WITHDRAW continues the count instead
        // of restarting it; once disposed or completed a new one can start.
        if (timingTask == null || timingTask.isDisposed()) {
            // Emits 0 to maxRecordTime, the first value immediately and then one per second, e.g.
            // 61 values for a 60-second limit, then completes.
            timingTask = Observable.intervalRange(0, maxRecordTime + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        duration = l;
                        // Elapsed time keeps updating and the finish callback still fires outside
                        // RECORDING, but only RECORDING redraws the timer text.
                        if (mState == State.RECORDING) {
                            refreshRecordUI();
                        }
                        if (l >= maxRecordTime) {
                            if (mOnFinishListener != null) {
                                mOnFinishListener.onFinish();
                            }
                        }
                    });
        }
    }

    public void stopTiming() {
        if (timingTask != null) {
            timingTask.dispose();
            duration = 0;
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private void setAnim(Drawable drawable, boolean isStart) {
        // Only animation drawables are started or stopped; any other icon is left as is.
        if (drawable instanceof AnimationDrawable) {
            if (isStart) {
                // 开始播放动画
                ((AnimationDrawable) drawable).start();
            } else {
                ((AnimationDrawable) drawable).stop();
            }
        }
    }
}
