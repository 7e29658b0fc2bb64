package host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's microphone and player under the runner (Robolectric's recorder writes no file and its player knows
 * none): the microphone hears silence, and a recording, when it stops, is written into the file the app names for
 * as long as it ran, in the format the app asks for (AAC in ADTS frames, or AMR); the player (listen) plays a file
 * of ADTS frames for as long as its frames last.
 */
@Implements(MediaRecorder.class)
public class DeviceAudio extends ShadowMediaRecorder {
    /** ADTS's sampling frequencies, by their index. */
    private static final List<Integer> RATES = Arrays.asList(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350);
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        long ms = SystemClock.uptimeMillis() - started;
        boolean amr = getOutputFormat() == MediaRecorder.OutputFormat.AMR_NB;
        int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 8000;
        // AMR: a frame of 20 ms with no data; AAC: an ADTS header (AAC LC, one channel, 11 bytes) of 1024 samples
        // before a silent channel element (no bands) and the end
        byte[] frame = amr ? new byte[] {0x7C} : new byte[] {(byte) 0xFF, (byte) 0xF1, (byte) (0x40 | RATES.indexOf(rate) << 2),
                0x40, 0x01, 0x7F, (byte) 0xFC, 0x00, 0x00, 0x00, 0x07};
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(amr ? "#!AMR\n".getBytes(StandardCharsets.US_ASCII) : new byte[0]);
            for (long n = amr ? ms / 20 : ms * rate / 1024000; n > 0; n--) {
                out.write(frame);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's player: a file of ADTS frames plays for as long as they last (1024 samples each); others are unknown to it. */
    public static void listen() {
        ShadowMediaPlayer.setMediaInfoProvider(DeviceAudio::play);
    }

    private static ShadowMediaPlayer.MediaInfo play(DataSource source) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File((String) ReflectionHelpers.getField(source, "dataSource")).toPath());
        } catch (IOException e) {
            return null;
        }
        long ms = 0;
        for (int at = 0; at + 7 <= data.length && (data[at] & 0xFF) == 0xFF && (data[at + 1] & 0xF6) == 0xF0;
                at += (data[at + 3] & 3) << 11 | (data[at + 4] & 0xFF) << 3 | (data[at + 5] & 0xFF) >> 5) {
            ms += 1024000 / RATES.get(data[at + 2] >> 2 & 15);
        }
        return ms == 0 ? null : new ShadowMediaPlayer.MediaInfo((int) ms, 0);
    }
}
