/*
 * Plays a short beep from a raw resource and vibrates, on behalf of one activity. refresh samples
 * the ringer mode and builds a prepared MediaPlayer only when the ringer is normal and no player
 * exists yet. beepAndVibrate plays that player when beeping is enabled and vibrates in every case.
 * close releases the player. Every method that touches the player is synchronized on the instance,
 * and onError rebuilds the player through close followed by refresh.
 */
package app.notify;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import com.branoro.brcode.R;

import java.io.Closeable;
import java.io.IOException;

/**
 * Manages beeps and vibrations.
 */
public final class BeepHelper implements MediaPlayer.OnErrorListener, Closeable {
    public static final String TAG = BeepHelper.class.getSimpleName();
    /**
     * Gain for both the left and right channels, a tenth of full volume.
     */
    public static final float VOLUME = 0.1f;
    public static final long VIBRATE_MS = 200L;

    public final Activity activity;
    public MediaPlayer player;
    public boolean beepEnabled;

    public BeepHelper(Activity activity) {
        this.activity = activity;
        player = null;
        // Runs once at construction, so a player is ready before the first beep when the ringer is
        // normal.
        refresh();
    }

    private MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // try-with-resources closes the resource descriptor after prepare has read the data
            // range.
            try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.beep)) {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(false);
                mediaPlayer.setVolume(VOLUME, VOLUME);
                mediaPlayer.prepare();
            }

            return mediaPlayer;
        } catch (IOException ioe) {
            Log.w(TAG, ioe);
            mediaPlayer.release();

            return null;
        }
    }

    public static boolean isRingerNormal(Context context) {
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        return audioService != null && audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public synchronized void refresh() {

        // Re-evaluated on every call. A player built earlier is kept even if the ringer has since
        // been silenced, but a false flag stops playback in beepAndVibrate.
        beepEnabled = isRingerNormal(activity);

        if (beepEnabled && player == null) {
            // Points the activity's volume keys at the music stream that the beep plays on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

            player = createPlayer(activity);
        }
    }

    @Override
    public synchronized void close() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public synchronized void beepAndVibrate() {
        if (beepEnabled && player != null) {
            player.start();
        }

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_MS);
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // Only errors other than a dead media server trigger a rebuild. Returning true marks every
        // error as handled.
        if (what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            // Recreate the player after any error other than a dead media server.
            close();
            refresh();
        }

        return true;
    }
}
