/*
 * Reads screen heights from the app's default display and watches a view's layout to report
 * whether a navigation bar area is showing. setNavigationListener compares the usable height with
 * the full physical height and, only when they differ, calls show or hide as the view's height
 * changes.
 */
package com.branoro.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.branoro.ConnectApplication;

public class ScreenUtils {
    /**
     * Height from getMetrics, which can leave out system decoration areas such as a navigation
     * bar.
     */
    public static int getHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) ConnectApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }
    /**
     * Full physical height via getRealMetrics on API 17 and up; below that it equals getHeight.
     */
    public static int getRealHeight() {
        Display display = ((WindowManager) ConnectApplication.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realMetrics);
        } else {
            display.getMetrics(realMetrics);
        }
        return realMetrics.heightPixels;
    }
    public static void setNavigationListener(final View view, final NavigationListener listener) {
        if (view == null || listener == null) {
            return;
        }

        int realHeight = getRealHeight();
        int height = getHeight();
        // Equal heights mean there is no bar area to track, so no listener is registered.
        if (realHeight == height) {
            return;
        }
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

        // The listener is never removed. lastHeight starts at 0, so the first layout with a
        // non-zero height reports. With a real height of 2340, a view height of 2214 calls show,
        // 2340 calls hide, and a repeated 2340 does nothing.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public int lastHeight;

            @Override
            public void onGlobalLayout() {
                int h = view.getHeight();
                if (lastHeight != h) {
                    lastHeight = h;
                    if (h == getRealHeight()) {
                        if (listener != null) {
                            listener.hide();
                        }
                    } else {
                        if (listener != null) {
                            listener.show();
                        }
                    }
                }
            }
        });

    }

    public interface NavigationListener {
        void show();
        void hide();
    }
}
