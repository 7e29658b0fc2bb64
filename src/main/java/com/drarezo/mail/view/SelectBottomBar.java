package com.drarezo.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarezo.mail.R;

/**
 * The bar of a message list in edit mode: select all, and flag, mark read or delete the
 * selected messages. The flag and read buttons say what a tap does to the selection.
 */
public class SelectBottomBar extends LinearLayout {
    /** The selection the bar shows. */
    public static class SelectItemState {
        public int total;
        public int selectCount;
        public boolean hasUnRead;
        public boolean hasUnFlagged;
    }

    public interface OnButtonClickListener {
        void onClickMark();

        void onClickRead();

        void onClickDelete();

        void onClickSelect(boolean checked);
    }

    private final CheckBox selectAll;
    private final TextView flagButton;
    private final TextView readButton;
    private final TextView deleteButton;
    private OnButtonClickListener listener;

    public SelectBottomBar(Context context) {
        this(context, null);
    }

    public SelectBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        selectAll = new CheckBox(context);
        selectAll.setText(R.string.mail_select_all);
        flagButton = button(context, R.string.flag_action);
        readButton = button(context, R.string.mark_as_read_action);
        deleteButton = button(context, R.string.delete_action);
        addView(selectAll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(flagButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(readButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(deleteButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        selectAll.setOnClickListener(v -> {
            if (listener != null) listener.onClickSelect(selectAll.isChecked());
        });
        flagButton.setOnClickListener(v -> {
            if (listener != null) listener.onClickMark();
        });
        readButton.setOnClickListener(v -> {
            if (listener != null) listener.onClickRead();
        });
        deleteButton.setOnClickListener(v -> {
            if (listener != null) listener.onClickDelete();
        });
        reset();
    }

    private static TextView button(Context context, int text) {
        AppCompatTextView button = new AppCompatTextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        return button;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public TextView getFlagButton() {
        return flagButton;
    }

    public TextView getReadButton() {
        return readButton;
    }

    public TextView getDeleteButton() {
        return deleteButton;
    }

    /** Nothing selected. */
    public void reset() {
        changeState(new SelectItemState());
    }

    public void changeState(SelectItemState state) {
        selectAll.setChecked(state.total > 0 && state.selectCount == state.total);
        boolean any = state.selectCount > 0;
        flagButton.setEnabled(any);
        readButton.setEnabled(any);
        deleteButton.setEnabled(any);
        flagButton.setText(!any || state.hasUnFlagged ? R.string.flag_action : R.string.unflag_action);
        readButton.setText(!any || state.hasUnRead ? R.string.mark_as_read_action : R.string.mark_as_unread_action);
    }
}
