/*
 * Shows group chat search results from TeamInfo models, plus the group section title and footer
 * text. Each row has an avatar, a keyword-highlighted name with member count and department mark,
 * an optional relation line, and a star when flagged. Selection follows the shared SearchEnv using
 * GroupSelectedItem wrappers. Multi mode flips the checkbox and reports onCheckChange, single mode
 * reports onItemSelect after checkSelected, and a non-selectable env reports onItemClick.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.search.SearchEnv;
import com.drarezo.util.StringUtils;
import com.drarezo.widget.McCheckBox;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.zendetro.izijin.R;

import java.util.List;
import java.util.Locale;

public class GroupSearchAdapter extends BaseSearchAdapter<TeamInfo> {

    public GroupSearchAdapter(List<TeamInfo> objects, @NonNull SearchEnv env) {
        super(objects, env);
    }

    @Override
    public void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        super.onBindFooterHolder(holder, position);
        holder.description.setText(R.string.p_search_view_more_group);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        TeamInfo item = getItem(position);
        GlideUtil.loadGroupHead(viewHolder.avatar, item);
        viewHolder.name.setText(item.getName());

        viewHolder.name.setText(StringUtils.setKeywordColor(viewHolder.itemView.getContext(), item.getName(),
                getKeyword(), com.branoro.news.R.color.A06));
        // The count is appended after highlighting, so with keyword "Team" a group "Dev Team" of 8
        // shows Dev Team(8) with only the name part colored. The department mark is applied to the
        // finished text.
        viewHolder.name.append(String.format(Locale.getDefault(), "(%d)", item.getMember_num()));
        DepartGroupMarkHelper.setDepartMark(viewHolder.name, item.isDepartGroup());

        // Built fresh on each bind and only in a selectable env, so the set lookup at click time
        // relies on GroupSelectedItem equality, not identity.
        GroupSelectedItem selectedItem = null;
        if (env.selectable()) {
            selectedItem = new GroupSelectedItem(item);
        }

        if (env.isMultiple()) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            env.setCheckBoxCanChooseOwn(viewHolder.checkbox, selectedItem);
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
        }
        //群成员
        final Object relationMember = item.getTag(com.branoro.news.R.id.tag1);
        // Any non-null tag1 value shows the relation line, but its content is not read. Only the
        // keyword fills the format string and is then highlighted inside it.
        if (relationMember != null) {
            viewHolder.description.setVisibility(View.VISIBLE);
            String relationText = viewHolder.description.getContext().getString(R.string.p_search_relative_group_member_format, getKeyword());
            viewHolder.description.setText(StringUtils.setKeywordColor(viewHolder.itemView.getContext(), relationText, getKeyword(), com.branoro.news.R.color.A06));
        } else {
            viewHolder.description.setVisibility(View.GONE);
        }

        // Checkbox taps go through the row click handler, because enableToggleOnClick(false) stops
        // the checkbox toggling itself.
        viewHolder.checkbox.setOnClickListener(view -> viewHolder.itemView.performClick());

        GroupSelectedItem finalSelectedItem = selectedItem;
        // In multi mode the checkbox is set from the pre-click set membership, and that new state
        // is what onCheckChange receives. If checkSelected rejects the group, neither the checkbox
        // nor the listener changes.
        viewHolder.itemView.setOnClickListener(view -> {
            if (env.selectable()) {
                if (env.isMultiple()) {
                    if (env.checkSelected(finalSelectedItem)) {
                        if (env.getSelectedItemSet().contains(finalSelectedItem)) {
                            viewHolder.checkbox.setChecked(false);
                        } else {
                            viewHolder.checkbox.setChecked(true);
                        }
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onCheckChange(viewHolder, finalSelectedItem, viewHolder.checkbox.isChecked());
                        }
                    }
                } else {
                    if (null != mOnItemClickListener && env.checkSelected(finalSelectedItem)) {
                        mOnItemClickListener.onItemSelect(holder, finalSelectedItem);
                    }
                }
            } else {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(holder, item);
                }
            }
        });

        // The star shows only for a non-null tag that is Boolean true. A null tag hides it, which
        // also clears a recycled row's star.
        viewHolder.star.setVisibility(item.getTag() != null && (boolean) item.getTag() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        holder.title.setText(R.string.p_search_tab_group_chat);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 is a group row; other types come from the base adapter.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_group, parent, false);
            return new ItemHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public static class ItemHolder extends BaseSearchAdapter.ItemHolder {

        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;

        @BindView(R.id.name)
        public TextView name;

        @BindView(com.branoro.oss.R.id.checkbox)
        public McCheckBox checkbox;

        @BindView(R.id.img_star)
        public View star;

        @BindView(R.id.description)
        public TextView description;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            checkbox.enableToggleOnClick(false);
        }
    }
}
