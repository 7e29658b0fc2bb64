package com.drarezo.session.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.session.adapter.holder.V5SessionAdapterHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The session list's rows: the sessions of the last list handed in (compared with the shown one
 * off the main thread, so only the rows that changed are rebound) whose rows swipe open one at a
 * time.
 */
public abstract class V5SessionBaseAdapter extends RecyclerSwipeAdapter<V5SessionAdapterHolder> {
    private final AsyncListDiffer<IMSession> differ;

    public V5SessionBaseAdapter(DiffUtil.ItemCallback<IMSession> callback) {
        differ = new AsyncListDiffer<>(this, callback);
    }

    /**
     * Shows the given sessions; a copy is kept, so the caller may go on changing its list.
     */
    public void submitList(@Nullable List<IMSession> list) {
        differ.submitList(list == null ? null : new ArrayList<>(list));
    }

    public List<IMSession> getList() {
        return differ.getCurrentList();
    }

    public IMSession getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
