/*
 * Draws a speech-bubble background behind the children of a frame layout. The background is a
 * rounded rectangle filling the area inside the padding, plus a triangle pointing out of one side
 * into that side's padding. init reads the colour, shadow, corner radius, direction and offset
 * from the BubbleLayout attributes. onSizeChanged then computes the rectangle and the centre of
 * the triangle's base in mDatumPoint, and onDraw builds one path from both and fills it with the
 * shared paint. Direction and offset can also be changed at runtime through the setters.
 */
package com.branoro.serviceno.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.branoro.serviceno.R;

/**
 * 在当前节点的上下左右外层增加一个自定义的ViewGroup，统一设置背景色和内边距，
 * 可以动态配置Layout中内容相对于气泡图的三角形的位置
 */
public class MenuBubbleLayout extends FrameLayout {

    public MenuBubbleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    // 三角形朝向
    @IntDef({LEFT, TOP, RIGHT, BOTTOM})
    public @interface Direction {
    }

    /**
     * onDraw, onSizeChanged and applyOffset compare mDirection against these values; init reads it
     * as a raw int from bubble_direction, defaulting to BOTTOM.
     */
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    // view的圆角弧度
    public int mRadius;
    // 总背景颜色
    public Paint mBorderPaint;

    /**
     * Reused on every draw, and reset before each new shape is built; mRect is the content area
     * inside the padding.
     */
    public Path mPath;
    public RectF mRect;

    @Direction
    public int mDirection;
    // 中间点的定位（宽度或者高度的一半）
    public Point mDatumPoint;
    // 中间点的偏移量
    public int mOffset;

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.BubbleLayout);
        int backgroundColor = ta.getColor(R.styleable.BubbleLayout_background_color, Color.WHITE);
        int shadowColor = ta.getColor(R.styleable.BubbleLayout_shadow_color,Color.parseColor("#00000000"));
        // The default shadow blur is 4 px, because COMPLEX_UNIT_PX makes applyDimension return 4
        // unchanged.
        int shadowSize = ta.getDimensionPixelSize(R.styleable.BubbleLayout_shadow_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,4f,getResources().getDisplayMetrics()));
        mRadius = ta.getDimensionPixelSize(R.styleable.BubbleLayout_radius, 0);
        mDirection = ta.getInt(R.styleable.BubbleLayout_bubble_direction,BOTTOM);
        mOffset = ta.getDimensionPixelOffset(R.styleable.BubbleLayout_offset,0);
        ta.recycle();

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(backgroundColor);
        mBorderPaint.setShadowLayer(shadowSize,0,0,shadowColor);

        mPath = new Path();
        mRect = new RectF();
        mDatumPoint = new Point();

        // FrameLayout skips onDraw unless willNotDraw is cleared. The software layer lets the
        // paint's shadow layer render on the path when hardware acceleration is on.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE,null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Point fields start at 0, so this skips drawing before onSizeChanged has run. It also
        // skips a LEFT or TOP bubble whose padding on that side is 0.
        if(mDatumPoint.x<=0||mDatumPoint.y<=0){
            return;
        }
        switch (mDirection){
            case BOTTOM:
                drawBottomTriangle(canvas);
                break;
            case TOP:
                drawTopTriangle(canvas);
                break;
            case LEFT:
                drawLeftTriangle(canvas);
                break;
            case RIGHT:
                drawRightTriangle(canvas);
                break;
        }
    }

    private void drawBottomTriangle(Canvas canvas) {
        int padding = getPaddingBottom();
        // With zero padding on the triangle's side, neither the triangle nor the rectangle is
        // drawn.
        if(padding==0){
            return;
        }
        mPath.reset();
        mPath.addRoundRect(mRect,mRadius,mRadius, Path.Direction.CCW);

        // Example: paddingBottom 20 with datum (100,80) adds the triangle (110,80), (100,90),
        // (90,80). Its base is as wide as the padding, and its apex sits half the padding below
        // the rectangle.
        mPath.moveTo(mDatumPoint.x+padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y+padding/2);
        mPath.lineTo(mDatumPoint.x-padding/2,mDatumPoint.y);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    private void drawTopTriangle(Canvas canvas) {
        int padding = getPaddingTop();
        if(padding==0){
            return;
        }
        mPath.reset();
        mPath.addRoundRect(mRect,mRadius,mRadius, Path.Direction.CCW);

        mPath.moveTo(mDatumPoint.x+padding/2,mDatumPoint.y);
        // Mirrors the bottom case, with the apex padding/2 above the top edge.
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y-padding/2);
        mPath.lineTo(mDatumPoint.x-padding/2,mDatumPoint.y);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    private void drawLeftTriangle(Canvas canvas) {
        int padding = getPaddingLeft();
        if(padding==0){
            return;
        }
        mPath.reset();
        mPath.addRoundRect(mRect,mRadius,mRadius, Path.Direction.CCW);

        // The base runs vertically along the left edge, padding wide, and the apex points left by
        // padding/2.
        mPath.moveTo(mDatumPoint.x,mDatumPoint.y-padding/2);
        mPath.lineTo(mDatumPoint.x-padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y+padding/2);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    private void drawRightTriangle(Canvas canvas) {
        int padding = getPaddingRight();
        if(padding==0){
            return;
        }
        mPath.reset();
        mPath.addRoundRect(mRect,mRadius,mRadius, Path.Direction.CCW);

        mPath.moveTo(mDatumPoint.x,mDatumPoint.y-padding/2);
        // The apex points right by padding/2.
        mPath.lineTo(mDatumPoint.x+padding/2,mDatumPoint.y);
        mPath.lineTo(mDatumPoint.x,mDatumPoint.y+padding/2);
        mPath.close();
        canvas.drawPath(mPath,mBorderPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 加入偏移和Offset
        mRect.left = getPaddingLeft();
        mRect.top = getPaddingTop();
        mRect.right = w - getPaddingRight();
        mRect.bottom = h - getPaddingBottom();
        switch (mDirection){
            case LEFT:
                mDatumPoint.x = getPaddingLeft();
                mDatumPoint.y = h/2;
                break;
            case RIGHT:
                mDatumPoint.x = w - getPaddingRight();
                mDatumPoint.y = h/2;
                break;
            case BOTTOM:
                mDatumPoint.x = w/2;
                mDatumPoint.y = h - getPaddingBottom();
                break;
            case TOP:
                mDatumPoint.x = w/2;
                mDatumPoint.y = getPaddingTop() ;
                break;
        }
        if(mOffset!=0){
            applyOffset();
        }
    }

    /**
     * Shifts the datum along the edge that carries the triangle: vertically for LEFT and RIGHT,
     * horizontally for TOP and BOTTOM. Negative offsets move it up or left.
     */
    private void applyOffset(){

        switch (mDirection){
            case LEFT:
            case RIGHT:
                mDatumPoint.y += mOffset;
                break;
            case BOTTOM:
            case TOP:
                mDatumPoint.x += mOffset;
                break;
        }

    }

    /**
     * Only stores the direction; the datum point is recomputed in onSizeChanged.
     */
    public void setDirection(int direction) {
        mDirection = direction;
        requestLayout();
    }


    /**
     * Adds the offset to the current datum point and redraws. The next onSizeChanged recomputes
     * the point from the edge and adds mOffset once.
     */
    public void setTriangleOffset(int offset) {
        mOffset = offset;
        applyOffset();
        invalidate();
    }
}
