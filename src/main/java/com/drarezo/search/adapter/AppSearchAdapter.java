/*
 * Adapts module search results to BaseSearchAdapter's title, item rows and footer, supplying
 * app-specific texts and the row view. Each item row shows the module icon, its name with the
 * current keyword colored, and an add or open label. Row taps are forwarded to the adapter's item
 * listener.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.search.SearchEnv;
import com.drarezo.util.StringUtils;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.model.ModuleInfo;
import com.zendetro.izijin.R;

import java.util.List;

public class AppSearchAdapter extends BaseSearchAdapter<ModuleInfo> {

    public AppSearchAdapter(List<ModuleInfo> data, @NonNull SearchEnv env) {
        super(data, env);
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        // Runs the base binding first, so the app tab title set next is the one that stays.
        super.onBindTitleHolder(holder, position);
        TitleHolder itemHolder = holder;
        itemHolder.title.setText(R.string.p_search_tab_app);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder holder, int position) {
        // The cast holds because onCreateViewHolder below builds this subclass for view type 1.
        final ItemHolder itemHolder = (ItemHolder) holder;
        final ModuleInfo item = getItem(position);
        GlideUtil.loadModuleIcon(itemHolder.avatar, item.getIcon());
        // Passes the module name, the current keyword and color A06 to StringUtils.setKeywordColor
        // for the displayed name.
        itemHolder.name.setText(StringUtils.setKeywordColor(itemHolder.itemView.getContext(), item.getName(), getKeyword(), com.branoro.news.R.color.A06));
        // Modules already marked favorite get the open label; all others get the add label.
        if (!item.isFavorite()) {
            itemHolder.btnAdd.setText(R.string.add_app);
        } else {
            itemHolder.btnAdd.setText(R.string.open_app);
        }
        itemHolder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still receives taps;
            // with none set, a tap does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder,item);
            }
        });
    }

    @Override
    public void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        super.onBindFooterHolder(holder, position);
        holder.description.setText(R.string.p_search_view_more_app);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is a result item
        if (viewType == 1) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_module, parent, false));
        }
        // All other view types are created by the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    public static class ItemHolder extends BaseSearchAdapter.ItemHolder {
        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.btn_add)
        public Button btnAdd;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
