/*
 * Shows cursor rows of media items as a horizontal strip of thumbnails, each with a check box, and
 * keeps the user's picks in one insertion-ordered set shared by all rows. A full bind loads the
 * thumbnail, duration and check state and wires the click handlers. Outside changes to the
 * selection (replaceAll, addSelect, reset) call notifyCheckState, which rebinds every row with a
 * payload so only the check state is refreshed. Rows whose box disagrees with the set report the
 * change to the listener. The check box click enforces maxSelectedCount.
 */
package com.drarezo.session.adapter;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.signature.MediaStoreSignature;
import com.drarezo.matisse.internal.entity.Item;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.adapter.RecyclerViewCursorAdapter;
import com.branoro.glide.GlideApp;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ChatHorizontalPhotoAdapter extends RecyclerViewCursorAdapter<ChatHorizontalPhotoAdapter.ViewHolder> {
    /**
     * Insertion order is kept, so getSelectImageList returns items in the order they were picked;
     * membership goes through Item's equals and hashCode.
     */
    public Set<Item> checkSet;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Checked only in the check box click handler; replaceAll and addSelect add items without
     * looking at it.
     */
    public int maxSelectedCount = 9;

    public ChatHorizontalPhotoAdapter(Cursor cursor) {
        super(cursor);
        checkSet = new LinkedHashSet<>();
    }

    /**
     * 重置选择的图片
     */
    public void replaceAll(List<Item> data) {
        checkSet.clear();
        if (data != null && data.size() > 0) {
            checkSet.addAll(data);
        }
        // The no-argument callback tells the page the whole selection was replaced, before the
        // rows are refreshed.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onCheckChange();
        }
        notifyCheckState();
    }

    public void addSelect(List<Item> data) {
        // Items already in the set are ignored; unlike replaceAll, data must not be null.
        checkSet.addAll(data);
        notifyCheckState();
    }

    /**
     * 重置
     */
    public void reset() {
        checkSet.clear();
        notifyCheckState();
    }

    public void setMaxSelectedCount(int maxSelectedCount) {
        this.maxSelectedCount = maxSelectedCount;
    }

    public int getSelectCount() {
        return checkSet.size();
    }

    public Set<Item> getCheckSet() {
        // Returns the live set, so changes by the caller alter the selection without refreshing
        // any row.
        return checkSet;
    }

    /**
     * 刷新选中状态
     */
    public void notifyCheckState() {
        // The payload value does not matter; a non-empty payload list makes onBindViewHolder take
        // the light path that only updates the check state and skips reloading images.
        notifyItemRangeChanged(0, getItemCount(), 0);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_session_recycle_item_horizontal_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, Cursor cursor) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor cursor, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            Item item = Item.valueOf(cursor);
            boolean checked = checkSet.contains(item);
            // Compared before the box is updated, so a row reports only when it really changes,
            // e.g. after reset clears an item that was shown checked; untouched rows stay silent.
            boolean postCallBack = checked != holder.checkBtn.isChecked();
            holder.checkBtn.setChecked(checked);
            holder.image.setSelected(checked);
            if (mOnItemClickListener != null) {//选中删除后回调页面
                if (postCallBack) {
                    mOnItemClickListener.onCheckChange(holder, item, holder.checkBtn.isChecked());
                }
            }
        } else {
            // An empty payload list means a full bind.
            onBindViewHolder(holder, cursor);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor cursor) {
        Item item = Item.valueOf(cursor);
        if (item.isVideo()) {
            holder.duration.setVisibility(View.VISIBLE);
            // duration is in milliseconds; e.g. 75000 ms becomes 75 seconds and is shown as 01:15.
            holder.duration.setText(DateUtils.formatElapsedTime(item.duration / 1000));
        } else {
            holder.duration.setVisibility(View.GONE);
        }
        // The MediaStoreSignature built from mime type, modification date and orientation makes
        // Glide load a new thumbnail when the media entry changes instead of reusing a cached
        // bitmap for the same URI.
        GlideApp.with(holder.itemView.getContext())
                .asBitmap()
                .load(item.getContentUri())
                .fitCenter()
                .placeholder(new ColorDrawable(0xff888888))
                .signature(new MediaStoreSignature(
                        item.mimeType,
                        item.dateModified,
                        item.orientation))
                .error(new ColorDrawable(0xff888888))
                .into(holder.image);
        boolean checked = checkSet.contains(item);
        holder.checkBtn.setChecked(checked);
        holder.image.setSelected(checked);
        // Darkens the thumbnail with a gray multiply filter while the box is checked and removes
        // the filter when it is unchecked.
        holder.checkBtn.setOnCheckChangeListener((checkBox, isChecked) -> {
            if (isChecked) {
                holder.image.setColorFilter(0xff888888, PorterDuff.Mode.MULTIPLY);
            } else {
                holder.image.clearColorFilter();
            }
        });

        holder.image.setOnClickListener(v -> {
            // Moves the shared cursor to this row's current position before the callback, because
            // binding other rows moves the same cursor.
            cursor.moveToPosition(holder.getAdapterPosition());
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, item);
            }
        });

        holder.checkBtn.setOnClickListener(v -> {
            cursor.moveToPosition(holder.getAdapterPosition());
            if (!checkSet.contains(item)) {
                // Adding is refused once the set is full; e.g. with the default 9 and nine items
                // picked, a tenth tap shows the limit toast and unchecks the box again.
                if (checkSet.size() >= maxSelectedCount) {
                    ToastUtils.showShort(v.getContext(), v.getContext().getString(R.string.p_session_selected_count_limit_tip, maxSelectedCount));
                    holder.checkBtn.setChecked(false);
                    return;
                }
                checkSet.add(item);
            } else {
                checkSet.remove(item);
            }
            // The image's selected state follows the set, not the box, so it stays correct after a
            // refused add.
            holder.image.setSelected(checkSet.contains(item));
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onCheckChange(holder, item, holder.checkBtn.isChecked());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.branoro.oss.R.id.image)
        public ImageView image;
        @BindView(R.id.check_btn)
        public McCheckBox checkBtn;
        @BindView(R.id.duration)
        public TextView duration;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, Item item);

        void onCheckChange(ViewHolder holder, Item item, boolean selected);

        void onCheckChange();
    }

    public ArrayList<Item> getSelectImageList() {
        // Returns a new list in selection order; changing it does not change checkSet.
        return new ArrayList<>(checkSet);
    }
}
