/*
 * Image button that shows a download icon, then a circular progress drawable with a percent label,
 * then a play icon, all driven by a progress fraction from 0 to 1. setProcess maps the fraction to
 * a STATE, and refresh swaps the image for that state; refresh leaves the image unchanged for
 * ERROR. draw adds the percent text only in PROGRESS, centred in the bounds captured by
 * onSizeChanged.
 */
package com.branoro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.FloatRange;
import androidx.appcompat.widget.AppCompatImageView;

import com.zendetro.izijin.R;

/**
 * 圆形进度条控件（自定义进度绘制）
 */
public class VideoProgressButton extends AppCompatImageView {

    public enum STATE {
        START, PROGRESS, COMPLETE, ERROR
    }

    public Rect bounds; // 绘制文字
    public STATE curState = STATE.START;
    public int strokeWidth;
    public int strokeColor;
    public Paint textPaint;
    public float process = 0;
    /**
     * Treated as dp and turned into pixels in init.
     */
    public int tipTextSize = 16;
    public int textSize;
    public boolean showText = true;
    public static final int LOADING_TEXT_SIZE = 16;
    public static final int LOADING_TEXT_COLOR = 0xffffffff;
    public CircularProgressDrawable progressDrawable;

    public int offsetY;

    // 开始按钮
    public int startDrawableRes = R.drawable.chat_video_download;
    public int completeDrawableRes = R.drawable.chat_video_play;


    public VideoProgressButton(Context context) {
        super(context);
        init(context);
    }

    public VideoProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * dp to px
     */
    public static int dip2px(Context context, float dpValue) {
        try {
            // Adding 0.5 rounds to the nearest pixel when cast. If reading resources throws, the
            // dp value itself comes back truncated.
            dpValue = dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dpValue;
    }

    private void init(Context context) {
        strokeWidth = dip2px(context, 4);
        strokeColor = 0xffffffff;
        textSize = dip2px(context, tipTextSize);
        textPaint = new Paint();
        textPaint.setColor(LOADING_TEXT_COLOR);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        //文字垂直方向自适应居中
        offsetY = (int) (Math.ceil(fm.leading - fm.ascent) - 6) / 2;
    }

    /**
     * 根据状态刷新视图
     */
    private void refresh() {
        switch (curState) {
            case START:
                process = 0f;
                setImageResource(startDrawableRes);
                break;
            case PROGRESS:
                if (progressDrawable == null) {
                    // Created once, from the width measured at the first PROGRESS refresh; later
                    // size changes do not resize it.
                    progressDrawable = new CircularProgressDrawable(getMeasuredWidth(), strokeWidth, strokeColor);
                }
                progressDrawable.setProcess(process);
                setImageDrawable(progressDrawable);
                progressDrawable.invalidateSelf();
                break;
            case COMPLETE:
                process = 1f;
                setImageResource(completeDrawableRes);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (curState != STATE.PROGRESS) {
            return;
        }
        if (process >= 0 && process < 1 && showText) {
            // The percentage is truncated: 0.456 shows as "45%".
            String text = (int) (process * 100) + "%";
            float width = textPaint.measureText(text);
            // bounds is only set in onSizeChanged, so this text needs a layout pass first.
            canvas.drawText(text, bounds.centerX() - width / 2f, bounds.centerY() + offsetY, textPaint);
        }
    }

    public STATE getState() {
        return curState;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new Rect();
        getDrawingRect(bounds);
    }

    /**
     * 更新进度值
     *
     * @param process 进度值，0~1
     */
    public void setProcess(@FloatRange(from = 0.0f, to = 1.0f) float process) {
        this.process = process;
        // Example: 0 gives START, 0.5 gives PROGRESS and 1.2 gives COMPLETE. A negative value is
        // stored but leaves the state as it was.
        if (process == 0f) {
            curState = STATE.START;
        } else if (process > 0 && process < 1) {
            curState = STATE.PROGRESS;
        } else if (process >= 1) {
            curState = STATE.COMPLETE;
        }
        refresh();
    }

    /**
     * 设置当前状态
     */
    public void setState(STATE state) {
        // For PROGRESS the current process is kept, while START and COMPLETE reset it to 0 and 1
        // in refresh.
        this.curState = state;
        refresh();
    }

}
