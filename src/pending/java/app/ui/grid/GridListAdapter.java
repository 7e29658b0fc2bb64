/*
 * Backs a ListView-style grid with an ArrayList and a column count. Every insert, add, remove and
 * clear also updates the id map of StableIdAdapter, so an object keeps its id when it is moved.
 */
package app.ui.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单适配ListView
 */
public abstract class GridListAdapter<T> extends StableIdAdapter {

    public ArrayList<T> items;
    public int columnCount;

    public GridListAdapter(int columnCount) {
        this.items = new ArrayList<>();
        this.columnCount = columnCount;
    }

    public void insert(int index, T object) {
        // Equal objects share one map key, so adding a duplicate gives both copies the newer id.
        addId(object);
        items.add(index, object);
    }

    public void add(T i) {
        addId(i);
        items.add(i);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public void addAll(List<T> newItems) {
        addIds(newItems);
        items.addAll(newItems);
    }

    public void clear() {
        clearIds();
        items.clear();
    }

    public List<T> getItems() {
        return items;
    }

    public void addItemsIfNotEmpty(List<T> newItems) {
        // The ids are recorded before the empty check; a null list is skipped by addIds and then
        // leaves the items unchanged.
        addIds(newItems);
        if (newItems == null || newItems.isEmpty()) return;
        items.addAll(newItems);
    }

    public void remove(T item) {
        // Removes only the first equal item, then drops its id from the map.
        items.remove(item);
        removeId(item);
    }

    public void replaceItems(List<T> newItems) {
        // A null or empty list leaves the adapter empty after the clear.
        clear();
        addItemsIfNotEmpty(newItems);
    }


    @Override
    public void reorderItems(int originalPosition, int newPostion) {
        // A move whose target is beyond the last position is ignored, and no change is
        // notified.
        if (newPostion < getCount()) {
            // Ids follow objects, not positions, so moved items keep their ids; the whole list is
            // then redrawn.
            GridUtils.moveItem(items, originalPosition, newPostion);
            notifyDataSetChanged();
        }
    }
}
