/*
 * A vertical index strip that draws one letter per 20 dp slot and turns touches into letter
 * selections. setLetter stores the letters and resizes the view to their total height;
 * dispatchTouchEvent maps the finger's y position to a slot, stores it in choose, updates the
 * optional dialog and notifies the listener; onDraw reads choose to paint a circle behind the
 * selected letter. Lifting the finger clears the selection and hides the dialog.
 */
package com.drarezo.session.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarezo.util.SizeUtils;
import com.branoro.news.R;
import com.branoro.widget.Sidebar;

/**
 * 新提供一套sideBar，兼容官方的sidebar
 */
public class McSidebar extends View {
    public Paint mPaint = new Paint();
    public TextView mDialog;
    /**
     * Empty until setLetter; while empty, touches are swallowed and nothing is drawn.
     */
    public String[] letter = {};
    /**
     * Touched slot index, -1 when none; it can hold an out-of-range index, which highlights
     * nothing.
     */
    public int choose = -1;
    public Rect rect = new Rect();

    /**
     * Total pixel height, 20 dp per letter, set by setLetter and used both to map touches and to
     * size slots.
     */
    public int height;

    public McSidebar(Context context) {
        super(context);
    }

    public McSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McSidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letter.length > 0) {
            final int action = event.getAction();
            final int oldChoose = choose;
            // Example: 26 letters at 20 px give height 520; a touch at y 130 maps to 130 / 520 ×
            // 26 = 6.5, truncated to slot 6.
            final int index = (int) (event.getY() / height * letter.length);
            switch (action) {
                case MotionEvent.ACTION_UP:
                    choose = -1;
                    invalidate();
                    if (mDialog != null) {
                        mDialog.setVisibility(INVISIBLE);
                    }
                    break;
                default:
                    // Callbacks fire only when the slot changes; a position above or below the
                    // strip updates choose but notifies nobody.
                    if (index != oldChoose) {
                        if (index >= 0 && index < letter.length) {
                            if (onTouchingChangedListener != null) {
                                onTouchingChangedListener.onTouchingChanged(letter[index]);
                            }
                            if (mDialog != null) {
                                mDialog.setText(letter[index]);
                                mDialog.setVisibility(VISIBLE);
                            }
                        }
                        choose = index;
                        invalidate();
                    }
                    break;
            }
        }
        // Always consumes the event so the whole gesture keeps arriving here.
        return true;
    }

    /**
     * 画出字母和中间高亮的点
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int singleHeight = letter.length > 0 ? height / letter.length : height;
        int highlightColor = getResources().getColor(R.color.blue);
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());

        if (letter.length > 0) {
            for (int i = 0; i < letter.length; i++) {
                //set
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mPaint.setAntiAlias(true);
                mPaint.setColor(0xFF7B7B7B); //字母颜色
                mPaint.setTextSize(defaultTextSize);

                // The first character's bounds are used to centre the glyph vertically within its
                // slot. baselineOffset shifts by the part of the glyph that sits below the baseline.
                mPaint.getTextBounds(letter[i], 0, 1, rect);
                int baselineOffset = rect.height() - rect.bottom;

                float xPos = (getWidth() - mPaint.measureText(letter[i])) / 2;
                // Example: slot 40 px, i 2, glyph top -14 and bottom 0 give 20 + 80 - 7 + 14 =
                // 107, so the glyph spans 93 to 107 around the slot centre 100.
                float yPos = singleHeight / 2 + i * singleHeight - rect.height() / 2 + baselineOffset;

                if (choose != -1 && choose == i) {
                    //字母高亮背景绘制
                    mPaint.setColor(highlightColor);
                    mPaint.setFakeBoldText(true);
                    // The circle's diameter equals the slot height, centred on the slot.
                    canvas.drawCircle(getWidth() / 2.0f, i * singleHeight + singleHeight / 2.0f, singleHeight / 2.0f,
                            mPaint);

                    mPaint.setColor(Color.WHITE); //字母文字高亮颜色
                }

                canvas.drawText(letter[i], xPos, yPos, mPaint);
                // Reset clears the highlight colour and fake bold so they do not carry over to the
                // next letter.
                mPaint.reset();
            }
        }
    }

    public interface OnTouchingChangedListener {
        void onTouchingChanged(String letter);
    }

    public OnTouchingChangedListener onTouchingChangedListener;

    public void setOnTouchingChangedListener(
            OnTouchingChangedListener onTouchingChangedListener) {
        this.onTouchingChangedListener = onTouchingChangedListener;
    }

    public void setDialog(TextView mDialog) {
        this.mDialog = mDialog;
    }

    public void setLetter(@NonNull String ...letter) {
        this.letter = letter;
        height = SizeUtils.dp2px(getContext(), 20) * letter.length;
        // Layout params must already exist when this is called, or the height cannot be applied.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
        invalidate();
    }
}
