package com.branoro.luckymoney.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the lucky-money list adapters: rows kept in a list, row ids are positions.
 */
public abstract class MdBaseAdapter<T> extends BaseAdapter {
    private final List<T> datas = new ArrayList<>();

    public List<T> getDatas() {
        return datas;
    }

    public void addData(T data) {
        datas.add(data);
    }

    public void clearData() {
        datas.clear();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Null for a position outside the rows (a list header's).
     */
    @Override
    public T getItem(int position) {
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
