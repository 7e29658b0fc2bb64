// Stands in for the speech recognition service's client (the chat's speech-to-text of a voice
// message, off unless the build's F_SPEECH_TO_TEXT is set): no recognition engine or service can
// be had here, so every request is answered as the service answers one it cannot serve.
package app.asr;

import java.io.File;

public final class AsrClient {
    private static final AsrClient INSTANCE = new AsrClient();

    private AsrClient() {
    }

    public static AsrClient getInstance() {
        return INSTANCE;
    }

    /** The service's JSON answer for the recording in the file. */
    public String recognize(File file) {
        if (file == null || !file.isFile()) {
            return "{\"retCode\":\"404\",\"retMsg\":\"no recording\"}";
        }
        return "{\"retCode\":\"503\",\"retMsg\":\"speech recognition is not available\"}";
    }
}
