/*
 * Feeds a RecyclerView with one collapsible section of the current selection. Position 0 is always
 * a title row showing the count, and positions 1..n map to selectedList[0..n-1] unless the section
 * is collapsed. The list is stored by reference, and clear and removeItem change it in place
 * before sending matching notify calls. Collapsing only changes how many rows are reported. Clicks
 * on the title, an avatar or a remove button are passed to the optional OnItemClickListener.
 */
package com.drarezo.contacts.adapter;

import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.RotateUtil;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationUser;

import java.util.List;

public class SelectedGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns TITLE only for position 0 and ITEM for every other position.
     */
    public static final int TITLE = 0;
    public static final int ITEM = 1;
    /**
     * Held as given rather than copied, so changes made here are visible to whoever passed it in.
     * Changes made elsewhere need a notify call, or the rows go stale.
     */
    public List<SelectedItem> selectedList;
    /**
     * When true, getItemCount reports only the title row and hides every item row.
     */
    public boolean collapse;
    /**
     * Chooses the title format when binding: 0 shows the user-count text and 2 shows the
     * group-count text. Any other value leaves the title text as it was inflated or last bound.
     */
    public int groupId;
    public ChooseEnv env;
    /**
     * Passed as the payload of notifyItemChanged(0, ...) so that only the count text is rebound
     * and the click listener is not set again.
     */
    public static final int TITLE_COUNT_PAYLOAD = 1;

    public SelectedGroupAdapter(int groupId,List<SelectedItem> selectedList,@NonNull ChooseEnv env) {
        this.groupId = groupId;
        this.selectedList = selectedList;
        this.env = env;
    }

    /**
     * Does nothing on an empty list. Otherwise it empties the selection. When env forbids removing
     * the original items and some exist, they are put back and the whole list is refreshed,
     * because the row count did not drop to zero.
     */
    public void clear() {
        int count = selectedList.size();
        if (count > 0) {
            selectedList.clear();
            if (!env.canRemoveOrigin()) {
                if (env.getOriginalSelectedItemSet() != null && !env.getOriginalSelectedItemSet().isEmpty()) {
                    selectedList.addAll(env.getOriginalSelectedItemSet());
                    notifyDataSetChanged();
                    return;
                }
            }
            // The range starts at 1 to skip the title. If the adapter is collapsed, these rows
            // were never shown, so only the title is refreshed.
            if (!collapse) {
                notifyItemRangeRemoved(1, count);
            }
            // Rebinds the title without a payload, so the count now reads zero.
            notifyItemChanged(0);

        }
    }

    public SelectedItem getItem(int position) {
        // Subtracts one for the title row, so position 1 reads index 0. Position 0 would give
        // index -1 and throw.
        return selectedList.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // For example, 3 selected items give 4 rows when expanded and 1 row when collapsed.
        return 1 + (collapse ? 0 : selectedList.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer or the cast throws.
            int type = (int) payloads.get(0);
            if (type == TITLE_COUNT_PAYLOAD && holder instanceof TitleHolder) {
                TitleHolder titleHolder = (TitleHolder) holder;
                switch (groupId) {
                    case 0:
                        // The size of the selection is shown, also while collapsed.
                        titleHolder.title.setText(titleHolder.title.getContext().getString(com.zendetro.izijin.R.string.p_contacts_selected_user_format, selectedList.size()));
                        break;
                    case 2:
                        titleHolder.title.setText(titleHolder.title.getContext().getString(com.zendetro.izijin.R.string.p_contacts_selected_group_format, selectedList.size()));
                        break;
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type TITLE inflates the header layout, and every other type inflates the contact row.
        if (viewType == TITLE) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_item_selected_group_title, parent, false));
        } else {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recylce_item_selected_contact, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) viewHolder;
            switch (groupId) {
                case 0:
                    titleHolder.title.setText(titleHolder.title.getContext().getString(com.zendetro.izijin.R.string.p_contacts_selected_user_format, selectedList.size()));
                    break;
                case 2:
                    titleHolder.title.setText(titleHolder.title.getContext().getString(com.zendetro.izijin.R.string.p_contacts_selected_group_format, selectedList.size()));
                    break;
            }
            // The listener is set again on each bind and reads collapse when clicked. The arrow
            // turns 180→0 when the section is collapsed and 0→180 when it is expanded. The adapter
            // does not change collapse here, so the rows change only once setCollapse is called.
            titleHolder.itemView.setOnClickListener(v -> {
                if (collapse) {
                    RotateUtil.rotate(titleHolder.arrow, 180, 0);
                } else {
                    RotateUtil.rotate(titleHolder.arrow, 0, 180);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTitleClick(this, groupId, !collapse);
                }
            });
        } else {
            final ItemHolder holder = (ItemHolder) viewHolder;
            final SelectedItem item = getItem(position);

            // The name set here may be replaced below by the file-transfer label or by the cached
            // user's name.
            holder.name.setText(item.name());
            // Because && binds tighter than ||, this matches any UserSelectedItem, or a
            // SessionSelectedItem for which isUser() is true.
            if (item instanceof UserSelectedItem || item instanceof SessionSelectedItem && item.isUser()) {
                // An item counts as the file-transfer entry only when env supports it and its
                // avatar key text equals MucSdk.uid().
                boolean isFileTransfer = env.supportFileTransfer() &&
                        TextUtils.equals(item.avatarKey().toString(), MucSdk.uid());
                if (isFileTransfer) {
                    holder.avatar.setImageResource(com.zendetro.izijin.R.drawable.p_contacts_file_transfer_icon);
                    holder.name.setText(com.zendetro.izijin.R.string.p_contacts_file_transfer);
                } else {
                    // Returning false from both callbacks lets Glide handle the failure or set the
                    // drawable as usual.
                    GlideUtil.createContactHead(holder.avatar, item.avatarKey().toString(), item.appkey(), true, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The lookup runs once the avatar is ready. On a cache hit the shown
                            // name is refreshed, and a UserSelectedItem also keeps the user.
                            OrganizationUser user = OrgDaoFactory.getUserDao(holder.itemView.getContext()).getUserFromCache(item.avatarKey().toString(), item.appkey());
                            if (user != null) {
                                if (item instanceof UserSelectedItem) {
                                    ((UserSelectedItem) item).setUser(user);
                                }
                                holder.name.setText(user.getName());
                            }
                            return false;
                        }
                    });
                }
            } else if (item instanceof GroupSelectedItem || (item instanceof SessionSelectedItem && ((SessionSelectedItem) item).isGroup())) {
                // For groups the avatar key is cast to TeamInfo, so it must hold one.
                GlideUtil.loadGroupHead(holder.avatar, (TeamInfo) item.avatarKey());
            } else if (item instanceof DeptSelectedItem) {
                // Items that match none of these branches keep whatever image the avatar view
                // already has.
                holder.avatar.setImageResource(com.zendetro.izijin.R.drawable.wrap_default_group_icon);
            }
            // The remove button is hidden only for original items while env forbids removing them.
            // contains depends on how the items define equality.
            if (!env.canRemoveOrigin() && env.getOriginalSelectedItemSet() != null && env.getOriginalSelectedItemSet().contains(item)) {
                holder.removeBtn.setVisibility(View.GONE);
            } else {
                holder.removeBtn.setVisibility(View.VISIBLE);
            }
            // Both click listeners pass along the item captured at bind time.
            holder.removeBtn.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemRemove(this, holder, item);
                }
            });
            holder.avatar.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, holder, item);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TITLE : ITEM;
    }

    /**
     * Removes the first equal item and ignores unknown items. The row position is the list index
     * plus one, so list index 2 is row 3. The title count is refreshed even while collapsed.
     */
    public void removeItem(SelectedItem selectedItem) {
        int index = selectedList.indexOf(selectedItem);
        if (index != -1) {
            selectedList.remove(index);
            if (!collapse) {
                notifyItemRemoved(index + 1);
            }
            notifyItemChanged(0, TITLE_COUNT_PAYLOAD);
        }
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(com.drarezo.contacts.R.id.title)
        public TextView title;
        @BindView(com.branoro.wrap.R.id.arrow)
        public View arrow;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clears any padding that the inflated header layout brings.
            itemView.setPadding(0, 0, 0, 0);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(com.zendetro.izijin.R.id.name)
        public TextView name;
        @BindView(com.zendetro.izijin.R.id.remove_btn)
        public ImageView removeBtn;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Visible by default, and each bind then decides whether it stays visible.
            removeBtn.setVisibility(View.VISIBLE);
            // Lets names wrap to two lines and ends longer ones with an ellipsis.
            name.setSingleLine(false);
            name.setMaxLines(2);
            name.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Sends a notify call only when the state actually changes. Item rows are inserted or removed
     * from position 1 so the title stays in place. For example, collapsing 5 items removes rows
     * 1–5.
     */
    public void setCollapse(boolean collapse) {
        if (this.collapse != collapse) {
            this.collapse = collapse;
            if (collapse) {
                notifyItemRangeRemoved(1, selectedList.size());
            } else {
                notifyItemRangeInserted(1, selectedList.size());
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Null until setOnItemClickListener is called, and every click path checks it before use.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(SelectedGroupAdapter adapter, ItemHolder holder, SelectedItem item);

        void onItemRemove(SelectedGroupAdapter adapter, ItemHolder holder, SelectedItem item);

        /**
         * The collapse argument is the requested new state, which is the opposite of the current
         * one.
         */
        void onTitleClick(SelectedGroupAdapter adapter, int groupId, boolean collapse);
    }
}
