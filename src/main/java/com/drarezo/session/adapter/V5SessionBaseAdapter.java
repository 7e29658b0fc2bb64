package com.drarezo.session.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.session.adapter.holder.V5SessionAdapterHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The session list's rows: the sessions of the last list handed in (compared with the shown one
 * off the main thread, so only the rows that changed are rebound) whose rows swipe open one at a
 * time.
 */
public abstract class V5SessionBaseAdapter extends RecyclerView.Adapter<V5SessionAdapterHolder> implements SwipeItemMangerInterface, SwipeAdapterInterface {
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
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

    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }
}
