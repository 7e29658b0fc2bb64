/*
 * Puts a one-row header in front of other adapters by merging them through MergeAdapter. Either
 * constructor wraps a layout resource or a ready View in a HeaderItemAdapter, places it first in
 * the adapter array and keeps a typed reference to it, so callers can toggle the header or listen
 * for clicks on it. Showing or hiding switches the header's item count between one and zero and
 * notifies position 0.
 */
package com.branoro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.adapter.MergeAdapter;

public class HeaderAdapter  extends MergeAdapter {
    public HeaderItemAdapter headerAdapter;

    /**
     * Builds a new array with right at index 0 followed by left in order; e.g. left [A, B] and
     * header H give [H, A, B], and an empty left gives [H].
     */
    public static RecyclerView.Adapter<?>[] concatAdapters(RecyclerView.Adapter<?>[] left,RecyclerView.Adapter<?> right){
        RecyclerView.Adapter<?>[] concatAdapters  = new RecyclerView.Adapter[left.length+1];
        concatAdapters[0] = right;
        System.arraycopy(left,0,concatAdapters,1,left.length);
        return concatAdapters;
    }

    public HeaderAdapter(@LayoutRes int layoutRes, RecyclerView.Adapter<?>... adapters) {
        super(concatAdapters(adapters,new HeaderItemAdapter(layoutRes)));
        // The cast assumes getAdapters() keeps the order passed to super, so index 0 is the header
        // built above.
        headerAdapter = (HeaderItemAdapter) getAdapters()[0];
    }

    public HeaderAdapter(View header, RecyclerView.Adapter<?>... adapters) {
        super(concatAdapters(adapters,new HeaderItemAdapter(header)));
        headerAdapter = (HeaderItemAdapter) getAdapters()[0];
    }

    public HeaderItemAdapter getHeaderAdapter() {
        return headerAdapter;
    }

    public void setVisible(boolean visible)  {
        headerAdapter.setVisible(visible);
    }

    public static class HeaderItemAdapter extends RecyclerView.Adapter<HeaderItemAdapter.HeaderViewHolder> implements MergeAdapter.Call {
        public OnItemClickListener mOnItemClickListener;
        public int layoutRes = -1;
        public View header;
        public boolean mVisible = true;

        public HeaderItemAdapter(View header) {
            this.header = header;
        }

        public HeaderItemAdapter(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }

        /**
         * As a MergeAdapter.Call, clearing hides the header instead of dropping it, so
         * setVisible(true) can bring it back.
         */
        @Override
        public void clear() {
            setVisible(false);
        }

        @Override
        public int getItemCount() {
            return mVisible?1:0;
        }

        /**
         * The header row reports one fixed id; the adapter holds at most one item, since
         * getItemCount returns only 0 or 1.
         */
        @Override
        public long getItemId(int position) {
            return Integer.MAX_VALUE;
        }

        public View getHeader() {
            return header;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener){
            this.mOnItemClickListener = onItemClickListener;
        }

        public void setVisible(boolean visible) {
            // Notifications fire only on a real change, so repeated calls with the same value send
            // no stray insert or remove for position 0.
            if(mVisible != visible){
                mVisible = visible;
                if(visible){
                    notifyItemInserted(0);
                }else{
                    notifyItemRemoved(0);
                }
            }
        }

        @NonNull
        @Override
        public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = null;
            // With a supplied header View, that same instance is returned for each holder created;
            // otherwise the layout resource is inflated without attaching it to parent.
            if (header == null) {
                v = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            } else {
                v = header;
            }

            return new HeaderViewHolder(v);
        }
        @Override
        public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
            holder.itemView.setVisibility(mVisible?View.VISIBLE:View.INVISIBLE);
            // The click listener is attached only if one is set at bind time; the inner check
            // reads the field again when the click happens.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.itemView);
                    }
                });
            }
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View v);
    }
}
