package com.drarezo.widget.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * The rounded bubble a popup menu sits in, with a small triangle on one side pointing at the view
 * the menu belongs to. Direction 0/1/2/3 puts the triangle on the left/top/right/bottom side; the
 * triangle offset moves it along that side from the middle.
 */
public class MenuBubbleLayout extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int triangleSize;
    private int direction = TOP;
    private int radius;
    private int triangleOffset;
    private final int[] basePadding = new int[4];

    public MenuBubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        triangleSize = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        applyPadding();
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setTriangleOffset(int offset) {
        this.triangleOffset = offset;
        invalidate();
    }

    /** Colours the bubble; the space around the triangle stays transparent. */
    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        basePadding[0] = left;
        basePadding[1] = top;
        basePadding[2] = right;
        basePadding[3] = bottom;
        applyPadding();
    }

    private void applyPadding() {
        super.setPadding(basePadding[0] + (direction == LEFT ? triangleSize : 0),
                basePadding[1] + (direction == TOP ? triangleSize : 0),
                basePadding[2] + (direction == RIGHT ? triangleSize : 0),
                basePadding[3] + (direction == BOTTOM ? triangleSize : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        rect.set(direction == LEFT ? triangleSize : 0, direction == TOP ? triangleSize : 0,
                w - (direction == RIGHT ? triangleSize : 0), h - (direction == BOTTOM ? triangleSize : 0));
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        float cx = w / 2f + triangleOffset;
        float cy = h / 2f + triangleOffset;
        switch (direction) {
            case TOP:
                path.moveTo(cx - triangleSize, rect.top);
                path.lineTo(cx, 0);
                path.lineTo(cx + triangleSize, rect.top);
                break;
            case BOTTOM:
                path.moveTo(cx - triangleSize, rect.bottom);
                path.lineTo(cx, h);
                path.lineTo(cx + triangleSize, rect.bottom);
                break;
            case LEFT:
                path.moveTo(rect.left, cy - triangleSize);
                path.lineTo(0, cy);
                path.lineTo(rect.left, cy + triangleSize);
                break;
            default:
                path.moveTo(rect.right, cy - triangleSize);
                path.lineTo(w, cy);
                path.lineTo(rect.right, cy + triangleSize);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
