package com.branoro.model;

import android.database.Cursor;

/**
 * A page of search results from the server (its list and the offset of the next page), with the
 * total found and, for a local search, the cursor over the matching rows.
 */
public class SearchPage<T> extends Page<T> {
    public int total;
    public transient Cursor cursor;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }
}
