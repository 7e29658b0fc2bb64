/*
 * Fills chat-record search rows for a RecyclerView on top of BaseSearchAdapter, which supplies the
 * title, footer and item holders, the search keyword and the click listener. Each IMMessage row is
 * drawn in one of three ways, chosen by the session type of its session id: file transfer,
 * one-to-one contact, or group. Extra data travels on message tags. TAG_NAME carries a group
 * display name and TAG_COUNT a count of matching records, and whoever fills the list sets both
 * before binding. A row click passes the holder and its message to the shared item click listener.
 */
package com.drarezo.search.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.transition.Transition;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.SidType;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.SearchEnv;
import com.drarezo.session.chat.ChatMessageHelper;
import com.drarezo.util.StringUtils;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

import java.util.List;

public class RecordSearchAdapter extends BaseSearchAdapter<IMMessage> {
    /**
     * Tag keys read back through IMMessage.getTag. They are public so the code that builds the
     * list can set them.
     */
    public static final int TAG_COUNT = 1;
    public static final int TAG_NAME = 2;

    public RecordSearchAdapter(List<IMMessage> contacts, @NonNull SearchEnv env) {
        super(contacts, env);
    }

    @Override
    public void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        super.onBindFooterHolder(holder, position);
        holder.description.setText(R.string.p_search_view_more_chat_history);
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        holder.title.setText(R.string.p_search_tab_chat_record);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder h, int position) {
        ItemHolder holder = (ItemHolder) h;
        IMMessage message = getItem(position);
        if (SessionTypeResolver.getInstance().getType(message.getSId()) == SidType.FILE_TRANSFER) {
            GlideUtil.createContactHead(holder.avatar, message);
            holder.name.setText(R.string.p_contacts_file_transfer);
        } else if (SessionTypeResolver.getInstance().getType(message.getSId()) == SidType.CONTACT) {

            // When the current user sent the message, the row shows the other party (the
            // recipient). Otherwise it uses the sender's id, app and name.
            if (TextUtils.equals(message.getFId(), MucSdk.uid())) {
                GlideUtil.createContactHead(holder.avatar, message.getToId(), message.getApp_key());
                // Shows the raw recipient id at once, so the row is not blank while contact info
                // loads; the callback below replaces it.
                holder.name.setText(message.getToId());
                GlideUtil.loadContactInfo(new UserTarget<View>(holder.name) {
                    @Override
                    public void onResourceReady(@NonNull OrganizationUser organizationUser, @Nullable Transition<? super OrganizationUser> transition) {
                        // Falls back to the uid when the organization user has no name, so the
                        // keyword highlight always has text to work on.
                        String name = TextUtils.isEmpty(organizationUser.getName()) ? organizationUser.getUid() : organizationUser.getName();
                        holder.name.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), name, getKeyword(), com.branoro.news.R.color.A06));
                    }
                }, null, message.getToId(), message.getApp_key());

            } else {
                GlideUtil.createContactHead(holder.avatar, message.getFId(), message.getfApp());
                holder.name.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), message.getFName(), getKeyword(), com.branoro.news.R.color.A06));
            }

        } else {
            // A TeamInfo with only the team id set is all that loadGroupHead gets here.
            TeamInfo teamInfo = new TeamInfo();
            teamInfo.setTeam_id(message.getSId());

            // A missing TAG_NAME leaves the group row with an empty name.
            String name = message.getTag(TAG_NAME) != null ? message.getTag(TAG_NAME).toString() : "";
            holder.name.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), name, getKeyword(), com.branoro.news.R.color.A06));
            GlideUtil.loadGroupHead(holder.avatar, teamInfo);
        }

        // TAG_COUNT is cast to int, so it has to be stored as an Integer. With a count of 3 the
        // row shows the formatted related-record string with 3. A count of 1 or no tag shows the
        // message text instead.
        if (message.getTag(TAG_COUNT) != null && ((int) message.getTag(TAG_COUNT)) > 1) {
            holder.description.setText(holder.itemView.getContext().getString(R.string.p_search_relative_record_count_format, ((int) message.getTag(TAG_COUNT))));
        } else {
            String s = ChatMessageHelper.getCommonText(holder.itemView.getContext(), message);
            // Cuts the text to at most 20 characters. A 50-character text shows its first 20 and a
            // 5-character text stays whole.
            s = s.substring(0, Math.min(s.length(), 20));
            holder.description.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), s, getKeyword(), com.branoro.news.R.color.A06));
        }

        // The listener is set again on each bind because holders are recycled, and the lambda
        // captures this position's message.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(h, message);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 is the item row view type
        if (viewType == 1) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_record, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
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

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The date view is hidden on every record row, and this adapter never fills it.
            date.setVisibility(View.GONE);
        }
    }

}
