/*
 * Shows workplace app modules in a RecyclerView, one AppModuleHolder per ModuleInfo, with a name,
 * an icon, a delete icon in edit mode and a task-count badge. The adapter owns one mutable list.
 * setData replaces its contents, removeModule and updateModule change it in place, and getModules,
 * getSort and getData read it back. Cell taps, delete taps and long presses go to listeners set by
 * the host, and setData reports the new size through OnDataChangeListener. notifyItemTaskCount
 * triggers a payload rebind so that only the count badge is redrawn, not the whole cell.
 */
package com.drarezo.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.branoro.adapter.holder.AppModuleHolder;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class WorkplaceAppAdapterV3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Payload key: a Bundle with this flag set to true tells the partial bind to refresh only the
     * task badge.
     */
    private static final String KEY_COUNT = "count";
    private Context context;
    /**
     * Always the same instance and never null; setData copies into it rather than replacing it, so
     * a list returned by getData stays live.
     */
    private List<ModuleInfo> data = new ArrayList<>();

    private OnItemClickListener onItemClick;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnDataChangeListener mOnDataChangeListener;
    /**
     * When true, deletable modules show their delete icon and taps on the cell itself are ignored,
     * while taps on the delete icon still reach the listener.
     */
    protected boolean mIsEdit;

    public WorkplaceAppAdapterV3(Context context) {
        this.context = context;
    }

    /**
     * Null is treated as an empty list and clears the grid; the size listener hears the new count
     * before notifyDataSetChanged redraws.
     */
    public void setData(List<ModuleInfo> moduleInfos) {
        if (moduleInfos == null) {
            moduleInfos = new ArrayList<ModuleInfo>();
        }
        data.clear();
        data.addAll(moduleInfos);
        if (mOnDataChangeListener != null) {
            mOnDataChangeListener.onChange(moduleInfos == null ? 0 : moduleInfos.size());
        }
        notifyDataSetChanged();

    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppModuleHolder(LayoutInflater.from(context).inflate(R.layout.view_workplace_app_item, parent, false));
    }

    /**
     * RecyclerView passes the payloads given to notifyItemChanged; with none this does a full
     * bind, otherwise only the first payload is read, as a Bundle, and only its KEY_COUNT flag is
     * acted on.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {

            onBindViewHolder(holder, position);

        } else {

            Bundle args = (Bundle) payloads.get(0);

            final ModuleInfo moduleInfo = getItem(position);

            final AppModuleHolder appModuleHolder = (AppModuleHolder) holder;

            if (args.getBoolean(KEY_COUNT)) {
                // Badge text is capped at two digits: a count of 150 shows "99+" and 42 shows
                // "42", while zero or below hides the badge.
                appModuleHolder.num_tv.setText(moduleInfo.getTaskCount() > 99 ? "99+" : String.valueOf(moduleInfo.getTaskCount()));
                if (moduleInfo.getTaskCount() > 0) {
                    appModuleHolder.num_tv.setVisibility(View.VISIBLE);
                } else {
                    appModuleHolder.num_tv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ModuleInfo moduleInfo = getItem(position);
        // A null entry is skipped without touching the holder's views.
        if (moduleInfo != null) {
            renderModuleView((AppModuleHolder) holder, position, moduleInfo);
        }
    }

    /**
     * Runs on every full bind, filling each view of the cell and wiring its input; the item view's
     * tag holds the module identifier.
     */
    protected void renderModuleView(final AppModuleHolder holder, final int pos, final ModuleInfo module) {

        holder.itemView.setTag(module.getIdentifier());
        holder.name_tv.setText(module.getName());
        GlideUtil.loadModuleIcon(holder.icon_iv, module.getIcon());

        if (module.isDeletable() && mIsEdit) {
            holder.del_iv.setVisibility(View.VISIBLE);
        } else {
            holder.del_iv.setVisibility(View.GONE);
        }

        // throttleFirst passes the first click and drops any others within the next 500 ms. The
        // position is read at click time through getAdapterPosition, so it reflects moves or
        // removals made after binding.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != onItemClick && !mIsEdit) {
                    onItemClick.onItemClick(holder.itemView, holder.getAdapterPosition(), module);
                }
            }
        });
        RxView.clicks(holder.del_iv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != onItemClick) {
                    onItemClick.onItemClick(holder.del_iv, holder.getAdapterPosition(), module);
                }
            }
        });

        // The long press is consumed only when a listener is set; returning false otherwise lets
        // default handling continue.
        holder.itemView.setOnLongClickListener(v -> {

            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(holder, module);
                return true;
            }

            return false;
        });

        holder.num_tv.setText(module.getTaskCount() > 99 ? "99+" : String.valueOf(module.getTaskCount()));
        if (module.getTaskCount() > 0) {
            holder.num_tv.setVisibility(View.VISIBLE);
        } else {
            holder.num_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (data == null || data.isEmpty()) {
            return 0;
        }
        return data.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1, as List.get does.
     */
    public ModuleInfo getItem(int position) {
        return data.get(position);
    }

    /**
     * Returns a shallow copy that callers can reorder or edit without affecting the adapter; when
     * the list is empty, the backing list itself is returned.
     */
    public List<ModuleInfo> getModules() {

        if (data.isEmpty()) {
            return data;
        }

        List<ModuleInfo> moduleInfos = new ArrayList<>();

        for (ModuleInfo moduleInfo : data) {
            moduleInfos.add(moduleInfo);
        }

        return moduleInfos;
    }

    /**
     * Finds the first module whose identifier matches and requests a payload rebind of that row;
     * the badge is then redrawn from that module's own getTaskCount value. An unknown identifier
     * does nothing.
     */
    public void notifyItemTaskCount(@NonNull String identifier, int taskCount) {

        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getIdentifier(), identifier)) {

                Bundle args = new Bundle();
                args.putBoolean(KEY_COUNT, true);
                notifyItemChanged(i, args);

                return;
            }
        }
    }

    /**
     * The index must be within 0..size-1; notifyItemRemoved updates only that row, and every later
     * position shifts down by one.
     */
    public synchronized void removeModule(int index) {
        data.remove(index);
        notifyItemRemoved(index);

    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnDataChangeListener(OnDataChangeListener dataChangeListener) {
        mOnDataChangeListener = dataChangeListener;
    }

    /**
     * Replaces only the first entry with the same identifier and fully rebinds that row; a module
     * with an unknown identifier is ignored.
     */
    public void updateModule(@NonNull ModuleInfo moduleInfo) {

        for (int i = 0; i < data.size(); i++) {

            if (TextUtils.equals(data.get(i).getIdentifier(), moduleInfo.getIdentifier())) {
                data.set(i, moduleInfo);
                notifyItemChanged(i);

                return;
            }
        }
    }

    /**
     * One identifier per entry, in the current display order, with duplicates kept.
     */
    public String[] getSort() {
        final List<String> sort = new ArrayList<>();
        for (ModuleInfo info : data) {
            sort.add(info.getIdentifier());
        }
        return sort.toArray(new String[0]);
    }

    /**
     * Live backing list: changes made through it reach the RecyclerView only after a notify call.
     */
    public List<ModuleInfo> getData() {
        return data;
    }

    public interface OnItemClickListener {

        void onItemClick(View v, int position, ModuleInfo moduleInfo);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(AppModuleHolder holder, ModuleInfo moduleInfo);
    }

    public interface OnDataChangeListener {

        void onChange(int size);
    }
}
