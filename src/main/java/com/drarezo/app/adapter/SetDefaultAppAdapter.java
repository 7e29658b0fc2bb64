/*
 * Drives a RecyclerView for choosing a default module. The data list mixes category headers
 * (ModuleHeader) with module entries, and getItemViewType maps each position to a header, a module
 * or an empty placeholder cell. With fillRow on, getItemCount pads the list so that module rows
 * fill groups of four, and getItem returns null for the padded positions. Full binds draw names,
 * icons, badges and the default marker. Partial binds carry a Bundle payload flagged KEY_COUNT or
 * KEY_EDIT, so only the badge or the edit icons are refreshed. Headers stick to the top through
 * the StickyHeaders hooks and span every column in a staggered grid.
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
import app.ui.list.holder.CategoryViewHolder;
import app.ui.list.holder.ModuleViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 默认应用设置adapter
 */

public class SetDefaultAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter, StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * View types returned by getItemViewType; placeholder cells reuse the module layout.
     */
    public static final int VIEW_TYPE_CATEGORY = 1; //分类header
    public static final int VIEW_TYPE_MODULE = 2; //模块
    public static final int VIEW_TYPE_EMPTY = 3; //占位图
    public Context context;
    /**
     * Mixed list of ModuleHeader headers and plain ModuleInfo modules; setData refills this same
     * list instance instead of replacing it.
     */
    public List<ModuleInfo> data = new ArrayList<>();
    public OnItemClickListener onItemClick;
    /**
     * Edit mode: gates the delete and add icons in payload binds and stops refreshUpdateState from
     * changing anything.
     */
    public boolean mIsEdit;

    public static final String KEY_EDIT = "edit";
    public static final String KEY_COUNT = "count";
    /**
     * When true, getItemCount pads the list with empty cells.
     */
    public boolean fillRow;
    /**
     * Identifier of the module shown with defaultIcon, set by setDefaultModule or by a tap on a
     * row.
     */
    public String defaultModule;
    /**
     * 模式(添加，删除icon显示)
     */
    public int mode;
    /**
     * 添加
     */
    public static final int MODE_ADD = 0x1;
    /**
     * 删除
     */
    public static final int MODE_DEL = 0x2;

    public interface OnItemLongClickListener {

        void onItemLongClick(ModuleViewHolder holder);
    }

    public OnItemTouchListener mOnItemTouchListener;

    public interface OnItemTouchListener {

        void onItemTouch(ModuleViewHolder holder);
    }

    public List<ModuleInfo> getData() {
        return data;
    }

    public OnItemLongClickListener mOnItemLongClickListener;

    public SetDefaultAppAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public SetDefaultAppAdapter(Context context, int mode, boolean isEdit) {
        this.context = context;
        this.mode = mode;
        this.mIsEdit = isEdit;
    }

    @Override
    public int getItemViewType(int position) {

        // Positions past the end of data yield null from getItem, so padded cells map to
        // VIEW_TYPE_EMPTY.
        Object item = getItem(position);
        if (item == null) {
            return VIEW_TYPE_EMPTY;
        }
        if (isCategory(item)) {
            return VIEW_TYPE_CATEGORY;
        }
        if (isModule(item)) {
            return VIEW_TYPE_MODULE;
        }
        return super.getItemViewType(position);

    }

    private boolean isCategory(Object item) {
        return item instanceof ModuleHeader;
    }

    private boolean isModule(Object item) {
        // ModuleHeader is itself a ModuleInfo, so headers must be excluded explicitly.
        return item instanceof ModuleInfo && !(item instanceof ModuleHeader);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_CATEGORY:
                holder = new CategoryViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.view_workplace_app_category, parent, false));
                break;
            case VIEW_TYPE_MODULE:
                holder = new ModuleViewHolder(LayoutInflater.from(context).inflate(R.layout.view_set_default_app_item, parent, false));
                break;
            // The placeholder uses the module layout so the same ModuleViewHolder can show the
            // empty image.
            case VIEW_TYPE_EMPTY:
                holder = new ModuleViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.view_set_default_app_item, parent, false));
                break;
            default:
                holder = new CategoryViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.view_workplace_app_category, parent, false));
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = getItem(position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CATEGORY:
                renderCategoryView((CategoryViewHolder) holder, position, (ModuleHeader) object);
                break;
            case VIEW_TYPE_MODULE:
                renderModuleView((ModuleViewHolder) holder, position, (ModuleInfo) object);
                break;
            case VIEW_TYPE_EMPTY:
                // Placeholder cells set only the icon; no click or touch handler is attached.
                ModuleViewHolder moduleViewHolder = (ModuleViewHolder) holder;
                moduleViewHolder.icon.setImageResource(R.drawable.p_app_workplace_empty_placeholder);
                break;
            default:
                break;
        }
    }

    /**
     * Finds the entry by equals through indexOf and redraws the first match fully; objects not in
     * the list are ignored.
     */
    public void notifyItemChanged(ModuleInfo object) {
        int i = getData().indexOf(object);
        if (i != -1) {
            notifyItemChanged(i);
        }
    }

    /**
     * Sends a KEY_COUNT payload for the first module whose identifier matches, so only its badge
     * is redrawn; later duplicates and headers are skipped.
     */
    public void notifyItemTaskCount(@NonNull String identifier, int count) {
        for (int i = 0; i < data.size(); i++) {
            ModuleInfo moduleInfo = data.get(i);
            if (isModule(moduleInfo) && (TextUtils.equals(moduleInfo.getIdentifier(), identifier))) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(KEY_COUNT, true);
                notifyItemChanged(i, bundle);
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Placeholders and updates without a payload take the full bind.
        if (payloads.isEmpty() || getItem(position) == null) {
            onBindViewHolder(holder, position);
        } else {
            switch (holder.getItemViewType()) {
                case VIEW_TYPE_MODULE:
                    // Only the first payload Bundle is read, and both flags are checked in it.
                    Bundle bundle = (Bundle) payloads.get(0);
                    ModuleInfo moduleInfo = (ModuleInfo) getItem(position);
                    ModuleViewHolder moduleViewHolder = (ModuleViewHolder) holder;
                    if (bundle.getBoolean(KEY_COUNT)) {
                        // Counts above 99 show as 99+: 120 gives "99+" and 7 gives "7", while zero
                        // or a negative count hides the badge.
                        if (moduleInfo.getTaskCount() > 0) {
                            moduleViewHolder.badge.setVisibility(View.VISIBLE);
                            if (moduleInfo.getTaskCount() > 99) {
                                moduleViewHolder.badge.setText("99+");
                            } else {
                                moduleViewHolder.badge.setText(String.valueOf(moduleInfo.getTaskCount()));
                            }
                        } else {
                            moduleViewHolder.badge.setVisibility(View.GONE);
                        }
                    }
                    if (bundle.getBoolean(KEY_EDIT)) {
                        // The delete icon needs all three: MODE_DEL set in mode, a deletable
                        // module, and edit mode on.
                        if ((mode & MODE_DEL) == MODE_DEL && moduleInfo.isDeletable() && mIsEdit) {
                            moduleViewHolder.deleteIcon.setVisibility(View.VISIBLE);
                        } else {
                            moduleViewHolder.deleteIcon.setVisibility(View.GONE);
                        }
                        // The default marker shows either for a non-favorite module in edit mode
                        // under MODE_ADD, or for the current default module regardless of mode.
                        if (((mode & MODE_ADD) == MODE_ADD && !moduleInfo.isFavorite() && mIsEdit)
                                || TextUtils.equals(defaultModule, moduleInfo.getIdentifier())) {
                            moduleViewHolder.defaultIcon.setVisibility(View.VISIBLE);
                        } else {
                            moduleViewHolder.defaultIcon.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    onBindViewHolder(holder, position);
                    break;
            }
        }
    }

    private void refreshUpdateState(ModuleViewHolder holder, ModuleInfo moduleInfo) {
        // While editing, or while the module is busy, the download and updating icons keep
        // whatever state they had.
        if (!mIsEdit && !moduleInfo.isBusy()) {
            // Widget type 1 never shows the download or updating icons; other types show the
            // download icon when ModuleUIHelper reports that a download is needed.
            if (moduleInfo.getWidgetType() == 1) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.updatingIcon.setVisibility(View.GONE);
            } else {
                if (ModuleUIHelper.needDownload(holder.itemView.getContext(), moduleInfo)) {
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadIcon.setVisibility(View.GONE);
                }
                holder.updatingIcon.setVisibility(View.GONE);
            }
        }
    }

    private void renderCategoryView(final CategoryViewHolder holder, int position, ModuleHeader category) {
        holder.title.setText(category.category);
        String tips = category.tips;
        // Missing tips render as empty text, and layouts without a tips view are tolerated.
        if (tips == null) {
            tips = "";
        }
        if (null != holder.tips) {
            holder.tips.setText(tips);
        }
    }

    public void renderModuleView(final ModuleViewHolder holder, int position, final ModuleInfo object) {
        // Tags the row view with the module identifier.
        holder.itemView.setTag(object.getIdentifier());
        holder.name.setText(object.getName());
        GlideUtil.loadModuleIcon(holder.icon, object.getIcon());
        // A full bind always hides the delete icon; it becomes visible only through the KEY_EDIT
        // payload path in the three-argument bind.
        holder.deleteIcon.setVisibility(View.GONE);
        if (TextUtils.equals(defaultModule, object.getIdentifier())) {
            holder.defaultIcon.setVisibility(View.VISIBLE);
        } else {
            holder.defaultIcon.setVisibility(View.GONE);
        }
        refreshUpdateState(holder, object);

        // throttleFirst passes the first click and drops any others within 500 ms. The tapped
        // module becomes defaultModule before the listener runs, but only when a listener is set.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (onItemClick != null) {
                defaultModule = object.getIdentifier();
                onItemClick.onItemClick(holder.itemView, holder.getAdapterPosition(), object);
            }
        });

        if (object.getTaskCount() > 0) {
            holder.badge.setVisibility(View.VISIBLE);
            if (object.getTaskCount() > 99) {
                holder.badge.setText("99+");
            } else {
                holder.badge.setText(String.valueOf(object.getTaskCount()));
            }
        } else {
            holder.badge.setVisibility(View.GONE);
        }

        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each press reports the holder to mOnItemTouchListener; returning false leaves
                // the event for click handling.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (mOnItemTouchListener != null) {
                        mOnItemTouchListener.onItemTouch(holder);
                    }
                }
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Padding example: 6 entries give size 5, which rounds up to 8 cells after the first, so 1
        // + 8 = 9 positions, the last three of them empty. A single entry gives 5: that entry plus
        // four empty cells.
        if (fillRow) {
            if (data == null || data.isEmpty()) {
                return 0;
            } else {
                if (data.size() > 1) {
                    int size = data.size() - 1;
                    int modules = size % 4 == 0 ? 0 : 1;
                    return 1 + (size / 4 + modules) * 4;
                } else {
                    return 5;
                }
            }
        } else {
            if (data == null || data.isEmpty()) {
                return 0;
            } else {
                return data.size();
            }
        }
    }

    /**
     * Category and unrecognised types return -1; module and placeholder cells return 1.
     */
    public int getItemSpanSize(int position) {
        if (getItemViewType(position) == VIEW_TYPE_CATEGORY) {
            return -1;
        }
        if (getItemViewType(position) == VIEW_TYPE_MODULE) {
            return 1;
        }
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
            return 1;
        }

        return -1;
    }

    public Object getItem(int position) {
        // Indexes past data.size(), which fillRow padding produces, return null instead of
        // throwing.
        if (position >= data.size()) {
            return null;
        }
        return this.data.get(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The removed entry is reinserted at toPosition only when it is a module; the move is
        // announced to the view either way.
        ModuleInfo remove = data.remove(fromPosition);
        if (isModule(remove)) {
            data.add(toPosition, remove);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Null becomes an empty list; the contents are copied into the existing data list.
     */
    public void setData(List<ModuleInfo> modules) {
        if (modules == null) {
            modules = new ArrayList<>();
        }
        this.data.clear();
        this.data.addAll(modules);
        notifyDataSetChanged();
    }

    public List<ModuleInfo> getModules() {
        // An empty data list is returned as it is; otherwise a new list holding only the modules
        // is returned, with headers dropped.
        if (data.isEmpty()) {
            return data;
        }
        List<ModuleInfo> modules = new ArrayList<>();
        for (Object o : data) {
            if (isModule(o)) {
                modules.add((ModuleInfo) o);
            }
        }
        return modules;
    }

    /**
     * Module identifiers in current display order, headers excluded, so the result reflects any
     * drag moves made through onItemMove.
     */
    public String[] getSort() {
        List<String> ids = new ArrayList<>();
        for (Object o : data) {
            if (isModule(o)) {
                ids.add(((ModuleInfo) o).getIdentifier());
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Guards against positions beyond the padded count.
        if (position >= getItemCount()) {
            return false;
        }
        return getItemViewType(position) == VIEW_TYPE_CATEGORY;
    }

    @Override
    public void setupStickyHeaderView(View stickyView) {
        // Raises the stuck header above the scrolling rows; teardown resets its elevation to 0.
        ViewCompat.setElevation(stickyView, 10.0f);
    }

    @Override
    public void teardownStickyHeaderView(View stickyView) {
        ViewCompat.setElevation(stickyView, 0.0f);
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ModuleInfo moduleInfo);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        boolean level = (lp instanceof StaggeredGridLayoutManager.LayoutParams &&
                isStickyHeader(holder.getLayoutPosition()));
        if (level) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(level);
        }
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }


    /**
     * Sends a KEY_EDIT payload to every position, padding included, so module rows refresh only
     * their delete and default icons; placeholders fall back to a full bind.
     */
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_EDIT, true);
        notifyItemRangeChanged(0, getItemCount(), bundle);
    }

    public void setFillRow(boolean fillRow) {
        this.fillRow = fillRow;
    }


    /**
     * Removes a module. When it is the only module under its header (the previous entry is a
     * header and the next is not a module, which includes positions past the end), the header goes
     * too. Example: with [H, M] and position 1, both are removed and range 0–1 is notified.
     * Non-module positions are ignored.
     */
    synchronized public void removeModule(int position) {
        if (getItemViewType(position) == VIEW_TYPE_MODULE) {
            if (position > 0) {
                if ((getItemViewType(position + 1) != VIEW_TYPE_MODULE)
                        && (getItemViewType(position - 1) == VIEW_TYPE_CATEGORY)) {
                    // Both removes use position - 1, since the first removal shifts the module
                    // down into that slot.
                    data.remove(position - 1);
                    data.remove(position - 1);
                    notifyItemRangeRemoved(position - 1, 2);
                } else {
                    data.remove(position);
                    notifyItemRemoved(position);
                }
            } else {
                data.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void setDefaultModule(String defaultModule) {
        this.defaultModule = defaultModule;
    }

}
