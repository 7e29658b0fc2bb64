// Stands in for PatternLockView (com.andrognito.patternlockview, not served): the gesture-lock grid.
// Draws dotCount x dotCount dots, follows a finger from dot to dot and tells its listeners when a
// pattern starts, grows, is completed and is cleared. View modes: 0 correct, 1 auto draw, 2 wrong.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    public static class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Dot && ((Dot) o).row == row && ((Dot) o).column == column;
        }

        @Override
        public int hashCode() {
            return row * 31 + column;
        }
    }

    public interface PatternLockViewListener {
        void onStarted();

        void onProgress(List<Dot> progressPattern);

        void onComplete(List<Dot> pattern);

        void onCleared();
    }

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount = 3;
    private int dotSelectedSize = 24;
    private int pathWidth = 6;
    private int viewMode = 0;
    private boolean aspectRatioEnabled;
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    private boolean inputEnabled = true;

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotSelectedSize(int size) {
        dotSelectedSize = size;
    }

    public void setPathWidth(int width) {
        pathWidth = width;
    }

    public void setAspectRatioEnabled(boolean enabled) {
        aspectRatioEnabled = enabled;
    }

    public void setAspectRatio(int aspectRatio) {
        // 2 (height bias) and the others all keep the grid square
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    public void setDotAnimationDuration(int duration) {
    }

    public void setPathEndAnimationDuration(int duration) {
    }

    public void setInStealthMode(boolean stealth) {
        inStealthMode = stealth;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void setPattern(int mode, List<Dot> dots) {
        pattern.clear();
        if (dots != null) pattern.addAll(dots);
        setViewMode(mode);
    }

    public void clearPattern() {
        pattern.clear();
        viewMode = 0;
        invalidate();
        for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onCleared();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatioEnabled) {
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight() == 0 ? getMeasuredWidth() : getMeasuredHeight());
            setMeasuredDimension(size, size);
        }
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / (float) dotCount;
    }

    private Dot dotAt(float x, float y) {
        float cell = cell();
        if (cell <= 0) return null;
        int column = (int) (x / cell);
        int row = (int) (y / cell);
        if (row < 0 || column < 0 || row >= dotCount || column >= dotCount) return null;
        float cx = (column + 0.5f) * cell;
        float cy = (row + 0.5f) * cell;
        // a dot is hit inside a circle of a third of its cell
        if (Math.hypot(x - cx, y - cy) > cell / 3f) return null;
        return new Dot(row, column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = 0;
                for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onStarted();
                addDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addDot(event.getX(), event.getY());
                List<Dot> done = getPattern();
                for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onComplete(done);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addDot(float x, float y) {
        Dot dot = dotAt(x, y);
        if (dot == null || pattern.contains(dot)) return;
        pattern.add(dot);
        if (tactileFeedbackEnabled) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        List<Dot> progress = getPattern();
        for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onProgress(progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cell();
        int color = viewMode == 2 ? Color.RED : Color.rgb(0x1E, 0x88, 0xE5);
        paint.setStrokeWidth(pathWidth);
        if (!inStealthMode || viewMode == 2) {
            paint.setColor(color);
            for (int i = 1; i < pattern.size(); i++) {
                Dot a = pattern.get(i - 1), b = pattern.get(i);
                canvas.drawLine((a.column + 0.5f) * cell, (a.row + 0.5f) * cell,
                        (b.column + 0.5f) * cell, (b.row + 0.5f) * cell, paint);
            }
        }
        for (int r = 0; r < dotCount; r++) {
            for (int c = 0; c < dotCount; c++) {
                boolean selected = pattern.contains(new Dot(r, c)) && (!inStealthMode || viewMode == 2);
                paint.setColor(selected ? color : Color.GRAY);
                float radius = selected ? dotSelectedSize / 2f : Math.max(4, dotSelectedSize / 4f);
                canvas.drawCircle((c + 0.5f) * cell, (r + 0.5f) * cell, radius, paint);
            }
        }
    }
}
