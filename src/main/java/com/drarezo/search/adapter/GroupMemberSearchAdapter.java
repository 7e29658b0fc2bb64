/*
 * Shows group member search results, each row a MemberSelectedItem with avatar, name, an owner or
 * admin tag, and a position subtitle when a user record exists. Selection lives in the shared
 * SearchEnv. In multi-select mode a tap flips the checkbox from the env's selected set and reports
 * it through onCheckChange. In single-select mode the tapped member goes straight to
 * env.setResult, and otherwise the listener gets onItemClick.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.choose.item.MemberSelectedItem;
import com.drarezo.search.SearchEnv;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import java.util.List;

public class GroupMemberSearchAdapter extends BaseSearchAdapter<MemberSelectedItem> {

    public GroupMemberSearchAdapter(List<MemberSelectedItem> objects, @NonNull SearchEnv env) {
        super(objects, env);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        MemberSelectedItem item = getItem(position);
        viewHolder.name.setText(item.name());
        GlideUtil.createContactHead(viewHolder.avatar, item.avatarKey(), item.appkey());
        // Owner is tested before manager, so a member who is both shows only the owner tag. Rows
        // are recycled, so the label is set or hidden on every bind.
        if (item.getMember().isOwner()) {
            viewHolder.showOwnerLabel();
        } else if (item.getMember().isManager()) {
            viewHolder.showAdminLabel();
        } else {
            viewHolder.hideLabel();
        }

        // Rows without a user record hide the subtitle, so a recycled row does not keep another
        // member's text.
        if (item.getUser() != null) {
            OrgUtils.setShowSubtitle(viewHolder.description, item.getUser(), OrgUtils.DisplayField.PositionName);
            viewHolder.description.setVisibility(View.VISIBLE);
        } else {
            viewHolder.description.setVisibility(View.GONE);
        }

        // The list items are already selection wrappers, so the item itself is passed on; the
        // department and group adapters wrap their models first.
        if (env != null && env.isMultiple()) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            env.setCheckBoxCanChooseOwn(viewHolder.checkbox, item);
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
        }

        viewHolder.checkbox.setOnClickListener(view -> viewHolder.itemView.performClick());

        // The whole handler is skipped while no listener is set, including the single-select
        // setResult call. In multi mode a member already in the selected set is unchecked and
        // reported false; otherwise it is checked and reported true.
        viewHolder.itemView.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                if (env.selectable()) {
                    if (env.isMultiple()) {
                        if (env.checkSelected(item)) {
                            if (env.getSelectedItemSet().contains(item)) {
                                viewHolder.checkbox.setChecked(false);
                            } else {
                                viewHolder.checkbox.setChecked(true);
                            }
                            mOnItemClickListener.onCheckChange(viewHolder, item, viewHolder.checkbox.isChecked());
                        }
                    } else {
                        // Single selection skips checkSelected and the listener and records the
                        // member as the result directly.
                        env.setResult(item);
                    }
                } else {
                    mOnItemClickListener.onItemClick(viewHolder, item);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets the member row layout; other types go to the base adapter.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycle_item_group_member, parent, false);
            return new ItemHolder(view);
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

        @BindView(com.branoro.wrap.R.id.label)
        public McButton label;

        @BindView(com.branoro.oss.R.id.checkbox)
        public McCheckBox checkbox;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void hideLabel() {
            label.setVisibility(View.GONE);
        }

        /**
         * Each tag style sets text, colours and visibility together, so a recycled row switching
         * between owner and admin keeps no stale colour.
         */
        public void showOwnerLabel() {
            label.setTextColor(ContextCompat.getColor(label.getContext(), com.branoro.news.R.color.Y06));
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), com.branoro.news.R.color.Y01));
            label.setSelectedBackgroundColor(ContextCompat.getColor(label.getContext(), com.branoro.news.R.color.Y01));
            label.setText(R.string.p_contacts_group_owner);
            label.setVisibility(View.VISIBLE);
        }

        public void showAdminLabel() {
            label.setTextColor(ContextCompat.getColor(label.getContext(), com.branoro.news.R.color.G06));
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), com.branoro.news.R.color.G01));
            label.setSelectedBackgroundColor(ContextCompat.getColor(label.getContext(), com.branoro.news.R.color.G01));
            label.setText(R.string.p_contacts_group_admin);
            label.setVisibility(View.VISIBLE);
        }
    }
}
