package com.drarezo.imfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.branoro.transfer.TransferTestBase;
import com.drarezo.imfile.api.DownloadRequestBuilder;
import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.model.Bucket;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.From;
import com.drarezo.imfile.api.request.IMFileRequest;
import com.drarezo.imfile.api.request.UploadRequestV5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * A file sent through the v5 file server (FileSDK's socket clients) by the signed-in app and read
 * back by its key.
 */
public class FileV5JobsTest extends TransferTestBase {
    static class Result {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<IMFileRequest> request = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
    }

    @Test
    public void uploadedFileIsDownloadedByItsKey() throws Exception {
        byte[] content = "a file for the v5 server\n".repeat(5000).getBytes(StandardCharsets.UTF_8);
        File source = new File(app.getCacheDir(), "report.txt");
        Files.write(source.toPath(), content);

        Result up = new Result();
        FileSDK.getImFileManagerV5().uploadV5(From.IM, source.getPath(), null).listener(new IUploadListener() {
            @Override
            public void onSuccess(String target, IMFileRequest request, IMFileTask response) {
                up.request.set(request);
                up.done.countDown();
            }

            @Override
            public void onProcess(String task, IMFileRequest request, long p, long size) {
            }

            @Override
            public void onError(String target, IMFileRequest request, Throwable throwable) {
                up.error.set(throwable);
                up.done.countDown();
            }

            @Override
            public void onStart(String target, IMFileRequest request) {
            }

            @Override
            public void onCancel(String target, IMFileRequest request) {
            }
        }).start();
        assertTrue(up.done.await(30, TimeUnit.SECONDS));
        assertNull(up.error.get());
        String key = ((UploadRequestV5) up.request.get()).getFilekey();

        File target = new File(app.getCacheDir(), "downloaded.txt");
        Result down = new Result();
        FileSDK.getImFileManagerV5().downloadV5(From.IM, key, null).filePath(target.getPath()).listener(new IDownloadListener() {
            @Override
            public void onSuccess(String urlTaskId, IMFileRequest request, IMFileTask response) {
                down.request.set(request);
                down.done.countDown();
            }

            @Override
            public void onProcess(String downloadToken, IMFileRequest request, long p, long total) {
            }

            @Override
            public void onError(String downloadToken, IMFileRequest request, Throwable status) {
                down.error.set(status);
                down.done.countDown();
            }

            @Override
            public void onStart(String target, IMFileRequest request) {
            }

            @Override
            public void onCancel(String target, IMFileRequest request) {
            }
        }).start();
        assertTrue(down.done.await(30, TimeUnit.SECONDS));
        assertNull(down.error.get());
        assertNotNull(down.request.get());
        assertArrayEquals(content, Files.readAllBytes(new File(down.request.get().getFilePath()).toPath()));
    }

    /** Counts transfers down as they end, keeping the last request and any error. */
    static class Ends extends IUploadListener {
        final CountDownLatch done;
        final AtomicReference<IMFileRequest> request = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();

        Ends(int count) {
            done = new CountDownLatch(count);
        }

        public void onSuccess(String target, IMFileRequest r, IMFileTask response) { request.set(r); done.countDown(); }
        public void onError(String target, IMFileRequest r, Throwable t) { error.set(t); done.countDown(); }
        public void onProcess(String task, IMFileRequest r, long p, long size) { }
        public void onStart(String target, IMFileRequest r) { }
        public void onCancel(String target, IMFileRequest r) { }
    }

    @Test
    public void fileFetchedByItsKeyAgainIsCopiedToTheChosenPath() throws Exception {
        File source = new File(app.getCacheDir(), "notes.txt");
        Files.write(source.toPath(), "notes for the v5 server\n".repeat(200).getBytes(StandardCharsets.UTF_8));
        Ends up = new Ends(1);
        FileSDK.getImFileManagerV5().uploadV5(From.IM, source.getPath(), null).listener(up).start();
        assertTrue(up.done.await(30, TimeUnit.SECONDS));
        String key = ((UploadRequestV5) up.request.get()).getFilekey();

        File target = new File(app.getCacheDir(), "notes-copy.txt");
        CompletableFuture<IMFileTask> down = new CompletableFuture<>();
        new DownloadRequestBuilder(key).filePath(target.getPath()).listener(new IDownloadListener() {
            public void onSuccess(String id, IMFileRequest request, IMFileTask response) { down.complete(response); }
            public void onError(String id, IMFileRequest request, Throwable t) { down.completeExceptionally(t); }
            public void onProcess(String id, IMFileRequest request, long p, long total) { }
            public void onStart(String target, IMFileRequest request) { }
            public void onCancel(String target, IMFileRequest request) { }
        }).start();
        assertEquals(target.getPath(), down.get(10, TimeUnit.SECONDS).getFilePath());
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(target.toPath()));
    }

    @Test
    public void videoAndCoverGoToTheBucketTheBuilderNames() throws Exception {
        File video = new File(app.getCacheDir(), "clip.mp4");
        File cover = new File(app.getCacheDir(), "clip.jpg");
        Files.write(video.toPath(), "video frames\n".repeat(3000).getBytes(StandardCharsets.UTF_8));
        Files.write(cover.toPath(), "cover\n".repeat(100).getBytes(StandardCharsets.UTF_8));
        // the app's own bucket for IM files is one the server has not; the builder names bucket 1
        FileSDK.buckets.put(From.IM, new Bucket("9", "1", ""));
        try {
            Ends up = new Ends(2);
            FileSDK.getImFileManagerV5().uploadVideoV5(From.IM, video, cover, null).bucket(new Bucket("1", "1", "")).listener(up).start();
            assertTrue(up.done.await(30, TimeUnit.SECONDS));
            assertNull(up.error.get());
            assertNotNull(servers.file5.file(1, ((UploadRequestV5) up.request.get()).getFilekey()));
        } finally {
            FileSDK.buckets.remove(From.IM);
        }
    }
}
