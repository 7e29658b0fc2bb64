package com.branoro.glide.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.concurrent.Future;

/**
 * <p>
 * Data fetcher callback lifecycle: <br/>
 *
 *
 * <br/> fetchDataSource -> onDataFetchSuccess -> fetchDataStream
 * <br/> fetchDataSource -> onDataFetchFailed -> fetchErrorStream
 * <br/> onCancel : fetchDataSource may be canceled.
 * <br/> cleanup : always called after fetchDataSource success or failed. Note: sometimes onCancel method may be called first.
 *
 */
public interface AvatarInterceptor<T> {

    /**
     * fetch avatar data source. such as User,Team.
     * <p>
     *     What the method mean. you may need fetch user from local db or remote server.
     *     low latency, otherwise usually load avatar leads to interface stagnation.
     * </p>
     *
     *
     * @param context to app context
     * @param uri call Glide.load method value.
     *
     *
     * @return data source
     */
    @NonNull
    Future<T> fetchDataSource(@NonNull Context context, @NonNull Uri uri);

    /**
     * avatar data source received success callback.
     *
     * @param context  to app context
     * @param uri call Glide.load method value.
     * @param data avatar data source. result of fetchDataSource return.
     */
    void onDataFetchSuccess(@NonNull Context context, @NonNull Uri uri, @NonNull  T data);

    /**
     * avatar data source received failed callback.
     *
     * @param context to app context
     * @param uri call Glide.load method value.
     * @param e exception
     */
    void onDataFetchFailed(@NonNull Context context, @NonNull Uri uri, @NonNull Throwable e);


    /**
     * fetch avatar photo data.such as portrait.
     * <p>
     *     The method is where you are loading data.
     *     You need to ensure that the method is low latency during loading, otherwise the ui will not provide a response.
     * </p>
     *
     * @param priority fetch task priority {@link com.bumptech.glide.Priority}
     * @param context  to app context
     * @param uri call Glide.load method value.
     * @param dataSource avatar data source. result of fetchDataSource return.
     * @param options fetcher option.
     *
     * @return InputStream default drawable LOAD will be replaced.
     */
    @NonNull
    InputStream fetchDataStream(@NonNull Priority priority,@NonNull Context context, @NonNull Uri uri, @NonNull T dataSource, @NonNull Options options) throws Throwable;


    /**
     * fetch avatar photo handler
     *
     * @param priority fetch task priority {@link com.bumptech.glide.Priority}
     * @param context to app context
     * @param uri call Glide.load method value.
     * @param cause exception
     * @return InputStream of error photo
     */
    @NonNull
    InputStream fetchErrorStream(@NonNull Priority priority, @NonNull Context context, @NonNull Uri uri, @Nullable T dataSource, @NonNull Throwable cause) throws Throwable;

    /**
     * called after the task is cancelled.
     */
    void onCancel();

    /**
     * called after the task is finished
     */
    void cleanup();

}
