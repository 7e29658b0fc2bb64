package com.drarezo.widget.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;

/**
 * Shows several adapters one after another in one RecyclerView. Positions, view types, ids and
 * change notifications of each part are mapped to and from the merged list; a part's view types are
 * kept apart from the other parts' even when they use the same numbers.
 */
public class MergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {

    /** A part that can empty itself when the merged list is cleared. */
    public interface Call {
        void clear();
    }

    private final RecyclerView.Adapter<?>[] adapters;
    /** merged view type -> {part index, the part's own view type} */
    private final SparseArray<int[]> viewTypes = new SparseArray<>();

    public MergeAdapter(RecyclerView.Adapter<?>... adapters) {
        this.adapters = adapters;
        for (int i = 0; i < adapters.length; i++) {
            final int index = i;
            adapters[i].registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(offsetOf(index) + positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(offsetOf(index) + positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(offsetOf(index) + positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(offsetOf(index) + positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    int offset = offsetOf(index);
                    for (int k = 0; k < itemCount; k++) {
                        notifyItemMoved(offset + fromPosition + k, offset + toPosition + k);
                    }
                }
            });
        }
    }

    public RecyclerView.Adapter<?>[] getAdapters() {
        return adapters;
    }

    /** Empties every part that can empty itself ({@link Call}). */
    public void clear() {
        for (RecyclerView.Adapter<?> adapter : adapters) {
            if (adapter instanceof Call) {
                ((Call) adapter).clear();
            }
        }
    }

    private int offsetOf(int index) {
        int offset = 0;
        for (int i = 0; i < index; i++) {
            offset += adapters[i].getItemCount();
        }
        return offset;
    }

    /** {part index, position inside that part} of a merged position. */
    private int[] locate(int position) {
        int local = position;
        for (int i = 0; i < adapters.length; i++) {
            int count = adapters[i].getItemCount();
            if (local < count) {
                return new int[]{i, local};
            }
            local -= count;
        }
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    /** The view type the part itself gives the row at this merged position. */
    public int getAdapterItemViewType(int position) {
        int[] at = locate(position);
        return adapters[at[0]].getItemViewType(at[1]);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter<?> adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int type = adapters[at[0]].getItemViewType(at[1]);
        for (int i = 0; i < viewTypes.size(); i++) {
            int[] entry = viewTypes.valueAt(i);
            if (entry[0] == at[0] && entry[1] == type) {
                return viewTypes.keyAt(i);
            }
        }
        int merged = viewTypes.size();
        viewTypes.put(merged, new int[]{at[0], type});
        return merged;
    }

    @Override
    public long getItemId(int position) {
        int[] at = locate(position);
        return adapters[at[0]].getItemId(at[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] entry = viewTypes.get(viewType);
        return adapters[entry[0]].onCreateViewHolder(parent, entry[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapters[at[0]]).onBindViewHolder(holder, at[1]);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        for (RecyclerView.Adapter<?> adapter : adapters) {
            adapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        for (RecyclerView.Adapter<?> adapter : adapters) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public boolean isStickyHeader(int position) {
        int[] at = locate(position);
        RecyclerView.Adapter<?> adapter = adapters[at[0]];
        return adapter instanceof StickyHeaders && ((StickyHeaders) adapter).isStickyHeader(at[1]);
    }
}
