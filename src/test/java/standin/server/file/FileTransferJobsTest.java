package standin.server.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.drarezo.im.api.MIMClient;
import com.drarezo.imfile.FileSDK;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.imfile.api.DownloadRequestBuilder;
import com.drarezo.imfile.api.UploadRequestBuilder;
import com.drarezo.imfile.api.listenter.IDownloadListener;
import com.drarezo.imfile.api.listenter.IUploadListener;
import com.drarezo.imfile.api.model.IMFileTask;
import com.drarezo.imfile.api.request.IMFileRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Ports;
import standin.server.StandInServers;

/**
 * Sends a file through the app's own file SDK's v4 sender (FileTransferManager, its socket clients
 * and protocol handlers; the transfer layer sends v4 otherwise) as one user, waits for the SDK's
 * own done, and fetches the file back as another.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServers servers;
    private File source;
    private final byte[] content = new byte[120_000];

    @Before
    public void start() throws Exception {
        servers = StandInServers.start(Ports.ephemeral());
        new Random(7).nextBytes(content);
        source = tmp.newFile("report.bin");
        Files.write(source.toPath(), content);
        FileSDK.withDB = false;
        MIMClient.mAppKey = BuildConfigHelper.appKey();
        FileSDK.getOption().downloadDir = tmp.newFolder("downloads").getPath();
    }

    @After
    public void stop() {
        useServer(0);
        servers.stop();
    }

    /** Points the file SDK's two sockets at a port (0: just closes them). */
    private static void useServer(int port) {
        if (FileSDK.fileClient != null) FileSDK.fileClient.close();
        if (FileSDK.fileClientRec != null) FileSDK.fileClientRec.close();
        FileSDK.fileClient = null;
        FileSDK.fileClientRec = null;
        FileSDK.HOST = "127.0.0.1";
        FileSDK.PORT = port;
    }

    private static class Upload extends IUploadListener {
        final CompletableFuture<IMFileTask> done = new CompletableFuture<>();
        volatile long size;
        public void onSuccess(String target, IMFileRequest request, IMFileTask response) { done.complete(response); }
        public void onProcess(String task, IMFileRequest request, long p, long size) { this.size = size; }
        public void onError(String target, IMFileRequest request, Throwable t) { done.completeExceptionally(t); }
        public void onStart(String target, IMFileRequest request) { }
        public void onCancel(String target, IMFileRequest request) { done.cancel(false); }
    }

    private static class Download extends IDownloadListener {
        final CompletableFuture<IMFileTask> done = new CompletableFuture<>();
        public void onSuccess(String id, IMFileRequest request, IMFileTask response) { done.complete(response); }
        public void onProcess(String id, IMFileRequest request, long p, long total) { }
        public void onError(String id, IMFileRequest request, Throwable t) { done.completeExceptionally(t); }
        public void onStart(String target, IMFileRequest request) { }
        public void onCancel(String target, IMFileRequest request) { done.cancel(false); }
    }

    @Test
    public void v4FileSentByOneUserIsFetchedByAnother() throws Exception {
        useServer(servers.ports.file);
        FileSDK.setUsername("alice");
        Upload up = new Upload();
        new UploadRequestBuilder(source.getPath(), "bob").listener(up).start();
        String taskId = up.done.get(20, TimeUnit.SECONDS).getRequestId();

        FileSDK.setUsername("bob");
        Download down = new Download();
        new DownloadRequestBuilder(taskId).listener(down).start();
        IMFileTask got = down.done.get(20, TimeUnit.SECONDS);
        assertArrayEquals(content, Files.readAllBytes(new File(got.getFilePath()).toPath()));
    }

    @Test
    public void v4UploadTellsItsListenerOfItsProgress() throws Exception {
        useServer(servers.ports.file);
        FileSDK.setUsername("alice");
        Upload up = new Upload();
        new UploadRequestBuilder(source.getPath(), "bob").listener(up).start();
        up.done.get(20, TimeUnit.SECONDS);
        assertEquals(content.length, up.size);
    }
}
