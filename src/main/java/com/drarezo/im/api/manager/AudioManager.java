/*
 * Declares an audio contract covering recording state, playback of files with an optional mode and
 * prepared callback, seeking and position, amplitude, and switching output between speaker,
 * receiver and headset. The listeners are LifecycleObserver subtypes. Once added to a Lifecycle,
 * their onActivityPause and onDestroy run on the owner's ON_PAUSE and ON_DESTROY.
 */
package com.drarezo.im.api.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface AudioManager {
    /**
     * Distinct state codes 0, 1 and 2; compare against these names rather than raw numbers.
     */
    int STATE_INITIAL  = 0;
    int STATE_PLAYING  = 1;
    int STATE_PAUSE    = 2;

    void setOnAudioPlayListener(OnAudioPlayListener listener);
    /**
     * Declares the broad Exception, so every caller must catch or rethrow it.
     */
    void start()throws Exception;
    void ready(int time);
    void stop()throws Exception;
    void removeOnAudioModeChangeListener(@NonNull OnAudioListener listener);
    void addOnAudioModeChangeListener(@NonNull OnAudioListener listener);
    boolean isRecording();
    String getAudioFilePath();
    void play();
    void play(String filePath);
    void play(String filePath,int playMode);
    void pause();

    void seekTo(int position);

    void deleteOldFile();

    int getCurrentPosition();
    void play(String filePath,OnMediaPreparedListener preparedListener);
    void play(String filePath, int playMode, OnMediaPreparedListener preparedListener);
    boolean isPlaying();
    double getAmplitude();
    String getPlayingFile();
    void close();

    void changeToSpeaker();
    void changeToReceiver();
    void changeToHeadset();
    int getPlayMode();

    interface OnMediaPreparedListener{
        void onPrepared();
    }
    interface OnAudioListener extends LifecycleObserver{
        void onPlay();
        void onFinish();
        void onChangeMode();
        @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
        void onActivityPause();
        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        void onDestroy();
    }
    /**
     * Extends OnAudioListener, so a play listener must also implement the five base methods,
     * including the two lifecycle-bound ones.
     */
    interface OnAudioPlayListener extends OnAudioListener{
        void onStartPlay();
        void onStart();
        void onBind(int millisecond,int totalScenes);
        void onProgress(int millisecond);
        void onPause();
        void unBind();
    }
}
