/*
 * Turns a database Cursor of sessions into swipeable RecyclerView rows, building on
 * RecyclerViewCursorSwipeAdapter. Each row inflates a message item layout, and ViewHolder fills
 * its view fields with ButterKnife. Binding parses the given cursor row into a new IMSession, then
 * sets only the title, to the session uid, and a fixed drawable as the icon. The other bound views
 * are left as the layout inflates them.
 */
package com.drarezo.session.adapter;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.provider.ImProvider;
import com.drarezo.sticker.emojicon.EmojiconTextView;
import com.drarezo.widget.adapter.RecyclerViewCursorSwipeAdapter;
import com.branoro.wrap.R;

public class SessionCursorAdapter extends RecyclerViewCursorSwipeAdapter<SessionCursorAdapter.ViewHolder> {

    public SessionCursorAdapter(Cursor cursor){
        super(cursor);
        // Stable ids require each row to keep a unique, unchanging id across cursor changes.
        // getIdColumnName names the column for that id.
        setHasStableIds(true);
        // Single mode lets only one row be swiped open at a time.
        setMode(Attributes.Mode.Single);
    }

    @Override
    public String getIdColumnName() {
        return "id";
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position uses the same swipe container id, which matches ViewHolder's swipe field.
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(SessionCursorAdapter.ViewHolder holder, Cursor cursor) {
        // Fills a new IMSession from the cursor's current row, so no state carries over between
        // binds.
        IMSession session = ImProvider.parseCursor(cursor,new IMSession());
        holder.messageItemTitle.setText(session.getUid());
        holder.messageItemIcon.setImageResource(R.drawable.wrap_default_image_error);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SessionCursorAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.fragment_message_item, parent, false));
    }

    /**
     * Its fields are filled by ButterKnife.bind from the ids in the annotations. Each id must
     * exist in the inflated layout, with a matching view type.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.action_select)
        public TextView actionSelect;
        @BindView(com.zendetro.izijin.R.id.sticky_top)
        public TextView stickyTop;
        @BindView(com.zendetro.izijin.R.id.remark_tv)
        public TextView remarkTv;
        @BindView(com.zendetro.izijin.R.id.action_delete)
        public TextView actionDelete;
        @BindView(com.branoro.oss.R.id.checkbox)
        public CheckBox checkbox;
        @BindView(com.zendetro.izijin.R.id.message_item_icon)
        public ImageView messageItemIcon;
        @BindView(com.zendetro.izijin.R.id.message_item_title)
        public TextView messageItemTitle;
        @BindView(com.zendetro.izijin.R.id.message_item_subtitle)
        public EmojiconTextView messageItemSubtitle;
        @BindView(com.zendetro.izijin.R.id.message_item_date)
        public TextView messageItemDate;
        @BindView(com.zendetro.izijin.R.id.session_has_new_msg)
        public View sessionHasNewMsg;
        @BindView(com.zendetro.izijin.R.id.message_item_mute)
        public AppCompatImageView messageItemMute;
        @BindView(com.zendetro.izijin.R.id.surface_layout)
        public FrameLayout surfaceLayout;
        @BindView(R.id.swipe)
        public SwipeLayout swipe;

        public ViewHolder(View itemView) {
            super(itemView);
            // Throws if any required view is missing, so a layout change that drops an id fails
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
