/*
 * Base RecyclerView adapter for one category of search results, shown as an optional title row,
 * the result rows and an optional footer row. getItemCount and getItemViewType map adapter
 * positions onto the data list. The title sits at position 0, and when the footer is on, results
 * are capped at MAX_VISIBLE_ITEM with the footer last. onBindViewHolder dispatches to a per-row
 * hook by holder class. addData, replaceData and clear change the list and send change notices
 * worked out from row counts taken before and after.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.search.SearchEnv;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of result rows shown when the footer is on, and the list size above which the
     * footer's icon and description appear.
     */
    public static final int MAX_VISIBLE_ITEM = 3;

    /**
     * 是否显示头部
     */
    protected boolean showHeader = false;
    /**
     * 是否显示底部
     */
    protected boolean showFooter = false;

    protected List<T> data;
    /**
     * 关键字
     */
    private String keyword;
    /**
     * 回调
     */
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * 搜索环境
     */
    protected SearchEnv env;

    /**
     * A null list turns both the title and the footer on and starts an empty list for later calls
     * to fill. A given list is stored by reference with both rows off until the setters change
     * them.
     */
    public BaseSearchAdapter(List<T> data, @NonNull SearchEnv env) {
        if (data == null) {
            this.showHeader = true;
            this.showFooter = true;
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        this.env = env;
    }

    @CallSuper
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the title and footer types are built here, and ITEM or any other type throws, so an
        // overriding method must create item holders itself rather than pass ITEM on.
        if (viewType == HEADER) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_category_title, parent, false));
        } else if (viewType == FOOTER) {
            return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_category_footer, parent, false));
        } else {
            throw new IllegalArgumentException("Not support viewType");
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not view type, and a holder of none of these three
        // classes is left unbound.
        if (holder instanceof TitleHolder) {
            onBindTitleHolder((TitleHolder) holder, position);
        } else if (holder instanceof FooterHolder) {
            onBindFooterHolder((FooterHolder) holder, position);
        } else if (holder instanceof ItemHolder) {
            onBindItemHolder((ItemHolder) holder, position);
        }
    }

    protected void onBindTitleHolder(@NonNull TitleHolder holder, int position) {

    }

    @CallSuper
    protected void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        // With 3 or fewer results the footer's icon and description are hidden; with 4 or more,
        // for example 5, they are shown.
        if (data == null || data.size() <= MAX_VISIBLE_ITEM) {
            holder.description.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // the footer click.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onFooterClick();
            }
        });
    }


    protected void onBindItemHolder(@NonNull ItemHolder holder0, int position) {
    }

    @CallSuper
    @Override
    public int getItemCount() {
        // An empty list yields no rows at all, not even the title or footer.
        if (data == null || data.isEmpty()) {
            return 0;
        }
        int dataCount = data.size();
        int startCount = showHeader ? dataCount + 1 : dataCount;
        // With the footer on, the count is capped rows plus the footer and any title, e.g. 5
        // results give 3 + 2 = 5 rows: title, three items, footer. With only the header on, 5
        // results give 6 rows.
        return showFooter ? Math.min(data.size(), MAX_VISIBLE_ITEM) + (showHeader ? 2 : 1) : startCount;
    }

    @Override
    @CallSuper
    public int getItemViewType(int position) {
        // The footer position comes from getItemCount, so it is always the last row of the capped
        // count, for example position 4 of 5.
        if (showHeader && position == 0) {
            return HEADER;
        }
        if (showFooter && position == getItemCount() - 1) {
            return FOOTER;
        }
        return ITEM;
    }

    /**
     * Valid only for item rows: with the title on, position 1 maps to index 0, and position 0
     * would ask for index -1.
     */
    public T getItem(int position) {
        return data.get(showHeader ? position - 1 : position);
    }

    /**
     * Appends and notifies by adapter row counts, which include header, footer and capped rows;
     * existing rows are marked changed and any added rows are inserted at the end.
     */
    public void addData(List<T> data) {
        if (data != null && data.size() > 0) {
            // Counts come from getItemCount, so with the footer on, growing past the cap can leave
            // the count unchanged and send only a change notice, for example 4 results plus 2 more
            // stay at 5 rows.
            final int oldItemCount = getItemCount();
            this.data.addAll(data);
            final int newItemCount = getItemCount();
            if (oldItemCount > 0) {
                notifyItemRangeChanged(0, oldItemCount);
            }
            if (newItemCount > oldItemCount) {
                notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount);
            }
        }
    }

    public void replaceData(List<T> data) {
        // The old count must be read before clearing, because getItemCount reads the list; rows
        // within both counts are marked changed, and the difference is removed or inserted at the
        // end.
        final int oldItemCount = getItemCount();
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        final int newItemCount = getItemCount();
        if (oldItemCount > 0) {
            // For example, going from 5 rows down to 3 marks rows 0 to 2 changed and removes rows
            // 3 and 4.
            if (oldItemCount > newItemCount) {
                notifyItemRangeChanged(0, newItemCount);
                notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount);
            } else if (oldItemCount == newItemCount) {
                notifyItemRangeChanged(0, newItemCount);
            } else {
                notifyItemRangeChanged(0, oldItemCount);
                notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount);
            }
        } else if (newItemCount > 0) {
            notifyItemRangeInserted(0, newItemCount);
        }
    }

    public void clear() {
        // The whole count, title and footer included, is removed in one notice, and an already
        // empty adapter sends nothing.
        final int itemCount = getItemCount();
        if (itemCount > 0) {
            this.data.clear();
            notifyItemRangeRemoved(0, itemCount);
        }
    }

    /**
     * Neither setter notifies observers, so which rows exist changes silently until callers
     * refresh the list themselves.
     */
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * View types returned by getItemViewType; onCreateViewHolder here builds only HEADER and
     * FOOTER.
     */
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int FOOTER = 2;

    public static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        public TextView title;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.icon)
        public ImageView icon;
        @BindView(R.id.description)
        public TextView description;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound views; a holder must extend this class for onBindViewHolder to route it to
     * onBindItemHolder.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Callbacks for result rows and the footer. onCheckChange and onFooterClick default to doing
     * nothing, so implementers need supply only onItemClick and onItemSelect.
     */
    public interface OnItemClickListener<T> {
        /**
         * 点击操作
         *
         * @param holder view holder
         * @param t      model
         */
        void onItemClick(ItemHolder holder, T t);

        /**
         * 选中操作
         *
         * @param holder       view holder
         * @param selectedItem model
         */
        void onItemSelect(ItemHolder holder, SelectedItem selectedItem);

        /**
         * 多选模式下选中操作
         *
         * @param holder       view holder
         * @param selectedItem model
         * @param checked      是否选中
         */
        default void onCheckChange(ItemHolder holder, SelectedItem selectedItem, boolean checked) {
        }

        default void onFooterClick() {
        }
    }
}
