/*
 * Press-and-hold button for voice recording. A long press asks the listener to start recording,
 * and only if that returns true is the gesture tracked, the parent barred from intercepting
 * touches and the button marked selected. While held, each move reports whether the finger is
 * outside the allowed area; on release or cancel the listener is told to finish or cancel
 * depending on where the finger ended. cancel() and finish() end a recording from code by
 * dispatching a synthetic cancel event outside or inside the button.
 */
package com.drarezo.session.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.zendetro.izijin.R;

public class AudioRecordButton extends AppCompatTextView {
    public static final String TAG = "AudioRecordButton";
    public float mX;
    public float mY;
    /**
     * True only between a successful startRecord and the end of that gesture; moves and releases
     * are ignored otherwise.
     */
    public boolean flag;
    public OnAudioRecordListener mOnAudioRecordListener;
    /**
     * Pixels above the button's top that still count as inside.
     */
    public int threshold = 200;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.p_session_chatting_voice_bg_selector);
        setHapticFeedbackEnabled(true);
    }
    
    /**
     * Example with height 100: y of -150 is inside, y of -250 or 120 is outside, as is any x left
     * of 0 or past the width.
     */
    private boolean isOutside(float x, float y) {
        // Compares view-local event coordinates against the button's own bounds.
        return -y > threshold || y > getHeight() || x < 0 || x > getWidth();
    }

    public void cancel() {
        // The point (-1, -1) has x below 0, so it counts as outside and an active recording is
        // cancelled.
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, -1, -1, 0));
    }

    public void finish() {
        // A cancel at the button's own origin counts as inside, so an active recording is
        // finished instead of cancelled.
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new press clears any earlier recording state.
                flag = false;
                mX = event.getX();
                mY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动过程中更改提示界面
                if (flag && mOnAudioRecordListener != null) {
                    int index = event.getActionIndex();
                    mX = event.getX(index);
                    mY = event.getY(index);
                    // 判断手指滑动过程中是否在当前View内
                    mOnAudioRecordListener.onMove(isOutside(mX, mY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setSelected(false);
                if (flag && mOnAudioRecordListener != null) {
                    // 需要设置状态
                    flag = false;
                    // 用回调的方式传递内容
                    int index = event.getActionIndex();
                    float x = event.getX(index);
                    float y = event.getY(index);
                    setText(R.string.p_session_audio_record_normal);
                    // When the local y equals the screen y, the last tracked y from the press or
                    // moves is used instead.
                    if (y == event.getRawY()) {
                        y = mY;
                    }
                    if (isOutside(x, y)) {
                        mOnAudioRecordListener.cancelRecord();
                    } else {
                        mOnAudioRecordListener.finishRecord();
                    }
                }
                break;
            default:
                // Other actions, such as extra pointers going down or up, are consumed without
                // reaching the base class.
                return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performLongClick() {
        // 在长按的时候触发事件
        flag = mOnAudioRecordListener != null && mOnAudioRecordListener.startRecord();
        // 设置按钮被选中
        if (flag) {
            // Keeps the parent from taking over the gesture, so the moves and release still reach
            // this button.
            getParent().requestDisallowInterceptTouchEvent(true);
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            setText(R.string.p_session_audio_record_pressed);
            setSelected(true);
        }
        return super.performLongClick();
    }

    public void setOnAudioRecordListener(OnAudioRecordListener listener) {
        // Recording starts from performLongClick, so long click must be enabled.
        this.setLongClickable(true);
        mOnAudioRecordListener = listener;
    }

    public interface OnAudioRecordListener {

        /**
         * 开始录音
         *
         * @return 是否成功开始录音
         */
        boolean startRecord();

        /**
         * 结束录音
         */
        void finishRecord();

        /**
         * 取消录音
         */
        void cancelRecord();

        /**
         * 当手指移动的时候的回调
         *
         * @param moveOutsize 当手指移动位置在当前控件内的时候为"false"，否则为"true"
         */
        void onMove(boolean moveOutsize);
    }

}
