/*
 * Supplies one add-button footer row to a merged list. The row is counted only while mVisible is
 * true, and setVisible turns each change of that flag into an insert or a remove at position 0.
 * The MergeAdapter clear call hides the footer. A tap on the row is passed to the listener given
 * through setOnItemClickListener.
 */
package com.drarezo.mail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.R;
import com.drarezo.widget.adapter.MergeAdapter;

public class AttachmentFooterAdapter extends RecyclerView.Adapter<AttachmentFooterAdapter.FooterAdapter> implements MergeAdapter.Call {

    private boolean mVisible = false;
    public static class FooterAdapter extends RecyclerView.ViewHolder {
        public FooterAdapter(View view) {
            super(view);
        }
        public interface OnItemClickListener{
            void onItemClick(View view);
        }
    }

    private FooterAdapter.OnItemClickListener mOnItemClickListener;
    @NonNull
    @Override
    public FooterAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FooterAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_adapter_app_grid_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FooterAdapter holder, int position) {
        // The item exists only while mVisible is true, so in practice this sets it to VISIBLE. It
        // also resets any visibility a recycled view might carry.
        holder.itemView.setVisibility(mVisible ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.itemView);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns either 0 or 1. This count must agree with the insert and remove notifications
        // sent by setVisible.
        return mVisible ? 1 : 0;
    }

    public void setVisible(boolean visible) {
        // A notification is sent only when the value actually changes. Repeated calls with the
        // same value would otherwise insert or remove a row the count does not include.
        if(mVisible!=visible){
            this.mVisible = visible;
            if(this.mVisible){
                notifyItemInserted(0);
            }else {
                notifyItemRemoved(0);
            }
        }
    }

    @Override
    public void clear() {
        setVisible(false);
    }
    @Override
    public long getItemId(int position) {
        // Every position reports the same fixed id. With at most one row, there is never a second
        // id to tell apart.
        return Integer.MAX_VALUE;
    }

    public void setOnItemClickListener(FooterAdapter.OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
