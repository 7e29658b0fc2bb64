package com.branoro.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.filepicker.R;
import com.branoro.filepicker.activity.FilePickerAcitivty;
import com.branoro.filepicker.utils.PickerUtil;

import app.filepicker.ui.PhoneViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The entries of one folder of the phone's storage. A folder shows its item count and goes to the
 * click listener; a file shows its size and date, and a tap picks or drops it on the picker screen.
 */
public class PhoneAdapter extends RecyclerView.Adapter<PhoneViewHolder> {
    private final LayoutInflater inflater;
    private List<File> files;
    private FilePickerAcitivty activity;
    private OnItemClickListener onItemClickListener;

    public PhoneAdapter(Context context, List<File> files) {
        this.inflater = LayoutInflater.from(context);
        this.files = files;
    }

    public void setActivity(FilePickerAcitivty activity) {
        this.activity = activity;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneViewHolder(inflater.inflate(R.layout.file_picker_item_phone, parent, false));
    }

    @Override
    public void onBindViewHolder(PhoneViewHolder holder, int position) {
        File file = files.get(position);
        holder.name.setText(file.getName());
        if (file.isDirectory()) {
            String[] children = file.list();
            holder.icon.setImageResource(R.drawable.file_picker_folder);
            holder.desc.setText(holder.itemView.getContext().getString(R.string.file_picker_items, children == null ? 0 : children.length));
            holder.checkBox.setVisibility(View.GONE);
            holder.moreButton.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setImageResource(PickerUtil.getFileIconResId(PickerUtil.getFileExtension(file.getPath())));
            holder.desc.setText(PickerUtil.formatFileSize(file.length()) + "  "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(file.lastModified()));
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(activity != null && activity.isSelected(file.getPath()));
            holder.checkBox.enableToggleOnClick(false);
            holder.moreButton.setVisibility(View.GONE);
        }
        View.OnClickListener click = v -> {
            if (!file.isDirectory() && activity != null) {
                holder.checkBox.setChecked(activity.toggleSelected(file.getPath()));
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(file, holder.getAdapterPosition());
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.checkBox.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    public interface OnItemClickListener {
        void onItemClick(File item, int pos);
    }
}
