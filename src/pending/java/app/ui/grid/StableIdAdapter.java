/*
 * Gives each added object a rising integer id in a hash map keyed by the object, and reports those
 * ids through getItemId while declaring them stable.
 */
package app.ui.grid;

import android.widget.BaseAdapter;

import com.branoro.widget.dynamicgrid.DynamicGridAdapterInterface;

import java.util.HashMap;
import java.util.List;

/**
 * 得到不变的ID的适配器
 */
public abstract class StableIdAdapter extends BaseAdapter implements DynamicGridAdapterInterface {
    public static final int INVALID_ID = -1;

    public int nextId = 0;
    public HashMap<Object, Integer> idMap;


    public StableIdAdapter(){
        super();
        idMap = new HashMap<>();
    }

    public void addIds(List<?> subItems) {
        if (subItems == null)
            return;
        for (Object i : subItems)
            addId(i);
    }

    public void addId(Object i) {
        // nextId is never reset, even by clearIds, so ids are not reused; adding an equal object
        // again replaces its id.
        idMap.put(i, nextId++);
    }

    public void clearIds() {
        idMap.clear();
    }

    public void removeId(Object i) {
        idMap.remove(i);
    }

    @Override
    public final long getItemId(int position) {
        if (position < 0 || position >= getCount())
            return INVALID_ID;
        Object item = getItem(position);
        // INVALID_ID also comes back when the map holds fewer entries than the position, or when
        // the item has no recorded id, as with a null item.
        if (idMap == null || idMap.size() == 0 || position >= idMap.size() || item == null || idMap.get(item) == null)
            return INVALID_ID;
        return idMap.get(item);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }


}
