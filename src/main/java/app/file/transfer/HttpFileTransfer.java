/*
 * Performs blocking HTTP transfers with one shared OkHttpClient: download writes the response body
 * into a file under a fixed relative directory, and upload posts a local file as the raw request
 * body. Both copy every header from the request object onto the HTTP call and print the URL and
 * headers to standard output, and both return null after printing the body when the server answers
 * with a non-success status.
 */
package app.file.transfer;

import com.drarezo.imfile.api.IHttpDownloader;
import com.drarezo.imfile.api.IHttpUploader;
import com.drarezo.imfile.api.request.HttpDownloadRequest;
import com.drarezo.imfile.api.request.HttpUploadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpFileTransfer implements IHttpUploader, IHttpDownloader {

    /**
     * Relative, so it resolves against the process working directory.
     */
    private static final String DOWNLOAD_DIR = "downloadDir";

    public OkHttpClient client = null;

    public HttpFileTransfer() {
        client = new OkHttpClient();
    }

    @Override
    public String download(HttpDownloadRequest request) throws IOException {
        String filePath = this.getDownloadPath(request);
        // Both paths are made canonical before comparing, which resolves .. segments; a name such
        // as ../x lands outside the base directory and an empty name resolves to the base itself,
        // and both are rejected before anything touches the disk.
        File baseDir = new File(DOWNLOAD_DIR).getCanonicalFile();
        File file = new File(filePath).getCanonicalFile();
        if (!file.toPath().startsWith(baseDir.toPath()) || file.equals(baseDir)) {
            throw new IOException("Invalid download file name: " + request.getFileName());
        }
        // Any earlier file of that name is replaced, and an empty file is created before the
        // request is sent, so a non-success response leaves an empty file behind.
        if (file.exists()) {
            file.delete();
        }
        file.getParentFile().mkdirs();
        file.createNewFile();

        Request.Builder builder = new Request.Builder();

        Set<Map.Entry<String, String>> s = request.getHeader().entrySet();

        System.out.println("URL:");
        System.out.println(request.getUrl());
        System.out.println("Header:");
        for (Map.Entry<String, String> entry : s) {
            builder.addHeader(entry.getKey(), entry.getValue());
            System.out.println(entry.getKey() + ":" + entry.getValue());
        }

        Request httpRequest = builder.url(request.getUrl()).build();
        Response response = client.newCall(httpRequest).execute();

        if (response.isSuccessful()) {
            InputStream inputStream = null;
            byte[] buff = new byte[2048];
            int len = 0;
            FileOutputStream fog = null;

            // Copies in 2048-byte chunks; a read or write error is rethrown after the finally
            // block closes both streams.
            try {
                inputStream = response.body().byteStream();
                fog = new FileOutputStream(file);
                while ((len = inputStream.read(buff)) != -1) {
                    fog.write(buff, 0, len);
                }
                fog.flush();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fog != null) {
                        fog.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Returns the path built by getDownloadPath, not the canonical file.
            return filePath;
        } else {
            System.out.println(response.body().string());
            return null;
        }
    }

    @Override
    public String getDownloadPath(HttpDownloadRequest httpDownloadRequest) {
        return DOWNLOAD_DIR + "/" + httpDownloadRequest.getFileName();
    }

    @Override
    public String upload(HttpUploadRequest request) throws IOException {
        // The whole file is the body, sent as application/octet-stream with no multipart wrapping.
        RequestBody body = RequestBody.
                create(MediaType.parse("application/octet-stream")
                        , new File(request.getFilePath()));

        Request.Builder builder = new Request.Builder().url(request.getUrl());

        Set<Map.Entry<String, String>> s = request.getHeader().entrySet();
        System.out.println("URL:");
        System.out.println(request.getUrl());
        System.out.println("Header:");
        for (Map.Entry<String, String> entry : s) {
            builder.addHeader(entry.getKey(), entry.getValue());
            System.out.println(entry.getKey() + ":" + entry.getValue());
        }

        Request upLoadRequest = builder.post(body).build();
        Response response = client.newCall(upLoadRequest).execute();
        if (response.isSuccessful()) {
            // On success the raw response text is handed back unparsed.
            return response.body().string();
        } else {
            System.out.println(response.body().string());
            return null;
        }
    }
}
