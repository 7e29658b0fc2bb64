/*
 * Shows module history entries as icon-and-name rows, followed by one trailing "more" row, all
 * using the same layout and SessionAppHolder. setData replaces the backing list and appends a null
 * placeholder at the end. getItemViewType treats the last position as the "more" row, so these two
 * methods must stay in step. Clicks go to an optional OnItemClick listener: module rows pass their
 * ModuleInfo and bound position, and the trailing row calls onMoreClick.
 */
package com.drarezo.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.session.adapter.holder.SessionAppHolder;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.model.ModuleHistoryInfo;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

public class SessionAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public static final int TYPE_MODULE = 0;
    public static final int TYPE_MORE = 1;
    public List<ModuleHistoryInfo> list;
    public OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SessionAppAdapter(Context context) {
        this.context = context;
    }

    /**
     * Creates the list lazily so callers never see null. Until setData runs, the count is 0 and
     * there is no "more" row.
     */
    private List<ModuleHistoryInfo> getData() {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        return this.list;
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the "more" row. For example, three modules plus the null
        // placeholder give a count of 4, so position 3 is TYPE_MORE and positions 0 to 2 are
        // TYPE_MODULE.
        return position != getItemCount() - 1 ? TYPE_MODULE : TYPE_MORE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_MODULE) {
            SessionAppHolder holder1 = (SessionAppHolder) holder;
            ModuleHistoryInfo info = getData().get(position);
            // Null entries, or entries with no module, get no binding and no click listener here.
            if (info == null || info.getModule() == null) {
                return;
            }
            final ModuleInfo module = info.getModule();
            holder1.itemView.setTag(module.getIdentifier());
            holder1.name_tv.setText(module.getName());
            GlideUtil.loadModuleIcon(holder1.icon_iv, module.getIcon());
            holder.itemView.setOnClickListener(view -> {
                if (onItemClick != null) {
                    // The position is the one captured when the row was bound, not read again at
                    // click time.
                    onItemClick.onItemClick(module, position);
                }
            });
        } else if (holder.getItemViewType() == TYPE_MORE) {
            SessionAppHolder holder1 = (SessionAppHolder) holder;
            GlideUtil.loadFromResId(holder1.icon_iv, R.drawable.p_session_pull_app_more);
            holder1.name_tv.setText(R.string.p_session_more);
            holder1.itemView.setOnClickListener(view -> {
                if (onItemClick != null) {
                    onItemClick.onMoreClick();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout and holder; only onBindViewHolder tells them
        // apart. Inflating with attach set to false leaves attaching to the RecyclerView.
        return new SessionAppHolder(LayoutInflater.from(context).inflate(R.layout.view_session_app_item, parent, false));
    }

    public void setData(List<ModuleHistoryInfo> list) {
        // Clears the list before adding, so a null or empty input leaves only the placeholder
        // (count 1). This method does not notify the RecyclerView itself.
        getData().clear();
        if (list != null && !list.isEmpty()) {
            getData().addAll(list);
        }
        //增加更多tab
        getData().add(null);
    }

    public interface OnItemClick {
        void onItemClick(ModuleInfo item, int position);

        void onMoreClick();
    }
}
