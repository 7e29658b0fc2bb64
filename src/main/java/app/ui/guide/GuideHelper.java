/*
 * Shows a one-component guide overlay pointing at a target view. It configures a GuideBuilder with
 * zero alpha, the target not overlaid, auto dismiss and outside touches off, then adds a component
 * inflated from a layout with the given offsets, anchor and fit position. The overlay is shown
 * with status-bar adjustment. Visibility events pass through a static listener, so each call
 * replaces whatever listener an earlier call stored.
 */
package app.ui.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.branoro.widget.guideview.Component;
import com.branoro.widget.guideview.GuideBuilder;

public class GuideHelper {
    /**
     * Shared by every guide shown through this helper; the most recent call decides who receives
     * events.
     */
    public static GuideBuilder.OnVisibilityChangedListener listener;

    public static void show(View view, @LayoutRes int layoutRes, Activity activity, int xOffset, int yOffset, int fitPosition) {
        // Passing null here clears any listener stored by an earlier showWithListener call.
        showInternal(view, layoutRes, activity, xOffset, yOffset, fitPosition, 4, null);
    }

    public static void showInternal(View view, final @LayoutRes int layoutIds, Activity activity, final int x, final int y, final int fitPosition, final int anchor, GuideBuilder.OnVisibilityChangedListener listener) {
        // Stored statically so the builder's wrapper listener can read it at event time; an
        // earlier guide still on screen then reports to this newer listener.
        GuideHelper.listener = listener;
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view).setAlpha(0).setOverlayTarget(false).setAutoDismiss(true).setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                // Events are forwarded only while a listener is set, so calls made through show
                // fire nothing.
                if (GuideHelper.listener != null)
                    GuideHelper.listener.onShown();
            }

            @Override
            public void onDismiss() {
                if (GuideHelper.listener != null)
                    GuideHelper.listener.onDismiss();
            }
        });
        builder.addComponent(new Component() {
            @Override
            public int getYOffset() {
                return y;
            }

            @Override
            public int getXOffset() {
                return x;
            }

            @Override
            public int getAnchor() {
                return anchor;
            }

            @Override
            public int getFitPosition() {
                return fitPosition;
            }

            @Override
            public View getView(LayoutInflater inflater) {
                // Inflated with no parent; GuideViews then replaces the layout params with
                // MaskView ones.
                return inflater.inflate(layoutIds, null);
            }
        });
        GuideOverlay overlay = builder.createGuide();
        overlay.setIncludeStatusBar(true);
        overlay.show(activity);
    }

    public static void showWithListener(View view, @LayoutRes int layoutIds, Activity activity, GuideBuilder.OnVisibilityChangedListener listener) {
        int x = 0;
        int y = 0;
        int fitPosition = 16;
        int anchor = 4;
        // Same as show apart from the listener, with zero offsets and the fixed anchor and fit
        // values passed unchanged.
        showInternal(view, layoutIds, activity, x, y, fitPosition, anchor, listener);
    }
}
