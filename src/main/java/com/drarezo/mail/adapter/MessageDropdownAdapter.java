package com.drarezo.mail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.mail.activity.FolderInfoHolder;

import java.util.ArrayList;
import java.util.List;

/** The account's folders to pick from, each with its unread count. */
public class MessageDropdownAdapter extends RecyclerView.Adapter<MessageDropdownAdapter.Holder> {
    public interface OnFolderClickListener {
        void onFolderClick(FolderInfoHolder folder);
    }

    private final List<FolderInfoHolder> folders = new ArrayList<>();
    private OnFolderClickListener listener;

    public void setFolders(List<FolderInfoHolder> folders) {
        this.folders.clear();
        this.folders.addAll(folders);
        notifyDataSetChanged();
    }

    public void setOnFolderClickListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FolderInfoHolder folder = folders.get(position);
        holder.text.setText(folder.unreadMessageCount > 0
                ? folder.displayName + " (" + folder.unreadMessageCount + ")" : folder.displayName);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onFolderClick(folder);
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
