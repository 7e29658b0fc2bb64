package com.branoro.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.imfile.FileSDK;

import app.filetransfer.FileMessageBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A file, an image and a voice message sent through the app's transfer layer (Transfer, its
 * ImFileTransferFactory and the v4, v5 and OSS tasks) by one user, and read back from the message
 * body by another, against the stand-in file servers and OSS.
 */
public class TransferJobsTest extends TransferTestBase {
    @Test
    public void fileSentOverFileServerV4IsReadByTheReceiver() throws Exception {
        sendOver("file4");
        File report = file("report.pdf", 120_000);
        IMMessage message = message(MessageType.SubType.MESSAGE_CHAT_FILE);
        FileMessageBuilder.INSTANCE.setFileMessage(message, report.getPath());
        send(message, report);

        MIMClient.disconnect();
        signIn("bob");
        assertArrayEquals(Files.readAllBytes(report.toPath()), receive(message));
    }

    @Test
    public void fileTheV4ServerRefusesFailsItsRequest() throws Exception {
        sendOver("file4");
        File empty = file("empty.txt", 0);
        IMMessage message = message(MessageType.SubType.MESSAGE_CHAT_FILE);
        FileMessageBuilder.INSTANCE.setFileMessage(message, empty.getPath());
        Done done = new Done();
        Transfer.startRequest(Transfer.createBuilderForFile(empty.getPath(), message).addListener(done).build());
        try {
            done.result.get(30, TimeUnit.SECONDS);
            fail("an empty file was taken");
        } catch (ExecutionException expected) {
        }
    }

    @Test
    public void imageSentOverFileServerV5IsReadByTheReceiver() throws Exception {
        sendOver("file5");
        File image = file("photo.jpg", 90_000);
        IMMessage message = message(MessageType.SubType.MESSAGE_CHAT_IMAGE);
        FileMessageBuilder.INSTANCE.setFileMessage(message, image.getPath());
        send(message, image);
        assertTrue(message.getBody().contains("/alice/"));

        FileSDK.setUsername("bob");
        assertArrayEquals(Files.readAllBytes(image.toPath()), receive(message));
    }

    @Test
    public void voiceSentOverOssIsReadByTheReceiver() throws Exception {
        File voice = file("voice.amr", 40_000);
        IMMessage message = sendVoiceOverOss(voice);
        // the receiver's settings name another bucket: the download goes to the one the message names
        useOss("other-bucket");
        assertArrayEquals(Files.readAllBytes(voice.toPath()), receiveOverOss(message));
    }

}
