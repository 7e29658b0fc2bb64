/*
 * Shows a Material bottom-sheet dialog with a RecyclerView of options above a cancel button.
 * Builder copies its settings into the fragment's public fields before showing. onViewCreated puts
 * the adapter, layout manager and divider on the list, using a LinearLayoutManager and a 1px
 * SpaceItemDecoration when none are given. A ListAdapter gets the sheet injected, so a tapped row
 * calls the click listener and then dismisses the sheet. Once the dialog is shown, the sheet opens
 * to screen height and, unless draggable, snaps back when dragged.
 */
package com.drarezo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.drarezo.log.MLog;
import com.drarezo.ui.R;

import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出的ActionSheet
 */
public class McActionSheet extends BottomSheetDialogFragment {
    public static final String TAG = "McActionSheet";
    public RecyclerView.Adapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    public RecyclerView optionList;
    public TextView cancelBtn;
    /**
     * Read only in onViewCreated, so changing it after the view exists does not show or hide the
     * button.
     */
    public boolean showCancelButton = true;
    public DialogInterface.OnDismissListener mOnDismissListener;
    public RecyclerView.ItemDecoration mDivider;
    /**
     * Read on every state change by the bottom-sheet callback, so later changes still take effect.
     */
    public boolean draggable = false;//是否可以拖动

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                //设置全展开
                final View view = getDialog().findViewById(R.id.design_bottom_sheet);
                // Without the bottom-sheet container, the sheet keeps its default peek height and
                // drag behaviour.
                if (view == null) {
                    return;
                }
                // Posted to run later on the UI thread rather than inside the show callback.
                view.post(() -> {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                    BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
                    // A peek height equal to the full display height means even the collapsed
                    // state shows the whole sheet. On a 2340px-tall display the peek is 2340, so
                    // the content's own height is the only limit.
                    behavior.setPeekHeight(getContext().getResources().getDisplayMetrics().heightPixels);
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            // When draggable is false, a drag returns the sheet to expanded; hiding
                            // is left to the dialog's own callback.
                            if (!draggable && newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                    // Clears the container's background so only the inflated layout's own
                    // background shows.
                    view.setBackgroundColor(Color.TRANSPARENT);
                });

            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain option_list and cancel_btn, because onViewCreated looks both up.
        return inflater.inflate(R.layout.mc_ui_layout_action_sheet, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Super runs first, so the fragment is already dismissing before the caller's listener is
        // told.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        optionList = (RecyclerView) view.findViewById(R.id.option_list);
        cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
        // With no adapter, the list stays empty and unconfigured, but the cancel button is still
        // wired.
        if (mAdapter != null) {
            // Only ListAdapter learns about the sheet. Any other adapter must dismiss the sheet
            // itself on a click.
            if (mAdapter instanceof ListAdapter) {
                ((ListAdapter) mAdapter).setActionSheet(this);
            }
            if (mLayoutManager == null) {
                mLayoutManager = new LinearLayoutManager(getContext());
            }
            if (mDivider == null) {
                mDivider = new SpaceItemDecoration(1);
            }
            optionList.addItemDecoration(mDivider);
            optionList.setLayoutManager(mLayoutManager);
            optionList.setAdapter(mAdapter);
        }
        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        cancelBtn.setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void show(FragmentManager fm) {
        try {
            // showNow commits synchronously and throws IllegalStateException when the manager's
            // state has already been saved.
            showNow(fm, TAG);
        } catch (IllegalStateException e) {
            //commit抛出异常的时候通过commitAllowingStateLoss
            // 来提交事务避免app崩溃
            MLog.e(e);
            FragmentTransaction ft = fm.beginTransaction();
            // Removing before adding in one transaction keeps this instance from being added twice
            // under TAG.
            ft.remove(this);
            ft.add(this, TAG);
            // A commit that allows state loss may be lost if the activity is later restored from
            // saved state.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to its sheet.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            //判断是否是第一项，来排除第一项的分割线
            if (parent.getChildAdapterPosition(view) != 0) {
                // With space 1 and rows 0, 1 and 2, row 0 gets no offset and rows 1 and 2 each get
                // 1px above them, giving gaps only between rows.
                outRect.top = space;
            }
        }

    }

    public static class ListAdapter<T> extends RecyclerView.Adapter<ItemHolder> {
        public List<T> options;
        public OnItemClickListener<T> mOnItemClickListener;
        public McActionSheet mActionSheet;

        /**
         * Wraps the varargs array in a fixed-size list, so add or remove on options throws.
         */
        public ListAdapter(T... options) {
            this.options = Arrays.asList(options);
        }

        /**
         * Keeps the caller's list as is. A null list gives a count of zero.
         */
        public ListAdapter(List<T> options) {
            this.options = options;
        }

        @Override
        public int getItemCount() {
            return options == null ? 0 : options.size();
        }

        public T getOption(int position) {
            return options.get(position);
        }

        /**
         * Override to turn an option into display text. The default uses toString, so a null
         * option throws here.
         */
        public String getTitle(Context context, T option) {
            return option.toString();
        }

        public void setActionSheet(McActionSheet actionSheet) {
            mActionSheet = actionSheet;
        }

        public ListAdapter<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
            return this;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.option.setText(getTitle(holder.itemView.getContext(), options.get(position)));
            holder.option.setOnClickListener((v) -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, not captured at bind time, so the right
                    // option is passed even after rows shift. The listener runs before the sheet
                    // is dismissed.
                    mOnItemClickListener.onItemClick(mActionSheet, holder, options.get(holder.getAdapterPosition()));
                }
                if (mActionSheet != null) {
                    mActionSheet.dismiss();
                }
            });
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item layout's root must be a TextView, because ItemHolder casts the item view to
            // one.
            return new ItemHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.mc_ui_recycler_item_action_sheet_option, parent, false));
        }
    }

    public interface OnItemClickListener<T> {
        /**
         * mcActionSheet is null when the adapter was never attached through the sheet's
         * onViewCreated.
         */
        void onItemClick(McActionSheet mcActionSheet, ItemHolder holder, T option);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView option;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fails with ClassCastException if the item view is not a TextView.
            option = (TextView) itemView;
        }
    }

    /**
     * Defaults match the fragment's fields. A null adapter leaves the list unconfigured, and a
     * null layout manager or divider falls back to the defaults in onViewCreated.
     */
    public static final class Builder {
        public RecyclerView.Adapter mAdapter;
        public RecyclerView.LayoutManager mLayoutManager;
        public RecyclerView.ItemDecoration mDivider;
        public boolean showCancelButton = true;
        public boolean draggable = false;

        public McActionSheet build() {
            // Fields are set directly on a new instance, not passed as fragment arguments.
            McActionSheet mcActionSheet = new McActionSheet();
            mcActionSheet.mAdapter = mAdapter;
            mcActionSheet.mLayoutManager = mLayoutManager;
            mcActionSheet.mDivider = mDivider;
            mcActionSheet.showCancelButton = showCancelButton;
            mcActionSheet.draggable = draggable;
            return mcActionSheet;
        }

        public Builder draggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.mAdapter = adapter;
            return this;
        }

        public Builder setDivider(RecyclerView.ItemDecoration divider) {
            this.mDivider = divider;
            return this;
        }

        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.mLayoutManager = layoutManager;
            return this;
        }

        public Builder showCancelButton(boolean isShow) {
            showCancelButton = isShow;
            return this;
        }
    }
}
