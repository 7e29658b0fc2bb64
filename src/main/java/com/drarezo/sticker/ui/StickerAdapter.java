/*
 * Shows a list of StickerImageRender items as image cells, labelled for stickers, and forwards
 * clicks and long clicks on them to optional listeners. A list whose first item is an Emoticon
 * always shows 21 cells: the items, blank cells after them, and a delete cell at position 20 that
 * reports a click with null. Emoticons use their drawable resource; other items are passed to
 * Glide as the load model.
 */
package com.drarezo.sticker.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarezo.sticker.R;
import com.drarezo.sticker.R2;
import com.drarezo.sticker.emojicon.EmojiconHandler;
import com.drarezo.sticker.emojicon.Emoticon;
import com.drarezo.sticker.emojicon.emoji.Emojicon;
import com.drarezo.sticker.model.StickerImageRender;
import com.drarezo.util.SizeUtils;

import java.util.List;

public class StickerAdapter<T extends StickerImageRender> extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    private List<T> data;

    public StickerAdapter(@Nullable List<T> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Positions past the list occur only for Emoticon lists; e.g. 15 emoticons leave positions
        // 15 to 19 blank and 20 as delete.
        if (position < data.size()) {
            final T item = data.get(position);
            // Emoji cells are 32dp and unlabeled; every other item is 50dp with its value() as
            // label.
            if (item instanceof Emojicon || item instanceof EmojiconHandler.QQFace) {
                resizeLayoutParams(holder.stickerImage, 32);
                holder.stickerName.setVisibility(View.GONE);
            } else {
                resizeLayoutParams(holder.stickerImage, 50);
                holder.stickerName.setText(item.value());
                holder.stickerName.setVisibility(View.VISIBLE);
            }
            if (item instanceof Emoticon) {
                holder.stickerImage.setImageResource(((Emoticon) item).res());
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(item)
                        .apply(new RequestOptions().placeholder(R.drawable.sticker_ic_loading).error(R.drawable.sticker_ic_loading_failed))
                        .into(holder.stickerImage);
            }
            // The listener field is read at click time, so a listener set after binding still
            // applies.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false with no listener, so the long press is not consumed.
                    return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(item);
                }
            });
        } else if (position == 20) {
            // 删除按钮
            holder.stickerImage.setImageResource(R.drawable.selector_ic_sticker_delete);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(null);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(null);
        } else {
            // Blank cells clear any image and listeners that a recycled holder may still carry.
            holder.stickerImage.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Sets a square size in pixels and requests layout only when it changed; the view must already
     * have layout params.
     */
    private void resizeLayoutParams(View view, int dps) {
        int imageSize = SizeUtils.dp2px(view.getContext(), dps);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width != imageSize || params.height != imageSize) {
            params.width = imageSize;
            params.height = imageSize;
            view.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 0; 21 covers positions 0 to 19 for emoticons plus the delete cell at
        // 20.
        return data == null || data.isEmpty() ? 0 : (data.get(0) instanceof Emoticon ? 21 : data.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.sticker_image)
        ImageView stickerImage;
        @BindView(R2.id.sticker_name)
        TextView stickerName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Delivers the clicked item, or null for the delete cell.
     */
    public interface OnItemClickListener {
        <T> void onItemClick(T tag);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemLongClickListener {
        <T> boolean onItemLongClick(T tag);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

}
