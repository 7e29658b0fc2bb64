/*
 * Builds a merged RecyclerView adapter from the given adapters plus one footer adapter appended at
 * the end. The footer adapter shows a single footer row at position 0, either inflated from a
 * layout resource or taken from a supplied View, followed by fillCount spacer rows that are
 * collapsed when bound. The outer class keeps a reference to the footer adapter and forwards its
 * listener, fill-count and visibility setters to it. While hidden, the footer section reports no
 * rows at all.
 */
package com.branoro.serviceno.widget.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.chat.holder.FooterViewHolder;

public class NSFooterAdapter extends NSMergeAdapter {

    public FooterItemAdapter footerAdapter;

    /**
     * Copies the adapters into a new array one slot longer and puts the footer in the last slot,
     * leaving the input array unchanged. For example, 2 adapters give a 3-element array with the
     * footer at index 2. A null array throws NullPointerException.
     */
    public static RecyclerView.Adapter<?>[] appendAdapter(RecyclerView.Adapter<?>[] orgAdapters, RecyclerView.Adapter<?> footerAdapter) {
        RecyclerView.Adapter<?>[] adapters = new RecyclerView.Adapter[orgAdapters.length + 1];
        System.arraycopy(orgAdapters, 0, adapters, 0, orgAdapters.length);
        adapters[orgAdapters.length] = footerAdapter;
        return adapters;
    }



    /**
     * 加载布局类型加载
     *
     * @param footerLayoutRes
     * @param adapters
     */
    public NSFooterAdapter(@LayoutRes int footerLayoutRes, RecyclerView.Adapter<?>... adapters) {
        // The footer must be created inside the super call, since Java requires super to run
        // first. It is then read back as the last element of getAdapters().
        super(appendAdapter(adapters, new FooterItemAdapter(footerLayoutRes)));
        RecyclerView.Adapter<?>[] adapterList = getAdapters();
        this.footerAdapter = (FooterItemAdapter) adapterList[adapterList.length - 1];
    }

    /**
     * 自定义view 类型
     *
     * @param footer
     * @param adapters
     */
    public NSFooterAdapter(View footer, RecyclerView.Adapter<?>... adapters) {
        // Same as the layout constructor, but the footer row uses the supplied View instead of
        // inflating a layout.
        super(appendAdapter(adapters, new FooterItemAdapter(footer)));
        RecyclerView.Adapter<?>[] adapterList = getAdapters();
        this.footerAdapter = (FooterItemAdapter) adapterList[adapterList.length - 1];
    }


    /**
     * footer点击事件
     *
     * @param itemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        footerAdapter.setItemClickListener(itemClickListener);
    }


    /**
     * 绑定footer
     *
     * @param listener
     */
    public void setBindFooterListener(OnBindFooterListener listener) {
        footerAdapter.setBindFooterListener(listener);
    }

    /**
     * 设置构建footer 数量
     *
     * @param fillCount
     */
    public void setFillCount(int fillCount) {
        // Forwards the value; the footer adapter then refreshes its whole section.
        footerAdapter.setFillCount(fillCount);
    }

    /**
     * 设置显示隐藏 footer
     *
     * @param isVisible
     */
    public void setVisible(boolean isVisible) {
        footerAdapter.setVisible(isVisible);
    }


    /**
     * 绑定接口
     */
    public interface OnBindFooterListener {
        void onBind(View footerView);
    }

    /**
     * item点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }


    public static class FooterItemAdapter extends RecyclerView.Adapter<FooterViewHolder> implements NSMergeAdapter.Call {

        /**
         * Position 0 always gets VIEW_TYPE_FOOTER, and every later position gets VIEW_TYPE_SPACER.
         */
        public static final int VIEW_TYPE_FOOTER = 1;
        public static final int VIEW_TYPE_SPACER = -1;

        /**
         * Number of spacer rows after the footer. It starts at 0, so only the footer row shows
         * until this is set.
         */
        public int fillCount;

        /**
         * Read only when view is null.
         */
        public int layoutRes = -1;

        public OnBindFooterListener bindFooterListener;
        public OnItemClickListener itemClickListener;
        public View view;
        public boolean isVisible = true;


        public void setFillCount(int fillCount) {
            this.fillCount = fillCount;
            // Refreshes everything because the row count changes. This runs even when the value is
            // unchanged.
            notifyDataSetChanged();
        }


        public FooterItemAdapter(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            // Stable ids are turned on only for the layout-resource form; the View constructor
            // keeps the default.
            setHasStableIds(true);
        }

        public FooterItemAdapter(View view) {
            this.view = view;
        }

        @Override
        public int getItemCount() {
            // While visible this returns the footer plus the spacers, e.g. fillCount 2 gives 3
            // rows. While hidden it returns 0.
            return isVisible ? fillCount + 1 : 0;
        }


        @Override
        public void clear() {
            // Clearing only hides the footer. setVisible(true) shows it again with the same
            // fillCount.
            setVisible(false);
        }


        public void setBindFooterListener(OnBindFooterListener bindFooterListener) {
            this.bindFooterListener = bindFooterListener;
        }

        public void setItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }


        public void setVisible(boolean visible) {
            // Only a real change triggers a refresh, so repeated calls with the same value do
            // nothing.
            if (isVisible != visible) {
                isVisible = visible;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(final FooterViewHolder holder, int position) {
            // Position 0 is the real footer: it is made visible, gets a click handler and is
            // passed to the bind listener.
            if (position == 0) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after binding still takes
                        // effect.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(holder.itemView);
                        }
                    }
                });
                if (bindFooterListener != null) {
                    bindFooterListener.onBind(holder.itemView);
                }
            } else {
                // Spacer rows are set GONE so they take up no space.
                holder.itemView.setVisibility(View.GONE);
            }
        }

        @Override
        public FooterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_SPACER:
                    return new FooterViewHolder(new Space(parent.getContext()));
                case VIEW_TYPE_FOOTER:
                default:
                    // With no supplied view, this inflates layoutRes without attaching it to
                    // parent. Otherwise the same View object is handed to every new holder.
                    return new FooterViewHolder(view == null ? LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false) : view);
            }
        }

        @Override
        public void onViewAttachedToWindow(FooterViewHolder holder) {
            super.onViewAttachedToWindow(holder);
        }


        @Override
        public int getItemViewType(int position) {
            // For example, position 0 gives 1 and positions 1 through fillCount give -1.
            return position > 0 ? VIEW_TYPE_SPACER : VIEW_TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            // Fixed id shared by all footer items
            return -2147483648L;
        }
    }
}
