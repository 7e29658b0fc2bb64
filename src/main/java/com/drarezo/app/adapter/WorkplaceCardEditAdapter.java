/*
 * Drives a RecyclerView for editing a list of module cards: an optional header row from a string
 * resource, an optional placeholder row when there are no cards, then one row per ModuleInfo.
 * getItemCount and getItemViewType set this row layout, and getItem and onItemMove subtract the
 * header count from adapter positions to reach list indices. onCreateViewHolder inflates a layout
 * per view type and onBindViewHolder fills it, with each card's status choosing which of the add
 * and delete buttons shows and how opaque the drag handle is. Button clicks and drag-handle
 * touches go to the OnClickListener, while reordering comes in through onItemMove and edits the
 * data list in place.
 */
package com.drarezo.app.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.log.MLog;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class WorkplaceCardEditAdapter extends RecyclerView.Adapter<WorkplaceCardEditAdapter.CardEditViewHolder> implements ItemTouchHelperAdapter {
    /**
     * View types for the header row, a normal card, the placeholder, and a card whose identifier
     * is one of two fixed ids; the sticky type only binds differently under status 2.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_CARD = 2;
    public static final int VIEW_TYPE_EMPTY = 3;
    public static final int VIEW_TYPE_CARD_STICKY = 4;
    /**
     * String shown in the header row; non-null adds one row at position 0 and shifts every card
     * position down by one.
     */
    @StringRes
    public Integer headerRes;
    /**
     * Only whether this is null matters here: non-null adds a placeholder row when there are no
     * cards, and the layout inflated for it is fixed in onCreateViewHolder.
     */
    @LayoutRes
    public Integer emptyRes;
    /**
     * Backing list, reordered in place by onItemMove; null counts the same as empty.
     */
    public List<ModuleInfo> data;
    public OnClickListener onClickListener;

    public WorkplaceCardEditAdapter() {
    }

    public WorkplaceCardEditAdapter(@StringRes Integer headerRes) {
        this.headerRes = headerRes;
    }

    public WorkplaceCardEditAdapter(@StringRes Integer headerRes, @LayoutRes Integer emptyRes) {
        this.headerRes = headerRes;
        this.emptyRes = emptyRes;
    }

    public WorkplaceCardEditAdapter(@StringRes Integer headerRes, @LayoutRes Integer emptyRes, List<ModuleInfo> data) {
        this.headerRes = headerRes;
        this.emptyRes = emptyRes;
        this.data = data;
    }

    /**
     * 1 with a header, else 0; subtracted from adapter positions to get list indices.
     */
    private int getHeaderCount() {
        return headerRes != null ? 1 : 0;
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    public List<ModuleInfo> getData() {
        return data;
    }

    /**
     * Maps an adapter position to its card, e.g. with a header, position 3 gives data.get(2);
     * header, placeholder and out-of-range positions give null.
     */
    public ModuleInfo getItem(int index) {
        int i = index;
        if (headerRes != null) {
            i -= 1;
        }

        if (i >= 0 && data != null && i < data.size()) {
            return data.get(i);
        }
        return null;
    }

    /**
     * With a header and 3 cards this is 4; with a header, no cards and emptyRes set it is 2
     * (header plus placeholder), and without emptyRes it is 1.
     */
    @Override
    public int getItemCount() {
        int count = data == null ? 0 : data.size();
        if (count == 0 && emptyRes != null) {
            count = 1;
        }
        if (headerRes != null) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerRes != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // The placeholder is always the last row, e.g. position 1 when a header sits before it.
        if (emptyRes != null && isEmpty() && position == (getItemCount() - 1)) {
            return VIEW_TYPE_EMPTY;
        }
        // Only card positions reach here, so the index after removing the header lies inside data.
        String id = data.get(position - getHeaderCount()).getIdentifier();

        // These two ids mark sticky cards; any other id, including null, gives a normal card.
        if ("com.drarezo.native.ad".equals(id) || "com.drarezo.native.app".equals(id)) {
            return VIEW_TYPE_CARD_STICKY;
        }
        return VIEW_TYPE_CARD;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Both positions are adapter positions and are shifted by the header count into data indices.
     * A move onto the header row gives index -1 and is refused with false before data changes. A
     * move off it makes the list throw, the error is logged and false is returned.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        try {
            int to = toPosition - getHeaderCount();
            if (to < 0 || to >= data.size()) {
                return false;
            }
            ModuleInfo from = data.remove(fromPosition - getHeaderCount());
            data.add(toPosition - getHeaderCount(), from);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        } catch (Exception e) {
            MLog.e(e);
        }
        return false;
    }

    /**
     * An empty list leaves the current data in place and only redraws; a non-empty list replaces
     * the reference, and onItemMove then reorders that same list.
     */
    public void setData(List<ModuleInfo> data) {

        if (data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final CardEditViewHolder holder, int position) {
        // Each row type touches only the views its layout holds; the other holder fields are null
        // for that row.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_EMPTY:
                if (holder.emptyTv != null) {
                    holder.emptyTv.setText(R.string.p_app_card_empty_2);
                }
                break;
            case VIEW_TYPE_HEADER:
                if (headerRes != null) {
                    holder.header.setText(headerRes);
                }
                break;
            case VIEW_TYPE_CARD_STICKY:
            case VIEW_TYPE_CARD:
                // Non-null here, because card view types occur only at positions that map into
                // data.
                final ModuleInfo info = getItem(position);

                holder.cardName.setText(info.getName());
                if ("com.drarezo.native.ad".equals(info.getIdentifier())) {
                    holder.cardTips.setText(R.string.p_app_card_tips);
                } else {
                    holder.cardTips.setText("");
                }

                // Status 1 shows delete with a full-opacity handle; status 2 hides both buttons
                // and dims the handle to 0.3 only on sticky cards; any other value shows add with
                // a dimmed handle.
                switch (info.getCardStatus()) {
                    case 1:
                        holder.deleteBtn.setVisibility(View.VISIBLE);
                        holder.addBtn.setVisibility(View.GONE);
                        holder.sortDrag.setAlpha(1.0f);
                        break;
                    case 2:
                        holder.deleteBtn.setVisibility(View.GONE);
                        holder.addBtn.setVisibility(View.GONE);
                        if (VIEW_TYPE_CARD_STICKY == getItemViewType(position)) {
                            holder.sortDrag.setAlpha(0.3f);
                        } else {
                            holder.sortDrag.setAlpha(1.0f);
                        }

                        break;
                    default:
                        holder.deleteBtn.setVisibility(View.GONE);
                        holder.addBtn.setVisibility(View.VISIBLE);
                        holder.sortDrag.setAlpha(0.3f);

                }
                // Throttled click streams of the add and delete buttons
                RxView.clicks(holder.addBtn)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            // throttleFirst passes the first click and drops others for the next
                            // 500 ms; the listener is read at click time, while info is the card
                            // captured when this row was bound.
                            if (onClickListener != null) {
                                onClickListener.onClickAdd(info, holder);
                            }
                        }, MLog::e);
                RxView.clicks(holder.deleteBtn)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            if (onClickListener != null) {
                                onClickListener.onClickDelete(info, holder);
                            }
                        }, MLog::e);
                // A press on the handle reports drag start and a release or cancel reports drag
                // end, returning true for those events; with no listener every event returns false
                // and nothing is reported.
                holder.sortDrag.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                                && onClickListener != null) {
                            onClickListener.onDragStart(info, holder);
                            return true;
                        } else if ((motionEvent.getAction() == MotionEvent.ACTION_CANCEL || motionEvent.getAction() == MotionEvent.ACTION_UP)
                                && onClickListener != null) {
                            onClickListener.onDragEnd(info, holder);
                            return true;
                        }
                        return false;
                    }
                });

                break;
            default:
                break;
        }

    }

    /**
     * Both card types share one layout, and the header layout also serves any unknown view type.
     */
    @NonNull
    @Override
    public CardEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CARD:
            case VIEW_TYPE_CARD_STICKY:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_card, parent, false));
            case VIEW_TYPE_EMPTY:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_empty, parent, false));
            case VIEW_TYPE_HEADER:
            default:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_header, parent, false));
        }
    }

    /**
     * Card actions reported by the adapter; each call gets the card captured at bind time and the
     * holder it is shown in.
     */
    public interface OnClickListener {
        void onClickAdd(ModuleInfo info, CardEditViewHolder holder);

        void onClickDelete(ModuleInfo info, CardEditViewHolder holder);

        void onDragStart(ModuleInfo info, CardEditViewHolder holder);

        void onDragEnd(ModuleInfo info, CardEditViewHolder holder);
    }

    /**
     * Looks up every id that any of the three layouts may hold; an id missing from the inflated
     * layout leaves its field null.
     */
    public static class CardEditViewHolder extends RecyclerView.ViewHolder {
        public View deleteBtn;
        public View sortDrag;
        public TextView cardName;
        public TextView cardTips;
        public View addBtn;
        public TextView header;
        public TextView emptyTv;

        public CardEditViewHolder(View itemView) {
            super(itemView);
            deleteBtn = itemView.findViewById(R.id.delete_btn);
            sortDrag = itemView.findViewById(R.id.sort_drag);
            cardName = itemView.findViewById(R.id.card_name);
            cardTips = itemView.findViewById(R.id.card_tips);
            addBtn = itemView.findViewById(R.id.add_btn);
            header = itemView.findViewById(R.id.header);
            // This id comes from a different R class than the other views.
            emptyTv = itemView.findViewById(com.branoro.wrap.R.id.empty_tv);
        }
    }
}
