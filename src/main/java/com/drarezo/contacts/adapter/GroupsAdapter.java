/*
 * Feeds a RecyclerView with group rows, either as a flat list or, when built with a group id, as
 * one section whose position 0 is a sticky title that toggles collapse. In grouped mode position
 * math shifts by one: getItemCount, getItemViewType, getItem and notifyItemChange all account for
 * the title row, and an empty star section shows a single empty row. Clicks go out through
 * OnItemClickListener; in multiple mode a row click toggles its checkbox against the ChooseEnv
 * selection set. Partial refreshes pass int payloads so only the checkbox or arrow is redrawn.
 */
package com.drarezo.contacts.adapter;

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

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.util.RotateUtil;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

public class GroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TITLE = 0;
    public static final int ITEM = 1;
    public static final int EMPTY = 2;

    /**
     * Values of groupId choosing the header text; STAR also enables the empty row.
     */
    public static final int OWNER = 0;
    public static final int PARTNER = 1;
    public static final int STAR = 2;

    /**
     * Payloads sent with notify calls and read back as the first payload in the three-argument
     * onBindViewHolder.
     */
    public static final int MULTIPLE_PAYLOAD = 1;
    public static final int CHECK_PAYLOAD = 2;
    public static final int COLLAPSE_PAYLOAD = 3;

    /**
     * The second constructor and setData store the caller's list itself, so the caller's later
     * edits appear on the next bind.
     */
    public List<GroupSelectedItem> groupList;
    public ChooseEnv env;
    public boolean groupBy;
    public boolean isMultiple;
    public boolean filterUser;
    /**
     * Only used in grouped mode; while true the section shows just its title row.
     */
    public boolean collapse;

    public int groupId;

    public OnItemClickListener mOnItemClickListener;


    /**
     * Flat mode: groupId keeps its default 0, which is not STAR, so no empty row is ever shown.
     */
    public GroupsAdapter(@Nullable ChooseEnv env) {
        this.groupList = new ArrayList<>();
        this.env = env;
        this.isMultiple = env != null && env.isMultiple();
        this.groupBy = false;
    }

    public GroupsAdapter(int groupId, @NonNull List<GroupSelectedItem> groupList, @Nullable ChooseEnv env) {
        this.groupId = groupId;
        this.groupList = groupList;
        this.env = env;
        this.isMultiple = env != null && env.isMultiple();
        this.groupBy = true;
    }

    public List<GroupSelectedItem> getGroupList() {
        return groupList;
    }

    /**
     * Grouped mode skips the title, e.g. position 3 reads index 2; not valid for the title or
     * empty row.
     */
    public GroupSelectedItem getItem(int position) {
        // When grouped, position 0 is the title row
        if (groupBy) {
            return groupList.get(position - 1);
        }
        return groupList.get(position);
    }

    @Override
    public int getItemCount() {
        // E.g. 5 groups expanded give 6 rows, collapsed give 1, and an empty star section gives 2:
        // title plus empty row.
        if (groupBy) {
            if (collapse) {
                return 1;
            }
            return showEmptyView() ? 2 : groupList.size() + 1;
        }
        return groupList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (groupBy) {
            if (position == 0) {
                return TITLE;
            }
            // Every non-title position of an empty star section is the empty row, which holds
            // because getItemCount gives only two rows then.
            if (showEmptyView()) {
                return EMPTY;
            }
        }
        return ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // EmptyHolder needs no binding and matches neither branch.
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = ((TitleHolder) holder);
            switch (groupId) {
                case OWNER:
                    ((TitleHolder) holder).title.setText(R.string.p_contacts_my_created_group);
                    break;
                case PARTNER:
                    ((TitleHolder) holder).title.setText(R.string.p_contacts_my_joined_group);
                    break;
                case STAR:
                    ((TitleHolder) holder).title.setText(R.string.p_contacts_my_star_group);
                    break;
            }
            // Appends the member count formatted with groupList.size() after the base label.
            titleHolder.title.append(titleHolder.title.getContext().getString(R.string.p_contacts_group_member_num, groupList.size()));
            // 180 degrees means collapsed; resetting here keeps a recycled header in step with the
            // flag.
            titleHolder.arrow.setRotation(collapse ? 180 : 0);
            // The arrow animates for 200 ms, then the header is refreshed with COLLAPSE_PAYLOAD so
            // its rotation is reset from the flag; the listener is told the opposite of the
            // current flag, and only setCollapse changes it.
            titleHolder.itemView.setOnClickListener(view -> {
                if (collapse) {
                    RotateUtil.rotate(titleHolder.arrow, 180, 0, 200);
                } else {
                    RotateUtil.rotate(titleHolder.arrow, 0, 180, 200);
                }
                view.postDelayed(() -> notifyItemChanged(0, COLLAPSE_PAYLOAD), 200);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTitleClickListener(this, groupId, !collapse);
                }
            });
        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            GroupSelectedItem meta = getItem(position);
            // Treats every item's avatar key as a TeamInfo.
            GlideUtil.loadGroupHead(itemHolder.avatar, (TeamInfo) meta.avatarKey());
            DepartGroupMarkHelper.setDepartMark(itemHolder.name, ((TeamInfo) meta.avatarKey()).isDepartGroup());
            // Long names are cut in the middle to fit the view's max width, keeping both their
            // start and end.
            itemHolder.name.setText(TextUtils.ellipsize(meta.name(), itemHolder.name.getPaint(),
                    itemHolder.name.getMaxWidth(), TextUtils.TruncateAt.MIDDLE));
            itemHolder.checkbox.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
            // With filterUser on, non-user rows show a right arrow instead of a checkbox and their
            // click goes to onItemClick.
            itemHolder.checkbox.setImageResource(filterUser && !meta.isUser() ? com.drarezo.contacts.R.drawable.mc_ic_right_arrow : R.drawable.mc_selector_checkbox);
            if (env != null) {
                env.setCheckBoxCanChooseOwn(itemHolder.checkbox, meta);
            }
            // The holder disables the checkbox's own toggling, so its clicks are routed through
            // the row handler.
            itemHolder.checkbox.setOnClickListener(view -> itemHolder.itemView.performClick());
            itemHolder.itemView.setOnClickListener(view -> {
                // isMultiple can be true only while env is non-null, since both the constructor
                // and setMultiple require env.
                if (isMultiple && (!filterUser || meta.isUser())) {
                    // When checkSelected refuses, nothing changes and no callback fires.
                    if (env.checkSelected(meta)) {
                        // Current state comes from the selection set, not the checkbox; the
                        // checkbox is set to the opposite and the listener gets that new state,
                        // while the set itself is not changed here.
                        boolean isChecked = env.getSelectedItemSet().contains(meta);
                        if (isChecked) {
                            itemHolder.checkbox.setChecked(false);
                        } else {
                            itemHolder.checkbox.setChecked(true);
                        }
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemCheckChange(itemHolder, meta, !isChecked);
                        }
                    }
                } else {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(this, itemHolder, meta);
                    }
                }
            });
            // The star shows only when the team tag is true; a null or false tag hides it.
            itemHolder.star.setVisibility(meta.getTeamInfo().getTag() == null || !(boolean) meta.getTeamInfo().getTag() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation calls the two-argument bind, so a full bind always happens
        // first.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof ItemHolder) {
                // Only the first payload is read; any merged after it are covered only by the full
                // bind above.
                int payload = (int) payloads.get(0);
                if (payload == MULTIPLE_PAYLOAD) {
                    ((ItemHolder) holder).checkbox.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
                } else if (payload == CHECK_PAYLOAD) {
                    // Lets env recompute whether this item's checkbox may be chosen.
                    GroupSelectedItem meta = getItem(position);
                    if (env != null) {
                        env.setCheckBoxCanChooseOwn(((ItemHolder) holder).checkbox, meta);
                    }
                }
            } else if (holder instanceof TitleHolder && (int) payloads.get(0) == COLLAPSE_PAYLOAD) {
                ((TitleHolder) holder).arrow.setRotation(collapse ? 180 : 0);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type, i.e. EMPTY, gets the empty star-group layout.
        if (viewType == TITLE) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_contacts_recycle_item_selected_group_title, parent, false));
        } else if (viewType == ITEM) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_contacts_recycle_item_contact, parent, false));
        } else {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_contacts_recycler_empty_star_group, parent, false));
        }
    }

    /**
     * The collapse flag is kept, so a collapsed section stays at one row.
     */
    public void setData(@NonNull List<GroupSelectedItem> list) {
        this.groupList = list;
        notifyDataSetChanged();
    }

    /**
     * Acts only in grouped mode and on a real change; e.g. collapsing 4 groups removes positions 1
     * to 4, and an empty star section removes or inserts its one empty row.
     */
    public void setCollapse(boolean collapse) {
        if (groupBy && this.collapse != collapse) {
            this.collapse = collapse;
            int count = showEmptyView() ? 1 : groupList.size();
            if (collapse) {
                notifyItemRangeRemoved(1, count);
            } else {
                notifyItemRangeInserted(1, count);
            }

        }
    }

    public void setFilterUser(boolean filterUser) {
        this.filterUser = filterUser;
    }

    public void setMultiple(boolean multiple) {
        // Skipped without env, while collapsed, or when unchanged; otherwise all current rows get
        // MULTIPLE_PAYLOAD, which only item rows act on.
        if (env != null && !collapse && isMultiple != multiple) {
            isMultiple = multiple;
            notifyItemRangeChanged(0, getItemCount(), MULTIPLE_PAYLOAD);
        }
    }

    /**
     * Finds meta by indexOf and refreshes only that row's checkbox, e.g. index 2 in grouped mode
     * is position 3; returns false when absent or the section is collapsed.
     */
    public boolean notifyItemChange(SelectedItem meta) {
        if (groupBy) {
            if (!collapse) {
                int index = groupList.indexOf(meta);
                if (index > -1) {
                    notifyItemChanged(index + 1, CHECK_PAYLOAD);
                    return true;
                }
            }
        } else {
            int index = groupList.indexOf(meta);
            if (index > -1) {
                notifyItemChanged(index, CHECK_PAYLOAD);
                return true;
            }
        }
        return false;
    }

    private boolean showEmptyView() {
        return groupId == STAR && groupList.isEmpty();
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only the title row sticks, so in flat mode no row is a header.
        return getItemViewType(position) == TITLE;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(com.drarezo.contacts.R.id.title)
        public TextView title;
        @BindView(com.branoro.wrap.R.id.arrow)
        public View arrow;

        public TitleHolder(View itemView) {
            super(itemView);
            // Must run before the lines below, which use description and checkbox.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.description)
        public TextView description;
        @BindView(com.drarezo.contacts.R.id.checkbox)
        public McCheckBox checkbox;
        @BindView(R.id.img_star)
        public View star;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            description.setVisibility(View.GONE);
            // The checkbox changes only through setChecked in the row click handler.
            checkbox.enableToggleOnClick(false);
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * In onTitleClickListener, collapse is the requested new state; in onItemCheckChange,
     * isChecked is the state after the toggle.
     */
    public interface OnItemClickListener {


        void onTitleClickListener(GroupsAdapter adapter, int type, boolean collapse);

        void onItemClick(GroupsAdapter adapter, ItemHolder holder, GroupSelectedItem item);

        void onItemCheckChange(ItemHolder holder, GroupSelectedItem item, boolean isChecked);


    }
}
