/*
 * Holds the app sort mode in one eagerly created shared instance that starts at CATEGORY_YES; the
 * public constructor still allows separate instances with their own mode.
 */
package com.branoro.bean;

import com.branoro.type.AppSortMode;

public class AppBean {
    public static AppBean sInstance = new AppBean();

    public AppSortMode mode;

    public AppBean() {
        mode = createDefaultMode();
    }

    private AppSortMode createDefaultMode() {
        return AppSortMode.CATEGORY_YES;
    }

    public static AppBean getInstance() {
        return sInstance;
    }

    public AppSortMode getMode() {
        return mode;
    }

    public void setMode(AppSortMode mode) {
        this.mode = mode;
    }
}
