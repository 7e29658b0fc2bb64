package com.branoro.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.guide.GuideOverlay;

/**
 * Builds a guide: a dimmed mask over the screen with the target view left clear, and the components
 * placed around it.
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private final Configuration mConfiguration = new Configuration();
    private final List<Component> mComponents = new ArrayList<>();
    private OnVisibilityChangedListener mOnVisibilityChangedListener;
    private boolean mBuilt;

    public GuideBuilder setTargetView(View targetView) {
        checkNotBuilt();
        mConfiguration.mTargetView = targetView;
        return this;
    }

    /** Mask opacity, 0 (clear) to 255. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        if (alpha < 0 || alpha > 255) {
            alpha = 0;
        }
        mConfiguration.mAlpha = alpha;
        return this;
    }

    /** Whether the mask also covers the target (false leaves a hole over it). */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        checkNotBuilt();
        mConfiguration.mOverlayTarget = overlayTarget;
        return this;
    }

    /** Whether a tap on the mask or back closes the guide. */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        checkNotBuilt();
        mConfiguration.mAutoDismiss = autoDismiss;
        return this;
    }

    /** Whether taps go through the mask to the screen below. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        checkNotBuilt();
        mConfiguration.mOutsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        mOnVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        mComponents.add(component);
        return this;
    }

    public GuideOverlay createGuide() {
        GuideOverlay guide = new GuideOverlay();
        guide.setComponents(mComponents.toArray(new Component[0]));
        guide.setConfiguration(mConfiguration);
        guide.setListener(mOnVisibilityChangedListener);
        mBuilt = true;
        return guide;
    }

    private void checkNotBuilt() {
        if (mBuilt) {
            throw new IllegalStateException("Already created, rebuild a new one.");
        }
    }
}
