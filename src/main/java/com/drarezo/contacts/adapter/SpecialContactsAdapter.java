/*
 * Feeds a RecyclerView with contacts in one of two modes: a flat list, or a group whose title row
 * sits at position 0 above member rows that can be collapsed. The current selection lives in the
 * shared ChooseEnv. Binding reads it, and taps are reported through OnItemClickListener. Later
 * changes such as selection, multi-select mode and arrow angle are refreshed with integer payloads
 * instead of a full rebind. Only the title row is reported as a sticky header.
 */
package com.drarezo.contacts.adapter;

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
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.util.RotateUtil;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {
    public static final int TITLE = 0;
    public static final int ITEM = 1;
    /**
     * MULTIPLE_PAYLOAD and CHECK_PAYLOAD are handled only by item rows, and COLLAPSE_PAYLOAD only
     * by the title row.
     */
    public static final int MULTIPLE_PAYLOAD = 0x01;
    public static final int CHECK_PAYLOAD = 0x02;
    public static final int COLLAPSE_PAYLOAD = 0x03;
    public OnItemClickListener mOnItemClickListener;
    public List<UserSelectedItem> data;
    public ChooseEnv env;
    public boolean isMultiple;
    public boolean collapse;//是否收起
    public boolean groupBy;//是否分组
    public String groupName;//分组名称

    public SpecialContactsAdapter(@Nullable ChooseEnv chooseEnv) {
        data = new ArrayList<>();
        this.env = chooseEnv;
        // A null env forces single-select, and setMultiple refuses to change that later, so env is
        // non-null whenever isMultiple is true.
        this.isMultiple = env != null && env.isMultiple();
        this.groupBy = false;
    }

    public SpecialContactsAdapter(String groupName, @NonNull List<UserSelectedItem> data, @Nullable ChooseEnv chooseEnv) {
        this.groupName = groupName;
        // The caller's list is stored as-is, so later changes the caller makes to that list show
        // up here without a notify call.
        this.data = data;
        this.env = chooseEnv;
        this.isMultiple = env != null && env.isMultiple();
        this.groupBy = true;
    }

    @Override
    public int getItemViewType(int position) {
        if (groupBy && position == 0)
            return TITLE;
        return ITEM;
    }

    /**
     * In grouped mode adapter positions are shifted by the title row: position 3 reads data index
     * 2, so position 0 must not be passed here.
     */
    public UserSelectedItem getItem(int position) {
        if (groupBy)
            return data.get(position - 1);
        return data.get(position);
    }

    public void setData(@NonNull List<UserSelectedItem> data) {
        this.data = data;
        // Only the list is replaced; groupBy, collapse and groupName keep their values.
        notifyDataSetChanged();
    }

    public List<UserSelectedItem> getContactList() {
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            return new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_contacts_recycle_item_selected_group_title, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_contacts_recycle_item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.title.setText(groupName);
            // The member count uses data.size(), so it stays the full count even while the group
            // is collapsed.
            titleHolder.title.append(titleHolder.title.getContext().getString(R.string.p_contacts_group_member_num, data.size()));
            //点击折叠/展开body区域
            titleHolder.itemView.setOnClickListener(v -> {
                // When the group is collapsed, a tap is about to expand it, so the arrow turns
                // from 180 back to 0 degrees, and the reverse when it is expanded.
                if (collapse)
                    RotateUtil.rotate(titleHolder.arrow, 180f, 0f, 200);
                else RotateUtil.rotate(titleHolder.arrow, 0f, 180f, 200);
                // The handler never changes collapse itself; it passes the toggled value to the
                // listener. After the 200 ms animation, the payload snaps the arrow to whatever
                // collapse holds by then.
                v.postDelayed(() -> notifyItemChanged(0, COLLAPSE_PAYLOAD), 200);
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onTitleClickListener(this, !collapse);
            });
        } else {
            UserSelectedItem item = getItem(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            GlideUtil.createContactHead(itemHolder.avatar, item.avatarKey().toString(), item.appkey());
            itemHolder.name.setText(item.name());
            OrgUtils.setShowSubtitle(itemHolder.description, item.getUser(), OrgUtils.DisplayField.DepartmentName, OrgUtils.DisplayField.PositionName);
            itemHolder.checkbox.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
            //原始选中且不允许移除时，禁用勾选框
            if (env != null && !env.canRemoveOrigin() && env.getOriginalSelectedItemSet() != null && env.getOriginalSelectedItemSet().contains(item)) {
                itemHolder.checkbox.setEnabled(false);
                itemHolder.checkbox.setChecked(true);
            } else {
                itemHolder.checkbox.setEnabled(true);
                // With no env, every row shows unchecked.
                itemHolder.checkbox.setChecked(env != null && env.getSelectedItemSet().contains(item));
            }
            itemHolder.checkbox.setOnClickListener(v -> {
                // Clicks on the checkbox are routed through the row so both paths share the
                // selection logic below.
                itemHolder.itemView.performClick();
            });
            itemHolder.itemView.setOnClickListener(v -> {
                if (!isMultiple) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(itemHolder, item);
                    }
                } else {
                    // When env.checkSelected rejects the item, nothing changes. Otherwise the
                    // checkbox flips based on whether the item is already in the selected set; the
                    // adapter does not touch that set itself.
                    if (env.checkSelected(item)) {
                        boolean isAdd = !env.getSelectedItemSet().contains(item);
                        if (isAdd) {
                            itemHolder.checkbox.setChecked(true);
                        } else {
                            itemHolder.checkbox.setChecked(false);
                        }
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onCheckChangeListener(itemHolder, item, isAdd);
                    }
                }
            });
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind through the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads are the Integer constants above, and only the first one is acted on.
            int payload = (int) payloads.get(0);
            if (holder instanceof ItemHolder) {
                ItemHolder itemHolder = (ItemHolder) holder;
                if (payload == MULTIPLE_PAYLOAD) {
                    itemHolder.checkbox.setVisibility(isMultiple ? View.VISIBLE : View.GONE);
                } else if (payload == CHECK_PAYLOAD) {
                    UserSelectedItem item = getItem(position);
                    // The checkbox is re-read from env, so it stays in step with selections
                    // changed elsewhere.
                    itemHolder.checkbox.setChecked(env.getSelectedItemSet().contains(item));
                }
            } else if (holder instanceof TitleHolder) {
                if (payload == COLLAPSE_PAYLOAD) {
                    ((TitleHolder) holder).arrow.setRotation(collapse ? 180 : 0);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (groupBy) {
            // Example: a group of 5 members gives 6 rows when expanded and 1 when collapsed.
            return 1 + (collapse ? 0 : data.size());
        } else {
            return data.size();
        }
    }

    /**
     * 关闭或者展开
     */
    public void setCollapse(boolean collapse) {
        // Does nothing for a flat list or when the state is unchanged. Member rows are removed or
        // inserted from position 1, so the title row is kept.
        if (groupBy && this.collapse != collapse) {
            this.collapse = collapse;
            if (collapse) {
                notifyItemRangeRemoved(1, data.size());
            } else {
                notifyItemRangeInserted(1, data.size());
            }
        }
    }

    public void setMultiple(boolean multiple) {
        // Ignored while collapsed or without an env. The range includes the title row, which
        // ignores this payload.
        if (env != null && !collapse && this.isMultiple != multiple) {
            this.isMultiple = multiple;
            // The payload only toggles checkbox visibility, so existing check states are left as
            // they are.
            notifyItemRangeChanged(0, getItemCount(), MULTIPLE_PAYLOAD);
        }
    }

    /**
     * 当外部改变状态时，同步状态
     *
     * @return 是否找到并刷新了该条目
     */
    public boolean notifyItemChange(SelectedItem item) {
        // Finds the item with data.indexOf and refreshes only its checkbox. In grouped mode, data
        // index 2 maps to adapter position 3. A collapsed group returns false because the row is
        // not on screen.
        int index = -1;
        if (groupBy) {
            if (!collapse && (index = data.indexOf(item)) > -1) {
                notifyItemChanged(1 + index, CHECK_PAYLOAD);
                return true;
            }
        } else {
            if ((index = data.indexOf(item)) > -1) {
                notifyItemChanged(index, CHECK_PAYLOAD);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isStickyHeader(int position) {
        // In grouped mode this is true only for position 0; a flat list has no sticky headers.
        return getItemViewType(position) == TITLE;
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

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox state is set only from onBindViewHolder, payload refreshes and the row
            // click handler.
            checkbox.enableToggleOnClick(false);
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
        }
    }

    /**
     * A single listener is held, and a new call replaces the previous one. A null listener makes
     * the adapter skip every callback.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * onItemClick fires only in single-select mode, and onCheckChangeListener only in multi-select
     * mode after env.checkSelected passes. onTitleClickListener receives the requested collapse
     * state, not the current one.
     */
    public interface OnItemClickListener {
        void onItemClick(ItemHolder holder, SelectedItem item);

        void onCheckChangeListener(ItemHolder holder, SelectedItem item, boolean isChecked);

        void onTitleClickListener(SpecialContactsAdapter adapter, boolean collapse);
    }
}
