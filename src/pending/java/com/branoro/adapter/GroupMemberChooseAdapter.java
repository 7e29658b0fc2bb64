/*
 * Lists chosen group members as rows with a display name, an avatar and a delete mark. Names are
 * resolved on bind by looking each member up in OrganizationUserDao by account and app key. Found
 * users are kept in userCache, and the raw account is shown when no user is found or the lookup
 * fails. setData and clearData replace or empty the member list without notifying observers and
 * leave the cache as it is.
 */
package com.branoro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.im.api.model.UserIdentifierInfo;
import com.drarezo.log.MLog;
import com.branoro.database.dao.OrganizationUserDao;
import com.branoro.glide.GlideUtil;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberChooseAdapter extends RecyclerView.Adapter<GroupMemberChooseAdapter.GroupMemberViewHolder> {
    public Context context;
    public OnItemClickListener onItemClickListener;
    public List<UserIdentifierInfo> userInfos;
    /**
     * Keyed by UserIdentifierInfo, so hits depend on that type's equals and hashCode; only found
     * users are stored.
     */
    public Map<UserIdentifierInfo,OrganizationUser> userCache;

    public GroupMemberChooseAdapter(Context context) {
        this.context = context;
        this.userInfos = new ArrayList<>();
        this.userCache = new HashMap<>();
    }

    public void clearData(){
        userInfos.clear();
    }

    public List<UserIdentifierInfo> getUserInfos(){
        return userInfos;
    }

    @Override
    public void onBindViewHolder(GroupMemberViewHolder holder, int position) {
        UserIdentifierInfo userInfo = userInfos.get(position);
        if (userInfo != null) {
            try {
                // A miss queries OrganizationUserDao right here during binding; a null result is
                // not cached, so that member is looked up again on each bind.
                if(!userCache.containsKey(userInfo)){
                    BaseOrganizationUser organizationUser = OrganizationUserDao.getInstance().searchUserByUid(userInfo.getAccount(),userInfo.getAppKey());
                    if(organizationUser != null){
                        ((Map) userCache).put(userInfo, organizationUser);
                        holder.nameView.setText(organizationUser.getCn());
                    } else {
                        holder.nameView.setText(userInfo.getAccount());
                    }
                } else {
                    OrganizationUser organizationUser = userCache.get(userInfo);
                    if(organizationUser != null){
                        holder.nameView.setText(organizationUser.getCn());
                    } else {
                        holder.nameView.setText(userInfo.getAccount());
                    }
                }
            } catch (Exception e) {
                // Any failure in the lookup or the cache read falls back to showing the account.
                MLog.e(e);
                holder.nameView.setText(userInfo.getAccount());
            }

            // The delete mark is set on every bind, so a recycled view never keeps the previous
            // row's state.
            if(userInfo.isCanDelete()){
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }
            // The avatar is loaded from the account and app key, whether or not a name was found.
            GlideUtil.createContactHead(holder.iconView,userInfo.getAccount(),userInfo.getAppKey());
        }
    }

    @Override
    public GroupMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chooser_item, parent, false);
        return new GroupMemberViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return userInfos.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the members in place; cached names from earlier data stay in userCache.
     */
    public void setData(Collection<UserIdentifierInfo> c) {
        userInfos.clear();
        if (c != null) {
            userInfos.addAll(c);
        }
    }

    public class GroupMemberViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public View deleteView;

        public GroupMemberViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(com.branoro.wrap.R.id.icon_iv);
            nameView = itemView.findViewById(com.branoro.wrap.R.id.name_tv);
            deleteView = itemView.findViewById(R.id.del);
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the holder
                    // is not bound.
                    onItemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
