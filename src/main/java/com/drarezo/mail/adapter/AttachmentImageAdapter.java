/*
 * Shows up to MAX images from a media cursor as a tappable grid and tracks which file paths the
 * user has checked. Each row reads its file path from the cursor's DATA column. Missing files
 * collapse to zero width, and existing files are loaded with Glide. A tap flips the check state in
 * two structures that are kept in step: selected maps each path to its flag for drawing, and
 * selectImageList holds the checked paths in the order they were picked. Taps only change anything
 * after a listener has been set.
 */
package com.drarezo.mail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarezo.mail.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachmentImageAdapter extends RecyclerView.Adapter<AttachmentImageAdapter.ViewHolder> {
    private static final int MAX = 20;
    private static final int LIMIT = 10;
    private Cursor cursor;
    private Context mContext;
    private OnItemCheckChangeListener mOnItemCheckChangeListener;
    /**
     * Path-to-flag map read when a row is drawn. An absent key counts as unchecked.
     */
    private ArrayMap<String, Boolean> selected;
    /**
     * Checked paths in the order they were picked. Unchecking removes the path again.
     */
    private List<String> selectImageList;

    public AttachmentImageAdapter(Context context) {
        this.mContext = context;
        selected = new ArrayMap<>();
        selectImageList = new ArrayList<>();
    }

    /**
     * Passing the same cursor again is ignored, so it is not closed while still in use. The old
     * cursor is closed only after notifyDataSetChanged, once the adapter already points at the new
     * one.
     */
    public void swapCursor(Cursor cursor) {
        Cursor old = this.cursor;
        if (old == cursor) return;
        this.cursor = cursor;
        notifyDataSetChanged();
        if (old != null) {
            old.close();
        }
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Moves the shared cursor and returns it, so the caller must read from it before the next call
     * moves it again. A null or closed cursor is returned without moving.
     */
    public Cursor getItem(int position) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToPosition(position);
        }
        return cursor;
    }

    public String getPath(int position) {
        @SuppressLint("Range")
        String path = getItem(position).getString(getItem(position).getColumnIndex(MediaStore.Images.Media.DATA));
        return path;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_attachment_photo_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        String path = getPath(i);
        File file = new File(path);
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (!file.exists()) {
            // hide items whose file no longer exists
            params.width = 0;
            viewHolder.itemView.setLayoutParams(params);
        } else {
            // The width is restored here because a recycled holder may have been set to zero
            // earlier for a missing file.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.itemView.setLayoutParams(params);
            Glide.with(viewHolder.itemView.getContext())
                    .asBitmap()
                    .load(file)
                    .apply(new RequestOptions()
                            .placeholder(new ColorDrawable(Color.GRAY))
                            .error(R.drawable.image_download_failed)
                            .dontTransform()
                            .dontAnimate())
                    .into(viewHolder.imageView);

            Boolean isSelected = selected.get(path);
            viewHolder.selected.setImageResource(isSelected != null && isSelected ?
                    R.drawable.mc_ic_original_check : R.drawable.mc_ic_original_uncheck);

            // The tap re-reads the path from getAdapterPosition, because the index i used during
            // binding may be out of date by the time the tap happens.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemCheckChangeListener != null) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        String path = getPath(adapterPosition);

                        Boolean isSelected = selected.get(path);
                        boolean select = isSelected != null && isSelected;

                        // Flips the state. The icon and selectImageList are updated together so
                        // that getSelectCount matches what is shown on screen.
                        if (select) {
                            viewHolder.selected.setImageResource(R.drawable.mc_ic_original_uncheck);
                            selectImageList.remove(path);
                        } else {
                            selectImageList.add(path);
                            viewHolder.selected.setImageResource(R.drawable.mc_ic_original_check);
                        }

                        selected.put(path, !select);

                        // The listener receives the new state, which is the opposite of the state
                        // read before the tap.
                        mOnItemCheckChangeListener.onCheckChange(view, adapterPosition, !select);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        final int count = cursor != null ? cursor.getCount() : 0;
        // For example, a cursor with 35 images shows 20 rows, and a null cursor shows 0.
        return Math.min(MAX, count);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView selected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_item);
            selected = itemView.findViewById(R.id.select_item);
        }
    }

    public interface OnItemCheckChangeListener {
        void onCheckChange(View view, int position, boolean check);
    }

    public void setOnItemCheckChangeListener(OnItemCheckChangeListener onItemCheckChangeListener) {
        this.mOnItemCheckChangeListener = onItemCheckChangeListener;
    }

    public int getSelectCount() {
        return selectImageList.size();
    }

    /**
     * Returns the live list, so later taps change what the caller holds.
     */
    public List<String> getSelectImageList() {
        return selectImageList;
    }

    /**
     * Empties both selection structures and redraws every row so that all check marks reset.
     */
    public void clearSelect() {
        selected.clear();
        selectImageList.clear();
        notifyDataSetChanged();
    }
}
