package com.drarezo.pictureprocess.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.drarezo.pictureprocess.core.IMGMode;

import app.context.media.imaging.StickerText;
import app.context.media.imaging.sticker.Sticker;
import app.sketch.shape.LineShape;
import app.sketch.shape.PathShape;
import app.sketch.shape.RectShape;
import app.sketch.shape.SketchShape;
import app.sketchpad.tool.LineTool;
import app.sketchpad.tool.PenTool;
import app.sketchpad.tool.RectTool;
import app.sketchpad.tool.SketchTool;
import export.svg.CommandHistory;
import export.svg.ShapeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The image editor's canvas: the picture fitted into the view, with what the mode's touches make on
 * it (the sketch pad's tools draw the strokes): DOODLE draws in the pen colour, MOSAIC pixelates
 * what it covers, CLIP marks the part to keep, ARROW draws an arrow sticker; text and arrow
 * stickers lie over the picture and can be moved, shown (tap) and removed (long press).
 * {@link #saveBitmap()} gives the picture with all of it, at the picture's size.
 */
public class IMGView extends FrameLayout {

    public interface OnImageClickListener {
        void onClick();

        void onTouchEnd();

        void onTouchStart();
    }

    /** What the editor hears of the canvas. */
    public interface Callback {
        void onShowSticker(Sticker sticker);

        void onDismissSticker(Sticker sticker);

        void onRemoveSticker(Sticker sticker);

        /** The picture is clipped or turned; there are strokes, mosaics, stickers to undo or keep. */
        void onActionSteady(boolean clipped, boolean doodles, boolean mosaics, boolean stickers);
    }

    private Bitmap original;
    private Bitmap image;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private IMGMode mode = IMGMode.NONE;
    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean smallMosaic;
    private final List<PathShape> doodles = new ArrayList<>();
    private final List<PathShape> mosaics = new ArrayList<>();
    private RectShape clip;
    private SketchTool tool;
    private SketchShape drawing;
    private float downX, downY;
    private boolean moved;
    private View showing;
    private OnImageClickListener clickListener;
    private Callback callback;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{penPaint, mosaicPaint, arrowPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        penPaint.setStrokeWidth(4 * density);
        penPaint.setColor(Color.RED);
        mosaicPaint.setStrokeWidth(24 * density);
        arrowPaint.setStrokeWidth(3 * density);
        arrowPaint.setColor(Color.RED);
        clipPaint.setStyle(Paint.Style.STROKE);
        clipPaint.setColor(Color.WHITE);
        clipPaint.setStrokeWidth(2 * density);
        clipPaint.setPathEffect(new DashPathEffect(new float[]{8 * density, 4 * density}, 0));
        // the sketch pad's tools keep every shape they start: this canvas keeps its own
        ShapeManager.getInstance().getShapes().clear();
        CommandHistory.getInstance().getCommands().clear();
    }

    public void setImageBitmap(Bitmap bitmap) {
        original = bitmap;
        setImage(bitmap);
    }

    private void setImage(Bitmap bitmap) {
        image = bitmap;
        mosaicPaint.setShader(null);
        fit();
        invalidate();
    }

    public void setOnClickListener1(OnImageClickListener listener) {
        clickListener = listener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        if (mode != IMGMode.CLIP) {
            clip = null;
        }
        invalidate();
    }

    public void setPenColor(int color) {
        penPaint.setColor(color);
    }

    public void setArrowColor(int color) {
        arrowPaint.setColor(color);
    }

    /** New arrows take the colour, and so does the shown arrow. */
    public void changeArrowColor(int color) {
        setArrowColor(color);
        if (showing instanceof IMGStickerArrowView) {
            ((IMGStickerArrowView) showing).setColor(color);
        }
    }

    /** Small mosaic tiles, or large ones. */
    public void setSmallMosaic(boolean small) {
        smallMosaic = small;
        mosaicPaint.setShader(null);
    }

    public void undoDoodle() {
        if (!doodles.isEmpty()) {
            doodles.remove(doodles.size() - 1);
            changed();
        }
    }

    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
            changed();
        }
    }

    /** Back to the picture as it came, before any clip or turn (and the strokes made since). */
    public void resetClip() {
        doodles.clear();
        mosaics.clear();
        clip = null;
        setImage(original);
        changed();
    }

    /** Turns the picture, with its strokes, a quarter to the right. */
    public void doRotate() {
        Bitmap flat = flatten();
        Matrix turn = new Matrix();
        turn.postRotate(90);
        setImage(Bitmap.createBitmap(flat, 0, 0, flat.getWidth(), flat.getHeight(), turn, true));
        changed();
    }

    /** Keeps only the marked part of the picture (with its strokes); nothing marked keeps all. */
    public void doClip() {
        if (clip == null) {
            return;
        }
        RectF keep = new RectF(Math.min(clip.getLeft(), clip.getRight()), Math.min(clip.getTop(), clip.getBottom()),
                Math.max(clip.getLeft(), clip.getRight()), Math.max(clip.getTop(), clip.getBottom()));
        clip = null;
        if (!keep.intersect(0, 0, image.getWidth(), image.getHeight()) || keep.width() < 1 || keep.height() < 1) {
            invalidate();
            return;
        }
        Bitmap flat = flatten();
        setImage(Bitmap.createBitmap(flat, (int) keep.left, (int) keep.top, (int) keep.width(), (int) keep.height()));
        changed();
    }

    public void addStickerText(StickerText text) {
        IMGStickerTextView sticker = new IMGStickerTextView(getContext(), text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.CENTER;
        addSticker(sticker, params);
    }

    private void addSticker(View sticker, LayoutParams params) {
        sticker.setOnTouchListener(new StickerTouch());
        addView(sticker, params);
        show(sticker);
        changed();
    }

    private void show(View sticker) {
        if (showing == sticker) {
            return;
        }
        dismissShowing();
        showing = sticker;
        setShowing(sticker, true);
        if (callback != null) {
            callback.onShowSticker((Sticker) sticker);
        }
    }

    private void dismissShowing() {
        if (showing != null) {
            View was = showing;
            showing = null;
            setShowing(was, false);
            if (callback != null) {
                callback.onDismissSticker((Sticker) was);
            }
        }
    }

    private static void setShowing(View sticker, boolean show) {
        if (sticker instanceof IMGStickerTextView) {
            ((IMGStickerTextView) sticker).setShowing(show);
        } else if (sticker instanceof IMGStickerArrowView) {
            ((IMGStickerArrowView) sticker).setShowing(show);
        }
    }

    /** The picture with its strokes and stickers, at the picture's size. */
    public Bitmap saveBitmap() {
        Bitmap result = flatten();
        Canvas canvas = new Canvas(result);
        canvas.concat(inverse);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            setShowing(child, false);
            canvas.save();
            canvas.translate(child.getX(), child.getY());
            child.draw(canvas);
            canvas.restore();
            setShowing(child, child == showing);
        }
        return result;
    }

    /** The picture with its strokes, at its size. */
    private Bitmap flatten() {
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        drawStrokes(canvas);
        return result;
    }

    private void drawStrokes(Canvas canvas) {
        for (PathShape mosaic : mosaics) {
            mosaic.draw(canvas);
        }
        for (PathShape doodle : doodles) {
            doodle.draw(canvas);
        }
    }

    private void changed() {
        invalidate();
        if (callback != null) {
            callback.onActionSteady(image != original, !doodles.isEmpty(), !mosaics.isEmpty(), getChildCount() > 0);
        }
    }

    private void fit() {
        matrix.reset();
        if (image != null && getWidth() > 0 && getHeight() > 0) {
            RectF source = new RectF(0, 0, image.getWidth(), image.getHeight());
            matrix.setRectToRect(source, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        matrix.invert(inverse);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(image, 0, 0, null);
        drawStrokes(canvas);
        if (clip != null) {
            clip.draw(canvas);
        }
        canvas.restore();
        if (drawing instanceof LineShape) {
            drawing.draw(canvas);
        }
    }

    /** A pixelated copy of the picture, as the mosaic strokes' paint. */
    private Paint mosaicPaint() {
        if (mosaicPaint.getShader() == null) {
            int tile = Math.max(1, Math.max(image.getWidth(), image.getHeight()) / (smallMosaic ? 64 : 32));
            Bitmap small = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / tile), Math.max(1, image.getHeight() / tile), false);
            Bitmap tiles = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), false);
            mosaicPaint.setShader(new BitmapShader(tiles, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        return mosaicPaint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                dismissShowing();
                if (clickListener != null) {
                    clickListener.onTouchStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                    startStroke(event);
                }
                if (drawing != null) {
                    MotionEvent at = toStroke(event);
                    tool.move(at, null, null);
                    at.recycle();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing != null) {
                    MotionEvent at = toStroke(event);
                    tool.finish(at, null);
                    at.recycle();
                    endStroke();
                }
                if (clickListener != null) {
                    clickListener.onTouchEnd();
                    if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        clickListener.onClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Strokes are kept in the picture's coordinates, arrows in the view's. */
    private MotionEvent toStroke(MotionEvent event) {
        MotionEvent at = MotionEvent.obtain(event);
        if (mode != IMGMode.ARROW) {
            at.transform(inverse);
        }
        return at;
    }

    private void startStroke(MotionEvent event) {
        Paint paint;
        switch (mode) {
            case DOODLE:
                tool = PenTool.getInstance();
                paint = penPaint;
                break;
            case MOSAIC:
                tool = PenTool.getInstance();
                paint = mosaicPaint();
                break;
            case CLIP:
                tool = RectTool.getInstance();
                paint = clipPaint;
                break;
            case ARROW:
                tool = LineTool.getInstance();
                paint = arrowPaint;
                break;
            default:
                return;
        }
        MotionEvent down = MotionEvent.obtain(event);
        down.setLocation(downX, downY);
        if (mode != IMGMode.ARROW) {
            down.transform(inverse);
        }
        drawing = tool.start(down, paint);
        down.recycle();
        if (mode == IMGMode.DOODLE) {
            doodles.add((PathShape) drawing);
        } else if (mode == IMGMode.MOSAIC) {
            mosaics.add((PathShape) drawing);
        } else if (mode == IMGMode.CLIP) {
            clip = (RectShape) drawing;
        }
    }

    private void endStroke() {
        SketchShape done = drawing;
        drawing = null;
        if (done instanceof LineShape) {
            addArrow((LineShape) done);
        } else {
            changed();
        }
    }

    private void addArrow(LineShape line) {
        float pad = arrowPaint.getStrokeWidth() * 5;
        float left = Math.min(line.getStartX(), line.getEndX()) - pad;
        float top = Math.min(line.getStartY(), line.getEndY()) - pad;
        IMGStickerArrowView arrow = new IMGStickerArrowView(getContext(), line.getStartX() - left, line.getStartY() - top,
                line.getEndX() - left, line.getEndY() - top, arrowPaint.getColor(), arrowPaint.getStrokeWidth());
        LayoutParams params = new LayoutParams((int) (Math.abs(line.getEndX() - line.getStartX()) + 2 * pad),
                (int) (Math.abs(line.getEndY() - line.getStartY()) + 2 * pad));
        params.leftMargin = (int) left;
        params.topMargin = (int) top;
        addSticker(arrow, params);
    }

    /** A sticker moves with a drag, shows on a tap and goes on a long press. */
    private class StickerTouch implements OnTouchListener {
        private float lastX, lastY;
        private boolean dragged;
        private long downTime;

        @Override
        public boolean onTouch(View sticker, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    dragged = false;
                    downTime = event.getEventTime();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    if (dragged || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        dragged = true;
                        sticker.setTranslationX(sticker.getTranslationX() + dx);
                        sticker.setTranslationY(sticker.getTranslationY() + dy);
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        if (event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
                            removeSticker(sticker);
                        } else {
                            showing = showing == sticker ? null : showing;
                            show(sticker);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    public void removeSticker(View sticker) {
        if (showing == sticker) {
            showing = null;
        }
        removeView(sticker);
        if (callback != null) {
            callback.onRemoveSticker((Sticker) sticker);
        }
        changed();
    }
}
