/*
 * Shows modules grouped under category rows in a grid, with sticky category headers, an edit mode
 * with delete icons, drag reordering, download progress and task-count badges. One list, data,
 * holds both category and module entries in display order, and each entry's class alone picks its
 * view type. oldData keeps a snapshot of that order so restoreOldSort can put it back after a
 * drag. Progress and task-count changes call notifyItemChanged with a Bundle payload whose boolean
 * keys tell the partial bind which parts of a module row to refresh, while a change without a
 * payload renders the whole row.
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
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleHeader;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import common.widget.list.holder.CategoryViewHolder;
import common.widget.list.holder.ModuleGridViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter, StickyHeaders, StickyHeaders.ViewSetup {


    public static final int VIEW_TYPE_CATEGORY = 1;
    public static final int VIEW_TYPE_MODULE = 2;

    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_EDIT = "edit";
    public static final String KEY_COUNT = "count";

    public Context context;
    /**
     * An index in this list is the adapter position; there is no header offset.
     */
    public List<ModuleInfo> data = new ArrayList<>();
    public List<ModuleInfo> oldData = new ArrayList<>();

    /**
     * Reused for every lookup in searchByIdentifier; only its identifier is set there.
     */
    public ModuleInfo searchTemp = new ModuleInfo();

    public boolean mIsEdit;

    public OnItemClickListener onItemClick;
    public OnDataChangeListener mOnDataChangeListener;
    public OnItemLongClickListener mOnItemLongClickListener;
    public OnItemTouchListener mOnItemTouchListener;

    public Class[] getDeepCopyClass() {
        return new Class[]{ModuleHeader.class, ModuleInfo.class};
    }

    /**
     * Collects module identifiers in current display order, skipping category entries; empty data
     * gives an empty array.
     */
    public String[] getSort() {
        List<String> result = new ArrayList<>();
        for (Object each : data) {
            if (isModule(each)) {
                ModuleInfo module = (ModuleInfo) each;
                result.add(module.getIdentifier());
            }
        }
        return result.toArray(new String[result.size()]);

    }

    /**
     * When data is empty, the adapter's own list is returned rather than a new one; otherwise a
     * new list holding only the module entries.
     */
    public List<ModuleInfo> getModules() {
        if (data.isEmpty()) {
            return data;
        }
        List<ModuleInfo> result = new ArrayList<>();
        for (Object each : data) {
            if (isModule(each)) {
                ModuleInfo module = (ModuleInfo) each;
                result.add(module);
            }
        }
        return result;
    }

    public List<ModuleInfo> getData() {
        return data;
    }

    /**
     * 设置数据源
     */
    public void setData(List<ModuleInfo> data) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // don't reach the adapter; null becomes an empty list. The same contents then become the
        // oldData snapshot.
        List<ModuleInfo> copy = data == null ? new ArrayList<ModuleInfo>() : data;
        this.data.clear();
        this.data.addAll(copy);
        this.oldData.clear();
        this.oldData.addAll(this.data);
        // The listener receives the size of the list passed in, counting category entries too, and
        // 0 for null.
        if (this.mOnDataChangeListener != null) {
            this.mOnDataChangeListener.onChange(data == null ? 0 : data.size());
        }
        notifyDataSetChanged();
    }

    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        // The payload always carries KEY_EDIT as true, so every module row takes the partial bind
        // that only toggles its delete icon, whether edit mode is turning on or off.
        Bundle b = new Bundle();
        b.putBoolean(KEY_EDIT, true);
        if (this.mOnDataChangeListener != null) {
            this.mOnDataChangeListener.onChange(data == null ? 0 : data.size());
        }
        notifyItemRangeChanged(0, getItemCount(), b);
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }

    public synchronized void removeModule(int position) {
        // Positions that are not modules are ignored.
        if (getItemViewType(position) == VIEW_TYPE_MODULE) {
            //下一项不是模块且上一项是分类头时，该分类只剩此模块，连同分类头一起删除
            if (position > 0 &&
                    getItemViewType(position + 1) != VIEW_TYPE_MODULE &&
                    getItemViewType(position - 1) == VIEW_TYPE_CATEGORY) {
                // Removing at position - 1 twice first drops the category, then the module that
                // slid into its place.
                data.remove(position - 1);
                data.remove(position - 1);
                notifyItemRangeRemoved(position - 1, 2);
            } else {
                data.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * Progress is capped at 95, so an event with 100 stores 95. State 2 forces 95 regardless, and
     * state 3 copies the version and build number from the event's module into the old-version
     * fields. Identifiers not found in data are ignored.
     */
    public void notifyItemProgress(RefreshModuleProgressEvent event) {
        ModuleInfo holder = searchByIdentifier(event.getModuleId());
        if (holder != null) {
            holder.setState(event.getState());
            holder.setTag(Math.min(95, event.getProgress()));
            if (event.getState() == 2) {
                holder.setTag(95);
            }
            if (event.getState() == 3) {
                holder.setOldVersion(event.getModuleInfo().getVersion());
                holder.setOldBuildNo(event.getModuleInfo().getBuildNo());
                holder.setState(3);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(KEY_PROGRESS, true);
            // indexOf finds the same entry again to get its position for the KEY_PROGRESS payload.
            notifyItemChanged(data.indexOf(holder), bundle);
        }
    }

    private ModuleInfo searchByIdentifier(String identifier) {
        searchTemp.setIdentifier(identifier);
        // indexOf compares entries with ModuleInfo.equals against searchTemp, so a match depends
        // on that equality using the identifier set here; null is returned when nothing matches.
        int index = data.indexOf(searchTemp);
        return (index > -1) ? data.get(index) : null;
    }

    /**
     * Only the first module with the given identifier is refreshed. The partial bind reads the
     * count from the module in data, so that module must already hold the new count before this
     * call.
     */
    public void notifyItemTaskCount(@NonNull String identifier, int count) {
        for (int i = 0; i < data.size(); i++) {
            Object obj = data.get(i);
            if (isModule(obj)) {
                if (TextUtils.equals(((ModuleInfo) obj).getIdentifier(), identifier)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(KEY_COUNT, true);
                    notifyItemChanged(i, bundle);
                    break;
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to the category layout, just like VIEW_TYPE_CATEGORY.
        switch (viewType) {
            case VIEW_TYPE_MODULE: {
                View view = LayoutInflater.from(context).inflate(R.layout.view_favorite_list_item, parent, false);
                return new ModuleGridViewHolder(view);
            }
            case VIEW_TYPE_CATEGORY: {
                View view = LayoutInflater.from(context).inflate(R.layout.view_favorite_list_category, parent, false);
                return new CategoryViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.view_favorite_list_category, parent, false);
                return new CategoryViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload Bundle is read for a row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Category rows have no partial update and always rebind fully.
            switch (holder.getItemViewType()) {
                case VIEW_TYPE_MODULE:
                    Bundle b = (Bundle) payloads.get(0);
                    ModuleInfo module = (ModuleInfo) getItem(position);
                    ModuleGridViewHolder vh = (ModuleGridViewHolder) holder;
                    if (b.getBoolean(KEY_PROGRESS)) {
                        updateProgress(vh, module.getState(), module.getTag() == null ? 0 : (Integer) module.getTag());
                        refreshUpdateState(vh, module);
                    }
                    if (b.getBoolean(KEY_COUNT)) {
                        if (module.getTaskCount() > 0) {
                            vh.badge.setVisibility(View.VISIBLE);
                            // Counts above 99 show "99+", so 150 shows as "99+"; zero or less
                            // hides the badge.
                            if (module.getTaskCount() > 99) {
                                vh.badge.setText("99+");
                            } else {
                                vh.badge.setText(String.valueOf(module.getTaskCount()));
                            }
                        } else {
                            vh.badge.setVisibility(View.GONE);
                        }
                    }
                    if (b.getBoolean(KEY_EDIT)) {
                        if (module.isDeletable() && mIsEdit) {
                            vh.deleteIcon.setVisibility(View.VISIBLE);
                        } else {
                            vh.deleteIcon.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    onBindViewHolder(holder, position);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (item == null || holder == null) {
            return;
        }
        switch (getItemViewType(position)) {
            case VIEW_TYPE_CATEGORY:
                renderCategoryView((CategoryViewHolder) holder, position, (ModuleHeader) item);
                break;
            case VIEW_TYPE_MODULE:
                renderModuleView((ModuleGridViewHolder) holder, position, (ModuleInfo) item);
                break;
        }
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return (data == null || data.isEmpty()) ? 0 : data.size();
    }

    /**
     * Categories and any other type give -1, and modules give 1.
     */
    public int getItemSpanSize(int position) {
        if (getItemViewType(position) == VIEW_TYPE_CATEGORY) {
            return -1;
        } else if (getItemViewType(position) == VIEW_TYPE_MODULE) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions out of range, and entries of neither class, fall through to the base default
        // 0, which matches neither type constant here.
        if (position >= 0 && position < data.size()) {
            if (isCategory(data.get(position))) {
                return VIEW_TYPE_CATEGORY;
            } else if (isModule(data.get(position))) {
                return VIEW_TYPE_MODULE;
            }
        }
        return super.getItemViewType(position);
    }

    private boolean isModule(Object obj) {
        return obj instanceof ModuleInfo;
    }

    private boolean isCategory(Object obj) {
        return obj instanceof ModuleHeader;
    }

    private void renderCategoryView(final CategoryViewHolder holder, int position, ModuleHeader module) {
        holder.title.setText(module.category);
    }

    public void renderModuleView(final ModuleGridViewHolder holder, int position, final ModuleInfo module) {
        holder.itemView.setTag(module.getIdentifier());
        holder.nameView.setText(module.getName());
        // A null tag counts as 0 percent. A tag that is not an Integer skips updateProgress,
        // leaving the bar as the recycled view last showed it.
        Object tag = module.getTag();
        if (tag == null) {
            updateProgress(holder, module.getState(), 0);
        } else if (tag.getClass().isAssignableFrom(Integer.class)) {
            updateProgress(holder, module.getState(), (Integer) module.getTag());
        }
        GlideUtil.loadModuleIcon(holder.iconView, module.getIcon());
        if (module.isDeletable() && mIsEdit) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        refreshUpdateState(holder, module);
        // Clicks are throttled to one per 500 ms, and item clicks are dropped in edit mode. The
        // position is read at click time, so it follows later moves.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            OnItemClickListener listener = onItemClick;
            if (listener != null && !mIsEdit)
                listener.onItemClick(holder.itemView, holder.getAdapterPosition(), module);
        });
        // Delete clicks go to the same listener with deleteIcon as the view, so the listener tells
        // delete from open by the view it is passed.
        RxView.clicks(holder.deleteIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            OnItemClickListener listener = onItemClick;
            if (listener != null)
                listener.onItemClick(holder.deleteIcon, holder.getAdapterPosition(), module);
        });
        // Consumes the long press only when a listener is set.
        holder.itemView.setOnLongClickListener(view -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(holder);
                return true;
            }
            return false;
        });
        if (module.getTaskCount() > 0) {
            holder.badge.setVisibility(View.VISIBLE);
            if (module.getTaskCount() > 99) {
                holder.badge.setText("99+");
            } else {
                holder.badge.setText(String.valueOf(module.getTaskCount()));
            }
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        // Reports each ACTION_DOWN and returns false, so click and long-press handling still
        // receive the event.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (mOnItemTouchListener != null) {
                        mOnItemTouchListener.onItemTouch(holder);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Always false, so the update icon depends on needUpdate alone.
     */
    private boolean hiddenNewIcon() {
        return false;
    }

    private void refreshUpdateState(ModuleGridViewHolder holder, final ModuleInfo module) {
        // In edit mode, or for a busy module, both icons stay as they were; widget type 1 hides
        // both.
        if (mIsEdit || module.isBusy()) {
            return;
        }
        if (module.getWidgetType() == 1) {
            holder.downloadIcon.setVisibility(View.GONE);
            holder.updateIcon.setVisibility(View.GONE);
            return;
        }
        if (ModuleUIHelper.needDownload(holder.itemView.getContext(), module)) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }
        if (!hiddenNewIcon() && ModuleUIHelper.needUpdate(holder.itemView.getContext(), module)) {
            holder.updateIcon.setVisibility(View.VISIBLE);
        } else {
            holder.updateIcon.setVisibility(View.GONE);
        }
    }


    private void updateProgress(ModuleGridViewHolder holder, int state, int progress) {
        // States 2, 5 and 6 show the bar at the given percent. Every other state hides the bar and
        // resets it to 0, so a recycled view starts empty.
        switch (state) {
            case 5:
            case 6:
            case 2:
                holder.progressView.setVisibility(View.VISIBLE);
                holder.progressView.setPercent(progress);
                break;
            default:
                holder.progressView.setVisibility(View.GONE);
                holder.progressView.setPercent(0);
                break;
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        //拖拽只支持APP
        ModuleInfo obj = data.remove(fromPosition);
        if (isModule(obj)) {
            // Example: with data [Cat, A, B, C], moving 1 to 3 removes A, giving [Cat, B, C], then
            // inserts it at 3, giving [Cat, B, C, A].
            data.add(toPosition, obj);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean isStickyHeader(int position) {
        // Positions at or past the end are never sticky.
        return position < getItemCount() && getItemViewType(position) == VIEW_TYPE_CATEGORY;
    }


    public AppGridAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.onItemClick = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        this.mOnItemTouchListener = listener;
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.mOnDataChangeListener = listener;
    }

    public void resetOldModules() {
        // Copies data first, so later edits to data don't alter the snapshot.
        List<ModuleInfo> currentList = new ArrayList<>(this.data);
        this.oldData.clear();
        this.oldData.addAll(currentList);
    }

    public void restoreOldSort() {
        // Restores the order from the last setData or resetOldModules, and through setData also
        // notifies the data-change listener.
        setData(this.oldData);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // In a staggered grid, category rows are set to span every column, so the headers stretch
        // across the full width.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams && isStickyHeader(holder.getLayoutPosition())) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            p.setFullSpan(true);
        }
    }

    @Override
    public void setupStickyHeaderView(View stickyHeader) {
        // Lift the view on the Z axis
        ViewCompat.setElevation(stickyHeader, 10);
    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {
        // Flattens the header again when it stops being sticky.
        ViewCompat.setElevation(stickyHeader, 0);
    }

    public interface OnItemClickListener {
        /**
         * 点击事件回调
         *
         * @param view     　view不为null
         * @param position 适配器中的位置
         * @param module   被点击的模块
         */
        void onItemClick(View view, int position, ModuleInfo module);
    }

    public interface OnDataChangeListener {
        void onChange(int size);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ModuleGridViewHolder holder);
    }

    public interface OnItemTouchListener {
        void onItemTouch(ModuleGridViewHolder holder);
    }
}
