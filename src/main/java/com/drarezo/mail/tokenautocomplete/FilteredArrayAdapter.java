package com.drarezo.mail.tokenautocomplete;

import android.content.Context;

/**
 * TokenAutoComplete's filtered adapter (the served library) with one entry after the filtered
 * ones, {@link #addFooterObject()}, shown while any entry matches.
 */
public abstract class FilteredArrayAdapter<T> extends com.tokenautocomplete.FilteredArrayAdapter<T> {

    public FilteredArrayAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    /** The entry after the filtered ones; null for none. */
    protected T addFooterObject() {
        return null;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return count > 0 && addFooterObject() != null ? count + 1 : count;
    }

    @Override
    public T getItem(int position) {
        return position == super.getCount() ? addFooterObject() : super.getItem(position);
    }
}
