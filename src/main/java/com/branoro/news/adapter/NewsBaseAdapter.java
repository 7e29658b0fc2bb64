/*
 * Backs list adapters with an ArrayList of items and offers replace and append for collections or
 * arrays. The count, item and id lookups all come from that list. Callers must call
 * notifyDataSetChanged themselves after changing the data.
 */
package com.branoro.news.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

abstract class NewsBaseAdapter<T> extends BaseAdapter {
    protected ArrayList<T> mData = new ArrayList<T>();

    /**
     * Replaces the contents; null empties the list.
     */
    public void setData(Collection<T> restList) {
        mData.clear();
        if (restList != null) {
            mData.addAll(restList);
        }

    }

    public void setData(T[] restList) {
        mData.clear();
        if (restList != null) {
            mData.addAll(Arrays.asList(restList));
        }
    }

    /**
     * Appends; null or empty input changes nothing.
     */
    public void addData(Collection<T> restList) {
        if (restList != null && restList.size() > 0) {
            mData.addAll(restList);
        }
    }

    public void addData(T[] restList) {
        if (restList != null && restList.length > 0) {
            mData.addAll(Arrays.asList(restList));

        }
    }


    /**
     * Returns the live list, so changes made through it affect the adapter directly.
     */
    public ArrayList<T> getData() {
        return mData;
    }

    public int getCount() {
        if (mData == null || mData.isEmpty()) {
            return 0;
        }
        return mData.size();
    }

    /**
     * Out-of-range positions give null instead of throwing.
     */
    public T getItem(int arg0) {
        if (arg0 >= 0 && arg0 < mData.size()) {
            return mData.get(arg0);
        } else {
            return null;
        }
    }

    /**
     * The position doubles as the id, so ids shift when the data changes.
     */
    public long getItemId(int position) {
        return position;
    }
}
