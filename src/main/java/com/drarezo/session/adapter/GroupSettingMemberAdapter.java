/*
 * Shows group member avatars, optionally followed by an add button, from a list that setData
 * rebuilds. A null entry at the end marks the add button: getItemViewType maps null to TYPE_MORE,
 * and both types share one holder and layout. Taps on either kind are throttled and passed to
 * OnItemClick. The holder also switches its background when an item touch helper selects or clears
 * it.
 */
package com.drarezo.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.im.api.model.Member;
import com.branoro.glide.GlideUtil;
import com.branoro.widget.itemtouch.ItemTouchHelperViewHolder;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GroupSettingMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public static final int TYPE_MODULE = 0;
    public static final int TYPE_MORE = 1;
    public List<Member> list;
    public OnItemClick onItemClick;

    public GroupSettingMemberAdapter(Context context) {
        this.context = context;
    }

    /**
     * Creates the list on first use, so every method can read it even before setData.
     */
    private List<Member> getData() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Clears and refills the same list and appends null when hasMore; e.g. three members with
     * hasMore give four rows, the last being the add button. The RecyclerView is not notified
     * here.
     */
    public void setData(List<Member> data, boolean hasMore) {
        getData().clear();
        if (data != null && !data.isEmpty()) {
            getData().addAll(data);
        }
        if (hasMore) {
            getData().add(null); //添加一个更多的标记
        }
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        Member member = getData().get(position);
        // Null entries become TYPE_MORE, every other entry a member row.
        return member == null ? TYPE_MORE : TYPE_MODULE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_MODULE) { //成员
            MyHolder myHolder = (MyHolder) holder;
            Member member = getData().get(position);
            GlideUtil.createContactHead(myHolder.icon_iv, member.getAccount(), member.getAccountApp());
            //点击头像
            RxView.clicks(myHolder.itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // throttleFirst lets only the first tap in each 500 ms window through; a
                        // new subscription is made on each bind, and position is the value
                        // captured when the row was bound.
                        if (onItemClick != null) {
                            onItemClick.onItemClick(member, position);
                        }
                    });

        } else if (holder.getItemViewType() == TYPE_MORE) { //更多
            MyHolder myHolder = (MyHolder) holder;
            // The add row reuses the avatar view for the plus icon and sets a content description
            // for screen readers.
            GlideUtil.loadFromResId(myHolder.icon_iv, R.drawable.p_session_group_setting_add);
            myHolder.itemView.setContentDescription(context.getString(R.string.p_contacts_add_group_member));
            //点击加号
            RxView.clicks(myHolder.itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (onItemClick != null) {
                            onItemClick.onMoreClick();
                        }
                    });

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // One layout and holder serve both view types; they differ only in onBindViewHolder.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.p_session_group_setting_member_item, viewGroup, false));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(Member member, int position);

        void onMoreClick();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public AppCompatImageView icon_iv;

        public MyHolder(View itemView) {
            super(itemView);
            icon_iv = itemView.findViewById(com.branoro.wrap.R.id.icon_iv);
        }


        @Override
        public void onItemSelected() {
            // Gray while an item touch helper holds the row; onItemClear puts the list item
            // selector back.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundResource(com.branoro.wrap.R.drawable.selector_list_item);
        }
    }
}
