/*
 * Loads an avatar stream for a user URI through an AvatarInterceptor: the interceptor first
 * resolves the URI to an OrganizationUser via a Future, then turns that user into an InputStream.
 * The interceptor class is named by a string resource read at construction;
 * DefaultUserAvatarInterceptor is used if that lookup or instantiation fails. A failure at either
 * stage falls back to the interceptor's error stream, unless the Future was cancelled, in which
 * case the failure reaches loadData and becomes onLoadFailed. userFuture and stream are kept in
 * fields so that cancel and cleanup can reach them.
 */
package com.branoro.glide.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.drarezo.log.MLog;
import com.drarezo.util.StringUtils;
import com.branoro.model.OrganizationUser;

import java.io.InputStream;
import java.util.concurrent.Future;

import org.apache.commons.io.IOUtils;

/**
 * MC scheme data fetcher
 */

public class UserUriFetcher implements DataFetcher<InputStream> {
    public Context context;
    public Uri uri;

    public Future<OrganizationUser> userFuture;
    public AvatarInterceptor<OrganizationUser> interceptor;
    public InputStream stream;

    public Options options;



    public UserUriFetcher(@NonNull Context context, @NonNull Uri uri, @NonNull Options options) {
        this.context = context;
        this.uri = uri;
        this.options = options;
        try {
            // A missing resource, an unknown class or a class with no public no-argument
            // constructor throws here, which selects the default interceptor.
            interceptor = (AvatarInterceptor<OrganizationUser>) Class.forName(StringUtils.getStringByName(context, "user_uri_fetcher")).getConstructor().newInstance();
        } catch (Exception e) {
            interceptor = new DefaultUserAvatarInterceptor();
        }
    }

    public InputStream fetchStream(@NonNull Priority priority) throws Throwable{
        // The Future is stored before get() blocks, so a cancel call on another thread can reach
        // the pending lookup.
        userFuture = interceptor.fetchDataSource(context, uri);
        try {
            OrganizationUser user = userFuture.get();
            // A null user is thrown into the outer catch, which reports onDataFetchFailed and asks
            // for an error stream with a null user.
            if (user == null){
                throw new IllegalArgumentException("User can not be null");
            }
            try {
                interceptor.onDataFetchSuccess(context,uri,user);
                return interceptor.fetchDataStream(priority,context, uri, user, options);
            }catch (Throwable e){
                MLog.e("UserUriFetcher data fetch error:"+e.getMessage());
                // An error after the user is known still yields a stream, built by the interceptor
                // from the resolved user.
                return interceptor.fetchErrorStream(priority,context, uri, user,e);
            }
        }catch (Throwable e){
            MLog.e("UserUriFetcher load data error:"+e.getMessage());
            // Cancellation is rethrown so that a cancelled load fails instead of producing an
            // error stream. If fetchErrorStream in the inner catch throws, that Throwable also
            // ends up here.
            if (userFuture.isCancelled()){
                throw e;
            }
            interceptor.onDataFetchFailed(context,uri,e);
            return interceptor.fetchErrorStream(priority,context, uri, null,e);
        }
    }

    @Override
    public void loadData(@NonNull final Priority priority, @NonNull final DataCallback<? super InputStream> callback) {
        try {
            stream = fetchStream(priority);
            callback.onDataReady(stream);
        }catch (Throwable e){
            MLog.e(e);
            // Wrapped because the callback takes an Exception, while fetchStream may throw any
            // Throwable.
            callback.onLoadFailed(new Exception(e));
        }
    }

    @Override
    public void cleanup() {
        // Thread.run executes the body on the calling thread, so the interceptor cleanup and the
        // stream close finish before the fields below are cleared.
        new Thread(() -> {
            interceptor.cleanup();
            IOUtils.closeQuietly(stream);
        }).run();
        userFuture = null;
        stream = null;
    }

    @Override
    public void cancel() {
        if (userFuture != null){
            // Passing true interrupts the thread running the lookup if it has already started.
            userFuture.cancel(true);
        }
        new Thread(() -> interceptor.onCancel()).run();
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
