/*
 * Exposes microphone recording and audio playback to Cordova JavaScript through four actions
 * handled by execute. Recording records from the microphone to a fresh AMR-NB temp file in the
 * external cache after the record permission is granted, and stops on request or when the maximum
 * duration is reached, returning the file path. Playback loads a given path through Glide, then
 * plays it with a MediaPlayer and reports a start code and later a completion code on the same
 * callback. The isRecording and isPlaying flags gate the actions against each other, and recorder
 * and player are created lazily and dropped after each release so the next use gets a new
 * instance.
 */
package com.branoro.web.plugin

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.drarezo.log.MLog
import org.apache.cordova.CallbackContext
import org.apache.cordova.PluginResult
import org.json.JSONArray
import java.io.File

class AudioPlugin : PermissionPlugin() {

    companion object {
        const val ACTION_START_RECORD = "startRecord"
        const val ACTION_STOP_RECORD = "stopRecord"
        const val ACTION_PLAY_RECORD = "playRecord"
        const val ACTION_STOP_PLAYING = "stopPlaying"

        const val DEFAULT_MAX_RECORD_DURATION = 60
        const val ARG_MAX_RECORD_DURATION = "maxRecordDuration"
        const val ARG_RECORD_FILE_PATH = "recordFilePath"
        const val CODE_START_PLAYING = 0
        const val CODE_PLAYING_COMPLETE = 1
    }

    /**
     * Lazily creates the player; because every release also nulls the backing field, the next
     * access after a stop or failure builds a fresh MediaPlayer instead of reusing a released one.
     */
    val mediaPlayer: MediaPlayer
        get() {
            var mediaPlayer = _mediaPlayer
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
            }
            _mediaPlayer = mediaPlayer
            return mediaPlayer
        }

    /**
     * Same lazy pattern as mediaPlayer: a released recorder is never reused because its backing
     * field is nulled alongside the release.
     */
    val recorder: MediaRecorder
        get() {
            var recorder = _recorder
            if (recorder == null) {
                recorder = MediaRecorder()
            }
            _recorder = recorder
            return recorder
        }

    private var _mediaPlayer: MediaPlayer? = null
    private var _recorder: MediaRecorder? = null
    var isPlaying: Boolean = false

    var isRecording: Boolean = false

    /**
     * Holds the last recorded file for startRecord/stopRecord, but playRecord overwrites it with
     * the path it was asked to play.
     */
    var recordFilePath: String? = null

    override fun execute(action: String?, args: JSONArray?, callbackContext: CallbackContext?): Boolean {
        when (action) {
            ACTION_START_RECORD -> {
                if (!isRecording) {
                    // The permission result arrives asynchronously, so the recorder setup below
                    // runs only inside the subscription, after execute has already returned true.
                    requestPermissions(Manifest.permission.RECORD_AUDIO)
                            .subscribe { granted ->
                                if (granted) {
                                    try {
                                        val file: File = File.createTempFile("tp_", ".amr", cordova.activity.externalCacheDir)
                                        recordFilePath = file.path
                                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                                        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                                        recorder.setOutputFile(recordFilePath)
                                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                                        recorder.setAudioSamplingRate(8000)
                                        // A null args or missing first object falls back to 60
                                        // seconds, giving 60 * 1000 = 60000 ms below; an object
                                        // without the key yields optInt's 0 instead, which
                                        // MediaRecorder treats as no duration limit.
                                        val maxRecordDuration = args?.optJSONObject(0)?.optInt(ARG_MAX_RECORD_DURATION)
                                                ?: DEFAULT_MAX_RECORD_DURATION
                                        recorder.setMaxDuration(maxRecordDuration * 1000)
                                        recorder.prepare()
                                        recorder.start()
                                        // When the limit is hit the recorder is stopped and the
                                        // path is delivered through the same callback, which is
                                        // why the start result below keeps the callback open.
                                        recorder.setOnInfoListener { _, what, _ ->
                                            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                                                stopRecord()
                                                callbackContext?.success(recordFilePath)
                                            }
                                        }
                                        // Set only after prepare and start succeed, so a failure
                                        // in the try block leaves the plugin free to retry
                                        // startRecord.
                                        isRecording = true
                                        if (callbackContext != null) {
                                            // An empty OK result with keepCallback tells
                                            // JavaScript recording began while leaving the
                                            // callback usable for the final path from stopRecord
                                            // or the duration limit.
                                            val pluginResult = PluginResult(PluginResult.Status.OK)
                                            pluginResult.keepCallback = true
                                            callbackContext.sendPluginResult(pluginResult)
                                        }
                                    } catch (e: Throwable) {
                                        MLog.e(e)
                                        // Releasing and nulling here makes the next recorder
                                        // access create a new MediaRecorder rather than one left
                                        // in an error state.
                                        recorder.release()
                                        _recorder = null
                                        callbackContext?.error(e.message)
                                    }
                                } else {
                                    callbackContext?.error("Permission denied")
                                }
                            }
                } else {
                    //you must stop record first
                    callbackContext?.error("You can not start record duplicated")
                }
                // Returned right away whether or not permission is later granted; the outcome is
                // reported only through callbackContext.
                return true
            }
            ACTION_STOP_RECORD -> {
                if (isRecording) {
                    stopRecord()
                    callbackContext?.success(recordFilePath)
                } else {
                    callbackContext?.error("You must call method startRecord first")
                }
                return true
            }
            ACTION_PLAY_RECORD -> {
                if (!isRecording) {
                    // The path comes as a plain string in the first argument, unlike startRecord,
                    // which reads an object; a missing value gives an empty string and is rejected
                    // below.
                    recordFilePath = args?.optString(0)
                    if (TextUtils.isEmpty(recordFilePath)) {
                        callbackContext?.error("recordFilePath can not be empty")
                        return true
                    }

                    // The file is passed through Glide and bound to the web view's lifecycle via
                    // CustomViewTarget; playback starts only from onResourceReady, and a load
                    // failure goes to onLoadFailed.
                    Glide.with(cordova.activity)
                            .asFile()
                            .load(File(recordFilePath!!))
                            .into(object : CustomViewTarget<View, File>(webView.view) {
                                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                    try {
                                        // reset puts a reused player back to the idle state so
                                        // setDataSource is accepted when a previous clip was
                                        // loaded.
                                        mediaPlayer.reset()
                                        mediaPlayer.setDataSource(resource.path)
                                        mediaPlayer.prepare()
                                    } catch (e: Exception) {
                                        MLog.e(e)
                                        isPlaying = false
                                        mediaPlayer.release()
                                        _mediaPlayer = null
                                        callbackContext?.error(e.message)
                                        return
                                    }
                                    // Playback start, the CODE_START_PLAYING result and isPlaying
                                    // all happen here, so stopPlaying reports an error until this
                                    // listener has run.
                                    mediaPlayer.setOnPreparedListener {
                                        mediaPlayer.start()
                                        if (callbackContext != null) {
                                            val pluginResult = PluginResult(PluginResult.Status.OK, CODE_START_PLAYING)
                                            pluginResult.keepCallback = true
                                            callbackContext.sendPluginResult(pluginResult)
                                        }
                                        isPlaying = true
                                    }
                                    // On natural completion the player is released and the final
                                    // CODE_PLAYING_COMPLETE result closes the callback kept open
                                    // above.
                                    mediaPlayer.setOnCompletionListener {
                                        stopPlaying()
                                        callbackContext?.success(CODE_PLAYING_COMPLETE)
                                    }
                                }

                                override fun onResourceCleared(placeholder: Drawable?) {
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    callbackContext?.error("Load audio failed")
                                }
                            })
                } else {
                    callbackContext?.error("Can not play audio while recording")
                }
                return true
            }
            ACTION_STOP_PLAYING -> {
                if (isPlaying) {
                    isPlaying = false
                    mediaPlayer.stop()
                    mediaPlayer.release()
                    _mediaPlayer = null
                    callbackContext?.success()
                } else {
                    callbackContext?.error("Can not stop playing")
                }
                return true
            }
        }
        return super.execute(action, args, callbackContext)
    }

    /**
     * Shared by the completion listener; unlike the stopPlaying action it does not check isPlaying
     * and sends no result itself.
     */
    fun stopPlaying() {
        isPlaying = false
        mediaPlayer.stop()
        mediaPlayer.release()
        _mediaPlayer = null
    }

    /**
     * The finally guarantees release and nulling even when stop throws, while the exception from
     * stop still propagates to the caller.
     */
    fun stopRecord() {
        isRecording = false
        try {
            recorder.stop()
        } finally {
            recorder.release()
            _recorder = null
        }
    }

    /**
     * Only defers to the base class; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Both objects are released here and their references dropped.
     */
    override fun onDestroy() {
        // Flags are cleared first so any callback firing during teardown sees the plugin as idle.
        isRecording = false
        isPlaying = false
        _recorder?.release()
        _recorder = null
        _mediaPlayer?.release()
        _mediaPlayer = null
    }

}
