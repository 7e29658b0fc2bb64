/*
 * Glide fetcher for group avatar URIs that drives an AvatarInterceptor through its lifecycle:
 * fetch the TeamInfo, then fetch the image stream, falling back to fetchErrorStream on failure.
 * The interceptor class is read from the string resource group_uri_fetcher and created
 * reflectively, with DefaultGroupAvatarInterceptor used when that fails. loadData stores the
 * resulting stream so cleanup can close it.
 */
package com.branoro.glide.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.log.MLog;
import com.drarezo.util.StringUtils;

import java.io.InputStream;
import java.util.concurrent.Future;

import org.apache.commons.io.IOUtils;

public class GroupUriFetcher implements DataFetcher<InputStream> {
    public final Uri uri;
    public Options options;
    public Context context;
    public AvatarInterceptor<TeamInfo> interceptor;
    public Future<TeamInfo>  future;
    public InputStream stream;

    public GroupUriFetcher(Context context, Uri uri, @NonNull Options options) {
        this.context = context;
        this.uri  = uri;
        this.options = options;
        try {
           String className  = StringUtils.getStringByName(context,"group_uri_fetcher");
           // Needs a public no-argument constructor; any exception in the lookup, loading,
           // construction or cast lands in the catch.
           interceptor = (AvatarInterceptor<TeamInfo>) Class.forName(className).getConstructor().newInstance();
        } catch (Exception e) {
            interceptor = new DefaultGroupAvatarInterceptor();
        }


    }

    @Override
    public void cancel() {
        if(future != null){
            // Interrupts a running data-source task; fetchStream then rethrows instead of building
            // an error stream.
            future.cancel(true);
        }
        // run() executes the lambda on the calling thread, so onCancel finishes before cancel
        // returns.
        new Thread(()->interceptor.onCancel()).run();
    }

    @Override
    public void cleanup() {
        // Also run synchronously; the interceptor's cleanup runs before the stream is closed.
        new Thread(()->{
            interceptor.cleanup();
            IOUtils.closeQuietly(stream);
        }).run();
        future = null;
        stream = null;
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

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
       try {
           stream = fetchStream(priority);
           callback.onDataReady(stream);
       }catch (Throwable e){
           // Any Throwable, including errors, is wrapped into an Exception because the callback
           // takes only Exceptions.
           callback.onLoadFailed(new Exception(e));
       }
    }

    private InputStream fetchStream(@NonNull Priority priority) throws Throwable {
        future = interceptor.fetchDataSource(context, uri);
        try {
            TeamInfo data = future.get();
            if(data == null){
                // Thrown inside the outer try, so a null team goes through onDataFetchFailed and
                // the error stream with null data.
                throw new IllegalArgumentException("TeamInfo can not be null");
            }
            try {
                interceptor.onDataFetchSuccess(context, uri, data);
                return interceptor.fetchDataStream(priority, context, uri, data,options);
            }catch (Throwable e) {
                MLog.e("GroupUriFetcher data fetch error:" +e.getMessage());
                // If this error stream throws too, the outer catch runs as well, calling
                // onDataFetchFailed and fetchErrorStream again with null data.
                return interceptor.fetchErrorStream(priority, context, uri, data, e);
            }
        } catch (Throwable e) {
            MLog.e("GroupUriFetcher load data error:" +e.getMessage());
            // A cancelled load skips the error-stream fallback and fails directly.
            if(future.isCancelled()){
                throw e;
            }
            interceptor.onDataFetchFailed(context,uri,e);
            return interceptor.fetchErrorStream(priority, context, uri, null, e);
        }
    }

}
