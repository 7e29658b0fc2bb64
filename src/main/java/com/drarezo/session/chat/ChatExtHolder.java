/*
 * Holds the label and icon views of one add-panel grid item, looked up once per created view so
 * that binding only sets text and image.
 */
package com.drarezo.session.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

public class ChatExtHolder extends RecyclerView.ViewHolder {
    public TextView addItem;
    public ImageView icon;

    public ChatExtHolder(View itemView) {
        super(itemView);
        addItem = itemView.findViewById(R.id.tv_chat_add_item);
        icon = itemView.findViewById(R.id.icon);
    }
}
