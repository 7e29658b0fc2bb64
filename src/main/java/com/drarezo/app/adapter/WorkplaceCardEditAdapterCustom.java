/*
 * Drives a RecyclerView for editing EditCardsInfo cards, laid out as an optional header row, an
 * optional placeholder row when there are no cards, then one row per card. getItem,
 * getItemViewType and onItemMove turn adapter positions into list indices by subtracting the
 * header count. Binding reads each card's show flag and lock flag to choose among the add button,
 * the delete button and the drag handle. Clicks and handle touches go to the OnClickListener, and
 * a successful drag reorder edits the data list in place, then calls the listener's moved
 * callback.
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
import com.branoro.map.sdk.model.EditCardsInfo;
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public class WorkplaceCardEditAdapterCustom extends RecyclerView.Adapter<WorkplaceCardEditAdapterCustom.CardEditViewHolder> implements ItemTouchHelperAdapter {
    /**
     * Sticky cards get their own view type but are inflated and bound exactly like normal cards
     * here.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_CARD = 2;
    public static final int VIEW_TYPE_EMPTY = 3;
    public static final int VIEW_TYPE_CARD_STICKY = 4;
    /**
     * String for the header row; non-null puts it at position 0 and shifts every card down by one.
     */
    @StringRes
    public Integer headerRes;
    /**
     * Only whether this is null matters: non-null adds a placeholder row when there are no cards,
     * inflated from a fixed layout.
     */
    @LayoutRes
    public Integer emptyRes;
    /**
     * Backing list, reordered in place by onItemMove; null counts as empty.
     */
    public List<EditCardsInfo> data;
    public OnClickListener onClickListener;

    public WorkplaceCardEditAdapterCustom() {
    }

    public WorkplaceCardEditAdapterCustom(@StringRes Integer headerRes) {
        this.headerRes = headerRes;
    }

    public WorkplaceCardEditAdapterCustom(@StringRes Integer headerRes, @LayoutRes Integer emptyRes) {
        this.headerRes = headerRes;
        this.emptyRes = emptyRes;
    }

    public WorkplaceCardEditAdapterCustom(@StringRes Integer headerRes, @LayoutRes Integer emptyRes, List<EditCardsInfo> data) {
        this.headerRes = headerRes;
        this.emptyRes = emptyRes;
        this.data = data;
    }

    /**
     * 1 with a header, else 0; subtracted from adapter positions to reach list indices.
     */
    private int getHeaderCount() {
        return headerRes != null ? 1 : 0;
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    public List<EditCardsInfo> getData() {
        return data;
    }

    /**
     * Without a header a position equals its index, e.g. position 0 gives data.get(0); header,
     * placeholder and out-of-range positions give null.
     */
    public EditCardsInfo getItem(int index) {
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
     * With no header and 5 cards this is 5; with no header, no cards and emptyRes set it is 1, the
     * placeholder alone.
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
        // The placeholder is always the last row, after the header when there is one.
        if (emptyRes != null && isEmpty() && position == (getItemCount() - 1)) {
            return VIEW_TYPE_EMPTY;
        }
        // Only card positions reach here, so the shifted index lies inside data.
        String id = data.get(position - getHeaderCount()).getWidgetIdentifier();

        // These two widget ids mark sticky cards; any other id, including null, gives a normal
        // card.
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
     * The target index is checked before data changes, e.g. with a header, toPosition 0 gives -1
     * and returns false; otherwise the card is taken out and reinserted, the view is told of the
     * move, then moved() is called, and any exception is logged and gives false.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        try {
            int toIndex = toPosition - getHeaderCount();
            if (toIndex < 0 || toIndex >= data.size()) {
                return false;
            }
            EditCardsInfo from = data.remove(fromPosition - getHeaderCount());
            data.add(toIndex, from);
            notifyItemMoved(fromPosition, toPosition);
            onClickListener.moved();
            return true;
        } catch (Exception e) {
            MLog.e(e);
        }
        return false;
    }

    /**
     * An empty list keeps the current data and only redraws; a non-empty list replaces the
     * reference that onItemMove later reorders.
     */
    public void setData(List<EditCardsInfo> data) {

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
                    holder.emptyTv.setText(R.string.p_app_card_empty_tips);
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
                final EditCardsInfo info = getItem(position);

                holder.cardName.setText(info.getName());
                if ("com.drarezo.native.ad".equals(info.getWidgetIdentifier())) {
                    holder.cardTips.setText(R.string.p_app_card_tips);
                } else {
                    holder.cardTips.setText("");
                }

                // Show flag 0 shows delete and a full-opacity handle, but a lock flag of 1 hides
                // both; flag 1 shows add and hides the handle; other values change no view.
                switch (info.getIsShow()) {
                    case 0:
                        holder.deleteBtn.setVisibility(info.getIsLock() == 1 ?  View.GONE : View.VISIBLE);
                        holder.addBtn.setVisibility(View.GONE);
                        holder.sortDrag.setAlpha(1.0f);
                        holder.sortDrag.setVisibility(info.getIsLock() == 1 ? View.GONE : View.VISIBLE);
                        break;
                    case 1:  //已删除
                        holder.deleteBtn.setVisibility(View.GONE);
                        holder.addBtn.setVisibility(View.VISIBLE);
                        holder.sortDrag.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }

                // Throttled click streams of the add and delete buttons
                RxView.clicks(holder.addBtn)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            // throttleFirst passes the first click and drops others for the next
                            // 500 ms; the listener is read at click time, info is the card
                            // captured at bind.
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
                // end, returning true for those; with no listener every event returns false.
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
     * Card and header layouts match the other adapter, but the placeholder uses its own layout.
     */
    @NonNull
    @Override
    public CardEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CARD:
            case VIEW_TYPE_CARD_STICKY:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_card, parent, false));
            case VIEW_TYPE_EMPTY:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_empty_new, parent, false));
            case VIEW_TYPE_HEADER:
            default:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_header, parent, false));
        }
    }

    /**
     * moved() is called after each reorder that onItemMove completes.
     */
    public interface OnClickListener {
        void onClickAdd(EditCardsInfo info, CardEditViewHolder holder);

        void onClickDelete(EditCardsInfo info, CardEditViewHolder holder);

        void onDragStart(EditCardsInfo info, CardEditViewHolder holder);

        void onDragEnd(EditCardsInfo info, CardEditViewHolder holder);

        void moved();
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
