/*
 * Holds the views of a swipeable session row and attaches an unread-count badge to its icon. The
 * constructor finds every view once. clear blanks the text and icon before the holder is reused.
 * setUnread drives the badge's number, draggability and offset. setBadgeDragListener and hideBadge
 * expose the badge to the adapter.
 */
package com.drarezo.session.adapter.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.daimajia.swipe.SwipeLayout;
import com.drarezo.base.AutoDisposeViewHolder;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.SwipeOptionLayout;
import com.drarezo.widget.badge.Badge;
import com.drarezo.widget.badge.QBadgeView;
import com.zendetro.izijin.R;

public class SessionAdapterHolder extends AutoDisposeViewHolder {

    /**
     * Not assigned here; binding code sets it.
     */
    public String sid;
    public View convertView;
    public ImageView icon_iv;
    public TextView title_tv;
    public TextView subtitle_tv;
    public TextView date_tv;
    public TextView actionDelete;
    public TextView sticky_tv;
    public AppCompatImageView mute_tv;
    public SwipeOptionLayout bottomLayout;

    public SwipeLayout swipeLayout;
    public View surfaceLayout;
    public View itemLayout;
    public View actionSelect;
    public View checkboxLayout;
    public McCheckBox checkbox;
    public Badge badge;

    public SessionAdapterHolder(View convertView) {
        super(convertView);
        this.convertView = convertView;
        this.icon_iv =convertView.findViewById(R.id.message_item_icon);
        this.title_tv =convertView.findViewById(R.id.message_item_title);
        this.subtitle_tv =convertView.findViewById(R.id.message_item_subtitle);
        this.date_tv =convertView.findViewById(R.id.message_item_date);
        this.actionDelete =  convertView.findViewById(R.id.action_delete);
        this.sticky_tv =  convertView.findViewById(R.id.sticky_top);
        this.mute_tv=convertView.findViewById(R.id.message_item_mute);
        this.bottomLayout= convertView.findViewById(R.id.bottom_layout);
        // itemView is the same view that was passed to super, so this lookup matches the
        // convertView lookups.
        this.swipeLayout=itemView.findViewById(com.branoro.wrap.R.id.swipe);

        this.surfaceLayout = itemView.findViewById(R.id.surface_layout);
        this.itemLayout= itemView.findViewById(R.id.item_layout);
        this.actionSelect= convertView.findViewById(com.branoro.wrap.R.id.action_select);
        this.checkboxLayout= convertView.findViewById(R.id.checkbox_wrapper);
        this.checkbox =  convertView.findViewById(com.branoro.oss.R.id.checkbox);
        // Binds a QBadgeView to the icon at its top end corner, with no shadow and no starting
        // offset, so the badge follows the icon's placement.
        badge = new QBadgeView(convertView.getContext())
                .bindTarget(icon_iv)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeTextSize(10, true).setShowShadow(false)
                .setGravityOffset(0f, 0f, true);
    }

    /**
     * Each view is null-checked because a lookup can miss. The badge is not reset here; setUnread
     * or hideBadge handles it.
     */
    public void clear() {
        if (subtitle_tv != null)
            subtitle_tv.setText(null);
        if (icon_iv != null)
            icon_iv.setImageDrawable(null);
        if (title_tv != null)
            title_tv.setText(null);
        if (date_tv != null)
            date_tv.setText(null);
    }
    public void hideBadge() {
        // Passing false hides the badge without an animation.
        badge.hide(false);
    }

    public void setBadgeDragListener(Badge.OnDragStateChangedListener badgeDragListener) {
        badge.setOnDragStateChangedListener(badgeDragListener);
    }

    /**
     * A positive count makes the badge draggable with no offset, and a negative count moves it by
     * 4 on both axes. For example, 5 gives a draggable badge at offset 0, while -1 gives a
     * non-draggable badge at offset 4.
     */
    public void setUnread(int unread) {
        badge.setBadgeNumber(unread);
        int offset = unread < 0 ? 4 : 0;
        badge.setDraggable(unread > 0);
        badge.setGravityOffset(offset, offset, true);
    }
}
