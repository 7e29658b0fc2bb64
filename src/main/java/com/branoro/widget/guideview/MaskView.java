package com.branoro.widget.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The layer a guide puts over the screen: a dimmed fill with a clear (rounded or round) hole over
 * the target, and the guide's component views laid out around the target.
 */
public class MaskView extends ViewGroup {
    public static final int ROUND_RECT = 0;
    public static final int CIRCLE = 1;

    private final RectF mTargetRect = new RectF();
    private final RectF mFullingRect = new RectF();
    private final Paint mFullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mOverlayTarget = false;
    private boolean mCustomFullingRect;
    private int mCorner = 0;
    private int mStyle = ROUND_RECT;
    private int mPadding = 0;
    private int mPaddingLeft = 0;
    private int mPaddingTop = 0;
    private int mPaddingRight = 0;
    private int mPaddingBottom = 0;

    public MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mEraser.setColor(Color.WHITE);
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mFullingPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        if (!mCustomFullingRect) {
            mFullingRect.set(0, 0, w, h);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            float left;
            float top;
            switch (lp.anchor) {
                case LayoutParams.ANCHOR_LEFT:
                    left = mTargetRect.left - cw;
                    top = fitVertical(lp.fitPosition, ch);
                    break;
                case LayoutParams.ANCHOR_TOP:
                    left = fitHorizontal(lp.fitPosition, cw);
                    top = mTargetRect.top - ch;
                    break;
                case LayoutParams.ANCHOR_RIGHT:
                    left = mTargetRect.right;
                    top = fitVertical(lp.fitPosition, ch);
                    break;
                case LayoutParams.ANCHOR_OVER:
                    left = fitHorizontal(lp.fitPosition, cw);
                    top = fitVertical(lp.fitPosition, ch);
                    break;
                case LayoutParams.ANCHOR_BOTTOM:
                default:
                    left = fitHorizontal(lp.fitPosition, cw);
                    top = mTargetRect.bottom;
                    break;
            }
            left += lp.offsetX * density;
            top += lp.offsetY * density;
            child.layout((int) left, (int) top, (int) left + cw, (int) top + ch);
        }
    }

    private float fitHorizontal(int fitPosition, int width) {
        switch (fitPosition) {
            case LayoutParams.PARENT_START:
                return mTargetRect.left;
            case LayoutParams.PARENT_END:
                return mTargetRect.right - width;
            default:
                return mTargetRect.centerX() - width / 2f;
        }
    }

    private float fitVertical(int fitPosition, int height) {
        switch (fitPosition) {
            case LayoutParams.PARENT_START:
                return mTargetRect.top;
            case LayoutParams.PARENT_END:
                return mTargetRect.bottom - height;
            default:
                return mTargetRect.centerY() - height / 2f;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(mFullingRect, mFullingPaint);
        if (!mOverlayTarget) {
            RectF hole = new RectF(mTargetRect.left - mPadding - mPaddingLeft, mTargetRect.top - mPadding - mPaddingTop,
                    mTargetRect.right + mPadding + mPaddingRight, mTargetRect.bottom + mPadding + mPaddingBottom);
            if (mStyle == CIRCLE) {
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, mEraser);
            } else {
                canvas.drawRoundRect(hole, mCorner, mCorner, mEraser);
            }
        }
        super.dispatchDraw(canvas);
    }

    public void setTargetRect(Rect rect) {
        mTargetRect.set(rect);
        requestLayout();
        invalidate();
    }

    public void setFullingRect(Rect rect) {
        mFullingRect.set(rect);
        mCustomFullingRect = true;
        invalidate();
    }

    public void setFullingAlpha(int alpha) {
        mFullingPaint.setAlpha(alpha);
        invalidate();
    }

    /** Mask colour; the alpha set by {@link #setFullingAlpha} is kept. */
    public void setFullingColor(int color) {
        int alpha = mFullingPaint.getAlpha();
        mFullingPaint.setColor(color);
        mFullingPaint.setAlpha(alpha);
        invalidate();
    }

    public void setHighTargetCorner(int corner) {
        mCorner = corner;
    }

    public void setHighTargetGraphStyle(int style) {
        mStyle = style;
    }

    public void setOverlayTarget(boolean overlayTarget) {
        mOverlayTarget = overlayTarget;
    }

    /** Room left clear around the target on every side. */
    public void setPadding(int padding) {
        mPadding = padding;
    }

    public void setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop) {
        mPaddingTop = paddingTop;
    }

    public void setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
    }

    public void setPaddingBottom(int paddingBottom) {
        mPaddingBottom = paddingBottom;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    /** Where a component sits: anchor side, edge it aligns to, and offsets in dp. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public static final int ANCHOR_LEFT = 0x01;
        public static final int ANCHOR_TOP = 0x02;
        public static final int ANCHOR_RIGHT = 0x03;
        public static final int ANCHOR_BOTTOM = 0x04;
        public static final int ANCHOR_OVER = 0x05;

        public static final int PARENT_START = 0x10;
        public static final int PARENT_CENTER = 0x20;
        public static final int PARENT_END = 0x30;

        public int anchor = ANCHOR_BOTTOM;
        public int fitPosition = PARENT_CENTER;
        public int offsetX = 0;
        public int offsetY = 0;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
