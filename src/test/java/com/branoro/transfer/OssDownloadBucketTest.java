package com.branoro.transfer;

import static org.junit.Assert.assertArrayEquals;

import com.drarezo.im.api.model.IMMessage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * An OSS download goes to the app and bucket the message names (its own class: the file
 * downloader keeps its service and main-thread handler for the whole process).
 */
public class OssDownloadBucketTest extends TransferTestBase {
    @Test
    public void ossFileIsReadFromTheBucketItsMessageNames() throws Exception {
        File voice = file("voice.amr", 30_000);
        IMMessage message = sendVoiceOverOss(voice);
        // the receiver's settings name another bucket (e.g. they changed since the message was sent)
        useOss("other-bucket");
        assertArrayEquals(Files.readAllBytes(voice.toPath()), receiveOverOss(message));
    }
}
