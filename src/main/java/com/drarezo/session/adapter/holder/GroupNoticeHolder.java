/*
 * Holds the views of a group notice row, each found once by id when the holder is built, so
 * binding code can reach them without repeated lookups. findViewById returns null for any id
 * missing from the inflated layout, so a field can be null with no error raised.
 */
package com.drarezo.session.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

public class GroupNoticeHolder extends RecyclerView.ViewHolder {
    public View userItemLayout;
    public TextView tvNoticeTime;
    public ImageView imgNoticeHead;
    public TextView tvNoticeName;
    public TextView tvNoticePosition;
    public TextView tvNoticeAction;
    public TextView tvNoticeReject;
    public TextView tvNoticeAccept;
    public TextView tvAction;
    public View arrow;
    public View viewOperation;

    public GroupNoticeHolder(View itemView) {
        super(itemView);
        this.tvNoticeTime =  itemView.findViewById(R.id.tv_notice_time);
        this.imgNoticeHead =  itemView.findViewById(R.id.img_notice_head);
        this.tvNoticeName =  itemView.findViewById(R.id.tv_notice_name);
        this.tvNoticePosition =  itemView.findViewById(R.id.tv_notice_position);
        this.tvNoticeAction =  itemView.findViewById(R.id.tv_notice_action);
        this.tvNoticeReject =  itemView.findViewById(R.id.tv_notice_reject);
        this.tvNoticeAccept =  itemView.findViewById(R.id.tv_notice_accept);
        this.tvAction =  itemView.findViewById(R.id.tv_action);
        this.viewOperation = itemView.findViewById(R.id.view_operation);

        this.userItemLayout =  itemView.findViewById(R.id.user_item_layout);
        // The arrow id is read from a different R class than the other ids.
        this.arrow =  itemView.findViewById(com.branoro.wrap.R.id.arrow);
    }
}
