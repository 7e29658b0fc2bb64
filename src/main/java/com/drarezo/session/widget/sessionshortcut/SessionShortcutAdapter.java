/*
 * Binds a list of SessionShortcutType items to rows, each showing the type's text with its icon on
 * the left, and forwards a row tap to a single OnItemClickListener. The list is held as given, and
 * a null list gives zero rows.
 */
package com.drarezo.session.widget.sessionshortcut;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

import java.util.List;

public class SessionShortcutAdapter extends RecyclerView.Adapter<SessionShortcutAdapter.ViewHolder> {

    public List<SessionShortcutType> mData;
    public OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(SessionShortcutType type);
    }

    public SessionShortcutAdapter(List<SessionShortcutType> mData) {
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SessionShortcutType item = mData.get(position);
        if (item != null) {

            // Row backgrounds give the list shaped ends: position 0 gets the top shape, the last
            // position gets the bottom shape, and the rest get the middle one. With three items
            // that is top, middle, bottom. A single item is both first and last and gets the top
            // shape, because position 0 is checked first.
            if (position == 0) {
                holder.tv.setBackgroundResource(R.drawable.selector_session_shortcut_item_bg_top);
            } else if (position == getItemCount() - 1) {
                holder.tv.setBackgroundResource(R.drawable.selector_session_shortcut_item_bg_bottom);
            } else {
                holder.tv.setBackgroundResource(R.drawable.selector_session_shortcut_item_bg);
            }
            holder.tv.setText(item.getText());
            holder.tv.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives the tap.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_session_shortcut_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The row layout must contain a TextView with id textview, because binding uses it for the
        // text, the icon and the background.
        holder.tv = view.findViewById(R.id.textview);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
