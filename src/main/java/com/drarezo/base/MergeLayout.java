package com.drarezo.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A layout root that BaseActivity uses as is for the generated toolbar: the app bar is added into
 * it instead of wrapping it in a new CoordinatorLayout.
 */
public class MergeLayout extends CoordinatorLayout {

    public MergeLayout(@NonNull Context context) {
        super(context);
    }

    public MergeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MergeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
