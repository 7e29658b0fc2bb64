/*
 * Adapts organization-user search results into a title, contact rows and a footer on top of
 * BaseSearchAdapter, and routes row taps by the mode SearchEnv reports. When the env is not
 * selectable, a tap is a plain item click. When it is selectable and multiple, a tap flips the
 * row's checkbox and reports the new state. When it is selectable and single, a tap selects the
 * user. Both selectable paths first pass env.checkSelected. The call button shows only outside
 * multiple mode and reports only to OnContactsItemClickListener listeners.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.search.SearchEnv;
import com.drarezo.util.StringUtils;
import com.drarezo.widget.McCheckBox;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import java.util.List;

public class ContactsSearchAdapter extends BaseSearchAdapter<OrganizationUser> {


    /**
     * Listeners that implement this also receive call-button taps; a plain OnItemClickListener
     * never gets them.
     */
    public interface OnContactsItemClickListener extends OnItemClickListener<OrganizationUser> {
        void onCallBtnClick(ItemHolder holder, OrganizationUser item);
    }

    public ContactsSearchAdapter(List<OrganizationUser> data, @NonNull SearchEnv env) {
        super(data, env);
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        holder.title.setText(R.string.p_search_tab_contacts);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;
        final OrganizationUser item = getItem(position);
        GlideUtil.createContactHead(itemHolder.avatar, item.getUid(), item.getAppkey());
        itemHolder.name.setText(StringUtils.setKeywordColor(itemHolder.itemView.getContext(), OrgUtils.getShowName(item), getKeyword(), com.branoro.news.R.color.A06));
        OrgUtils.setShowSubtitle(itemHolder.description, item, OrgUtils.DisplayField.DepartmentName, OrgUtils.DisplayField.PositionName);
        // The tag is read as a Boolean: null or false hides the star, true shows it.
        itemHolder.star.setVisibility((item.getTag() != null && (boolean) item.getTag()) ? View.VISIBLE : View.GONE);

        // Stays null when the env is not selectable; the click handler below then never reads it.
        UserSelectedItem selectedUser = null;
        if (env.selectable()) {
            selectedUser = new UserSelectedItem(item);
        }

        // Multiple mode swaps the call button for the checkbox and lets
        // env.setCheckBoxCanChooseOwn prepare that checkbox for this user.
        if (env.isMultiple()) {
            itemHolder.checkbox.setVisibility(View.VISIBLE);
            itemHolder.callBtn.setVisibility(View.GONE);
            env.setCheckBoxCanChooseOwn(itemHolder.checkbox, selectedUser);
        } else {
            itemHolder.checkbox.setVisibility(View.GONE);
            itemHolder.callBtn.setVisibility(View.VISIBLE);
        }

        // Checkbox taps are redirected to the row, so both go through the single handler below,
        // where the checked state is set explicitly.
        itemHolder.checkbox.setOnClickListener((View v) -> {
            itemHolder.itemView.performClick();
        });

        // Effectively final copy, so the lambda can capture it.
        UserSelectedItem finalSelectedUser = selectedUser;
        itemHolder.itemView.setOnClickListener((View v) -> {
            //可选择
            if (env.selectable()) {
                //多选
                if (env.isMultiple()) {
                    // When env.checkSelected returns false, the checkbox and the listener are left
                    // untouched.
                    if (env.checkSelected(finalSelectedUser)) {
                        // Sets the checkbox to the opposite of the user's set membership, e.g. a
                        // user already in getSelectedItemSet becomes unchecked; this code does not
                        // change the set itself.
                        if (env.getSelectedItemSet().contains(finalSelectedUser)) {
                            itemHolder.checkbox.setChecked(false);
                        } else {
                            itemHolder.checkbox.setChecked(true);
                        }
                        //check回调
                        if (mOnItemClickListener != null) {
                            // The listener is passed the state just set on the checkbox.
                            mOnItemClickListener.onCheckChange(holder, finalSelectedUser, itemHolder.checkbox.isChecked());
                        }
                    }
                    //单选
                } else {
                    // Single mode needs both a listener and a passing checkSelected before
                    // onItemSelect fires.
                    if (mOnItemClickListener != null) {
                        if (env.checkSelected(finalSelectedUser)) {
                            mOnItemClickListener.onItemSelect(holder, finalSelectedUser);
                        }
                    }
                }
                //不可选择
            } else {
                //Simple点击
                if (mOnItemClickListener != null) {
                    // Outside selection, the raw OrganizationUser is passed rather than a
                    // UserSelectedItem.
                    mOnItemClickListener.onItemClick(holder, item);
                }
            }
        });

        itemHolder.callBtn.setOnClickListener((View v) -> {
            if (mOnItemClickListener instanceof OnContactsItemClickListener) {
                ((OnContactsItemClickListener) mOnItemClickListener).onCallBtnClick(itemHolder, item);
            }
        });

    }

    @Override
    public void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        super.onBindFooterHolder(holder, position);
        holder.description.setText(R.string.p_search_view_more_contacts);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 1 is a result item
        if (viewType == 1) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_contacts, parent, false));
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
        @BindView(R.id.call_btn)
        public AppCompatImageView callBtn;
        @BindView(com.branoro.oss.R.id.checkbox)
        public McCheckBox checkbox;
        @BindView(R.id.img_star)
        public View star;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // With toggle-on-click turned off, a checkbox tap leaves the checked state to the row
            // handler.
            checkbox.enableToggleOnClick(false);
        }
    }
}
