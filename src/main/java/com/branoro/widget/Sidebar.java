/*
 * Vertical letter index strip that reports which letter a finger is over. onDraw lays the letters
 * out in equal slots over the top three quarters of the measured height and stores that height.
 * dispatchTouchEvent then uses the stored height to turn a touch y into a slot index. Entering a
 * new slot notifies the listener and shows the optional dialog text, and lifting the finger hides
 * the dialog. choose holds the highlighted index, drawn as a filled circle under white text;
 * setLetter sets it from outside.
 */
package com.branoro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.branoro.news.R;

public class Sidebar extends View {
    public TextView mDialog;
    public OnTouchingChangedListener onTouchingChangedListener;
    /**
     * -1 means no letter is highlighted.
     */
    public int choose = -1;
    public Paint mPaint = new Paint();
    /**
     * Starts empty so that drawing and touch handling do nothing until setLetters is called.
     */
    public String[] letters = new String[0];

    public Sidebar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Sidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Sidebar(Context context) {
        super(context);
    }

    /**
     * 设置索引字母
     *
     * @param letters String[]
     */
    public void setLetters(String[] letters) {
        // Must be non-null, because onDraw and dispatchTouchEvent read its length without a check.
        this.letters = letters;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(letters.length>0) {
            final int action = event.getAction();
            final int oldChoose = choose;
            final float y = event.getY();
            // Uses the height saved by the last onDraw. Example: height 300, 10 letters and y = 75
            // give c = (75 / 300) * 10 = 2.5, cast to 2.
            float sectionIndexf = (float) height;
            int c = (int) ((y / sectionIndexf) * letters.length);

            switch (action) {
            case MotionEvent.ACTION_UP:
                invalidate();
                if (mDialog != null) {
                    mDialog.setVisibility(INVISIBLE);
                }
                break;

            default:
                // Fires only when the slot changes, so moving within one slot does not repeat the
                // callback.
                if (oldChoose != c) {
                    if (c >= 0 && c < letters.length) {
                        if (onTouchingChangedListener != null) {
                            onTouchingChangedListener.onTouchingChanged(letters[c]);
                        }

                        if (mDialog != null) {
                            mDialog.setText(letters[c]);
                            mDialog.setVisibility(VISIBLE);
                        }
                    }
                    // choose is updated even for an out-of-range c, which clears the highlight;
                    // coming back into range then counts as a change and fires again.
                    choose = c;
                    invalidate();
                }
                break;
            }
        }
        // Every event is consumed so the view keeps getting the move and up events. ACTION_UP does
        // not reset choose, so the last highlight stays.
        return true;
    }

    public Rect rect = new Rect();
    public int height;
    public int singleHeight;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取焦点改变背景颜色.
        height = getMeasuredHeight() * 3 / 4;
        if (letters.length > 0) {
            singleHeight = height / letters.length;
        } else {
            singleHeight = height;
        }
        int count = letters.length;
        int focusBackColor = getResources().getColor(R.color.blue);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mPaint.setAntiAlias(true);
                mPaint.setColor(0xff7b7b7b);
                mPaint.setTextSize(textSize);
                //选中的状态
                mPaint.getTextBounds(letters[i], 0, 1, rect);
                int baseHeight = rect.height() - rect.bottom;
                float xPos = (getWidth() - mPaint.measureText(letters[i])) / 2;
                // baseHeight equals -rect.top, the glyph's rise above the baseline, so this puts
                // the baseline where the glyph centres in its slot. Example: singleHeight 30, i =
                // 2 and bounds top -9, bottom 0 give 60 + 15 - 4.5 + 9 = 79.5.
                float yPos = singleHeight * i + singleHeight / 2f - rect.height() / 2f + baseHeight;
                if (choose != -1) {
                    if (choose == i) {
                        mPaint.setColor(focusBackColor);
                        mPaint.setFakeBoldText(true);
                        // The circle's diameter equals the slot height.
                        canvas.drawCircle(getWidth() / 2f, singleHeight * i + singleHeight / 2f, singleHeight / 2f, mPaint);
                        mPaint.setColor(0xffffffff);
                    }
                }

                canvas.drawText(letters[i], xPos, yPos, mPaint);
                // Clears the fake bold and highlight colors; the next pass sets typeface, color
                // and size again.
                mPaint.reset();
            }
        }
    }

    /**
     * 为Sidebar设置展示首字母的dialog
     *
     * @param mDialog
     */
    public void setDialog(TextView mDialog) {
        this.mDialog = mDialog;
    }

    /**
     * 触摸字母变化回调
     *
     * @param onTouchingChangedListener
     */
    public void setOnTouchingChangedListener(OnTouchingChangedListener onTouchingChangedListener) {
        this.onTouchingChangedListener = onTouchingChangedListener;
    }

    public void setLetter(String letter) {
        // An empty letter or an empty index returns without a redraw. If nothing matches, choose
        // keeps its value but the view still redraws.
        if (TextUtils.isEmpty(letter)||letters == null || letters.length <= 0) {
            return;
        }
        for (int i = 0; i < letters.length; i++) {
            if(TextUtils.equals(letter,letters[i])){
                choose = i;
                break;
            }
        }

        invalidate();
    }

    public interface OnTouchingChangedListener {
        void onTouchingChanged(String s);
    }

}
