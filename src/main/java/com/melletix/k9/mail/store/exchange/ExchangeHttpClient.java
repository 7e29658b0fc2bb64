package com.melletix.k9.mail.store.exchange;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Thin wrapper that builds one OkHttpClient from the given builder and reuses it for every call;
 * changes made to the builder afterwards do not affect it.
 */
public class ExchangeHttpClient {

    private OkHttpClient mClient;

    public ExchangeHttpClient(OkHttpClient.Builder clientBuilder) {
        mClient = clientBuilder.build();
    }

    public static class ExchangeHttpClientFactory {
        public ExchangeHttpClient create(OkHttpClient.Builder clientBuilder) {
            return new ExchangeHttpClient (clientBuilder);
        }
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Sets the HTTP header necessary to accept a gzip response.
     * @param requestBuilder The request we're going to send to the server
     */
    public static void modifyRequestToAcceptGzipResponse(Request.Builder requestBuilder) {
        Log.i("k9", "Requesting gzipped data");
        requestBuilder.addHeader("Accept-Encoding", "gzip");
    }

    /**
     * If the response indicates a gzipped content, returns a gzip input stream that
     * wraps the content's raw input stream.
     * @return a gzip wrapped input stream, the raw input stream otherwise, or null
     * if the response was not successful
     * @throws IOException
     */
    public static InputStream getUngzippedContent(Response resp) throws IOException {
        // Unsuccessful responses yield null rather than a stream, so callers must check for null
        // before reading.
        if(!resp.isSuccessful()) {
            return null;
        }
        InputStream respAsStream = resp.body().byteStream();
        if (respAsStream == null) {
            return null;
        }

        Headers responseHeaders = resp.headers();
        if (responseHeaders == null) {
            return respAsStream;
        }
        String encoding = responseHeaders.get("Content-Encoding");
        if (encoding == null) {
            return respAsStream;
        }
        // A substring match, so any encoding value containing "gzip" is unwrapped; other encodings
        // pass through untouched.
        if (encoding.contains("gzip")) {
            Log.i("k9", "Response is gzipped");
            return new GZIPInputStream(respAsStream);
        }
        return respAsStream;
    }
    public Response executeOverride(Request.Builder builder) throws IOException {

        // Runs synchronously on the calling thread and returns the raw response; the caller owns
        // it and must close its body.
        Call call = mClient.newCall(builder.build());
        return call.execute();
    }


}
