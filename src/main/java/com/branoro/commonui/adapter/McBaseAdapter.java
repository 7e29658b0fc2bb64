/*
 * Generic BaseAdapter that keeps its rows in a Vector and offers add, insert, replace and remove
 * helpers plus position-checked getters. None of the mutators call notifyDataSetChanged, so
 * callers must trigger the refresh after changing data. Subclasses still have to supply getView.
 */
package com.branoro.commonui.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

public abstract class McBaseAdapter<T> extends BaseAdapter {
    /**
     * Backing list read by getCount and getItem; it is public and also returned by getDatas, so
     * outside edits change the rows directly.
     */
    public Vector<T> mDatas = new Vector<>();

    public List<T> selects;

    public McBaseAdapter() {
        selects = new ArrayList<>();
    }

    public McBaseAdapter(Collection<T> datas){
        setData(datas);
    }

    public McBaseAdapter(T[] datas){
        setData(datas);
    }

    public void addData(Collection<T> list) {
        if (list != null && list.size() > 0) {
            this.mDatas.addAll(list);
        }
    }

    public void addData(T[] list) {
        if (list != null && list.length > 0) {
            this.mDatas.addAll(Arrays.asList(list));
        }
    }

    public void addData(T item) {
        if (item != null) {
            this.mDatas.add(item);
        }
    }

    public void addData(int position, T item) {
        // The insertion index may equal size to append: for a list of 3, position 3 appends, while
        // position 4 or -1 is silently ignored.
        if ((position < 0) || (position > this.mDatas.size()))
            return;
        if (item != null) {
            this.mDatas.add(position, item);
        }
    }

    public void addData(int position, List<T> item) {
        if ((position < 0) || (position > this.mDatas.size()))
            return;
        if (item != null && item.size() > 0) {
            this.mDatas.addAll(position, item);
        }
    }

    public void clearData() {
        this.mDatas.clear();
    }

    public Vector<T> getDatas() {
        return this.mDatas;
    }

    /**
     * Replaces all rows; a null list leaves the adapter empty instead of keeping the old data.
     */
    public void setData(Collection<T> list) {
        this.mDatas.clear();
        if (list != null) {
            this.mDatas.addAll(list);
        }
    }

    public void setData(T[] list) {
        this.mDatas.clear();
        if (list != null) {
            this.mDatas.addAll(Arrays.asList(list));
        }
    }


    public void modifyData(T modifyData) {
        // Matches by equals and swaps in the given instance at the first matching index, so for
        // [a, b] with b2 equal to b the list becomes [a, b2]; no match means no change.
        if (mDatas.contains(modifyData)) {
            int pos = mDatas.indexOf(modifyData);
            if (pos != -1) {
                mDatas.remove(pos);
                mDatas.add(pos, modifyData);
            }
        }
    }

    public void removeData(T data) {
        if (data != null) {
            mDatas.remove(data);
        }
    }

    public void removeData(int position) {
        if ((position >= 0) && (position < this.mDatas.size())) {
            this.mDatas.remove(position);
        }
    }

    @Override
    public int getCount() {
        return ((this.mDatas == null) || (this.mDatas.isEmpty())) ? 0 : this.mDatas.size();
    }


    @Override
    public T getItem(int position) {
        return (position >= 0) && (position < this.mDatas.size()) ? this.mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }


    public List<T> getSelects() {
        return selects;
    }
}
