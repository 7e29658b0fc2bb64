package com.branoro.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.model.FileInfo;
import com.branoro.filepicker.utils.PickerUtil;

import app.filepicker.ui.CommonViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The files of one category: icon by type, name, size and date; a tap picks or drops the file on
 * the picker screen, a long press hands it to the long-click listener.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private final LayoutInflater inflater;
    private List<FileInfo> list = new ArrayList<>();
    private FilePickerAcitivty activity;
    private OnItemLongClickListener onItemLongClickListener;

    public CommonAdapter(Context context) {
        inflater = LayoutInflater.from(context);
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
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(inflater.inflate(R.layout.file_picker_item_common, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        FileInfo info = list.get(position);
        String path = info.getData();
        holder.icon.setImageResource(PickerUtil.getFileIconResId(PickerUtil.getFileExtension(path)));
        holder.name.setText(new File(path).getName());
        holder.desc.setText(PickerUtil.formatFileSize(info.getSize()) + "  "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(info.getModified() * 1000));
        holder.checkBox.setChecked(activity != null && activity.isSelected(path));
        holder.checkBox.enableToggleOnClick(false);
        View.OnClickListener pick = v -> {
            if (activity != null) {
                holder.checkBox.setChecked(activity.toggleSelected(path));
            }
        };
        holder.itemView.setOnClickListener(pick);
        holder.checkBox.setOnClickListener(pick);
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onLongClick(holder.getAdapterPosition(), info);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position, FileInfo info);
    }
}
