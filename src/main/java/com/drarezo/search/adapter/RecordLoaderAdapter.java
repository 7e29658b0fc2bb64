/*
 * Shows chat message records found by a search, reading each row from a database Cursor rather
 * than a list. Each bind parses the cursor's current row into an IMMessage. It then fills avatar,
 * sender name, time and a shortened text, and attaches a click that passes that message to the
 * registered listener.
 */
package com.drarezo.search.adapter;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.provider.ImProvider;
import com.drarezo.session.chat.ChatMessageHelper;
import com.drarezo.util.StringUtils;
import com.drarezo.util.TimeUtil;
import com.drarezo.widget.adapter.RecyclerViewCursorAdapter;
import com.branoro.glide.GlideUtil;
import com.zendetro.izijin.R;

/**
 * 搜索聊天内容时显示聊天记录
 */

public class RecordLoaderAdapter extends RecyclerViewCursorAdapter<RecordLoaderAdapter.ItemHolder> {

    public OnItemClickListener mOnItemClickListener;

    public RecordLoaderAdapter(Cursor cursor) {
        super(cursor);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }

    /**
     * Returns null in the shown body, so the keyword given to setKeywordColor for name and text is
     * null.
     */
    public String getKeyword() {
        return null;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, Cursor cursor) {
        // A new IMMessage is filled on every bind, so each click lambda keeps its own message
        // instead of reading a cursor that has since moved.
        IMMessage message = ImProvider.parseCursor(cursor, new IMMessage());
        GlideUtil.createContactHead(holder.avatar, message);
        // Messages flagged as PC messages show a fixed string resource instead of the sender name.
        if (message.isPcMessage()) {
            holder.name.setText(R.string.p_contacts_file_transfer);
        } else {
            holder.name.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), message.getFName(), getKeyword(), com.branoro.news.R.color.A06));
        }
        holder.date.setText(TimeUtil.transformMessageTime2(holder.itemView.getContext(), message.getTimestamp()));
        String des = ChatMessageHelper.getCommonText(holder.itemView.getContext(), message);
        // Caps the preview at 20 characters: a 35-character text keeps its first 20, and a
        // 12-character one is left whole.
        des = des.substring(0, Math.min(des.length(), 20));
        holder.description.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), des, getKeyword(), com.branoro.news.R.color.A06));

        holder.itemView.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(holder, message);
            }
        });
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_record, parent, false);
        return new ItemHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(ItemHolder holder, IMMessage message);
    }

    public static class ItemHolder extends BaseSearchAdapter.ItemHolder {

        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;

        @BindView(R.id.name)
        public TextView name;

        @BindView(R.id.description)
        public TextView description;

        @BindView(R.id.date)
        public TextView date;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
