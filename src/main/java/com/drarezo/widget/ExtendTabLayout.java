package com.drarezo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout that reports tab changes by position to one listener: the tab selected, the tab left,
 * and a tap on the tab that is already selected.
 */
public class ExtendTabLayout extends TabLayout {

    public interface TabSelectedListener {
        void selected(int pos);

        void releaseSelect(int pos);

        void clickTabItemSelf(int pos);
    }

    private OnTabSelectedListener registered;

    public ExtendTabLayout(Context context) {
        super(context);
    }

    public ExtendTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabSelectedListener(TabSelectedListener listener) {
        unRegisterSelectedListener();
        registered = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.selected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
                listener.releaseSelect(tab.getPosition());
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.clickTabItemSelf(tab.getPosition());
            }
        };
        addOnTabSelectedListener(registered);
    }

    public void unRegisterSelectedListener() {
        if (registered != null) {
            removeOnTabSelectedListener(registered);
            registered = null;
        }
    }
}
