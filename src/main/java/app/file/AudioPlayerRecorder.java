package app.file;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.imfile.FileSDK;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.im.service.AppLogger;

/**
 * Voice messages: records to an AAC file in the audio folder of the file options and plays
 * voice files through the speaker, the earpiece or a headset.
 */
public class AudioPlayerRecorder implements AudioManager {
    public static final int MODE_SPEAKER = 0;
    /** The platform's MODE_IN_COMMUNICATION: the value the chat screens and McAudioView read as the earpiece. */
    public static final int MODE_RECEIVER = 3;
    public static final int MODE_HEADSET = 2;

    public MediaRecorder recorder;
    public MediaPlayer player;
    public String audioFilePath;
    public String playingFile;
    public boolean recording;
    public int playMode = MODE_SPEAKER;
    public int state = STATE_INITIAL;
    public OnAudioPlayListener playListener;
    public final List<OnAudioListener> modeListeners = new CopyOnWriteArrayList<>();

    @Override
    public void setOnAudioPlayListener(OnAudioPlayListener listener) {
        playListener = listener;
    }

    /** Prepares a new file to record into; start() records into it. */
    @Override
    public void ready(int time) {
        File dir = new File(FileSDK.getOption().getAudioRecordDir());
        dir.mkdirs();
        audioFilePath = new File(dir, "voice_" + System.currentTimeMillis() + ".aac").getAbsolutePath();
    }

    @Override
    public void start() throws Exception {
        if (audioFilePath == null) {
            ready(0);
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(audioFilePath);
        recorder.prepare();
        recorder.start();
        recording = true;
    }

    @Override
    public void stop() throws Exception {
        recording = false;
        if (recorder != null) {
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }

    @Override
    public void removeOnAudioModeChangeListener(@NonNull OnAudioListener listener) {
        modeListeners.remove(listener);
    }

    @Override
    public void addOnAudioModeChangeListener(@NonNull OnAudioListener listener) {
        modeListeners.add(listener);
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public String getAudioFilePath() {
        return audioFilePath;
    }

    @Override
    public void play() {
        if (player != null && state == STATE_PAUSE) {
            player.start();
            state = STATE_PLAYING;
            if (playListener != null) {
                playListener.onPlay();
            }
        } else if (playingFile != null) {
            play(playingFile);
        }
    }

    @Override
    public void play(String filePath) {
        play(filePath, playMode, null);
    }

    /** McAudioView passes where to start, in milliseconds (a paused or dragged voice message). */
    @Override
    public void play(String filePath, int startPosition) {
        play(filePath, playMode, startPosition, null);
    }

    @Override
    public void play(String filePath, OnMediaPreparedListener preparedListener) {
        play(filePath, playMode, preparedListener);
    }

    @Override
    public void play(String filePath, int playMode, OnMediaPreparedListener preparedListener) {
        play(filePath, playMode, 0, preparedListener);
    }

    private void play(String filePath, int playMode, int startPosition, OnMediaPreparedListener preparedListener) {
        close();
        this.playMode = playMode;
        playingFile = filePath;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(playMode == MODE_RECEIVER ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> {
                state = STATE_INITIAL;
                if (playListener != null) {
                    playListener.onFinish();
                }
            });
            player.prepare();
            if (startPosition > 0) {
                player.seekTo(startPosition);
            }
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
            player.start();
            state = STATE_PLAYING;
            if (playListener != null) {
                playListener.onStartPlay();
                // the voice view reads the state (1 playing) and the position in milliseconds
                playListener.onBind(STATE_PLAYING, player.getCurrentPosition());
            }
        } catch (Exception e) {
            AppLogger.getInstance().e(e);
            close();
        }
    }

    @Override
    public void pause() {
        if (player != null && state == STATE_PLAYING) {
            player.pause();
            state = STATE_PAUSE;
            if (playListener != null) {
                playListener.onPause();
            }
        }
    }

    @Override
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /** Deletes the last recording. */
    @Override
    public void deleteOldFile() {
        if (audioFilePath != null) {
            new File(audioFilePath).delete();
            audioFilePath = null;
        }
    }

    @Override
    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public boolean isPlaying() {
        return player != null && state == STATE_PLAYING;
    }

    @Override
    public double getAmplitude() {
        return recorder == null ? 0 : recorder.getMaxAmplitude();
    }

    @Override
    public String getPlayingFile() {
        return playingFile;
    }

    @Override
    public void close() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception ignored) {
                // not started yet
            }
            player.release();
            player = null;
            if (playListener != null) {
                playListener.unBind();
            }
        }
        state = STATE_INITIAL;
    }

    private void changeMode(int mode) {
        playMode = mode;
        android.media.AudioManager am = (android.media.AudioManager) MIMClient.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setSpeakerphoneOn(mode == MODE_SPEAKER);
            am.setMode(mode == MODE_RECEIVER ? android.media.AudioManager.MODE_IN_COMMUNICATION : android.media.AudioManager.MODE_NORMAL);
        }
        for (OnAudioListener listener : modeListeners) {
            listener.onChangeMode();
        }
    }

    @Override
    public void changeToSpeaker() {
        changeMode(MODE_SPEAKER);
    }

    @Override
    public void changeToReceiver() {
        changeMode(MODE_RECEIVER);
    }

    @Override
    public void changeToHeadset() {
        changeMode(MODE_HEADSET);
    }

    @Override
    public int getPlayMode() {
        return playMode;
    }
}
