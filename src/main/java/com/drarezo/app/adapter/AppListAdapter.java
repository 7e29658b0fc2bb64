/*
 * Shows a flat list of modules with a sticky section header before each run of modules that share
 * a category name. setModules rebuilds itemList from scratch through handleData, which wraps every
 * header and module in a Wrapper whose isHeader flag picks the view type. Progress events update
 * the matching module in place and redraw its row. Taps on a row, its name or its button all go to
 * one listener, which receives the tapped view.
 */
package com.drarezo.app.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.log.MLog;
import com.drarezo.util.FileUtils;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import common.widget.list.holder.ModuleListViewHolder;
import common.widget.list.holder.SectionHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders, StickyHeaders.ViewSetup {
    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_HEADER = 1;

    public String lastHeader = "";
    public int headerCount = 0;
    public int sectionFirstPosition = 0;

    public OnItemClickListener mOnItemClickListener;

    public List<Wrapper> itemList = new ArrayList<>();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_app_list_sticky_header, parent, false));
        } else {
            return new ModuleListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_app_list, parent, false));
        }
    }

    public void setModules(List<ModuleInfo> moduleList) {
        // A null or empty list returns early and leaves the current rows in place.
        if (moduleList == null || moduleList.isEmpty()) {
            return;
        }
        itemList.clear();
        lastHeader = null;
        sectionFirstPosition = 0;
        headerCount = 0;
        handleData(moduleList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 按分类插入分组头
     */
    public void handleData(List<ModuleInfo> moduleList) {

        // Example: modules A and B in category X, then C in Y. A gets counter 0 and records header
        // X at 0, after which the counter is 2; B gets 2 and the counter becomes 3; C differs,
        // records Y at 3, and the counter becomes 5. Inserting the headers into [A, B, C] yields
        // [X, A, B, Y, C], so each key is the header's final index.
        String header = null;
        int firstPosition = 0;
        SparseArray<String> headers = new SparseArray<>();
        // Appends to itemList without clearing it, so the keys match final positions only when
        // itemList starts empty, as setModules ensures. A category that reappears after another
        // one gets a second header.
        for (ModuleInfo each : moduleList) {
            Wrapper wrapper = new Wrapper(firstPosition, false, each);
            itemList.add(wrapper);
            // Only the first module starts the section at key 0, even when its category name is
            // empty.
            if (firstPosition == 0) {
                header = each.getCategoryName();
                headers.put(0, header);
                firstPosition++;
            } else if (!TextUtils.equals(header, each.getCategoryName())) {
                header = each.getCategoryName();
                headers.put(firstPosition, header);
                firstPosition++;
            }
            firstPosition++;
        }

        // SparseArray keeps its keys in ascending order, so each insert shifts later entries
        // exactly as the later keys already allow for.
        for (int i = 0; i < headers.size(); i++) {
            int key = headers.keyAt(i);
            String value = headers.get(key);
            itemList.add(headers.keyAt(i), new Wrapper(key, true, value));
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < itemList.size()) {
            return itemList.get(position).isHeader ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public boolean isStickyHeader(int position) {
        return position < getItemCount() && getItemViewType(position) == VIEW_TYPE_HEADER;
    }

    /**
     * Headers are skipped, and only the first matching module is updated. State 3 copies the
     * module's current build number into its old build number.
     */
    public void notifyItemProgress(RefreshModuleProgressEvent event) {
        for (int i = 0; i < itemList.size(); i++) {
            Wrapper wrapper = itemList.get(i);
            if (wrapper.isHeader) {
                continue;
            }
            ModuleInfo info = (ModuleInfo) wrapper.obj;
            if (TextUtils.equals(info.getIdentifier(), event.getModuleId())) {
                info.setState(event.getState());
                info.setDisplayType(2);
                info.setTag(event.getProgress());
                if (info.getState() == 3) {
                    info.setOldBuildNo(info.getBuildNo());
                }
                MLog.d(String.format(Locale.getDefault(), "%s notify index:%d,state:%d,progress:%d;", info.getName(), i, event.getState(), event.getProgress()));
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Wrapper item = itemList.get(position);
        if (holder instanceof SectionHeaderViewHolder) {
            SectionHeaderViewHolder vh = (SectionHeaderViewHolder) holder;
            vh.title.setText(item.obj.toString());
        } else {
            final ModuleInfo module = (ModuleInfo) item.obj;
            final ModuleListViewHolder vh = (ModuleListViewHolder) holder;
            vh.itemView.setTag(module.getIdentifier());
            vh.name.setText(module.getName());
            GlideUtil.loadModuleIcon(vh.icon, module.getIcon());
            ModuleUIHelper.updateProgressButton(module, vh.button);
            // Size is multiplied by 1024 as a long before formatting, so 2048 becomes 2097152; a
            // size of 0 hides the field.
            vh.size.setText(FileUtils.byte2FitMemorySize(module.getSize() * 1024L));
            if (module.getSize() == 0) {
                vh.size.setVisibility(View.GONE);
            } else {
                vh.size.setVisibility(View.VISIBLE);
            }
            // Each of the three views reports to the one listener, throttled to one click per 500
            // ms, and passes itself so the listener can tell them apart.
            RxView.clicks(vh.button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(vh.button, module);
                }
            });
            RxView.clicks(vh.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(vh.itemView, module);
                }
            });
            RxView.clicks(vh.name).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(vh.name, module);
                }
            });
            if (TextUtils.isEmpty(module.getSummary())) {
                vh.summary.setVisibility(View.GONE);
            } else {
                vh.summary.setVisibility(View.VISIBLE);
                vh.summary.setText(module.getSummary());
            }
            // The badge is always hidden in this list.
            vh.badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupStickyHeaderView(View stickyHeader) {
        // Lift the view on the Z axis
        ViewCompat.setElevation(stickyHeader, 5);
    }

    @Override
    public void teardownStickyHeaderView(View stickyHeader) {
        ViewCompat.setElevation(stickyHeader, 0);
    }

    /**
     * Holds either a header title, with isHeader true and obj a String shown through toString, or
     * a module, with obj a ModuleInfo.
     */
    public static final class Wrapper {
        public int sectionFirstPosition;
        public boolean isHeader;
        public Object obj;

        public Wrapper(int sectionFirstPosition, boolean isHeader, Object obj) {
            this.sectionFirstPosition = sectionFirstPosition;
            this.isHeader = isHeader;
            this.obj = obj;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ModuleInfo module);
    }
}
