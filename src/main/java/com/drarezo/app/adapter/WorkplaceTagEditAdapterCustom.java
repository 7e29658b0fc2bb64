/*
 * Adapts a list of EditTagsInfo cards into an editable RecyclerView with an optional header row on
 * top and an optional placeholder row when there are no cards. Adapter positions map to list
 * indices by subtracting the header count, and getItemCount, getItemViewType, getItem and
 * onItemMove all depend on that offset. Each card row shows its name, an add or a delete button
 * and a drag handle, and it reports taps and drag start and end to one shared OnClickListener.
 * Reordering arrives through onItemMove, which edits the data list in place and then notifies both
 * the RecyclerView and the listener.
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

import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.log.MLog;
import com.branoro.map.sdk.model.EditTagsInfo;
import com.branoro.widget.itemtouch.ItemTouchHelperAdapter;
import com.zendetro.izijin.R;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkplaceTagEditAdapterCustom extends RecyclerView.Adapter<WorkplaceTagEditAdapterCustom.CardEditViewHolder> implements ItemTouchHelperAdapter {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the same card
     * layout for both card types.
     */
    public static final int VIEW_TYPE_CARD = 2;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_EMPTY = 3;
    public static final int VIEW_TYPE_CARD_STICKY = 4;
    /**
     * When non-null, a header row occupies position 0 and every card index is shifted down by one.
     */
    @StringRes
    public Integer headerRes;
    /**
     * Used only as a flag: when non-null and there are no cards, one placeholder row is added. The
     * placeholder layout itself is fixed in onCreateViewHolder.
     */
    @LayoutRes
    public Integer emptyRes;
    /**
     * Optional text set on the placeholder row's empty_tv when that view exists.
     */
    @StringRes
    public Integer tipsRes;
    /**
     * The caller's list is kept by reference, so onItemMove reorders the caller's list as well.
     */
    public List<EditTagsInfo> data;
    public OnClickListener onClickListener;

    public WorkplaceTagEditAdapterCustom(@StringRes Integer headerRes, @LayoutRes Integer emptyRes, List<EditTagsInfo> data) {
        this.headerRes = headerRes;
        this.emptyRes = emptyRes;
        this.data = data;
    }

    /**
     * Leaves data null, so only the header and placeholder rows show until setData is called.
     */
    public WorkplaceTagEditAdapterCustom(@StringRes Integer headerRes, @LayoutRes Integer emptyRes, @StringRes Integer tipsRes) {
        this.headerRes = headerRes;
        this.emptyRes = emptyRes;
        this.tipsRes = tipsRes;
    }

    public WorkplaceTagEditAdapterCustom() {}

    public WorkplaceTagEditAdapterCustom(@StringRes Integer headerRes) {
        this.headerRes = headerRes;
    }

    /**
     * Offset between adapter positions and data indices: 1 with a header, else 0.
     */
    private int getHeaderCount(){
        if (headerRes != null) {
            return 1;
        }
        return 0;
    }

    private boolean isEmpty() {
        return data == null || data.isEmpty();
    }

    public List<EditTagsInfo> getData() {
        return data;
    }

    /**
     * Converts an adapter position to a data index and returns null for the header, the
     * placeholder or any out-of-range position; with a header, position 3 maps to data index 2.
     */
    public EditTagsInfo getItem(int position) {
        if(headerRes != null) {
            position -= 1;
        }
        if(position >= 0 && data != null && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * Counts the cards, plus one placeholder row only when there are no cards and emptyRes is set,
     * plus one header; an empty list with both header and emptyRes gives 2.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if(data != null) {
            count += data.size();
        }
        if (count == 0 && emptyRes != null) {
            count += 1;
        }

        if (headerRes != null) {
            count += 1;
        }
        return count;
    }

    /**
     * Checks are ordered: header first at position 0, then the placeholder as the last row, and
     * only after that a data lookup. The data lookup is therefore reached only for card positions.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerRes != null && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        // With no cards the placeholder is the last row, which is position 1 with a header and
        // position 0 without one.
        if (emptyRes != null && this.isEmpty() && position == getItemCount() - 1) {
            return VIEW_TYPE_EMPTY;
        }
        final EditTagsInfo moduleInfo = data.get(position - getHeaderCount());
        final String widgetIdentifier = moduleInfo.getWidgetIdentifier();
        // Cards with either of these two widget identifiers get the sticky type; they share the
        // card layout and binding and differ only in their type code.
        if ("com.drarezo.native.ad".equals(widgetIdentifier) || "com.drarezo.native.app".equals(widgetIdentifier)) {
            return VIEW_TYPE_CARD_STICKY;
        }
        return VIEW_TYPE_CARD;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Moves one card in data by adapter positions: with a header, moving from 3 to 1 removes data
     * index 2 and inserts it at index 0. It then notifies the RecyclerView and tells the listener.
     * Any exception during these steps is logged and reported as false.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        try {
            final EditTagsInfo cardInfo = data.remove(fromPosition - getHeaderCount());
            data.add(toPosition - getHeaderCount(), cardInfo);
            notifyItemMoved(fromPosition, toPosition);
            onClickListener.moved();
            return true;
        }catch (Exception e) {
            MLog.e(e);
            return false;
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Replaces the list reference and redraws every row; an empty list makes getItemCount fall
     * back to the placeholder row.
     */
    public void setData(List<EditTagsInfo> modules) {
        if(modules.isEmpty()){
            this.data = modules;
            notifyDataSetChanged();
        }else{
            this.data = modules;
            notifyDataSetChanged();
        }
    }

    /**
     * Binds by view type, so the header, card and placeholder rows each read only the holder
     * fields that their layout provides.
     */
    @Override
    public void onBindViewHolder(@NonNull final CardEditViewHolder holder, int position) {
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                if(this.headerRes != null) {
                    holder.header.setText(headerRes);
                }
                break;
            }
            case VIEW_TYPE_CARD_STICKY:
            case VIEW_TYPE_CARD: {
                final EditTagsInfo moduleInfo = getItem(position);
                holder.cardName.setText(moduleInfo.getName());
                // Only the first of the two sticky identifiers gets the tips text; every other
                // card has it cleared so that a recycled holder shows no stale text.
                if ("com.drarezo.native.ad".equals(moduleInfo.getWidgetIdentifier())) {
                    holder.cardTips.setText(R.string.p_app_card_tips);

                }else {
                    holder.cardTips.setText("");
                }
                // isShow 0 shows delete and the drag handle, or hides both when isLock is 1;
                // isShow 1 shows only the add button.
                switch (moduleInfo.getIsShow()) {
                    case 0:
                        holder.deleteBtn.setVisibility(moduleInfo.getIsLock() == 1 ? View.GONE : View.VISIBLE);
                        holder.addBtn.setVisibility(View.GONE);
                        holder.sortDrag.setVisibility(moduleInfo.getIsLock() == 1 ? View.GONE : View.VISIBLE);
                        holder.sortDrag.setAlpha(1.0f);
                        break;
                    case 1:
                        holder.deleteBtn.setVisibility(View.GONE);
                        holder.addBtn.setVisibility(View.VISIBLE);
                        holder.sortDrag.setVisibility(View.GONE);
                        break;
                }

                // throttleFirst lets the first tap in each 500 ms window through and drops
                // repeats. The listener is read at tap time, so a listener set after binding is
                // still used.
                RxView.clicks(holder.addBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onClickListener != null) {
                            onClickListener.onClickAdd(moduleInfo, holder);
                        }
                    }
                }, MLog::e);

                RxView.clicks(holder.deleteBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (onClickListener != null) {
                            onClickListener.onClickDelete(moduleInfo, holder);
                        }
                    }
                }, MLog::e);

                // Returning true on ACTION_DOWN makes the handle keep receiving the matching UP or
                // CANCEL events, which end the drag. Without a listener the handle returns false
                // and consumes nothing.
                holder.sortDrag.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && onClickListener != null) {
                            onClickListener.onDragStart(moduleInfo, holder);
                            return true;
                        }else if (((motionEvent.getAction() == MotionEvent.ACTION_CANCEL) || (motionEvent.getAction() == MotionEvent.ACTION_UP)) && onClickListener != null) {
                            onClickListener.onDragEnd(moduleInfo, holder);
                            return true;
                        }
                        return false;
                    }
                });
                break;
            }
            case VIEW_TYPE_EMPTY: {
                if (holder.emptyTv != null && tipsRes != null) {
                    holder.emptyTv.setText(tipsRes);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The header layout is the default branch, so any type code not matched here also gets the
     * header layout.
     */
    @NonNull
    @Override
    public CardEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CARD_STICKY:
            case VIEW_TYPE_CARD:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_card, parent, false));
            case VIEW_TYPE_EMPTY:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_empty_new, parent, false));
            default:
                return new CardEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_card_edit_header, parent, false));
        }
    }

    /**
     * One holder class serves all three layouts; a field whose id is absent from the inflated
     * layout is null from findViewById.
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
            emptyTv = itemView.findViewById(com.branoro.wrap.R.id.empty_tv);
        }

    }

    /**
     * Callbacks from card rows; moved fires after each successful onItemMove, and each callback
     * receives the bound item and its holder.
     */
    public interface OnClickListener {

        void onClickDelete(EditTagsInfo editTagsInfo, CardEditViewHolder holder);

        void onClickAdd(EditTagsInfo editTagsInfo, CardEditViewHolder holder);

        void onDragEnd(EditTagsInfo editTagsInfo, CardEditViewHolder holder);

        void onDragStart(EditTagsInfo editTagsInfo, CardEditViewHolder holder);

        void moved();
    }

}
