package app.ui.serviceno.adapter;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A ListView adapter over a list of items whose rows swipe open (swipelayout's BaseSwipeAdapter).
 */
public abstract class BaseSwipeListAdapter<T> extends BaseSwipeAdapter {

    public List<T> data = new ArrayList<>();

    public void setData(Collection<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void replaceData(Collection<T> list) {
        setData(list);
    }

    public List<T> getData() {
        return data;
    }

    public List<T> items() {
        return data;
    }

    /** A position outside the list (-1: none found) removes nothing. */
    public void removeItem(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
