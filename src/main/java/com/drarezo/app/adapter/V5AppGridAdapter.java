/*
 * Shows a RecyclerView grid in which category headers (ModuleHeader) and apps (ModuleInfo) sit in
 * one list, with headers spanning the full row and sticking to the top while scrolling. When
 * fillRow is set, the item count is padded past the end of data so the last row of four is
 * complete, and padded positions bind as empty placeholder cells. Edit mode and the mode bitmask
 * decide whether each app shows a delete or add button. setIsEdit and notifyItemTaskCount send
 * Bundle payloads so that only those buttons or the badge are redrawn. Drag moves, removals and
 * the identifier order returned by getSort all work on the shared data list.
 */
package com.drarezo.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.model.ModuleHeader;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import app.workplace.ui.holder.CategoryViewHolder;
import app.workplace.ui.holder.ModuleViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 应用管理adapter
 *
 */
public class V5AppGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter, StickyHeaders, StickyHeaders.ViewSetup {
    /**
     * Payload flags read by the partial bind: a true KEY_COUNT redraws only the task badge, and a
     * true KEY_EDIT redraws only the delete and add buttons.
     */
    public static final String KEY_COUNT = "count";
    public static final String KEY_EDIT = "edit";

    /**
     * VIEW_TYPE_MODULE is 2, so the three row types get the distinct values 1, 2 and 3;
     * VIEW_TYPE_EMPTY is used for padded positions past the end of data.
     */
    public static final int VIEW_TYPE_CATEGORY = 1;
    public static final int VIEW_TYPE_MODULE = 1 << 1;
    public static final int VIEW_TYPE_EMPTY = 3;
    public Context context;
    /**
     * Read both at bind time and at click time, so changing it without a rebind still affects
     * whether item clicks fire.
     */
    public boolean mIsEdit;
    /**
     * Holds both ModuleHeader rows and app rows, so every reader must tell them apart with
     * isCategory or isModule.
     */
    public List<ModuleInfo> data = new ArrayList<>();

    /**
     * Bit flags that can be combined: MODE_ADD | MODE_DEL = 3 enables both buttons, and MODE_ADD
     * alone gives 1 & 2 = 0, so the delete button stays hidden.
     */
    public static final int MODE_ADD = 1;
    public static final int MODE_DEL = 1 << 1;
    public int mode;
    /**
     * When true, getItemCount pads the count up to full rows of four (see getFullRowItemCount).
     */
    public boolean fillRow;

    public V5AppGridAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public V5AppGridAdapter(Context context, int mode, boolean mIsEdit) {
        this.context = context;
        this.mode = mode;
        this.mIsEdit = mIsEdit;
    }


    private boolean isCategory(Object object) {
        return object instanceof ModuleHeader;
    }

    /**
     * ModuleHeader items are stored in the same List<ModuleInfo>, so being an app means being a
     * ModuleInfo that is not a ModuleHeader.
     */
    private boolean isModule(Object object) {
        return object instanceof ModuleInfo && !(object instanceof ModuleHeader);
    }

    /**
     * Returns null for padded positions at or beyond data.size(); a negative position still throws
     * from List.get.
     */
    public Object getItem(int position) {
        return position >= data.size() ? null : data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item means a padded slot; an item that is neither kind falls through to the
        // default type 0, which onCreateViewHolder handles in its default branch.
        Object item = getItem(position);
        if (item == null) {
            return VIEW_TYPE_EMPTY;
        }
        if (isCategory(item)) {
            return VIEW_TYPE_CATEGORY;
        } else if (isModule(item)) {
            return VIEW_TYPE_MODULE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CATEGORY:
                return new CategoryViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.view_workplace_app_category, parent, false));
            case VIEW_TYPE_MODULE:
                return new ModuleViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.view_workplace_app_item, parent, false));
            // Empty slots reuse the app cell layout so the placeholders line up with real app
            // cells.
            case VIEW_TYPE_EMPTY:
                return new ModuleViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.view_workplace_app_item, parent, false));
            default:
                return new CategoryViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.view_workplace_app_category, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_CATEGORY:
                renderCategoryView((CategoryViewHolder) holder, position, (ModuleHeader) item);
                break;
            case VIEW_TYPE_MODULE:
                renderModuleView((ModuleViewHolder) holder, position, (ModuleInfo) item);
                break;
            // Only the placeholder icon is set for a padded slot.
            case VIEW_TYPE_EMPTY:
                ModuleViewHolder emptyHolder = (ModuleViewHolder) holder;
                emptyHolder.iconView.setImageResource(R.drawable.p_app_workplace_empty_placeholder);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A full bind is needed when there are no payloads, and also for padded slots, which have
        // no ModuleInfo to read.
        if (payloads.isEmpty() || getItem(position) == null) {
            onBindViewHolder(holder, position);
        } else {
            int type = holder.getItemViewType();
            // Only app rows support partial updates; headers and other types are fully rebound.
            if(type!=VIEW_TYPE_MODULE){
                onBindViewHolder(holder, position);
            }else {
                // Only the first payload is read, and it must be a Bundle built with KEY_COUNT
                // and/or KEY_EDIT.
                Bundle bundle = (Bundle) payloads.get(0);
                ModuleInfo moduleInfo = (ModuleInfo) getItem(position);
                ModuleViewHolder moduleViewHolder = (ModuleViewHolder) holder;
                if (bundle.getBoolean(KEY_COUNT)) {
                    if (moduleInfo.getTaskCount() > 0) {
                        moduleViewHolder.badgeView.setVisibility(View.VISIBLE);
                        // Counts above 99 are capped in the text: 150 shows "99+", while 42 shows
                        // "42".
                        if (moduleInfo.getTaskCount() > 99) {
                            moduleViewHolder.badgeView.setText("99+");
                        } else {
                            moduleViewHolder.badgeView.setText(String.valueOf(moduleInfo.getTaskCount()));
                        }
                    } else {
                        moduleViewHolder.badgeView.setVisibility(View.GONE);
                    }
                }
                if (bundle.getBoolean(KEY_EDIT)) {
                    // The same three-way rule as in renderModuleView, so that a partial edit
                    // refresh agrees with a full bind.
                    if ((mode & MODE_DEL) == MODE_DEL && moduleInfo.isDeletable() && mIsEdit) {
                        moduleViewHolder.deleteButton.setVisibility(View.VISIBLE);
                    } else {
                        moduleViewHolder.deleteButton.setVisibility(View.GONE);
                    }
                    if ((mode & MODE_ADD) == MODE_ADD && !moduleInfo.isFavorite() && mIsEdit) {//未应用，加号
                        moduleViewHolder.addButton.setVisibility(View.VISIBLE);
                    } else {
                        moduleViewHolder.addButton.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Padding only applies while fillRow is set; otherwise this is simply the data size.
        if (fillRow) {
            return getFullRowItemCount();
        }
        return data != null && !data.isEmpty() ? data.size() : 0;
    }

    private int getFullRowItemCount() {
        if (data != null && !data.isEmpty()) {
            // Treats position 0 as one category header followed by apps in rows of four, so a lone
            // header yields 5 = the header plus 4 empty cells.
            if (data.size() <= 1) return 5;//5个，填补一行
            int modulesCount = data.size() - 1;
            if (modulesCount % 4 != 0) {
                // For example, size 7 gives 6 apps, 6 % 4 = 2, and 4 * (6 / 4 + 1) + 1 = 9, which
                // adds empty slots at positions 7 and 8.
                return 4 * (modulesCount / 4 + 1) + 1;//模块数量填补为完整的行数量,+1->category
            } else {
                return data.size();//模块数量本身为完整行
            }
        }
        return 0;
    }

    /**
     * Gives 1 cell for app and empty rows and -1 for headers and unknown types, so a caller that
     * maps positions to spans must treat -1 as a full-row marker.
     */
    public int getItemSpanSize(int position) {
        if (getItemViewType(position) == VIEW_TYPE_CATEGORY)
            return -1;//占满整行
        else if (getItemViewType(position) == VIEW_TYPE_MODULE)
            return 1;
        else if (getItemViewType(position) == VIEW_TYPE_EMPTY)
            return 1;
        return -1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // StaggeredGridLayoutManager has no span-size lookup, so header rows are made full-width
        // here when they attach; other layout managers are left alone.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams
                && isStickyHeader(holder.getLayoutPosition())) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) params;
            p.setFullSpan(true);
        }
    }


    public interface OnItemClickListener {
        /**
         * The view argument tells which target was tapped: the cell itself, its delete button or
         * its add button.
         */
        void onItemClick(View view, int position, ModuleInfo item);
    }

    private void renderCategoryView(CategoryViewHolder viewHolder, int position, ModuleHeader item) {
        String categoryTitle = item.category;
        viewHolder.titleView.setText(categoryTitle);
        String categoryTips = item.tips;
        // A null tip becomes an empty string, so a recycled header does not keep the previous
        // header's tip; tipsView may be missing from the layout, hence the null check.
        if (categoryTips == null) {
            categoryTips = "";
        }
        if (viewHolder.tipsView != null) {
            viewHolder.tipsView.setText(categoryTips);
        }
    }


    public void renderModuleView(ModuleViewHolder holder, int position, ModuleInfo moduleInfo) {
        // The identifier is stored as the cell's tag so code holding only the view can find its
        // module.
        holder.itemView.setTag(moduleInfo.getIdentifier());
        holder.nameView.setText(moduleInfo.getName());
        GlideUtil.loadModuleIcon(holder.iconView, moduleInfo.getIcon());
        if ((mode & MODE_DEL) == MODE_DEL && moduleInfo.isDeletable() && mIsEdit) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        if ((mode & MODE_ADD) == MODE_ADD && !moduleInfo.isFavorite() && mIsEdit) {//未应用，加号
            holder.addButton.setVisibility(View.VISIBLE);
        } else {
            holder.addButton.setVisibility(View.GONE);
        }
        refreshUpdateState(holder, moduleInfo);
        // throttleFirst drops further taps for 500 ms after one is delivered, and the position is
        // read when the tap happens, so it reflects any moves made since binding.
        RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Opening an app is suppressed in edit mode, but the delete and add buttons below
            // still report taps.
            if (onItemClick != null && !mIsEdit) {
                onItemClick.onItemClick(holder.itemView, holder.getAdapterPosition(), moduleInfo);
            }
        });

        RxView.clicks(holder.deleteButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(holder.deleteButton, holder.getAdapterPosition(), moduleInfo);
            }
        });
        RxView.clicks(holder.addButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(holder.addButton, holder.getAdapterPosition(), moduleInfo);
            }
        });
        // The long click is consumed only when a listener exists; otherwise false lets normal
        // handling continue.
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(holder);
                return true;
            }
            return false;
        });
        if (moduleInfo.getTaskCount() > 0) {
            holder.badgeView.setVisibility(View.VISIBLE);
            if (moduleInfo.getTaskCount() > 99) {
                holder.badgeView.setText("99+");
            } else {
                holder.badgeView.setText(String.valueOf(moduleInfo.getTaskCount()));
            }
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reports only ACTION_DOWN and returns false, so the click and long-click handling
                // above still receive the gesture.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (mOnItemTouchListener != null) {
                        mOnItemTouchListener.onItemTouch(holder);
                    }
                }
                return false;
            }
        });
    }

    /**
     * 更新下载状态
     *
     * @param holder viewholder
     * @param info   模块信息
     */
    private void refreshUpdateState(ModuleViewHolder holder, ModuleInfo info) {
        // Returns before touching updateIndicator and downloadProgress, so in edit mode or while
        // the module is busy they keep whatever state they had from an earlier bind.
        if (mIsEdit || info.isBusy()) { //编辑模式通用版不显示更新通知
            return;
        }
        // Widget type 1 hides both the update indicator and the progress bar.
        if (info.getWidgetType() == 1) {
            holder.updateIndicator.setVisibility(View.GONE);
            holder.downloadProgress.setVisibility(View.GONE);
            return;
        }
        // Otherwise the indicator follows ModuleUIHelper.needDownload, and the progress bar is
        // hidden in both cases.
        boolean needDownload = ModuleUIHelper.needDownload(holder.itemView.getContext(), info);
        if (needDownload) {
            holder.updateIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.updateIndicator.setVisibility(View.GONE);
        }
        holder.downloadProgress.setVisibility(View.GONE);
    }


    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Positions are data indexes; only app items are put back at toPosition, and the move is
        // reported to RecyclerView afterwards.
        Object removeItem = data.remove(fromPosition);
        if (isModule(removeItem)) {
            data.add(toPosition, (ModuleInfo) removeItem);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Swipe-to-dismiss has no effect on data.
     */
    @Override
    public void onItemDismiss(int position) {
    }


    /**
     * 移除指定位置的item
     *
     * @param position 要移除的item位置
     */
    public synchronized void removeModule(int position) {
        // Only app rows can be removed; headers and padded slots are ignored.
        if (getItemViewType(position) == VIEW_TYPE_MODULE) {

            // Adjust headers.
            int nextPosition = position + 1;
            int prevPosition = position - 1;
            // An app that is the only child of its header (header before it; next row is another
            // header, a padded slot or past the end) is removed together with that header. For
            // example, in [H1, A, H2, B], removing B at 3 finds position 4 EMPTY and position 2 a
            // category, so H2 and B go.
            if (position > 0 && getItemViewType(nextPosition) != VIEW_TYPE_MODULE && getItemViewType(prevPosition) == VIEW_TYPE_CATEGORY) {
                data.remove(prevPosition);
                // After the header at prevPosition is removed, the app shifts down into that
                // index, so the second remove at the same index deletes the app.
                data.remove(prevPosition);
                notifyItemRangeRemoved(prevPosition, 2);
                return;
            }
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 返回模块标识排序
     */
    public String[] getSort() {

        // Collects app identifiers in their current list order, skipping headers, so the result
        // reflects any drag moves.
        List<String> header = new ArrayList<>();

        for (Object object : data) {
            if (isModule(object)) {
                header.add(((ModuleInfo) object).getIdentifier());
            }
        }

        return header.toArray(new String[header.size()]);
    }

    public void setData(List<ModuleInfo> data) {
        // A null list clears the adapter; otherwise the elements are copied into the adapter's own
        // list, so later changes to the caller's list are not seen.
        data = data == null ? new ArrayList<>() : data;
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean edit) {
        mIsEdit = edit;
        Bundle bundle = new Bundle();
        // Only KEY_EDIT is set, so the partial bind refreshes just the delete and add buttons;
        // padded slots in the range fall back to a full bind.
        bundle.putBoolean(KEY_EDIT, true);
        notifyItemRangeChanged(0, getItemCount(), bundle);
    }


    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public OnItemClickListener onItemClick;

    @Override
    public boolean isStickyHeader(int position) {
        // The bounds check runs first, so a position past the count is not treated as a header.
        return position < getItemCount() && getItemViewType(position) == VIEW_TYPE_CATEGORY;
    }

    @Override
    public void setupStickyHeaderView(View view) {
        // Gives the stuck header an elevation of 10 while pinned; teardown resets it to 0 when the
        // header is released.
        ViewCompat.setElevation(view, 10);
    }

    @Override
    public void teardownStickyHeaderView(View view) {
        ViewCompat.setElevation(view, 0);
    }

    /**
     * 返回模块
     */
    public List<ModuleInfo> getModules() {
        // When there is nothing to copy, the adapter's own list is returned, so changes a caller
        // makes to it change the adapter; otherwise this is a new list of apps without headers.
        if (data.isEmpty()) {
            return data;
        }
        List<ModuleInfo> moduleInfos = new ArrayList<>();

        for (Object object : data) {
            if (isModule(object)) {
                moduleInfos.add((ModuleInfo) object);
            }
        }

        return moduleInfos;
    }


    /**
     * Returns the live list, including headers.
     */
    public List<ModuleInfo> getData() {
        return data;
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }

    public void setFillRow(boolean fillRow) {
        // Does not notify, so the padded count takes effect at the next refresh, for example
        // setData.
        this.fillRow = fillRow;
    }

    /**
     * Assigned directly; renderModuleView only calls it from a long click on an app cell.
     */
    public OnItemLongClickListener mOnItemLongClickListener;

    public interface OnItemLongClickListener {
        void onItemLongClick(ModuleViewHolder moduleViewHolder);
    }

    /**
     * Assigned directly and called on each ACTION_DOWN on an app cell.
     */
    public OnItemTouchListener mOnItemTouchListener;

    public interface OnItemTouchListener {
        void onItemTouch(ModuleViewHolder moduleViewHolder);
    }

    public void notifyItemChanged(ModuleInfo moduleInfo) {
        // indexOf matches with equals, and a match triggers a full rebind; an item that is not in
        // the list changes nothing.
        int index = getData().indexOf(moduleInfo);
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    public void notifyItemTaskCount(@NonNull String identifier, int count) {
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            if (isModule(object)) {
                // Only the first app with this identifier is refreshed, and the badge is redrawn
                // from its own getTaskCount(), so that ModuleInfo must already hold the new count.
                if (TextUtils.equals(((ModuleInfo) object).getIdentifier(), identifier)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(KEY_COUNT, true);
                    notifyItemChanged(i, bundle);
                    return;
                }
            }
        }
    }


}
