package com.branoro.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.base.LazyFragment;

/**
 * A {@link LazyFragment} that also tells its subclasses, while the fragment becomes visible,
 * whether its data is loaded for the first time: {@link #isFirstLoad} is true until the first
 * lazy load has run, so a subclass refreshes on later visits only.
 */
public abstract class McLazyFragment extends LazyFragment {
    public boolean isFirstLoad = true;
    private boolean loadedOnce;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getUserVisibleHint()) {
            loadedOnce = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isFirstLoad = !loadedOnce;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            loadedOnce = true;
        }
    }
}
