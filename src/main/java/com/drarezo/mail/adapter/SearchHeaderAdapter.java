/*
 * Supplies a recycler list with a search-bar header row that exists only while setVisible(true) is
 * in effect, so the item count is 0 or 1. Taps on the row or on its search field go to one
 * optional listener, and clear from MergeAdapter.Call hides the row.
 */
package com.drarezo.mail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.R;
import com.drarezo.widget.adapter.MergeAdapter;

public class SearchHeaderAdapter extends RecyclerView.Adapter<SearchHeaderAdapter.HeaderHolder> implements MergeAdapter.Call {
    private boolean mVisible = false;
    private HeaderHolder.OnItemClickListener mOnItemClickListener;

    public SearchHeaderAdapter() {
    }

    @NonNull
    @Override
    public HeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_search_bar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderHolder holder, int position) {
        // Visibility follows the current flag at bind time as well as the item count.
        holder.itemView.setVisibility(mVisible?View.VISIBLE:View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener!=null)mOnItemClickListener.onItemClick(holder.itemView);
        });
        holder.search.setOnClickListener(view -> {
            if (mOnItemClickListener!=null)mOnItemClickListener.onItemClick(holder.search);
        });
        // With focus turned off the EditText does not start text input on tap, so the tap reaches
        // the click listener set above.
        holder.search.setFocusable(false);
    }

    @Override
    public int getItemCount() {
        return mVisible ? 1 : 0;
    }

    public void setVisible(boolean visible) {
        // Notifies only on a real change, so the inserted and removed events always match the
        // 0-or-1 count; calling setVisible(true) twice inserts the row once.
        if (mVisible != visible) {
            mVisible = visible;
            if (mVisible)
                notifyItemInserted(0);
            else
                notifyItemRemoved(0);
        }
    }

    @Override
    public void clear() {
        setVisible(false);
    }

    @Override
    public long getItemId(int position) {
        // One fixed id is enough because there is never more than one row.
        return Integer.MAX_VALUE;
    }

    /**
     * Holds the search field and the cancel button from the inflated search-bar layout.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public EditText search;
        public TextView cancel;

        public HeaderHolder(View itemView) {
            super(itemView);
            cancel = itemView.findViewById(R.id.btn_cancel);
            search = itemView.findViewById(R.id.search);
        }

        public interface OnItemClickListener {
            void onItemClick(View view);
        }
    }

    public void setOnItemClickListener(HeaderHolder.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
