/*
 * Fetches image bytes over HTTP for Glide: loadData calls fetchStream, which builds an OkHttp
 * request from the GlideUrl and its headers, runs it synchronously on the calling thread, and
 * returns the response body wrapped in a ContentLengthInputStream. The call, body and stream are
 * kept in fields so that cleanup can close them after Glide has read the data. If the server sends
 * an X-Md5 header, its value is copied into the Options object passed at construction, under the
 * Md5 key, so later stages that share those Options can read it.
 */
package com.branoro.glide.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.io.IOUtils;

public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    /**
     * Memory option with an empty-string default; fetchStream sets it only when the response has a
     * non-empty X-Md5 header.
     */
    public static final Option<String> Md5 = Option.memory("com.drarezo.file.md5", "");

    public final Call.Factory callFactory;
    public final GlideUrl glideUrl;
    public InputStream stream;
    public ResponseBody body;
    public Call call;
    public Options options;


    public OkHttpStreamFetcher(Call.Factory callFactory, GlideUrl glideUrl, @NonNull Options options) {
        this.callFactory = callFactory;
        this.glideUrl = glideUrl;
        this.options = options;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        try {
            // Any exception is routed to onLoadFailed rather than thrown, whether it comes from
            // building or executing the request, from the status check (HttpException) or from a
            // missing body.
            InputStream stream = fetchStream(priority);
            callback.onDataReady(stream);
        } catch (Exception ex) {
            callback.onLoadFailed(ex);
        }
    }

    public InputStream fetchStream(Priority priority) throws Exception {
        Request.Builder builder = new Request.Builder().url(glideUrl.toStringUrl());
        Map<String, String> headers = glideUrl.getHeaders();

        for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
            builder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = builder.build();

        call = callFactory.newCall(request);
        Response response = call.execute();

        // The body is captured before the status check, so cleanup can still close it when an
        // unsuccessful response throws below.
        body = response.body();

        // isSuccessful is true for codes 200 to 299; a 404 response, for example, becomes
        // HttpException(404).
        if (!response.isSuccessful()) {
            throw new HttpException(response.code());
        }

        // Pass the server-reported MD5 on through the request options
        String md5 = response.header("X-Md5");
        // A missing or empty header leaves the option at whatever value it already held.
        if (!TextUtils.isEmpty(md5)) {
            options.set(Md5, md5);
        }

        // checkNotNull throws if the response has no body; the wrapper uses the body's reported
        // length for its reads.
        long contentLength = Preconditions.checkNotNull(body).contentLength();
        stream = ContentLengthInputStream.obtain(body.byteStream(), contentLength);
        return stream;
    }

    @Override
    public void cleanup() {
        // The stream is closed before the body. closeQuietly accepts null, and the body is
        // null-checked because cleanup can follow a failure that happened before any response
        // arrived.
        IOUtils.closeQuietly(stream);
        if (body != null) {
            body.close();
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
