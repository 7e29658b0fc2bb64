/*
 * Probes microphone and camera access by opening the hardware itself rather than asking which
 * permissions were granted. The audio check starts a 44.1 kHz mono 16-bit recorder, reads one
 * buffer and turns each failure into one of the int codes, releasing the recorder on every return.
 * The camera check opens the given camera, writes back its own parameters and releases it.
 */
package app.util.device;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * 权限检测：麦克风、摄像头等敏感权限的检测
 *
 */

public class PermissionChecker {

    /**
     * Return codes of checkAudioPermission; RESULT_EMPTY covers both a recorder that fails to
     * start and a read that yields nothing.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_BUSY = -1;
    public static final int RESULT_EMPTY = -2;

    /**
     * 检测是否授予了必须的权限，现在只有录音权限的检测
     * 【调用必须放在子线程中】
     *
     * @return 返回用户是否授予录音权限：1 用户已授予权限
     * -1 录音机被占用
     * -2 录音的结果为空或无法开始录音
     */
    public static int checkAudioPermission() {
        // Minimum buffer size in bytes for this format; the read below uses it as a count of
        // shorts, and the recorder gets 100 times it.
        int mBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, mBufferSize * 100);
        short[] buffers = new short[mBufferSize];
        try {
            //开始录制音频
            audioRecord.startRecording();
        } catch (Exception e) {
            // Releasing here frees the native recorder so later checks or recordings can open it.
            audioRecord.release();
            return RESULT_EMPTY;
        }

        // 根据开始录音判断是否有录音权限
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            Log.d("CheckAudioPermission", "录音机被占用");
            return RESULT_BUSY;
        }

        // Blocking read of one buffer; zero or a negative error code means no audio arrived, which
        // is reported as RESULT_EMPTY.
        int readSize = audioRecord.read(buffers, 0, mBufferSize);
        if (readSize <= 0) {
            audioRecord.stop();
            audioRecord.release();
            Log.d("CheckAudioPermission", "录音的结果为空");
            return RESULT_EMPTY;
        }

        audioRecord.stop();
        audioRecord.release();
        return RESULT_OK;
    }

    /**
     * 判断摄像头的权限是否赋予
     *
     * @param facingId 摄像头id
     * @return true为有权限，false为无权限
     */
    public static synchronized boolean isCameraAvailable(int facingId) {
        boolean isAvailable = false;
        Camera mCamera = null;
        try {
            // Open throws when access is denied or the camera is held elsewhere, and setting its
            // own parameters back also exercises the connection.
            mCamera = Camera.open(facingId);
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
            isAvailable = true;
        } catch (Exception e) {
            isAvailable = false;
            e.printStackTrace();
        } finally {
            // Releasing in finally keeps the probe from holding the camera, even when
            // setParameters throws.
            if (mCamera != null) {
                mCamera.release();
            }
        }
        return isAvailable;
    }
}
