package com.branoro.widget.guideview;

import android.view.View;

/**
 * What a guide highlights and how its mask looks and behaves; filled by {@link GuideBuilder}.
 */
public class Configuration {
    public View mTargetView = null;
    public int mTargetViewId = -1;
    public int mFullingViewId = -1;
    public int mAlpha = 255;
    public int mCorner = 0;
    public int mPadding = 0;
    public int mPaddingLeft = 0;
    public int mPaddingTop = 0;
    public int mPaddingRight = 0;
    public int mPaddingBottom = 0;
    public int mGraphStyle = MaskView.ROUND_RECT;
    public int mFullingColorId = android.R.color.black;
    public boolean mAutoDismiss = true;
    public boolean mOverlayTarget = false;
    public boolean mOutsideTouchable = false;
    public int mEnterAnimationId = -1;
    public int mExitAnimationId = -1;
}
