package base.common.download;

import android.content.Context;

import com.branoro.transfer.DownloadTask;

import download.manager.DownloadManager2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL to a file on a background thread, with the app's downloader timeouts
 * (DownloadManager2). A file already there is kept unless the task overwrites.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(DownloadManager2.TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(DownloadManager2.CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "download");
        t.setDaemon(true);
        return t;
    });

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public static OkHttpClient.Builder newClientBuilder(Context context) {
        return DownloadManager2.createHttpClientBuilder(context);
    }

    public Builder createTask(String url, String path, DownloadCallback callback) {
        return new Builder(url, path, callback);
    }

    public final class Builder {
        private final Request.Builder request;
        private final String path;
        private final DownloadCallback callback;
        private boolean overwrite;

        Builder(String url, String path, DownloadCallback callback) {
            this.request = new Request.Builder().url(url);
            this.path = path;
            this.callback = callback;
        }

        public Builder addHeader(String name, String value) {
            request.addHeader(name, value);
            return this;
        }

        public Builder setOverwrite(boolean overwrite) {
            this.overwrite = overwrite;
            return this;
        }

        public DownloadTask build() {
            return new Task(request.build(), new File(path), overwrite, callback);
        }
    }

    private final class Task implements DownloadTask {
        private final Request request;
        private final File file;
        private final boolean overwrite;
        private final DownloadCallback callback;
        private volatile Call call;
        private Future<?> future;

        Task(Request request, File file, boolean overwrite, DownloadCallback callback) {
            this.request = request;
            this.file = file;
            this.overwrite = overwrite;
            this.callback = callback;
        }

        @Override
        public synchronized void start() {
            if (future == null) {
                future = executor.submit(this::run);
            }
        }

        private void run() {
            callback.started(this);
            try {
                if (overwrite || !file.exists()) {
                    download();
                }
                callback.completed(this);
            } catch (Exception e) {
                callback.error(this, e);
            }
        }

        private void download() throws IOException {
            call = client.newCall(request);
            try (Response response = call.execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download of " + request.url() + " failed: HTTP " + response.code());
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                File part = new File(file.getPath() + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (file.exists() && !file.delete() || !part.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
            }
        }

        @Override
        public synchronized void cancel() {
            if (call != null) {
                call.cancel();
            }
            if (future != null) {
                future.cancel(true);
            }
        }

        /** The downloaded file's content. */
        @Override
        public InputStream inputStream() throws Exception {
            return new FileInputStream(file);
        }
    }
}
