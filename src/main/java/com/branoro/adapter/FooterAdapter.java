/*
 * Appends a footer row to a chain of RecyclerView adapters merged into one list. The constructor
 * adds a FooterViewAdapter after the supplied adapters and reads it back from getAdapters to keep
 * a handle on it, and the outer setters forward to that handle. While visible, the footer adapter
 * reports one footer row followed by fillCount placeholder rows; while hidden it reports none.
 * setVisible and setFillCount therefore change the list size and trigger a full refresh.
 */
package com.branoro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.adapter.MergeAdapter;
import com.zendetro.izijin.R;

import d.u.l.k.AdapterViewHolder;

public class FooterAdapter extends MergeAdapter {
    public FooterViewAdapter footerAdapter;

    public FooterAdapter(@LayoutRes int layoutRes, RecyclerView.Adapter<?>... adapters) {
        // The footer has to be built inside the super call, so the handle is taken back from the
        // last slot of getAdapters afterwards.
        super(appendAdapter(adapters, new FooterViewAdapter(layoutRes)));
        RecyclerView.Adapter[] allAdapters = getAdapters();
        this.footerAdapter = (FooterViewAdapter) allAdapters[allAdapters.length - 1];
    }

    public FooterAdapter(View footerView, RecyclerView.Adapter<?>... adapters) {
        super(appendAdapter(adapters, new FooterViewAdapter(footerView)));
        RecyclerView.Adapter[] allAdapters = getAdapters();
        this.footerAdapter = (FooterViewAdapter) allAdapters[allAdapters.length - 1];
    }

    public static RecyclerView.Adapter<?>[] appendAdapter(RecyclerView.Adapter<?>[] adapters, RecyclerView.Adapter<?> lastAdd) {
        // Copies the adapters into an array one slot longer and puts lastAdd in the final slot:
        // two adapters a and b give [a, b, footer], and an empty array gives [footer].
        RecyclerView.Adapter[] allAdapters = new RecyclerView.Adapter[adapters.length + 1];
        System.arraycopy(adapters, 0, allAdapters, 0, adapters.length);
        allAdapters[adapters.length] = lastAdd;
        return allAdapters;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        footerAdapter.setOnItemClickListener(listener);
    }

    public void setFillCount(int count) {
        footerAdapter.setFillCount(count);
    }

    public void setOnBindFooterListener(OnBindFooterListener onBindFooterListener) {
        footerAdapter.setOnBindFooterListener(onBindFooterListener);
    }

    public void setVisible(boolean visible) {
        footerAdapter.setVisible(visible);
    }

    public static class FooterViewAdapter extends RecyclerView.Adapter<AdapterViewHolder> implements MergeAdapter.Call {
        /**
         * Position 0 always has TYPE_FOOTER and every later position has TYPE_PLACEHOLDER.
         */
        public final static int TYPE_FOOTER = 1;
        public final static int TYPE_PLACEHOLDER = -1;
        /**
         * Number of placeholder rows drawn after the footer.
         */
        public int fillCount;
        public boolean mVisible;
        public OnItemClickListener mOnItemClickListener;
        public OnBindFooterListener mOnBindFooterListener;
        /**
         * Stays -1 unless the layout-res constructor sets it, and is only inflated when no header
         * view was given.
         */
        public int mFooterLayoutRes = -1;
        /**
         * When set, onCreateViewHolder wraps this same view instead of inflating mFooterLayoutRes.
         */
        public View header;

        public FooterViewAdapter(View header) {
            this.mVisible = true;
            this.header = header;
        }

        public FooterViewAdapter(@LayoutRes int layoutRes) {
            this.mVisible = true;
            // Only the layout-res constructor turns on stable ids.
            setHasStableIds(true);
            this.mFooterLayoutRes = layoutRes;
        }

        @Override
        public void clear() {
            // Clearing only hides the footer; fillCount and the listeners are kept.
            setVisible(false);
        }

        @NonNull
        @Override
        public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Placeholder rows use a fixed placeholder layout; every other view type gets the
            // footer view.
            if (viewType == TYPE_PLACEHOLDER) {
                return new AdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_adapter_app_placeholder, viewGroup, false));
            } else {
                return header == null ? new AdapterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(mFooterLayoutRes, viewGroup, false)) : new AdapterViewHolder(header);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull AdapterViewHolder viewHolder, int position) {
            // Position 0 is the footer: it is made visible, given a click listener that passes its
            // view on, and handed to the bind listener. Every other position is a placeholder and
            // is set to GONE.
            if (position == 0) {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(viewHolder.itemView);
                        }
                    }
                });
                if (mOnBindFooterListener != null) {
                    mOnBindFooterListener.onBind(viewHolder.itemView);
                }
            } else {
                viewHolder.itemView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Visible with fillCount 3 gives 4 rows; hidden gives 0 whatever fillCount is.
            return mVisible ? fillCount + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            if (position > 0) {
                return TYPE_PLACEHOLDER;
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id.
            return Integer.MIN_VALUE;
        }

        public void setFillCount(int fillCount) {
            this.fillCount = fillCount;
            // Refreshes even when the count is unchanged.
            notifyDataSetChanged();
        }

        public void setOnBindFooterListener(OnBindFooterListener onBindFooterListener) {
            mOnBindFooterListener = onBindFooterListener;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public void setVisible(boolean visible) {
            // Only a real change of visibility triggers a refresh.
            if (mVisible != visible) {
                mVisible = visible;
                notifyDataSetChanged();
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public interface OnBindFooterListener {
        void onBind(View view);
    }
}
