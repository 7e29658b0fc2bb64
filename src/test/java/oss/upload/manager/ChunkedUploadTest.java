package oss.upload.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.branoro.oss.api.FileUploadListener;
import com.branoro.oss.api.OssUploadTaskInfo;
import com.branoro.oss.internal.CheckFileExitsRequest;
import com.branoro.oss.internal.OssTaskQueue;
import com.branoro.oss.internal.OssUploadRequest;

import oss.client.OssConfig;
import oss.client.OssManager;
import oss.client.OssUploadRequest2;
import oss.client.UploadFileState;
import oss.client.UploadListenerAdapter;
import standin.server.Ports;
import standin.server.Store;
import standin.server.http.Backend;
import standin.server.oss.OssApi;

/** Chunked uploads (UploadStatusManager, and the request queue) against the OSS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChunkedUploadTest {
    private static Backend backend;
    private static Ports ports;
    private static OssApi oss;

    @BeforeClass
    public static void start() throws Exception {
        ports = Ports.ephemeral();
        backend = new Backend(Store.load(), ports);
        oss = OssApi.install(backend);
        backend.start();
        OssConfig config = new OssConfig();
        config.setServerUrl(ports.baseUrl("ossRest"));
        config.setDownloadUrl(ports.baseUrl("ossTrans"));
        config.setAppKey(OssApi.APP_ID);
        config.setAppSecret(OssApi.APP_SECRET);
        config.setAppName(OssApi.BUCKET);
        OssManager.setOssConfig(config);
    }

    @AfterClass
    public static void stop() {
        oss.releaseParts();
        backend.stop();
    }

    static class Listener extends UploadListenerAdapter {
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch ended = new CountDownLatch(1);
        volatile String how;

        @Override
        public void onStart(OssUploadRequest2 request, UploadFileState currentState) {
            started.countDown();
        }

        @Override
        public void onSuccess(OssUploadRequest2 request, UploadFileState currentState) {
            how = "success";
            super.onSuccess(request, currentState);
        }

        @Override
        public void onFail(OssUploadRequest2 request, UploadFileState currentState, Throwable throwable) {
            how = "fail";
            super.onFail(request, currentState, throwable);
        }

        @Override
        public void onCancel(OssUploadRequest2 request) {
            how = "cancel";
            super.onCancel(request);
        }

        @Override
        public void onEnded(OssUploadRequest2 request) {
            ended.countDown();
        }
    }

    private static File file(int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random().nextBytes(bytes);
        File f = File.createTempFile("oss", ".bin");
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static Listener upload(File f) {
        Listener l = new Listener();
        UploadStatusManager.INSTANCE.enqueue(new OssUploadRequest2(f.getPath(), OssApi.BUCKET, OssApi.APP_ID, 1000).addListener(l));
        return l;
    }

    @Test
    public void uploadInPartsResumesAfterABreak() throws Exception {
        File f = file(5 * 1000 + 123);
        int before = oss.partsReceived.get();
        oss.breakAfterParts(2);
        Listener first = upload(f);
        assertTrue(first.ended.await(20, TimeUnit.SECONDS));
        assertEquals("fail", first.how);
        assertEquals(before + 2, oss.partsReceived.get());
        // listeners hear of the failure before the upload is cleared; a retry comes after that
        String key = new OssUploadRequest2(f.getPath()).requireFileKey();
        while (UploadStatusManager.INSTANCE.hasFileState(key)) Thread.sleep(10);

        oss.breakAfterParts(-1);
        Listener second = upload(f);
        assertTrue(second.ended.await(20, TimeUnit.SECONDS));
        assertEquals("success", second.how);
        // only the four parts the server lacked went again
        assertEquals(before + 6, oss.partsReceived.get());
        assertArrayEquals(Files.readAllBytes(f.toPath()), oss.objects.get(OssApi.key(OssApi.APP_ID, OssApi.BUCKET, key)));
    }

    @Test
    public void fourthUploadWaitsForASlotThatCancelFrees() throws Exception {
        oss.holdParts();
        File[] files = {file(2500), file(2600), file(2700), file(2800)};
        Listener[] ls = new Listener[4];
        for (int i = 0; i < 3; i++) {
            ls[i] = upload(files[i]);
            assertTrue(ls[i].started.await(20, TimeUnit.SECONDS));
        }
        ls[3] = upload(files[3]);
        String fourth = new OssUploadRequest2(files[3].getPath()).requireFileKey();
        assertFalse(ls[3].started.await(1, TimeUnit.SECONDS));
        assertFalse(UploadStatusManager.INSTANCE.hasFileState(fourth));

        String first = new OssUploadRequest2(files[0].getPath()).requireFileKey();
        UploadStatusManager.INSTANCE.cancel(first);
        assertEquals("cancel", ls[0].how);
        assertFalse(UploadStatusManager.INSTANCE.hasFileState(first));
        assertTrue(ls[3].started.await(20, TimeUnit.SECONDS));

        oss.releaseParts();
        for (int i = 1; i < 4; i++) {
            assertTrue(ls[i].ended.await(20, TimeUnit.SECONDS));
            assertEquals("success", ls[i].how);
        }
        assertEquals("cancel", ls[0].how);
    }

    static class QueueListener extends FileUploadListener {
        final CountDownLatch ended = new CountDownLatch(1);
        volatile String how;

        QueueListener(OssTaskQueue queue, OssUploadRequest<?> request) {
            super(queue, request);
        }

        @Override
        public void onStart(OssUploadRequest<?> request, OssUploadTaskInfo info) {
        }

        @Override
        public void onProcess(OssUploadRequest<?> request, OssUploadTaskInfo info) {
        }

        @Override
        public void onSuccess(OssUploadRequest<?> request, OssUploadTaskInfo info) {
            super.onSuccess(request, info);
            how = "success";
            ended.countDown();
        }

        @Override
        public void onFail(OssUploadRequest<?> request, OssUploadTaskInfo info, Throwable e) {
            super.onFail(request, info, e);
            how = "fail";
            ended.countDown();
        }
    }

    private static QueueListener queueUpload(OssTaskQueue queue, File f) {
        CheckFileExitsRequest check = new CheckFileExitsRequest(f.getPath(), new Object(), null, OssApi.BUCKET, OssApi.APP_ID, "", true, OssUploadRequest.Priority.NORMAL);
        QueueListener l = new QueueListener(queue, check);
        queue.addEventListener(l);
        queue.enqueue(check);
        return l;
    }

    @Test
    public void queueUploadResumesAfterABreak() throws Exception {
        OssTaskQueue queue = OssManager.createTaskQueue();
        File f = file(2 * 1024 * 1024 + 77);
        int before = oss.partsReceived.get();
        oss.breakAfterParts(1);
        QueueListener first = queueUpload(queue, f);
        assertTrue(first.ended.await(20, TimeUnit.SECONDS));
        assertEquals("fail", first.how);
        assertEquals(before + 1, oss.partsReceived.get());

        oss.breakAfterParts(-1);
        QueueListener second = queueUpload(queue, f);
        assertTrue(second.ended.await(20, TimeUnit.SECONDS));
        assertEquals("success", second.how);
        assertEquals(before + 3, oss.partsReceived.get());
        String key = new OssUploadRequest2(f.getPath()).requireFileKey();
        assertArrayEquals(Files.readAllBytes(f.toPath()), oss.objects.get(OssApi.key(OssApi.APP_ID, OssApi.BUCKET, key)));
        queue.stop();
    }

    @Test
    public void queueUploadCompletesWhenTheServerHasEveryPart() throws Exception {
        OssTaskQueue queue = OssManager.createTaskQueue();
        File f = file(2 * 1024 * 1024 + 77);
        int before = oss.partsReceived.get();
        oss.breakNextComplete();
        QueueListener first = queueUpload(queue, f);
        assertTrue(first.ended.await(20, TimeUnit.SECONDS));
        assertEquals("fail", first.how);
        assertEquals(before + 3, oss.partsReceived.get());

        QueueListener second = queueUpload(queue, f);
        assertTrue(second.ended.await(20, TimeUnit.SECONDS));
        assertEquals("success", second.how);
        // no part went again
        assertEquals(before + 3, oss.partsReceived.get());
        String key = new OssUploadRequest2(f.getPath()).requireFileKey();
        assertArrayEquals(Files.readAllBytes(f.toPath()), oss.objects.get(OssApi.key(OssApi.APP_ID, OssApi.BUCKET, key)));
        queue.stop();
    }
}
