/*
 * Holds the icon and name views of a module row. As an ItemTouchHelperViewHolder, it turns the row
 * light gray while selected and restores the list item selector drawable when cleared. Recycled
 * holders therefore must get onItemClear, or they keep the gray background.
 */
package com.drarezo.session.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.widget.itemtouch.ItemTouchHelperViewHolder;
import com.branoro.wrap.R;

public class SessionAppHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    public AppCompatImageView icon_iv;
    public TextView name_tv;

    public SessionAppHolder(View itemView) {
        super(itemView);
        icon_iv = itemView.findViewById(R.id.icon_iv);
        name_tv = itemView.findViewById(R.id.name_tv);
    }

    @Override
    public void onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
        itemView.setBackgroundResource(R.drawable.selector_list_item);

    }
}
