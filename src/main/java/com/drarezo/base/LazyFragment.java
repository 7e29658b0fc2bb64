package com.drarezo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A fragment that loads its data only once it is shown: {@link #fetchData()} runs the first time
 * the view exists and the fragment is visible to the user (in a pager: when its page is selected),
 * after {@link #getDelay()} ms. A new view fetches again.
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean viewCreated;
    private boolean dataFetched;
    private boolean viewSetUpOnce;
    private final Runnable fetchTask = () -> {
        if (viewCreated) {
            fetchData();
        }
    };

    @Nullable
    public abstract View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public abstract void fetchData();

    /**
     * True while the fragment's first view is set up (in doOnViewCreated); false for a view made again later.
     */
    public boolean isFirstLoad() {
        return !viewSetUpOnce;
    }

    /**
     * Milliseconds between the fragment becoming visible and fetchData.
     */
    public long getDelay() {
        return 0;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        doOnViewCreated(view, savedInstanceState);
        viewSetUpOnce = true;
        tryFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryFetchData();
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        if (view != null) {
            view.removeCallbacks(fetchTask);
        }
        viewCreated = false;
        dataFetched = false;
        super.onDestroyView();
    }

    private void tryFetchData() {
        if (!viewCreated || dataFetched || !getUserVisibleHint()) {
            return;
        }
        dataFetched = true;
        long delay = getDelay();
        View view = getView();
        if (delay > 0 && view != null) {
            view.postDelayed(fetchTask, delay);
        } else {
            fetchData();
        }
    }
}
