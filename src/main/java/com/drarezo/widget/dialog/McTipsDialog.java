/*
 * Builds small tip dialogs that share one inflated layout and fill its contentWrap container.
 * Builder clears that container and adds an optional loading spinner or status icon, then an
 * optional text line below it; reset repeats this on an existing dialog. CustomBuilder instead
 * inflates a caller-chosen layout into the same container. Every dialog starts non-cancelable, and
 * onCreate widens its window to match the parent.
 */
package com.drarezo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drarezo.ui.R;
import com.drarezo.util.SizeUtils;

public class McTipsDialog extends Dialog {

    public static class Builder {
        /**
         * Defaults to 0, text only. Any value other than 1 to 4 adds no icon view.
         */
        private int mCurrentIconType = 0;
        private @Nullable
        CharSequence mTipWord;
        /**
         * Defaults to false. create applies it after the constructor has already set false, so
         * only true changes anything; touching outside still never cancels.
         */
        private boolean mCancelable;
        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * @param iconType -> 0 纯文字  1 加载中  2 Done  3 Error  4 info
         */
        public Builder setIconType(int iconType) {
            this.mCurrentIconType = iconType;
            return this;
        }

        public Builder setTipWord(@Nullable CharSequence word) {
            this.mTipWord = word;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }


        public McTipsDialog create() {
            McTipsDialog dialog = new McTipsDialog(mContext);
            // Inflated with a null parent, so the root's own layout params are not used until
            // setContentView attaches it.
            View layout = LayoutInflater.from(mContext).inflate(R.layout.mc_ui_tips_dialog_layout, null);
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            ViewGroup contentWrap = dialog.findViewById(R.id.contentWrap);
            // Clears whatever the layout itself placed in contentWrap, so createView alone decides
            // its children.
            contentWrap.removeAllViews();
            createView(contentWrap);
            return dialog;
        }

        /**
         * Rebuilds the content of an already created dialog from this builder's current fields.
         * For example, call setIconType(2) and then reset to swap a spinner for a done icon. The
         * dialog must contain contentWrap; cancelable is not re-applied.
         */
        public void reset(Dialog dialog) {
            ViewGroup contentWrap = dialog.findViewById(R.id.contentWrap);
            contentWrap.removeAllViews();
            createView(contentWrap);
        }

        /**
         * Adds the icon view first and the text second, so the text always follows the icon in the
         * container.
         */
        private void createView(ViewGroup contentWrap) {
            if (mCurrentIconType == 1) {// 白色加载
                McLoadingView loadingView = new McLoadingView(contentWrap.getContext());
                // Platform ids let callers find the spinner or icon later through findViewById.
                loadingView.setId(android.R.id.progress);
                loadingView.setColor(Color.WHITE);
                loadingView.setSize(SizeUtils.dp2px(contentWrap.getContext(), 32));
                loadingView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                contentWrap.addView(loadingView);
            } else if (mCurrentIconType == 2 || mCurrentIconType == 3 || mCurrentIconType == 4) {
                ImageView icon = new ImageView(contentWrap.getContext());
                icon.setId(android.R.id.icon);
                icon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                if (mCurrentIconType == 2) {
                    icon.setImageDrawable(ContextCompat.getDrawable(contentWrap.getContext(), R.drawable.mc_ui_ic_notify_done));
                } else if (mCurrentIconType == 3) {
                    icon.setImageDrawable(ContextCompat.getDrawable(contentWrap.getContext(), R.drawable.mc_ui_ic_notify_error));
                } else {
                    icon.setImageDrawable(ContextCompat.getDrawable(contentWrap.getContext(), R.drawable.mc_ui_ic_notify_info));
                }
                contentWrap.addView(icon);
            }
            // Null or empty text adds no view, so type 0 with no text leaves the container empty.
            if (mTipWord != null && mTipWord.length() > 0) {
                TextView text = new TextView(contentWrap.getContext());
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 12dp gap separates the text from an icon or spinner added above it.
                if (mCurrentIconType != 0) {
                    textParams.topMargin = SizeUtils.dp2px(contentWrap.getContext(), 12);
                }
                text.setLayoutParams(textParams);
                text.setId(R.id.dialog_tip);
                text.setEllipsize(TextUtils.TruncateAt.END);
                text.setGravity(Gravity.CENTER);
                // Long tips are cut to two centered lines ending in an ellipsis.
                text.setMaxLines(2);
                text.setTextColor(ContextCompat.getColor(contentWrap.getContext(), R.color.M01));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                text.setText(mTipWord);
                contentWrap.addView(text);
            }
        }
    }

    public static class CustomBuilder {

        private int mContentLayoutId;
        private Context mContext;

        public CustomBuilder(Context context) {
            this.mContext = context;
        }

        /**
         * Must be called before create; the field otherwise stays 0 and is passed to inflate as
         * is.
         */
        public CustomBuilder setContent(@LayoutRes int layoutId) {
            this.mContentLayoutId = layoutId;
            return this;
        }


        public McTipsDialog create() {
            McTipsDialog dialog = new McTipsDialog(mContext);
            View layout = LayoutInflater.from(mContext).inflate(R.layout.mc_ui_tips_dialog_layout, null);
            dialog.setContentView(layout);
            ViewGroup contentWrap = layout.findViewById(R.id.contentWrap);
            // Passing attachToRoot true adds the inflated content straight into contentWrap.
            // Unlike Builder, nothing is cleared first, and cancelable keeps the constructor's
            // false.
            LayoutInflater.from(mContext).inflate(mContentLayoutId, contentWrap, true);
            return dialog;
        }

    }

    public McTipsDialog(Context context) {
        this(context, R.style.MCUI_Widget_TipsDialog);
    }

    public McTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        // By default, neither back nor outside touches close the dialog. Builder.create can
        // re-enable back-cancel only.
        McTipsDialog.this.setCanceledOnTouchOutside(false);
        McTipsDialog.this.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the width is applied once the window is set up.
        initDialogWidth();
    }

    private void initDialogWidth() {
        Window window = getWindow();
        // getWindow may be null, so width is changed only when a window exists.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }
}
