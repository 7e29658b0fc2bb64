/*
 * Hooks Glide's ListPreloader onto a RecyclerView. Each host-specific constructor gets a
 * RequestManager from Glide.with and delegates to the RequestManager constructor. That constructor
 * builds the ListPreloader and wraps it in RecyclerToListViewScrollListener. Add an instance as a
 * scroll listener on the RecyclerView. Only onScrolled is passed through, so the preloader is told
 * of positions but never of scroll-state changes.
 */
package com.branoro.glide;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

public final class RecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {
    /**
     * Holds the adapter around the preloader. Its fields carry the last forwarded positions across
     * calls, so one instance serves one RecyclerView.
     */
    public final RecyclerToListViewScrollListener scrollListener;

    public RecyclerViewPreloader(@NonNull Activity activity,
                                 @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
                                 int maxPreload) {
        // Glide.with ties the preload requests to the lifecycle of the given host. The other host
        // constructors differ only in this argument.
        this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    public RecyclerViewPreloader(@NonNull FragmentActivity activity /*activity*/,
                                 @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
                                 int maxPreload) {
        this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    public RecyclerViewPreloader(@NonNull Fragment fragment /*fragment*/,
                                 @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
                                 int maxPreload) {
        this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    public RecyclerViewPreloader(@NonNull androidx.fragment.app.Fragment fragment /*fragment*/,
                                 @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
                                 int maxPreload) {
        this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    public RecyclerViewPreloader(
            @NonNull RequestManager requestManager,
            @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
            @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
            int maxPreload) {
        // maxPreload is how many items beyond the visible ones the preloader requests. The model
        // and size providers supply what to load for each position and at what size.
        ListPreloader<T> listViewPreloader =
                new ListPreloader<>(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload);

        scrollListener = new RecyclerToListViewScrollListener(listViewPreloader);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The RecyclerView must use a LinearLayoutManager and have an adapter, as the wrapped
        // listener casts and reads both.
        scrollListener.onScrolled(recyclerView, dx, dy);
    }
}
