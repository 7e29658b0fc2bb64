package com.branoro.transfer;

import static org.junit.Assert.assertFalse;

import app.filetransfer.FileMessageBuilder;
import app.filetransfer.TransferRequest;

import com.branoro.AppTestBase;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.imfile.FileSDK;
import com.drarezo.util.MMKVExtension;

import oss.client.OssConfig;
import oss.client.OssManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import standin.server.oss.OssApi;

/**
 * What the transfer tests share: the app signed in as alice, and sending a message's file through
 * Transfer and reading it back from the message body.
 */
public abstract class TransferTestBase extends AppTestBase {
    @Before
    public void setUp() throws Exception {
        signIn("alice");
    }

    @After
    public void tearDown() {
        if (FileSDK.fileClient != null) {
            FileSDK.fileClient.close();
        }
        if (FileSDK.fileClientRec != null) {
            FileSDK.fileClientRec.close();
        }
        FileSDK.fileClient = null;
        FileSDK.fileClientRec = null;
    }

    static class Done implements TransferListener {
        final CompletableFuture<TransferStateInfo> result = new CompletableFuture<>();

        public void onStart(TransferRequest request, TransferStateInfo stateInfo) {
        }

        public void onProcess(TransferRequest request, TransferStateInfo stateInfo) {
        }

        public void onSuccess(TransferRequest request, TransferStateInfo stateInfo) {
            result.complete(stateInfo);
        }

        public void onFail(TransferRequest request, TransferStateInfo stateInfo, Throwable err) {
            result.completeExceptionally(err != null ? err : new IllegalStateException("failed"));
        }

        public void onCancel(TransferRequest request) {
            result.cancel(false);
        }
    }

    static IMMessage message(MessageType.SubType subType) {
        IMMessage message = new IMMessage();
        message.setFId("alice");
        message.setToId("bob");
        message.setType(MessageType.MESSAGE_CHAT.getTypeValue());
        message.setSubType(subType.getValue());
        return message;
    }

    File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** The app's send protocol setting, as the file-server configuration stores it. */
    void sendOver(String protocol) {
        MMKVExtension.defaultMMKV().putString("file_send_protocol", protocol).apply();
        Transfer.initContext(app);
    }

    /** Sends the message's file, and fills the message body with the key it was stored under. */
    static void send(IMMessage message, File file) throws Exception {
        Done done = new Done();
        TransferRequest request = Transfer.createBuilderForFile(file.getPath(), message).addListener(done).build();
        Transfer.startRequest(request);
        TransferStateInfo state = done.result.get(30, TimeUnit.SECONDS);
        Transfer.notifyState(message, request, state);
        assertFalse(message.getBody().contains("%taskid_pattern%"));
    }

    /** The message as its receiver has it: the body only, its file read through Transfer. */
    static byte[] receive(IMMessage sent) throws Exception {
        IMMessage received = message(sent.getMessageSubType());
        received.setFId("alice");
        received.setToId("bob");
        received.setBody(sent.getBody());
        try (InputStream in = Transfer.openInputStream(received, null, 0)) {
            return in.readAllBytes();
        }
    }

    /** The OSS settings the file-server configuration hands out, with the given bucket. */
    void useOss(String bucket) {
        OssConfig config = new OssConfig();
        config.setServerUrl(servers.ports.baseUrl("ossRest"));
        config.setDownloadUrl("http://127.0.0.1:" + servers.ports.http.get("ossTrans"));
        config.setAppKey(OssApi.APP_ID);
        config.setAppSecret(OssApi.APP_SECRET);
        config.setAppName(bucket);
        OssManager.setOssConfig(config);
    }

    IMMessage sendVoiceOverOss(File voice) throws Exception {
        useOss(OssApi.BUCKET);
        sendOver("oss");
        IMMessage message = message(MessageType.SubType.MESSAGE_CHAT_AUDIO);
        FileMessageBuilder.INSTANCE.setFileMessageWithDuration(message, voice.getPath(), 12);
        send(message, voice);
        return message;
    }

    /** Receives through the file downloader, whose callbacks come on the main thread. */
    byte[] receiveOverOss(IMMessage message) throws Exception {
        ExecutorService receiver = Executors.newSingleThreadExecutor();
        Future<byte[]> got = receiver.submit(() -> receive(message));
        long until = System.currentTimeMillis() + 30_000;
        while (!got.isDone() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        receiver.shutdownNow();
        return got.get(1, TimeUnit.SECONDS);
    }

}
