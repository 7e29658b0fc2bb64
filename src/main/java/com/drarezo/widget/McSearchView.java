/*
 * Builds a search bar from an inflated layout: an EditText for typing, a TextView label that shows
 * the hint or the mirrored text while the field is idle, a clear button and an optional cancel
 * button. The constructor reads styled attributes and then wires the listeners. Text typed into
 * the input is copied into the label, and losing focus swaps the label back in. A label click
 * either opens the input or goes to this view's own click handling, depending on setInputEnable.
 * The icon is kept as one source drawable plus separate copies; updateIcon tints and places a
 * copy, and updateIconPosition re-centers the label copy after each measure when the gravity is
 * MIDDLE.
 */
package com.drarezo.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.drarezo.ui.R;
import com.drarezo.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal LinearLayout whose children come from mc_ui_search_bar; the public fields hold
 * those children and the styled values so later setters can reapply them.
 */
public class McSearchView extends LinearLayout {
    public static final String TRANSITION_GROUP = "transition_search_group";
    /**
     * Values of the label gravity attribute; any value other than START or MIDDLE is handled as
     * END.
     */
    public static final int START = 0;
    public static final int END = 2;
    public static final int MIDDLE = 1;
    /**
     * Source icon, which setSearchIconDrawable compares against to skip a repeated call; label and
     * input each keep their own copy so each can carry its own bounds.
     */
    public Drawable iconDrawable = null;
    public Drawable labelIconDrawable = null;
    public Drawable inputIconDrawable = null;
    public FrameLayout searchGroup;
    public EditText input;
    public TextView actionCancel;
    public ImageView clearBtn;
    public TextView label;
    public OnCancelListener mOnCancelListener;
    public int textSize;
    /**
     * Receives the input's focus changes, because the overridden setOnFocusChangeListener stores
     * the listener here instead of on this layout.
     */
    public View.OnFocusChangeListener mOnFocusChangeListener;
    public int iconSize;
    public int inputIconPaddingLeft;
    public int iconPaddingRight;
    /**
     * Starts equal to inputIconPaddingLeft; with MIDDLE gravity updateIconPosition overwrites it
     * with the computed centering offset.
     */
    public int labelIconPaddingLeft;
    public PorterDuff.Mode iconTintMode;
    public ColorStateList iconTint;
    public int labelGravity;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    public McSearchView(Context context) {
        this(context, null);
    }

    public McSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.McSearchViewStyle);
    }

    public McSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root adds the layout's views as children, so the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.mc_ui_search_bar, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        input = (EditText) findViewById(R.id.search_bar_input);
        actionCancel = (TextView) findViewById(R.id.action_cancel);
        clearBtn = (ImageView) findViewById(R.id.clear_btn);
        label = (TextView) findViewById(R.id.search_bar_label);
        searchGroup = (FrameLayout) findViewById(R.id.search_group);
        // The group gets a fixed transition name so getPairs can offer it as a shared element.
        ViewCompat.setTransitionName(searchGroup, TRANSITION_GROUP);
        // Values not set on the view fall back to the theme's McSearchViewStyle and then to the
        // MCUI_Widget_McSearchView style.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.McSearchView
                , defStyleAttr, R.style.MCUI_Widget_McSearchView);
        textSize = a.getDimensionPixelSize(R.styleable.McSearchView_mc_search_input_text_size, 0);
        iconSize = a.getDimensionPixelSize(R.styleable.McSearchView_mc_search_icon_size, 0);
        inputIconPaddingLeft = a.getDimensionPixelSize(R.styleable.McSearchView_mc_search_icon_padding_left, 0);
        labelIconPaddingLeft = inputIconPaddingLeft;
        iconPaddingRight = a.getDimensionPixelSize(R.styleable.McSearchView_mc_search_icon_padding_right, 0);

        // A missing tint mode reads as -1, which parseTintMode maps to the SRC_IN default given
        // here.
        iconTintMode = parseTintMode(a.getInt(R.styleable.McSearchView_mc_search_icon_tint_mode, -1), PorterDuff.Mode.SRC_IN);
        iconTint = getColorStateList(getContext(),a,  R.styleable.McSearchView_mc_search_icon_tint);

        labelGravity = a.getInteger(R.styleable.McSearchView_mc_search_label_gravity, START);
        // Retrieve the view's icon
        int iconResId = a.getResourceId(R.styleable.McSearchView_mc_search_icon, -1);
        // -1 marks that no icon was set, leaving all three icon fields null so updateIcon clears
        // the compound drawables.
        if (iconResId != -1) {
            iconDrawable = ContextCompat.getDrawable(getContext(),iconResId);
            labelIconDrawable = copyDrawable(iconDrawable);
            inputIconDrawable = copyDrawable(iconDrawable);
        }

        Drawable inputBackground = a.getDrawable(R.styleable.McSearchView_mc_search_input_background);
        if (inputBackground!=null){
            // Input and label get the same background so swapping between them keeps the same
            // look.
            input.setBackground(inputBackground);
            label.setBackground(inputBackground);
        }

        input.setHint(a.getString(R.styleable.McSearchView_mc_search_hint));
        boolean hasCancel = a.getBoolean(R.styleable.McSearchView_mc_search_has_cancel, false);
        actionCancel.setVisibility(hasCancel ? VISIBLE : GONE);

        // Defaults are opaque gray hint and opaque black text; both go to input and label so the
        // label matches what was typed.
        int hintColor = a.getColor(R.styleable.McSearchView_mc_search_input_hint_color, 0xff888888);
        input.setHintTextColor(hintColor);
        int textColor = a.getColor(R.styleable.McSearchView_mc_search_input_text_color, 0xff000000);
        input.setTextColor(textColor);
        label.setHintTextColor(hintColor);
        label.setTextColor(textColor);

        label.setHint(a.getString(R.styleable.McSearchView_mc_search_hint));

        // On focus loss the label replaces the input and the keyboard is hidden; the outside
        // listener is told of every change, including gaining focus.
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                label.setVisibility(VISIBLE);
                v.setVisibility(INVISIBLE);
                KeyboardUtils.hideSoftInput(v);
            }
            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });
        // The input starts visible only when it is both editable and auto-focus is on; otherwise
        // the label shows and the input stays INVISIBLE, keeping its space in the row.
        boolean editable = a.getBoolean(R.styleable.McSearchView_mc_search_editable, false);
        boolean auto = a.getBoolean(R.styleable.McSearchView_mc_search_auto_focus, true);
        if (editable && auto) {
            label.setVisibility(GONE);
            input.setVisibility(VISIBLE);
        }else {
            label.setVisibility(VISIBLE);
            input.setVisibility(INVISIBLE);
        }
        setInputEnable(editable);

        // Padding set on the view wins; without it left and right default to mc_px_15 and top and
        // bottom to mc_px_10.
        int defPadding =  context.getResources().getDimensionPixelSize(R.dimen.mc_px_15);
        int defVPadding =  context.getResources().getDimensionPixelSize(R.dimen.mc_px_10);
        //padding
        paddingLeft = a.getDimensionPixelSize(R.styleable.McSearchView_android_paddingLeft, defPadding);
        paddingTop = a.getDimensionPixelSize(R.styleable.McSearchView_android_paddingTop, defVPadding);
        paddingRight = a.getDimensionPixelSize(R.styleable.McSearchView_android_paddingRight, defPadding);
        paddingBottom = a.getDimensionPixelSize(R.styleable.McSearchView_android_paddingBottom, defVPadding);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // The TypedArray is recycled here, so every attribute the later setup needs must already
        // be copied into locals or fields.
        a.recycle();

        // A size of 0 means the attribute was absent and the layout's text sizes stay; the value
        // is in pixels, hence COMPLEX_UNIT_PX.
        if (textSize > 0) {
            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            actionCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirroring each edit into the label keeps the typed text visible after the input
                // loses focus; the clear button shows only while the text is non-empty.
                label.setText(s);
                clearBtn.setVisibility(s.length() > 0 ?  View.VISIBLE: View.GONE);

            }
        });
        clearBtn.setOnClickListener((v)->{
            // Clearing the Editable fires the watcher above, which empties the label and hides
            // this button.
            input.getText().clear();
        });
        actionCancel.setOnClickListener(v -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel(v);
            }
        });
        if (labelGravity == START) {
            label.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (labelGravity == MIDDLE) {
            label.setGravity(Gravity.CENTER);
        } else {
            label.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }

        // Each view gets its own copy at its own left offset; the label's offset may later be
        // replaced by updateIconPosition.
        updateIcon(input, inputIconDrawable, inputIconPaddingLeft);
        updateIcon(label, labelIconDrawable, labelIconPaddingLeft);

        // No fill color is set, so the divider draws nothing and only inserts an mc_px_10 square
        // gap between the bar's children.
        GradientDrawable tmpDivider = new GradientDrawable();
        tmpDivider.setShape(GradientDrawable.RECTANGLE);
        int divierSize = context.getResources().getDimensionPixelSize(R.dimen.mc_px_10);
        tmpDivider.setSize(divierSize, divierSize);
        setDividerDrawable(tmpDivider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height limit is replaced by UNSPECIFIED, so the bar is measured at the
        // height its children need.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Repositioning has to follow the measure, because the centering math reads the measured
        // width and the text layout.
        updateIconPosition(label);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateIconPosition(label);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    /**
     * Resolves a tint first as a referenced color state list through AppCompatResources, then on
     * API 15 and below as a plain color, and last through the TypedArray itself, which gives null
     * when the attribute is absent; a null result is passed on to setTintList as is.
     */
    public ColorStateList getColorStateList(Context context, TypedArray a, @StyleableRes int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, resId);
                if (value != null) {
                    return value;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= 15) {
            int color = a.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return a.getColorStateList(index);
    }

    public EditText getEditText() {
        return input;
    }

    @TargetApi(21)
    public List<Pair<View, String>> getPairs() {
        List<Pair<View, String>> list = new ArrayList<>();
        list.add(Pair.create((View)searchGroup,TRANSITION_GROUP));
        return list;
    }

    /**
     * Maps the platform android:tintMode enum values (3 src_over, 5 src_in, 9 src_atop, 14
     * multiply, 15 screen, 16 add) to PorterDuff modes; any other value, including the -1 read for
     * a missing attribute, returns defaultMode.
     */
    public PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch(value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                return defaultMode;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
        }
    }

    public boolean performInputClick() {

        return input.performClick();
    }

    public boolean performLabelClick() {
        return label.performClick();
    }

    public void setHint(CharSequence hint) {
        input.setHint(hint);
        label.setHint(hint);
    }


    /**
     * When editable, the input accepts text and a label click swaps to the input and opens the
     * keyboard. When not, TYPE_NULL keeps the keyboard away and clicks on input or label go to
     * this layout's performClick, so a click listener set on the bar handles them.
     */
    public void setInputEnable(boolean enable) {
        if (enable) {
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            label.setOnClickListener(v->{
                v.setVisibility(GONE);
                input.setVisibility(VISIBLE);
                KeyboardUtils.showSoftInput(input);
            });
        } else {
            input.setInputType(InputType.TYPE_NULL);
            input.setOnClickListener(v -> performClick());
            label.setOnClickListener(v->performClick());
        }

    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        mOnFocusChangeListener = onFocusChangeListener;
    }

    public void setSearchHintColor(@ColorInt int hintColor) {
        input.setHintTextColor(hintColor);
        label.setHintTextColor(hintColor);
    }

    public void setSearchIcon(@DrawableRes int iconResId) {
        setSearchIconDrawable(ContextCompat.getDrawable(getContext(), iconResId));
    }

    public void setSearchIconDrawable(Drawable drawable) {
        // iconDrawable holds the last icon applied, so setting the same drawable again does
        // nothing. Both icons are rebuilt, then the label icon is repositioned by the
        // updateIconPosition call below.
        if (iconDrawable != drawable) {
            iconDrawable = drawable;
            labelIconDrawable = copyDrawable(drawable);
            inputIconDrawable = copyDrawable(drawable);
            updateIcon(input, inputIconDrawable, inputIconPaddingLeft);
            updateIcon(label, labelIconDrawable, labelIconPaddingLeft);
            updateIconPosition(label);
        }
    }

    public void setSearchTextColor(@ColorInt int textColor) {
        input.setTextColor(textColor);
        label.setTextColor(textColor);
    }

    /**
     * The one-argument setTextSize takes scaled pixels (sp), unlike the pixel value the
     * constructor applies, and only the input changes.
     */
    public void setSearchTextSize(int textSize) {
        input.setTextSize(textSize);
    }

    public void showCancelButton(boolean show) {
        actionCancel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns a fresh instance from the drawable's constant state so each copy can be tinted and
     * bounded on its own; null, or a drawable without constant state, is returned as is.
     */
    private Drawable copyDrawable(Drawable drawable) {
        if (drawable != null) {
            Drawable.ConstantState state = drawable.getConstantState();
            if (state != null) {
                return state.newDrawable();
            }
        }
        return drawable;
    }

    /**
     * Wraps and mutates the icon so its tint stays off shared state, then sets bounds shifted
     * right by leftPadding, with intrinsic size used when iconSize is 0. A null icon skips all of
     * this and only clears the left drawable.
     */
    private void updateIcon(TextView textView, Drawable icon, int leftPadding) {
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintList(icon, iconTint);
            if (iconTintMode != null) {
                DrawableCompat.setTintMode(icon, iconTintMode);
            }
            int width = iconSize == 0 ? icon.getIntrinsicWidth() : iconSize;
            int height = iconSize == 0 ? icon.getIntrinsicHeight() : iconSize;
            icon.setBounds(leftPadding, 0, leftPadding + width, height);
            // The bounds offset moves where the icon is drawn but not the width reserved for it,
            // so the text gap adds leftPadding on top of iconPaddingRight to clear the shifted
            // icon.
            textView.setCompoundDrawablePadding(iconPaddingRight + leftPadding);
        }
        textView.setCompoundDrawables(icon, null, null, null);
    }

    // Centers the label icon together with the hint text when the label gravity is MIDDLE
    private void updateIconPosition(TextView textView) {
        if (iconDrawable != null && labelGravity == MIDDLE && textView.getLayout() != null) {
            if (textView.getMeasuredWidth() > 0) {
                Paint paint = textView.getPaint();
                // A missing hint is measured as empty text, so the icon alone is centered.
                CharSequence hintText = textView.getHint();
                String hint = hintText == null ? "" : hintText.toString();
                if(null != textView.getTransformationMethod()) {
                    hint = textView.getTransformationMethod().getTransformation(hint, textView).toString();
                }
                int labelWidth = (int)paint.measureText(hint);
                // A hint wider than the text layout is capped at the layout width, so a long hint
                // counts as filling the line.
                labelWidth = Math.min(labelWidth, textView.getLayout().getWidth());
                int iconWidth = iconSize == 0 ? labelIconDrawable.getIntrinsicWidth() : iconSize;
                // Example: measured width 400, start and end padding 20 each, hint 100 wide, icon
                // 40 and iconPaddingRight 8 give (400 - 100 - 20 - 20 - 40) / 2 - 8 = 102 px
                // before the icon.
                int leftPadding = (textView.getMeasuredWidth() - labelWidth - ViewCompat.getPaddingEnd(textView)
                        - ViewCompat.getPaddingStart(textView) - iconWidth) / 2 - iconPaddingRight;
                // The offset is cached in labelIconPaddingLeft, so measure passes that yield the
                // same value don't rebuild the drawable.
                if (labelIconPaddingLeft != leftPadding) {
                    labelIconPaddingLeft = leftPadding;
                    updateIcon(textView, labelIconDrawable, leftPadding);
                }
                label.setCompoundDrawablePadding(0);
            }
        }
    }

    public interface OnCancelListener {
        void onCancel(View v);
    }
}
