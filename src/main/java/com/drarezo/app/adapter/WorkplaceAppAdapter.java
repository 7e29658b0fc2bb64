/*
 * Shows a flat list of apps that all use one cell layout, with a delete button that appears for
 * deletable apps while mIsEdit is set. setData replaces the list and tells an optional listener
 * the new size before refreshing. Taps, long presses and delete taps are passed to separate
 * listener interfaces. Badge counts are refreshed through a KEY_COUNT Bundle payload, and
 * updateModule swaps in a new ModuleInfo matched by identifier.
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

import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import app.workplace.ui.holder.ModuleGridViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 应用管理adapter
 *
 */
public class WorkplaceAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The partial bind redraws only the badge when this payload flag is true.
     */
    public static final String KEY_COUNT = "count";
    public Context context;
    /**
     * Public with no setter; it is read both when binding and when a tap arrives.
     */
    public boolean mIsEdit;
    public List<ModuleInfo> data = new ArrayList<>();

    public WorkplaceAppAdapter(Context context) {
        this.context = context;
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        mOnDataChangeListener = onDataChangeListener;
    }

    public OnDataChangeListener mOnDataChangeListener;

    public ModuleInfo getItem(int position) {
        // List.get throws for a position outside the list, so callers must pass a current index.
        return data.get(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same app cell layout.
        return new ModuleGridViewHolder(LayoutInflater.from(context).inflate(R.layout.view_workplace_app_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModuleInfo item = getItem(position);
        // A null element in data leaves the recycled cell showing its previous content.
        if (item != null) {
            renderModuleView((ModuleGridViewHolder) holder, position, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and the badge shows the full count without a cap, so
            // 150 shows "150".
            Bundle bundle = (Bundle) payloads.get(0);
            ModuleInfo moduleInfo = getItem(position);
            ModuleGridViewHolder moduleViewHolder = (ModuleGridViewHolder) holder;
            if (bundle.getBoolean(KEY_COUNT)) {
                if (moduleInfo.getTaskCount() > 0) {
                    moduleViewHolder.badgeView.setVisibility(View.VISIBLE);
                    moduleViewHolder.badgeView.setText(String.valueOf(moduleInfo.getTaskCount()));
                } else {
                    moduleViewHolder.badgeView.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return data != null && !data.isEmpty() ? data.size() : 0;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position, ModuleInfo item);
    }


    public void renderModuleView(@NonNull ModuleGridViewHolder holder, int position, ModuleInfo moduleInfo) {

        holder.itemView.setTag(moduleInfo.getIdentifier());
        holder.nameView.setText(moduleInfo.getName());
        GlideUtil.loadModuleIcon(holder.iconView, moduleInfo.getIcon());

        // The delete button depends only on the module being deletable and edit mode; there is no
        // add/delete mode flag in this adapter.
        if (moduleInfo.isDeletable() && mIsEdit) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        // Taps within 500 ms of a delivered one are dropped, and opening an app is suppressed in
        // edit mode while delete taps still go through.
        RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (onItemClick != null && !mIsEdit) {
                onItemClick.onItemClick(holder.itemView, holder.getAdapterPosition(), moduleInfo);
            }
        });

        RxView.clicks(holder.deleteButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(holder.deleteButton, holder.getAdapterPosition(), moduleInfo);
            }
        });
        // The long press is consumed only when a listener is set, and the listener receives both
        // the holder and the bound module.
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(holder, moduleInfo);
                return true;
            }
            return false;
        });
        if (moduleInfo.getTaskCount() > 0) {
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.badgeView.setText(String.valueOf(moduleInfo.getTaskCount()));
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
    }


    /**
     * 移除指定位置的item
     *
     * @param position 要移除的item位置
     */
    public synchronized void removeModule(int position) {
        // No data-change callback is sent here, unlike setData.
        data.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * 返回模块标识排序
     */
    public String[] getSort() {
        // Returns every identifier in the current list order.
        List<String> header = new ArrayList<>();
        for (ModuleInfo moduleInfo : data) {
            header.add(moduleInfo.getIdentifier());
        }
        return header.toArray(new String[header.size()]);
    }


    public void setData(List<ModuleInfo> data) {
        // A null list becomes empty, so the listener is told a size of 0; otherwise it gets the
        // new size before the full refresh.
        data = data == null ? new ArrayList<>() : data;
        this.data.clear();
        this.data.addAll(data);
        if (mOnDataChangeListener != null) {
            mOnDataChangeListener.onChange(data == null ? 0 : data.size());
        }
        notifyDataSetChanged();
    }


    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public OnItemClickListener onItemClick;


    /**
     * 返回模块
     */
    public List<ModuleInfo> getModules() {
        // An empty list returns the adapter's own list; otherwise this is a new list holding the
        // same ModuleInfo references.
        if (data.isEmpty()) {
            return data;
        }
        List<ModuleInfo> moduleInfos = new ArrayList<>();

        for (ModuleInfo object : data) {
            moduleInfos.add(object);
        }
        return moduleInfos;
    }


    /**
     * Returns the live list that the adapter renders.
     */
    public List<ModuleInfo> getData() {
        return data;
    }

    public interface OnDataChangeListener {
        void onChange(int size);
    }

    public OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ModuleGridViewHolder moduleViewHolder, ModuleInfo moduleInfo);
    }

    public void updateModule(@NonNull ModuleInfo moduleInfo) {
        for (int i = 0; i < data.size(); i++) {
            ModuleInfo child = data.get(i);
            // Replaces only the first item with a matching identifier (TextUtils.equals treats two
            // nulls as equal) and fully rebinds it; with no match nothing is inserted.
            if (TextUtils.equals(child.getIdentifier(), moduleInfo.getIdentifier())) {
                data.set(i, moduleInfo);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void notifyItemTaskCount(@NonNull String identifier, int count) {
        for (int i = 0; i < data.size(); i++) {
            Object object = data.get(i);
            // The badge is redrawn from the stored module's getTaskCount(), so that object must
            // already hold the new count; only the first match is refreshed.
            if (TextUtils.equals(((ModuleInfo) object).getIdentifier(), identifier)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(KEY_COUNT, true);
                notifyItemChanged(i, bundle);
                return;
            }
        }
    }
}
