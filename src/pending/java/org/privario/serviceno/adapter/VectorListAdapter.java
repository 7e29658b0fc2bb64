/*
 * List adapter backed by a Vector, with helpers to insert, append, replace, remove and reset its
 * contents. Insert and add helpers silently ignore null items, empty inputs and out-of-range
 * indexes instead of throwing. The helpers only change the Vector; refreshing the list view is
 * left to the caller.
 */
package org.privario.serviceno.adapter;

import org.ui.widget.adapter.BaseListAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * 基于Vector的Adapter
 */
public abstract class VectorListAdapter<T> extends BaseListAdapter {

    //存储数据源
    public Vector<T> items = new Vector<T>();

    public VectorListAdapter() {
    }

    public void insertAt(int loc, T item) {
        // loc may equal size, which appends: with three items loc 3 adds at the end and loc 4 is
        // ignored.
        if (loc < 0 || loc > items.size()) return;
        if (item == null) return;
        items.add(loc, item);
    }

    public void addAllAt(int loc, List<T> object) {
        if (loc < 0 || loc > items.size()) return;
        if (object == null || object.size() <= 0) return;
        items.addAll(loc, object);
    }

    public void add(T item) {
        if (item == null) return;
        items.add(item);
    }

    public void addAll(Collection<T> object) {
        if (object == null || object.size() <= 0) return;
        items.addAll(object);
    }
    @Override
    public int getCount() {
        // Also covers items having been set to null through the public field.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions yield null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when items are inserted or removed above.
        return position;
    }

    public void addArray(T[] object) {
        if (object == null || object.length <= 0) return;
        items.addAll(Arrays.asList(object));
    }

    public void clear() {
        items.clear();
    }

    public Vector<T> getItems() {
        return items;
    }

    public void replace(T item) {
        // Finds the first element equal to item by equals() and puts the given instance in its
        // place at the same index; nothing happens when none matches.
        if (items.contains(item)) {
            int index = items.indexOf(item);
            if (index != -1) {
                items.remove(index);
                items.add(index, item);
            }
        }
    }


    public void removeAt(int position) {
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
    }

    /**
     * remove a object.
     *
     * @param object the object to remove
     */
    public void remove(T object) {
        // Removes only the first equal element.
        if (null == object) return;
        items.remove(object);
    }
    /**
     * set List to data source.
     *
     * @param list
     */
    public void setItems(Collection<T> list) {
        // Always clears first, so a null list leaves the adapter empty.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * replace the data source with the content of an object array.
     *
     * @param array
     */
    public void setArray(T[] array) {
        items.clear();
        if (array != null) {
            items.addAll(Arrays.asList(array));
        }
    }

    //constructors for inheriting.
    public VectorListAdapter(Collection<T> list) {
        setItems(list);
    }


    public VectorListAdapter(T[] array) {
        setArray(array);
    }
}
