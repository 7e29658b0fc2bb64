/*
 * Image-based check box that shows either a single check icon or, in countable mode, a round badge
 * with a number. Checked state lives in mChecked and is exposed as state_checked through
 * onCreateDrawableState, so the drawable picks its image. setChecked(boolean, boolean) updates the
 * state, notifies the listener and may play a scale bounce. setCountable swaps between the styled
 * icon and a StateListDrawable whose TextDrawable setCheckedNum fills with the count.
 */
package com.drarezo.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.animation.DecelerateInterpolator;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.drarezo.drawable.TextDrawable;
import com.drarezo.ui.R;

public class McCheckBox extends AppCompatImageView implements Checkable {

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public interface OnCheckChangeListener {
        void onCheckChange(McCheckBox checkBox, boolean isChecked);
    }

    public OnCheckChangeListener mOnCheckChangeListener;

    public boolean mChecked;

    public boolean mCountable;

    public boolean enableToggleOnClick = true;

    public TextDrawable textDrawable;
    public Drawable singleCheckDrawable;

    public McCheckBox(Context context) {
        this(context, null);
    }

    public McCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public McCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The themed context lets the style supply the image, which is kept as singleCheckDrawable
        // for non-countable mode.
        super(new ContextThemeWrapper(context, R.style.MCUI_Widget_McCheckBox), attrs, defStyleAttr);

        setClickable(true);

        singleCheckDrawable = getDrawable();
    }

    private Drawable createBackgroundDrawable() {

        StateListDrawable drawable = new StateListDrawable();
        // The badge takes the single icon's intrinsic size; singleCheckDrawable must be non-null
        // here.
        drawable.setBounds(new Rect(0, 0, singleCheckDrawable.getIntrinsicWidth(), singleCheckDrawable.getIntrinsicHeight()));
        // The badge starts with empty text. Each call replaces textDrawable with a new one, and
        // setCheckedNum later writes the count into it.
        textDrawable = TextDrawable.builder().beginConfig().withBorder(4, Color.WHITE).textColor(Color.WHITE)
                .width(singleCheckDrawable.getIntrinsicWidth()).height(singleCheckDrawable.getIntrinsicHeight())
                .endConfig().round().build("", ContextCompat.getColor(getContext(), R.color.A06));
        drawable.addState(new int[]{android.R.attr.state_selected}, textDrawable);//选中

        drawable.addState(new int[]{android.R.attr.state_checked}, textDrawable);//选中

        Drawable disableDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mc_ui_ic_disable);
        drawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);//不可用

        Drawable normalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mc_ui_ic_uncheck);
        drawable.addState(new int[]{}, normalDrawable);//正常

        return drawable;
    }

    public void enableToggleOnClick(boolean enableToggleOnClick) {
        this.enableToggleOnClick = enableToggleOnClick;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean performClick() {
        if (enableToggleOnClick) {
            toggle();
        }
        // The toggle runs before super.performClick, so a click listener already sees the new
        // checked state.
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    public void setCheckedNum(int checkedNum) {
        // Without counting, any positive number checks the box and zero or less unchecks it; for
        // example, 3 just checks.
        if (!mCountable) {
            setChecked(checkedNum > 0);
            return;
        }
        if (checkedNum < 1) {
            setChecked(false);
        } else {
            // textDrawable is created by setCountable(true), which this path relies on.
            textDrawable.setText(String.valueOf(checkedNum));
            // If the box is already checked, setChecked would do nothing, so invalidate redraws
            // the new count; otherwise setChecked(true) shows the count and animates.
            if (isChecked()) {
                invalidate();
            } else {
                setChecked(true);
            }
        }
    }

    public void setCountable(boolean countable) {
        // Only a real change rebuilds the image, so repeated calls keep the current badge and its
        // text.
        if (mCountable != countable) {
            mCountable = countable;
            if (mCountable) {
                setImageDrawable(createBackgroundDrawable());
            } else {
                setImageDrawable(singleCheckDrawable);
            }
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        mOnCheckChangeListener = onCheckChangeListener;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Setting the state it already has does nothing: no redraw, no listener call and no
        // animation.
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
            if (mOnCheckChangeListener != null) {
                mOnCheckChangeListener.onCheckChange(this, checked);
            }
            // Only checking animates: both axes scale 0.8 → 1.0 → 1.2 → 1.0 over 300 ms,
            // decelerating.
            if (checked && animate) {
                AnimatorSet set = new AnimatorSet();
                ObjectAnimator zoomX = ObjectAnimator.ofFloat(this, "scaleX",
                        0.8f, 1.0f, 1.2f, 1.0f);
                ObjectAnimator zoomY = ObjectAnimator.ofFloat(this, "scaleY",
                        0.8f, 1.0f, 1.2f, 1.0f);
                set.setDuration(300);
                set.setInterpolator(new DecelerateInterpolator());
                set.play(zoomX).with(zoomY);
                set.start();
            }
        }
    }
}
