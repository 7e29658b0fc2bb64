// Stands in for gotev android-upload-service 3.x's MultipartUploadRequest (not served): posts the files and
// parameters as multipart/form-data to the address, with the headers, on a thread of its own, retrying up to
// the given number of times; the delegate hears the progress and the end on the main thread.
package net.gotev.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartUploadRequest {
    private static final String BOUNDARY = "-------UploadService" + System.nanoTime();

    private final Context context;
    private final String url;
    private final String uploadId = UUID.randomUUID().toString();
    private final List<String[]> parameters = new ArrayList<>();
    private final List<String[]> files = new ArrayList<>();
    private final List<String[]> headers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private UploadStatusDelegate delegate;
    private int maxRetries;
    private volatile boolean cancelled;

    public MultipartUploadRequest(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws IOException {
        if (!new File(path).canRead()) {
            throw new IOException("Cannot read " + path);
        }
        files.add(new String[]{path, parameterName});
        return this;
    }

    public MultipartUploadRequest addHeader(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /** Starts the upload; returns its id. */
    public String startUpload() {
        UploadService.running.put(uploadId, this);
        new Thread(this::run, "upload-" + uploadId).start();
        return uploadId;
    }

    void cancel() {
        cancelled = true;
    }

    private void run() {
        long start = System.currentTimeMillis();
        long total = 0;
        for (String[] file : files) {
            total += new File(file[0]).length();
        }
        Exception error = null;
        ServerResponse response = null;
        for (int attempt = 0; attempt <= maxRetries && !cancelled; attempt++) {
            try {
                response = post(start, total);
                error = null;
                if (response.getHttpCode() / 100 == 2) {
                    break;
                }
            } catch (IOException e) {
                error = e;
            }
        }
        UploadService.running.remove(uploadId);
        UploadInfo info = new UploadInfo(uploadId, start, response != null && response.getHttpCode() / 100 == 2 ? total : 0, total);
        final Exception failure = error;
        final ServerResponse answer = response;
        main.post(() -> {
            if (delegate == null) {
                return;
            }
            if (cancelled) {
                delegate.onCancelled(context, info);
            } else if (answer != null && answer.getHttpCode() / 100 == 2) {
                delegate.onCompleted(context, info, answer);
            } else {
                delegate.onError(context, info, answer, failure);
            }
        });
    }

    private ServerResponse post(long start, long total) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setChunkedStreamingMode(8192);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            for (String[] header : headers) {
                connection.setRequestProperty(header[0], header[1]);
            }
            long sent = 0;
            try (OutputStream out = connection.getOutputStream()) {
                for (String[] parameter : parameters) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + parameter[0]
                            + "\"\r\n\r\n" + parameter[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
                }
                for (String[] file : files) {
                    File f = new File(file[0]);
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + file[1]
                            + "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    try (InputStream in = new FileInputStream(f)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            if (cancelled) {
                                throw new IOException("cancelled");
                            }
                            out.write(buffer, 0, n);
                            sent += n;
                            progress(new UploadInfo(uploadId, start, sent, total));
                        }
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + BOUNDARY + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            return new ServerResponse(code, bytes.toByteArray());
        } finally {
            connection.disconnect();
        }
    }

    private void progress(UploadInfo info) {
        main.post(() -> {
            if (delegate != null) {
                delegate.onProgress(context, info);
            }
        });
    }
}
