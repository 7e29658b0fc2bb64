package com.branoro.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branoro.filepicker.R;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.model.FileInfo;

import app.filepicker.ui.GalleryViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures as square thumbnails; a tap picks or drops the picture on the picker screen (a
 * picked one is masked), a long press hands it to the long-click listener.
 */
public class GalleryGridAdapter extends RecyclerView.Adapter<GalleryViewHolder> {
    private final Context context;
    private List<FileInfo> list = new ArrayList<>();
    private FilePickerAcitivty activity;
    private OnItemLongClickListener onItemLongClickListener;

    public GalleryGridAdapter(Context context) {
        this.context = context;
    }

    public void setActivity(FilePickerAcitivty activity) {
        this.activity = activity;
    }

    public void setList(List<FileInfo> list) {
        this.list = list;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(context).inflate(R.layout.file_picker_item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        FileInfo info = list.get(position);
        String path = info.getData();
        Glide.with(context).load(new File(path)).centerCrop().into(holder.icon);
        showPicked(holder, activity != null && activity.isSelected(path));
        holder.checkBox.enableToggleOnClick(false);
        View.OnClickListener pick = v -> {
            if (activity != null) {
                showPicked(holder, activity.toggleSelected(path));
            }
        };
        holder.itemView.setOnClickListener(pick);
        holder.checkBox.setOnClickListener(pick);
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(holder.getAdapterPosition(), info);
            }
            return true;
        });
    }

    private void showPicked(GalleryViewHolder holder, boolean picked) {
        holder.checkBox.setChecked(picked);
        holder.mask.setVisibility(picked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int pos, FileInfo info);
    }
}
