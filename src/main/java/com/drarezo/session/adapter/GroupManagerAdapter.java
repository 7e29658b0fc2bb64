/*
 * Lists group members from a list handed in through setList, showing each member's avatar, name,
 * position name and an owner or admin badge. On every bind the check box is hidden and the action
 * area gets a 15 dp right margin. setList only stores the reference and does not notify the
 * RecyclerView, so the caller must refresh it; until a list is set the adapter shows no rows.
 */
package com.drarezo.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.im.api.model.Member;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.McCheckBox;
import com.branoro.glide.GlideUtil;
import com.branoro.model.GroupMemberSortModel;
import com.zendetro.izijin.R;

import java.util.List;

public class GroupManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<GroupMemberSortModel> list;

    public GroupManagerAdapter(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setList is called.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder rows.
        MyHolder myHolder=(MyHolder) holder;

        myHolder.checkbox.setVisibility(View.GONE);

        GroupMemberSortModel groupMemberSortModel=list.get(position);

        Member member=groupMemberSortModel.getMember();
        GlideUtil.createContactHead(myHolder.icon_iv,member.getAccount(),member.getAccountApp());

        //如果是群主
        if (member.isOwner()){
            // Owner is tested first, so a member that is both owner and manager shows the owner
            // badge.
            myHolder.note_tv.setBackgroundResource(R.drawable.shape_orange_round);
            myHolder.note_tv.setText(R.string.member_type_owner);
            myHolder.note_tv.setVisibility(View.VISIBLE);
            myHolder.note_tv.setTextColor(ContextCompat.getColor(context, com.branoro.news.R.color.Y06));
        } else if(member.isManager())//是否为管理员
        {
            myHolder.note_tv.setBackgroundResource(R.drawable.shape_green_round);
            myHolder.note_tv.setText(R.string.member_type_admin);
            myHolder.note_tv.setTextColor(ContextCompat.getColor(context, com.branoro.news.R.color.G06));
            myHolder.note_tv.setVisibility(View.VISIBLE);
        }else
        {
            // Hidden explicitly so a recycled row does not keep the badge of an earlier member.
            myHolder.note_tv.setVisibility(View.GONE);
        }

        myHolder.name_tv.setText(groupMemberSortModel.getSortModel().getName());
        myHolder.subtitle_tv.setText(groupMemberSortModel.getSortModel().getPositionName());

         //设置右间距
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myHolder.actionLayout.getLayoutParams();
        // Applied on every bind through the existing layout params, which must be RelativeLayout
        // params or the cast above fails.
        params.rightMargin = SizeUtils.dp2px(context, 15);
        myHolder.actionLayout.setLayoutParams(params);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.view_group_member_item, viewGroup, false));
    }

    /**
     * Caches the row's views with findViewById once, so binding does not search the view tree
     * again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {


        public TextView name_tv,subtitle_tv;
        public TextView note_tv;
        public ImageView icon_iv;
        public McCheckBox checkbox;
        public LinearLayout right_ll;
        public TextView delete_member;
        public TextView set_admin;
        public View member_layout;
        public LinearLayout actionLayout;


        public MyHolder(View itemView) {
            super(itemView);

            name_tv=itemView.findViewById(com.branoro.wrap.R.id.name_tv);
            subtitle_tv=itemView.findViewById(R.id.subtitle_tv);
            icon_iv=itemView.findViewById(com.branoro.wrap.R.id.icon_iv);
            checkbox=itemView.findViewById(com.branoro.oss.R.id.checkbox);
            note_tv=itemView.findViewById(R.id.note_tv);
            right_ll=itemView.findViewById(R.id.item_right_ll);
            delete_member=itemView.findViewById(R.id.delete_member);
            set_admin=itemView.findViewById(R.id.set_admin);
            member_layout=itemView.findViewById(R.id.member_layout);
            actionLayout= itemView.findViewById(R.id.action_layout);


        }
    }

    public void setList(List<GroupMemberSortModel> list) {
        // Stores the caller's list by reference without copying or notifying; call
        // notifyDataSetChanged afterwards to redraw.
        this.list = list;
    }
}
