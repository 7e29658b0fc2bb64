/*
 * Wraps an Android MediaRecorder for one AMR-NB recording at a time, saved under a RecordFileCache
 * folder in the app's external cache dir, or the internal cache when external storage is not
 * mounted. Callers run ready() to build and configure the recorder and pick a file name, then
 * start() to prepare and begin, and finally stop() or cancel(). Stop releases the recorder and
 * reports the path and the duration read back from the file; cancel releases it and deletes the
 * file. The isRecording flag and fileName are shared by all these methods and keep a second ready
 * or start from replacing a running recording.
 */
package com.branoro.web.plugin;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;

import com.drarezo.log.MLog;
import com.branoro.ConnectApplication;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaRecorderMangerImpl {

    /**
     * Set true by start and cleared by release or deleteOldFile; release only stops the recorder
     * while this is true.
     */
    public boolean isRecording = false;
    public MediaRecorder recorder;
    /**
     * Cached by the first initPath call, so the directory is resolved once per instance.
     */
    public String defRecFileDir;
    public Context context;
    /**
     * Base name without extension; every path built from it appends .mp3.
     */
    public String fileName;

    public MediaRecorderMangerImpl() {
        context = ConnectApplication.getInstance().getBaseContext();
    }

    private String getFileName() {
        // The random 10 to 99 is added numerically, not concatenated: millis 5000 plus 42 gives
        // "5042".
        return String.valueOf(System.currentTimeMillis() + ((int) (Math.random() * 90) + 10));
    }

    private long getLongTime() {
        String time;
        long durationLong = 0;
        try {
            // Reads the duration in milliseconds from the written file; an empty value leaves the
            // result at 0.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(getAudioFilePath());

            time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            mmr.release();// 释放资源

            if (!TextUtils.isEmpty(time)) {
                long durationInMillis = Long.valueOf(time); //毫秒
                durationLong = durationInMillis;
            }
        } catch (Throwable $ex) {
            // Any failure, such as a missing file, is rethrown unchecked through sneakyThrow
            // instead of returning 0.
            throw sneakyThrow($ex);
        }

        return durationLong;
    }

    /**
     * 设置音频文件存储路径
     *
     * @param context 上下文
     */
    private String initPath(Context context) {
        if (defRecFileDir != null) {
            return defRecFileDir;
        }

        try {
            File fileBase;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                fileBase = context.getExternalCacheDir();
            } else {
                fileBase = null;
            }
            // Example: an external cache dir of /x/cache gives /x/cache/RecordFileCache.
            defRecFileDir = (fileBase != null ? fileBase : context.getCacheDir()).getPath()
                    + File.separator + "RecordFileCache";
            return defRecFileDir;
        } catch (Exception ex) {
            ex.printStackTrace();
            MLog.e(ex);
        }
        return null;
    }


    /**
     * 释放资源
     */
    private void release() {
        // Does nothing unless recording is active; if stop throws IllegalStateException, recorder
        // and flag keep their values.
        if (isRecording && recorder != null) {
            try {
                recorder.stop();
                recorder.release();
                recorder = null;
                isRecording = false;
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 取消录制并删除已经生成的音频文件
     */
    public void cancel() {
        release();
        deleteOldFile();
    }

    /**
     * 删除音频文件
     */
    public void deleteOldFile() {
        // Uses the same directory and suffix as getAudioFilePath; fileName is cleared only when a
        // file was actually deleted.
        File file = new File(initPath(context) + "/" + fileName + ".mp3");
        if (file.exists()) {
            file.delete();
            fileName = null;
        }
        isRecording = false;
    }

    /**
     * 根据文件名获取文件的绝对路径
     */
    public String getAudioFilePath() {
        return new StringBuilder()
                .append(initPath(context)).append('/')
                .append(fileName).append('.').append("mp3")
                .toString()
                ;
    }

    /**
     * 准备录制，并设置音频保存路径
     */
    public void ready() {
        // A second ready while recording is ignored, keeping the current recorder and fileName.
        if (isRecording) {
            MLog.i("MediaRecord:已在录制中...");
            return;
        }

        isRecording = false;
        // mkdir creates only the last folder, so the cache directory above it has to exist
        // already.
        File internalDir = new File(initPath(context));
        if (!internalDir.exists()) {
            internalDir.mkdir();
        }
        // The new name is picked before setOutputFile so that the output path includes it.
        fileName = getFileName();
        recorder = new MediaRecorder();
        // MediaRecorder needs the source set before the output format, and the output file and
        // encoder after it, all before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
        recorder.setOutputFile(getAudioFilePath());
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setAudioSamplingRate(8000);
        recorder.setOnErrorListener((mr, what, extra) -> {
            MLog.i("MediaRecord:" + what);
            // Any recorder error cancels, which releases the recorder and deletes the partial
            // file.
            cancel();
        });
        recorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                MLog.i("MediaRecord:已达到最长录制时间...");
                // Stops the recorder; the returned JSON is not used here.
                stop();
            }
        });

    }

    /**
     * 开始录制
     */
    public void start() {
        // Needs ready() to have created recorder first; skipped when a recording is already
        // running.
        if (!isRecording) {
            try {
                recorder.prepare();
                recorder.start();
            } catch (IllegalStateException | IOException ex) {
                ex.printStackTrace();
            }
            isRecording = true;
        }
    }

    /**
     * 停止录制
     */
    public JSONObject stop() {
        // Released first so the file is finished before its path and duration are read.
        release();
        JSONObject result = new JSONObject();
        try {
            result.put("filepath", getAudioFilePath());
            result.put("time", getLongTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MLog.i("MCRecorder finish:" + result);
        return result;
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
