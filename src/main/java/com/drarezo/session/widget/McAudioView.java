/*
 * A horizontal voice-message row that plays its clip through the shared audio manager from the
 * constructor and redraws itself from the manager's play callbacks. A tap or play(IMMessage)
 * resolves the message to a local file through Glide, stores the path in filePath and calls
 * togglePlay, which pauses, resumes, closes or starts playback. Clips over 15 seconds with the
 * progress feature get a seek bar and keep their paused position per message id in preferences.
 * The view gets callbacks only while it is the manager's listener: bound before a start or on
 * reattach, dropped on detach or finish.
 */
package com.drarezo.session.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.FileState;
import com.drarezo.log.MLog;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.McPreferences;
import com.drarezo.util.SizeUtils;
import com.branoro.glide.GlideApp;
import com.branoro.glide.McUri;
import com.branoro.glide.listener.ImUriRequestListener;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.glide.target.FileTarget;
import com.branoro.transfer.Transfer;
import com.branoro.transfer.TransferStateInfo;
import com.zendetro.izijin.R;

import app.im.service.AudioManagerAccess;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class McAudioView extends LinearLayout implements SensorEventListener, AudioManager.OnAudioPlayListener {

    /**
     * Drawable state sets applied to progressStateIcon; passing null to setImageState elsewhere
     * returns the icon to its default look.
     */
    public static final int[] STATE_PLAYING = new int[]{R.attr.audio_state_playing};
    public static final int[] STATE_ERROR = new int[]{R.attr.mc_file_state_error};
    public ImageView modeIcon;
    public ImageView progressStateIcon;
    public SeekBar audioProgress;
    public TextView duration, description;

    public AudioManager audioManager;

    public String filePath;
    /**
     * Set by play(IMMessage) and cleared by the first file delivered afterwards, so a repeated
     * delivery without a new play call starts nothing.
     */
    public boolean onClick = false;
    /**
     * Read by onBind and unBind: when false, the next reset keeps the seek bar position instead of
     * zeroing it; onBind code 0 sets it back to true.
     */
    public boolean needResetProgress = true;//一般情况在播放完成后重置进度会比较友好，但长音频除外


    public PowerManager.WakeLock wakeLock;
    public PowerManager powerManager;
    public SensorManager sensorManager;
    /**
     * Clip length in whole seconds from setDuration; it is the seek bar's max and gates
     * isWithSeekBar, so setDuration must run before togglePlay can choose pause over close.
     */
    public int second;
    /**
     * Message whose id keys the saved playback position, set by bindByMessage.
     */
    public IMMessage curMessage;

    public McAudioView(Context context) {
        this(context, null);
    }

    public McAudioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public McAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        int pd = SizeUtils.dp2px(context, 15);
        setPadding(pd, 0, pd, 0);
        LayoutInflater.from(context).inflate(R.layout.p_session_audio_layout, this, true);
        progressStateIcon = findViewById(R.id.audio_state_icon);
        audioProgress = findViewById(R.id.audio_progress);
        duration = findViewById(R.id.audio_length);
        description = findViewById(R.id.description);

        audioManager = AudioManagerAccess.get();


        // A tap starts from the saved position when this file is not yet the manager's current
        // one; otherwise togglePlay pauses, closes or resumes it.
        progressStateIcon.setOnClickListener((v) -> {
            togglePlay(true);
        });

        // The bar starts with a hidden thumb and ignores touches until a position is restored or
        // playback begins.
        setAudioProgressActive(false);
        audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Only pauses when this view's file is the manager's current one, so dragging here
                // never stops another clip.
                if (isAudioPlaying(filePath)) {
                    audioManager.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in seconds and the manager takes milliseconds: dropping the thumb at
                // 7 seeks or starts at 7000 ms.
                int pos = seekBar.getProgress();
                // A current file is only seeked; otherwise the listener is bound with
                // needResetProgress false so the next reset callback does not zero the dragged
                // position, then playback starts there.
                if (isAudioPlaying(filePath)) {
                    audioManager.seekTo(pos * 1000);
                } else {
                    bindAudioListener(false);
                    audioManager.play(filePath, pos * 1000);
                }

            }
        });
        // Registers this view with the host's lifecycle when the context is a LifecycleOwner.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    private boolean isWithSeekBar() {
        // Example: a 16-second clip gets a seek bar and pause-with-resume; a 15-second clip is
        // closed instead of paused.
        return second > 15 && BuildConfigHelper.fAudioProgress();
    }

    private void savePlayedProgressToMessage(IMMessage msg, int pos) {
        if (msg == null) {
            MLog.i("[语音暂停]暂停播放,保存播放进度失败,msg 为 null!");
            return;
        }
        // Writes on the io scheduler; the position is in milliseconds keyed by message id, and any
        // error is dropped.
        Observable.just(msg)
                .map(message -> {
                    McPreferences.Companion.getDefault().putInt("EXTRA_AUDIO_PLAYED_PROGRESS_" + msg.getId(), pos);
                    MLog.i("[语音暂停]暂停播放,保存播放进度:msg:" + msg.getId() + ",pos:" + pos);
                    return message;
                })
                .subscribeOn(Schedulers.io())
                .subscribe((m) -> {
                }, (e) -> {
                });
    }

    private int getPlayProgress(IMMessage msg) {
        try {
            if (msg == null) {
                MLog.i("[语音暂停]获取保存播放进度,msg 为 null!");
                return 0;
            }
            // Returns milliseconds; 0 when nothing was saved, msg is null or the read throws.
            int startPos = McPreferences.Companion.getDefault().getInt("EXTRA_AUDIO_PLAYED_PROGRESS_" + msg.getId(), 0);
            MLog.i("[语音暂停]获取保存播放进度:msg:" + msg.getId() + ",pos:" + startPos);
            return startPos;
        } catch (Exception e) {
            MLog.e(e);
            return 0;
        }
    }

    public void setStartPos(IMMessage msg) {
        int seekMsec = getPlayProgress(msg);
        if (seekMsec > 0) {
            // Stored milliseconds become whole seconds for the bar: 42500 ms shows as 42. Only a
            // positive value touches the bar.
            int pos = seekMsec / 1000;
            audioProgress.setProgress(pos);
            setAudioProgressActive(true);
            MLog.i("[语音暂停]音频UI渲染 msg:" + msg.getId() + " StartPos:" + seekMsec);
        }
    }

    private void setAudioProgressActive(boolean active) {
        //一种屏蔽触摸的方式
        audioProgress.getThumb().mutate().setAlpha(active ? 255 : 0);
        audioProgress.setEnabled(active);
        audioProgress.setClickable(active);
    }

    public void setMode(int mode) {
        if (!BuildConfigHelper.fAudioProgress()) {
            return;
        }
        // modeIcon exists only after setModeIcon.
        if (modeIcon == null) {
            return;
        }
        // The argument is not read; the icon follows the manager's current mode, mode 3 showing
        // the speaker icon and any other the receiver icon.
        if (audioManager.getPlayMode() == 3) {
            modeIcon.setImageResource(R.drawable.p_session_audio_icon_speaker);
        } else {
            modeIcon.setImageResource(R.drawable.p_session_audio_icon_receiver);
        }
    }

    public void bindByMessage(IMMessage message) {
        // Must run before togglePlay so the saved position is looked up for the right message.
        this.curMessage = message;
        setStartPos(message);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the view whose file is current holds the listener, so a detached or recycled view
        // stops getting callbacks and a reattached one picks them back up.
        if (isAudioPlaying(filePath)) {
            unBindAudioListener();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAudioPlaying(filePath)) {
            bindAudioListener();
        }
    }


    public void play(@NonNull String s) {
        // Nothing plays without state info, and no call is made while this view's own file is
        // already the manager's current one.
        TransferStateInfo info = Transfer.getStateInfo(s);
        if (info != null) {
            if (audioManager.isPlaying()) {
                if (!isAudioPlaying(filePath)) {
                    audioManager.play(info.getFilePath());
                }
            } else {
                audioManager.play(info.getFilePath());
            }
        }
    }

    public void play(@NonNull IMMessage m) {
        onClick = true;
        GlideApp.with(this).asFile()
                .load(McUri.toImUri(m).build())
                .apply(new RequestOptions()
                        .set(IMUriLoader.MSG, m)
                )
                .listener(new ImUriRequestListener<File>() {
                    @Override
                    public boolean onBucketIdError(Object model, Target<File> target, boolean isFirstResource) {
                        // Bucket and expiry failures both show the expired state with black
                        // description text.
                        setDescriptionTextColor(Color.BLACK);
                        setErrorState(FileState.ERROR_EXPIRE);
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(File model, Object model1, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the file continue to the FileTarget below, which
                        // starts playback.
                        setErrorState(FileState.DONE);
                        return false;
                    }

                    @Override
                    public boolean onExpire(Object model, Target<File> target, boolean isFirstResource) {
                        setDescriptionTextColor(Color.BLACK);
                        setErrorState(FileState.ERROR_EXPIRE);
                        return true;
                    }

                    @Override
                    public boolean onFileError(int clientCode, Object model, Target<File> target, boolean isFirstResource) {
                        setErrorState(FileState.ERROR);
                        return true;
                    }
                })
                .into(new FileTarget<View>(this) {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // The flag is cleared before togglePlay so only the first file after a
                        // play call starts playback.
                        if (onClick) {
                            onClick = false;
                            filePath = resource.getAbsolutePath();
                            setMode(audioManager.getPlayMode());
                            togglePlay(true);
                        }
                    }
                });
    }

    public void changeToSpeaker() {
        if (audioManager.getPlayMode() != 0) {
            audioManager.changeToSpeaker();
        }
    }

    public void changeToReceiver() {
        if (audioManager.getPlayMode() != 3) {
            // Swaps in the receiver icon directly, so modeIcon must have been set.
            modeIcon.setImageResource(R.drawable.p_session_audio_icon_receiver);
            audioManager.changeToReceiver();
        }
    }

    public void changeToHeadset() {
        audioManager.changeToHeadset();
    }

    /**
     * 可以这样设定播放的开始位置
     *
     * @param useSavedProgress 是否从保存的进度开始播放
     */
    public void togglePlay(boolean useSavedProgress) {
        // Stays 0 unless a saved position is requested and found, so callers passing false start
        // from the beginning.
        int startPos = 0;

        // isAudioPlaying only says this file is the manager's current one; audioManager.isPlaying
        // separates running from paused.
        if (isAudioPlaying(filePath)) {
            if (audioManager.isPlaying()) {
                // Long clips pause and save the position so a later tap resumes there; short clips
                // are closed, so the next tap starts over.
                if (isWithSeekBar()) {
                    audioManager.pause();

                    savePlayedProgressToMessage(curMessage, audioManager.getCurrentPosition());
                } else {
                    audioManager.close();
                }

            } else {
                audioManager.play();
            }
        } else {
            // Stops another running clip before this one starts.
            if (audioManager.isPlaying()) {
                audioManager.close();
            }
            if (useSavedProgress) {
                startPos = getPlayProgress(curMessage);
            }
            // Example: a saved 8000 ms starts playback 8 seconds in and keeps the next reset from
            // zeroing the bar.
            if (startPos > 0) {
                needResetProgress = false;
            }
            // Binding before play lets the manager's start callbacks reach this view.
            bindAudioListener();
            audioManager.play(filePath, startPos);
        }
    }

    public void switchPlayMode() {
        if (!BuildConfigHelper.fAudioProgress()) {
            return;
        }

        // Flips between mode 3 and the other mode, then reads the mode back so the icon shows what
        // the manager actually switched to.
        if (audioManager.getPlayMode() == 3) {
            audioManager.changeToSpeaker();
        } else {
            audioManager.changeToReceiver();
        }

        if (audioManager.getPlayMode() == 3) {
            modeIcon.setImageResource(R.drawable.p_session_audio_icon_speaker);
        } else {
            modeIcon.setImageResource(R.drawable.p_session_audio_icon_receiver);
        }
    }

    private void registerSensor() {
        powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, McAudioView.class.getName());
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // The proximity listener is registered only when the power service, wake lock and sensor
        // service were all obtained.
        if (powerManager != null && wakeLock != null && sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Nulls the handles so a later registerSensor builds fresh ones.
        powerManager = null;
        wakeLock = null;
        sensorManager = null;
    }

    public boolean isPlaying() {
        return isAudioPlaying(filePath);
    }

    public boolean isAudioPlaying(String file) {
        // Empty or null paths never match, so a view with no file yet never counts as current.
        return !TextUtils.isEmpty(file) && TextUtils.equals(audioManager.getPlayingFile(), file);
    }

    @Override
    public void onActivityPause() {
        audioManager.pause();
    }

    @Override
    public void onDestroy() {
        audioManager.close();
    }

    public void bindAudioListener() {
        audioManager.setOnAudioPlayListener(this);
    }

    public void bindAudioListener(boolean needResetProgress) {
        // Sets the flag first so the very next reset callback sees it.
        this.needResetProgress = needResetProgress;
        bindAudioListener();
    }

    public void unBindAudioListener() {
        audioManager.setOnAudioPlayListener(null);
    }

    public void setDescriptionTextColor(@ColorInt int textColor) {
        description.setTextColor(textColor);
    }

    public void setErrorState(FileState state) {
        // All three error states disable the view; plain ERROR keeps the normal duration layout,
        // as only bucket and expiry errors show a message.
        setEnabled(!(state == FileState.ERROR || state == FileState.ERROR_BUCKET || state == FileState.ERROR_EXPIRE));
        if (state == FileState.ERROR_BUCKET || state == FileState.ERROR_EXPIRE) {
            progressStateIcon.setImageState(STATE_ERROR, true);
            description.setVisibility(VISIBLE);
            duration.setVisibility(GONE);
            audioProgress.setVisibility(INVISIBLE);
            if (state == FileState.ERROR_BUCKET) {
                description.setText(R.string.p_session_file_state_audio_no_authority);
            } else if (state == FileState.ERROR_EXPIRE) {
                description.setText(R.string.p_session_file_state_expired);
            }

            //提示语反映在宽度
            ViewGroup.LayoutParams descLp = description.getLayoutParams();
            // Sizes the description to its text plus 15 dp: a 120 px message at density 2 gets 150
            // px.
            descLp.width = (int) (description.getPaint().measureText(description.getText().toString()))
                    + SizeUtils.dp2px(description.getContext(), 15f); //增加左右的margin
            description.setLayoutParams(descLp);
        } else {
            description.setVisibility(GONE);
            duration.setVisibility(VISIBLE);
        }
    }

    public void setExpire(boolean expire) {
        setErrorState(expire ? FileState.ERROR_EXPIRE : FileState.NONE);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDuration(long duration) {
        // Truncates to whole seconds: 12900 ms becomes 12 and shows as 12".
        second = (int) (duration / 1000);
        this.duration.setText(second + "\"");
        ViewGroup.LayoutParams lp = audioProgress.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Bar width grows linearly to 45% of the screen at 30 seconds: 12 s on a 1080 px screen
        // gives 12 / 30 × 1080 × 0.45 = 194 px.
        int curWidth = (int) (second * 1.0f / 30f * displayMetrics.widthPixels * 0.45f);


        lp.width = curWidth;

        // With a seek bar the icon takes clicks; otherwise it is not clickable, and it shows
        // enabled only when the progress feature is off.
        if (isWithSeekBar()) {
            audioProgress.setVisibility(VISIBLE);
            progressStateIcon.setEnabled(true);
            progressStateIcon.setClickable(true);
        } else {
            if (!BuildConfigHelper.fAudioProgress()) {
                progressStateIcon.setEnabled(true);
            } else {
                progressStateIcon.setEnabled(false);
            }
            audioProgress.setVisibility(INVISIBLE);
            progressStateIcon.setClickable(false);
        }

        // Anything over 30 s is capped at the 30-second width, 486 px on that screen.
        if (second > 30) {
            lp.width = (int) (displayMetrics.widthPixels * 0.45f);
        }

        // Max in seconds matches the units used by onProgress, onBind and the seek listener.
        audioProgress.setMax(second);
        audioProgress.setLayoutParams(lp);
    }

    public void setTint(@NonNull ColorStateList tintList) {
        //icon也许有多种状态
        ImageViewCompat.setImageTintList(progressStateIcon, tintList);
        // Thumb and progress drawables take the full state list; the texts only its default
        // colour.
        DrawableCompat.setTintList(audioProgress.getThumb(), tintList);
        DrawableCompat.setTintList(audioProgress.getProgressDrawable(), tintList);
        duration.setTextColor(tintList.getDefaultColor());
        description.setTextColor(tintList.getDefaultColor());
    }

    public void setTint(@ColorInt int tintColor) {
        setTint(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading of exactly 0 counts as near; the wake lock is taken with a 60-second timeout,
        // and speaker or receiver routing changes only when the progress feature is off.
        float distance = event.values[0];
        if (distance == 0.0f) {//屏幕变暗
            if (!wakeLock.isHeld()) {
                wakeLock.acquire(60 * 1000L);
            }
            if (!BuildConfigHelper.fAudioProgress()) {
                audioManager.changeToReceiver();
            }
        } else {//屏幕变亮
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (!BuildConfigHelper.fAudioProgress()) {
                audioManager.changeToSpeaker();
            }

        }
    }

    @Override
    public void onStartPlay() {
        //开始播放时把保存的进度重置为0
        savePlayedProgressToMessage(curMessage, 0);
    }

    @Override
    public void onBind(int progress, int pos) {
        //进度值
        int personPos = pos / 1000;
        setAudioProgressActive(true); //重置一次
        if (progress == 0) {
            // A false flag, set when starting from a saved or dragged position, skips this zeroing
            // once and is then restored.
            if (needResetProgress) {
                audioProgress.setProgress(0);
            }
            needResetProgress = true; //还原
            progressStateIcon.setImageState(null, true);
        } else if (progress == 1) {
            audioProgress.setProgress(personPos);
            progressStateIcon.setImageState(STATE_PLAYING, true);
            showSwitchModeIcon(true);
        } else if (progress == 2) {
            audioProgress.setProgress(personPos);
            progressStateIcon.setImageState(null, true);
        }
    }

    @Override
    public void onPlay() {
        showSwitchModeIcon(true);
        progressStateIcon.setImageState(STATE_PLAYING, true);
        //状态图标为帧动画时启动动画
        Drawable drawable = progressStateIcon.getDrawable().getCurrent();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) drawable;
            ad.start();
        }
        setAudioProgressActive(true);
    }

    @Override
    public void onPause() {
        progressStateIcon.setImageState(null, true);
    }

    @Override
    public void onChangeMode() {
        setMode(0);
    }

    @Override
    public void onProgress(int i) {
        // Milliseconds from the manager become seconds on the bar.
        audioProgress.setProgress(i / 1000);
        progressStateIcon.setImageState(McAudioView.STATE_PLAYING, true);
    }

    @Override
    public void onStart() {
        progressStateIcon.setImageState(McAudioView.STATE_PLAYING, true);
        showSwitchModeIcon(true);
        setAudioProgressActive(true);
    }

    @Override
    public void onFinish() {
        showSwitchModeIcon(false);
        audioProgress.setProgress(0);
        progressStateIcon.setImageState(null, true);
        // Dropping the listener after completion means only a new start binds it again.
        unBindAudioListener();
    }

    @Override
    public void unBind() {
        setAudioProgressActive(false); //重置一次
        // Same one-time keep as onBind code 0, but the flag is not restored here.
        if (needResetProgress) {
            audioProgress.setProgress(0);
        }
        progressStateIcon.setImageState(null, true);
        showSwitchModeIcon(false);
    }

    private void showSwitchModeIcon(boolean show) {
        if (!BuildConfigHelper.fAudioProgress()) {
            return;
        }
        if (modeIcon != null) {
            modeIcon.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setModeIcon(ImageView modeIcon) {
        this.modeIcon = modeIcon;
    }
}
