package com.branoro.serviceno.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.serviceno.util.SNPopupMenuHelper;

import java.util.List;

/**
 * The actions of a chat pop-up menu (ChatPopupMenu), each shown by its label (its toString); a click
 * hands the action to the listener.
 */
public class ChatPopupMenuAdapter extends RecyclerView.Adapter<SNPopupMenuHelper.PopViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, SNPopupMenuHelper.ChatPopupMenuAction action, int position);
    }

    public List<SNPopupMenuHelper.ChatPopupMenuAction> actions;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public ChatPopupMenuAdapter(List<SNPopupMenuHelper.ChatPopupMenuAction> actions, Context context) {
        this.actions = actions;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public SNPopupMenuHelper.PopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SNPopupMenuHelper.PopViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SNPopupMenuHelper.PopViewHolder holder, int position) {
        SNPopupMenuHelper.ChatPopupMenuAction action = actions.get(position);
        TextView text = holder.textView;
        text.setTextColor(Color.WHITE);
        text.setText(action.toString());
        text.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, action, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }
}
