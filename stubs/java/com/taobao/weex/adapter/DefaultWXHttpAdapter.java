// Stands in for Weex's DefaultWXHttpAdapter (weex_sdk, not served): sends a page's request with
// HttpURLConnection on a background thread and answers the listener from there.
package com.taobao.weex.adapter;

import com.taobao.weex.common.WXRequest;
import com.taobao.weex.common.WXResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultWXHttpAdapter implements IWXHttpAdapter {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    @Override
    public void sendRequest(WXRequest request, OnHttpListener listener) {
        if (listener != null) {
            listener.onHttpStart();
        }
        EXECUTOR.execute(() -> {
            WXResponse response = new WXResponse();
            try {
                HttpURLConnection connection = createConnection(new URL(request.url));
                if (request.method != null) {
                    connection.setRequestMethod(request.method);
                }
                if (request.paramMap != null) {
                    for (Map.Entry<String, String> header : request.paramMap.entrySet()) {
                        connection.addRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (request.body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.body.getBytes(StandardCharsets.UTF_8));
                    }
                    if (listener != null) {
                        listener.onHttpUploadProgress(100);
                    }
                }
                int code = connection.getResponseCode();
                if (listener != null) {
                    listener.onHeadersReceived(code, connection.getHeaderFields());
                }
                response.statusCode = String.valueOf(code);
                if (code >= 200 && code < 300) {
                    response.originalData = readAll(connection.getInputStream(), listener);
                } else {
                    response.errorMsg = connection.getResponseMessage();
                }
            } catch (IOException e) {
                response.statusCode = "-1";
                response.errorCode = "-1";
                response.errorMsg = e.getMessage();
            }
            if (listener != null) {
                listener.onHttpFinish(response);
            }
        });
    }

    protected HttpURLConnection createConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    private static byte[] readAll(InputStream in, OnHttpListener listener) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                if (listener != null) {
                    listener.onHttpResponseProgress(out.size());
                }
            }
            return out.toByteArray();
        }
    }
}
