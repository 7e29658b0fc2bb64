/*
 * Feeds a RecyclerView list of group members. Position 0 is a search box, position 1 may be a
 * select-all row, and every later position is one swipeable row per entry of data; the adapter
 * also supplies sticky letter headers and a section index for a fast-scroll bar. Adapter positions
 * map to data indices by subtracting getItemOffset, which is 2 when the select-all row is shown
 * and 1 otherwise, so every conversion between the two must go through it. Selection state lives
 * in the ChooseEnv rather than in the adapter: rows read it when bound and act on it when clicked.
 * Integer payloads let a single row refresh only its checkbox or its multi-select state, and user
 * actions are reported to the Listener, with nothing reported while it is null.
 */
package com.drarezo.contacts.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.transition.Transition;
import com.daimajia.swipe.SwipeLayout;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.MemberSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.im.api.model.Member;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.McSearchView;
import com.drarezo.widget.sticky.decoration.StickyRecyclerHeadersAdapter;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;

import widget.swipe.adapter.base.SwipeRecyclerAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GroupMemberAdapter extends SwipeRecyclerAdapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<GroupMemberAdapter.TitleViewHolder>, SectionIndexer {
    /**
     * TYPE_SEARCH is only ever position 0, and TYPE_SELECT_ALL can only be position 1.
     */
    public static final int TYPE_SEARCH = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_SELECT_ALL = 2;
    /**
     * Payloads for notifyItemChanged calls; the partial bind reads only the first payload of the
     * list and casts it to Integer.
     */
    public static final int MULTIPLE_PAYLOAD = 1;
    public static final int CHECK_PAYLOAD = 2;
    public static final int CANCEL_SELECTED_ALL_PAYLOAD = 3;

    public Listener mListener;
    public List<MemberSelectedItem> data;
    public boolean enableSwipe;
    /**
     * Current user's role, compared as a string against each member's role; hasManagePower is true
     * only for "1" and "2", so the default "3" gives no manage power.
     */
    public String role = "3";
    public ChooseEnv env;
    /**
     * Text put back into the search box on each bind of the search row; null or empty leaves the
     * box as it is.
     */
    public String keyword;

    /**
     * One watcher shared by every bind of the search row; the bind removes it before adding it, so
     * the EditText never holds it twice and never reports a change twice.
     */
    public TextWatcher searchTextWatch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mListener != null) {
                mListener.afterSearchTextChanged(s);
            }
        }
    };

    public GroupMemberAdapter() {

    }

    /**
     * Without an env, the select-all row never shows, checkboxes stay hidden, and a CHECK_PAYLOAD
     * refresh leaves the checkbox unchecked.
     */
    public GroupMemberAdapter(ChooseEnv env) {
        this.env = env;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the select-all row only while supportSelectAllGroupMember holds; otherwise
        // it is the first member row.
        if (position == 0) {
            return TYPE_SEARCH;
        } else if (position == 1) {
            if (supportSelectAllGroupMember()) {
                return TYPE_SELECT_ALL;
            } else {
                return TYPE_ITEM;
            }
        } else {
            return TYPE_ITEM;
        }
    }

    private boolean hasManagePower() {
        return "1".equals(role) || "2".equals(role);
    }

    @Override
    public int getNumColumns() {
        return 1;
    }

    public List<MemberSelectedItem> getData() {
        return data;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return com.branoro.wrap.R.id.swipe;
    }

    @Override
    public long getHeaderId(int position) {
        // Non-member positions and members whose role string sorts below Member.ADMIN get -1.
        // Other members are grouped by the upper-cased first character of sortId; for example,
        // "wang" gives 'W', which is 87.
        MemberSelectedItem item = getItem(position);
        if (item == null || item.getMember().getRole().compareTo(Member.ADMIN) < 0) {
            return -1;
        }
        return item.sortId().toUpperCase().charAt(0);
    }

    @Override
    public int getSectionForPosition(int position) {
        MemberSelectedItem memberSelectedItem = getItem(position);
        // Same rule as getHeaderId, except that rows without a header fall into section '#'
        // instead of -1.
        if (memberSelectedItem == null || memberSelectedItem.getMember().getRole().compareTo(Member.ADMIN) < 0) {
            return '#';
        }
        return memberSelectedItem.sortId().toUpperCase().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Compares the upper-cased first sortId character with section and returns the first
        // matching index plus one, or -1 when no member matches.
        for (int i = 0; i < data.size(); i++) {
            MemberSelectedItem memberSelectedItem = data.get(i);
            if (memberSelectedItem.sortId().toUpperCase().charAt(0) == section) {
                return i + 1;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // With no data set, not even the search row is shown.
        if (data == null) {
            return 0;
        }
        return data.size() + getItemOffset();
    }

    @Nullable
    public MemberSelectedItem getItem(int position) {
        // Maps an adapter position to a data index; the search row, the select-all row and
        // positions past the end give null. For example, with the select-all row shown, position 2
        // is data[0], while position 1 gives index -1 and therefore null.
        int adapterPosition = position - getItemOffset();
        if (adapterPosition <= -1 || adapterPosition >= data.size()) {
            return null;
        }
        return data.get(adapterPosition);
    }

    private int getItemOffset() {
        return supportSelectAllGroupMember() ? 2 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEARCH) {
            // The search layout's root view is itself the McSearchView, because SearchViewHolder
            // casts itemView to it.
            return new SearchViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_header_search, parent, false)
            );
        } else if (viewType == TYPE_SELECT_ALL) {
            return new SelectAllHolder(LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_group_member_select_all, parent, false));
        } else {
            return new ItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_item_group_member, parent, false)
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int rv_position, @NonNull List<Object> payloads) {
        // With no payloads this falls back to a full bind; otherwise only the first payload is
        // acted on.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, rv_position);
        } else {
            if (holder instanceof SelectAllHolder) {
                SelectAllHolder selectAllHolder = (SelectAllHolder) holder;
                Integer payload = (Integer) payloads.get(0);
                // Re-reads the select-all state from the handler after a member's check state has
                // changed elsewhere.
                if (CANCEL_SELECTED_ALL_PAYLOAD == payload) {
                    boolean isSelectAll = env.getSelectHandler().isSelectAll();
                    selectAllHolder.checkbox.setChecked(isSelectAll);
                }
            } else if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                ChooseEnv env = this.env;
                Integer payload = (Integer) payloads.get(0);
                // After multi-select mode changes, only the checkbox visibility and the swipe flag
                // are refreshed; the avatar and the name are not reloaded.
                if (MULTIPLE_PAYLOAD == payload) {
                    if (env != null) {
                        itemHolder.checkbox.setVisibility(env.isMultiple() ? View.VISIBLE : View.GONE);
                        MemberSelectedItem item = getItem(rv_position);
                        if (item != null) {
                            this.env.setCheckBoxCanChooseOwn(itemHolder.checkbox, item);
                            // As in the full bind below, swipe is allowed only outside
                            // multi-select, with the checkbox hidden.
                            itemHolder.swipe.setSwipeEnabled(
                                    enableSwipe &&
                                            (env == null || !env.isMultiple()) &&
                                            role.compareTo(item.getMember().getRole()) < 0 &&
                                            itemHolder.checkbox.getVisibility() != View.VISIBLE
                            );
                        }
                    }
                } else if (CHECK_PAYLOAD == payload) {
                    // The check state is read from the env's selected set, so the row follows
                    // changes made through the env; without an env the checkbox is unchecked.
                    itemHolder.checkbox.setChecked(env != null && env.getSelectedItemSet().contains(getItem(rv_position)));
                }
            }
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SearchViewHolder) {
            SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
            searchViewHolder.searchView.setInputEnable(true);
            if (!TextUtils.isEmpty(keyword)) {
                searchViewHolder.searchView.getEditText().setText(keyword);
                searchViewHolder.searchView.getEditText().setSelection(keyword.length());
            }
            searchViewHolder.searchView.getEditText().removeTextChangedListener(searchTextWatch);
            searchViewHolder.searchView.getEditText().addTextChangedListener(searchTextWatch);
            // The search key with non-empty text is passed to the listener and consumed; any other
            // action, or empty text, returns false and gets the default handling.
            searchViewHolder.searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getText().length() > 0) {
                    if (mListener != null) {
                        mListener.onSearchAction(v);
                    }
                    return true;
                }
                return false;
            });
        } else if (holder instanceof SelectAllHolder) {
            SelectAllHolder selectAllHolder = (SelectAllHolder) holder;
            selectAllHolder.title.setText(env.getSelectHandler().selectAllGroupMemberText());
            // The checkbox does not toggle itself (enableToggleOnClick is false), so taps on it
            // are forwarded to the row, and the row's listener does the toggling.
            selectAllHolder.checkbox.setOnClickListener(v -> selectAllHolder.itemView.performClick());
            // When the handler does not allow select-all for this number of members, the row gets
            // no click listener and the checkbox is disabled.
            if (env.getSelectHandler().enableSelectAllGroupMember(data.size())) {
                selectAllHolder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        // The checkbox is toggled first, and its new state is then applied to all
                        // members through selectAll.
                        selectAllHolder.checkbox.setChecked(!selectAllHolder.checkbox.isChecked());
                        selectAll(selectAllHolder.checkbox.isChecked());
                    }
                });
                selectAllHolder.checkbox.setChecked(env.getSelectHandler().isSelectAll());
            } else {
                selectAllHolder.checkbox.setEnabled(false);
            }
        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            MemberSelectedItem item = getItem(position);
            GlideUtil.createContactHead(itemHolder.avatar, item.avatarKey(), item.appkey());

            // Owner is checked before manager, so a member who is both shows the owner label.
            if (item.getMember().isOwner()) {
                itemHolder.showOwnerLabel();
            } else if (item.getMember().isManager()) {
                itemHolder.showAdminLabel();
            } else {
                itemHolder.hideLabel();
            }
            itemHolder.name.setText(item.name());
            // The description is cleared first, so a recycled row does not show the previous
            // member's subtitle while contact info loads.
            itemHolder.description.setText(null);
            // When contact info arrives, a non-empty cn replaces the name with OrgUtils' display
            // name; otherwise uid is shown only when the item has no name of its own.
            GlideUtil.loadContactInfo(new UserTarget<View>(itemHolder.name) {
                @Override
                public void onResourceReady(@NonNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {
                    if (!TextUtils.isEmpty(resource.getCn())) {
                        itemHolder.name.setText(OrgUtils.getShowName(resource));
                    } else if (TextUtils.isEmpty(item.name())) {
                        itemHolder.name.setText(resource.getUid());
                    }
                    OrgUtils.setShowSubtitle(itemHolder.description, resource, OrgUtils.DisplayField.PositionName);
                }
            }, null, item.avatarKey(), item.appkey());
            // Swipe is on only when the adapter allows it, multi-select is off, and the user's
            // role string sorts before the member's. For example, role "2" against member role "3"
            // gives -1, so swipe is on; equal roles give 0, so it stays off.
            itemHolder.swipe.setSwipeEnabled(
                    enableSwipe &&
                            (env == null || !env.isMultiple()) &&
                            role.compareTo(getItem(position).getMember().getRole()) < 0
            );
            if (env != null && env.isMultiple()) {
                itemHolder.checkbox.setVisibility(View.VISIBLE);
                this.env.setCheckBoxCanChooseOwn(itemHolder.checkbox, item);
            } else {
                itemHolder.checkbox.setVisibility(View.GONE);
            }
            // Checkbox taps are forwarded to surfaceView, so a single click handler covers both.
            itemHolder.checkbox.setOnClickListener(v -> itemHolder.surfaceView.performClick());
            itemHolder.surfaceView.setOnClickListener(v -> {
                if (mListener != null) {
                    // In multi-select mode a click toggles the row only when env.checkSelected
                    // accepts the item, and the new state is the opposite of its current
                    // membership in the selected set. The adapter does not change the set here; it
                    // reports the new state to onItemCheckChange and then refreshes the select-all
                    // row.
                    if (env != null && env.isMultiple()) {
                        if (env.checkSelected(item)) {
                            if (env.getSelectedItemSet().contains(item)) {
                                itemHolder.checkbox.setChecked(false);
                            } else {
                                itemHolder.checkbox.setChecked(true);
                            }
                            mListener.onItemCheckChange(
                                    itemHolder,
                                    item,
                                    itemHolder.checkbox.isChecked()
                            );
                            notifyCheckSelectedAll();
                        }
                    } else {
                        mListener.onItemClick(itemHolder, item);
                    }
                }
            });
            // Both buttons only pass the row's item on to the listener.
            itemHolder.deleteMemberBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemDelete(itemHolder, item);
                }
            });
            itemHolder.setAdminBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemSetting(itemHolder, item);
                }
            });
        }
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * The list is kept by reference and everything is redrawn; later changes to the list show only
     * after another notify call.
     */
    public void setData(@NonNull List<MemberSelectedItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setMultiple() {
        // Rebinds every position with MULTIPLE_PAYLOAD; the search and select-all rows ignore that
        // payload, so only member rows update their checkbox and swipe state. Call this after the
        // env's multiple flag changes.
        notifyItemRangeChanged(0, getItemCount(), MULTIPLE_PAYLOAD);
    }

    public void setOnItemClickListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public String[] getSections() {
        // The TreeSet removes duplicates and sorts, so the result is the distinct upper-cased
        // first letters in ascending order; '#' (35) always comes before digits and letters.
        TreeSet<String> list = new TreeSet<>();
        // 人员列表中可能没有以#开头的，但是快速索引栏中会有，所以这里手动添加#号
        char ch = '#';
        String symbol = new String(new char[]{ch});
        list.add(symbol);
        for (MemberSelectedItem item : data) {
            list.add(item.sortId().toUpperCase().substring(0, 1));
        }
        return list.toArray(new String[]{});
    }

    public boolean supportSelectAllGroupMember() {
        // Needs an env, either manage power or a handler that ignores it, and handler support. The
        // result also sets getItemOffset, so a change to any of these inputs shifts every position
        // and needs a full refresh.
        return env != null && (env.getSelectHandler().ignoreManagePower() || hasManagePower()) && env.getSelectHandler().supportSelectAllGroupMember();
    }

    public void selectAll(boolean isSelectAll) {
        // Selecting adds each member that env.checkSelected accepts and that is not already
        // selected. Deselecting removes only members selected beyond the original set, when one
        // exists: with original {A} and selected {A, B}, B is removed and A stays.
        for (MemberSelectedItem item : data) {
            if (isSelectAll) {
                if (env.checkSelected(item) && !env.getSelectedItemSet().contains(item)) {
                    env.addSelected(item);
                }
            } else {
                Set preItems;
                if (env.getOriginalSelectedItemSet() != null) {
                    preItems = new HashSet<>(env.getSelectedItemSet());
                    preItems.removeAll(env.getOriginalSelectedItemSet());
                } else {
                    preItems = env.getSelectedItemSet();
                }
                if (preItems.contains(item)) {
                    env.removeSelected(item);
                }
            }
        }
        // The outcome is stored as the boolean extra "all" on the intent of env.context().
        env.context().getIntent().putExtra("all", isSelectAll);
        notifyDataSetChanged();
    }

    /**
     * Refreshes only the select-all checkbox, which always sits at position 1 when it is shown.
     */
    public void notifyCheckSelectedAll() {
        if (supportSelectAllGroupMember()) {
            notifyItemChanged(1, CANCEL_SELECTED_ALL_PAYLOAD);
        }
    }

    public void notifyDataSetChange() {
        // Besides the full redraw, the "all" extra is reset to false once nothing is selected.
        if (env != null && env.getSelectedItemSet().size() == 0) {
            env.context().getIntent().putExtra("all", false);
        }
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean notifyItemChange(SelectedItem item) {
        // indexOf matches by equals, so item does not have to be the same instance. The data index
        // is shifted by getItemOffset to an adapter position, and only the checkbox is rebound;
        // false means the item is not in the list.
        int position = data.indexOf(item);
        if (position > -1) {
            notifyItemChanged(position + getItemOffset(), CHECK_PAYLOAD);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives every user action from the rows; all calls are skipped while no listener is set.
     */
    public interface Listener extends GroupMemberAdapter.OnItemClickListener {
        void onSearchAction(TextView v);

        void afterSearchTextChanged(Editable s);

        void onItemDelete(ItemViewHolder holder, MemberSelectedItem item);

        void onItemSetting(ItemViewHolder holder, MemberSelectedItem item);

        void onItemCheckChange(ItemViewHolder holder, MemberSelectedItem item, boolean checked);
    }

    public interface OnItemClickListener {
        void onItemClick(ItemViewHolder holder, MemberSelectedItem item);
    }

    @Override
    public void onBindHeaderViewHolder(TitleViewHolder headerHolder, int i) {
        // The title is the first character of sortId as it is, without upper-casing.
        headerHolder.title.setText(String.valueOf(getItem(i).sortId().charAt(0)));
    }

    @Override
    public TitleViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_item_group_member_title, viewGroup, false));
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public McSearchView searchView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            // The inflated view must itself be an McSearchView, or this cast fails.
            searchView = (McSearchView) itemView;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(com.zendetro.izijin.R.id.name)
        public TextView name;
        @BindView(com.zendetro.izijin.R.id.delete_member_btn)
        public TextView deleteMemberBtn;
        @BindView(com.zendetro.izijin.R.id.set_admin_btn)
        public TextView setAdminBtn;
        @BindView(com.zendetro.izijin.R.id.bottom_view)
        public LinearLayout bottomView;
        @BindView(com.zendetro.izijin.R.id.description)
        public TextView description;
        @BindView(com.branoro.wrap.R.id.label)
        public McButton label;
        @BindView(com.drarezo.contacts.R.id.checkbox)
        public McCheckBox checkbox;
        @BindView(com.branoro.wrap.R.id.surface_view)
        public ConstraintLayout surfaceView;

        @BindView(com.branoro.wrap.R.id.swipe)
        public SwipeLayout swipe;



        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Toggling on click is turned off, so the checked state changes only through the
            // adapter's click handlers.
            checkbox.enableToggleOnClick(false);
        }

        public void hideLabel() {
            label.setVisibility(View.GONE);
        }

        /**
         * The owner and admin labels share one McButton; each show method sets the text, colors
         * and visibility, so a recycled row never keeps the other label's style.
         */
        public void showAdminLabel() {
            label.setTextColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.G06));
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.G01));
            label.setSelectedBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.G01));
            label.setText(com.zendetro.izijin.R.string.p_contacts_group_admin);
            label.setVisibility(View.VISIBLE);
        }

        public void showOwnerLabel() {
            label.setTextColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.Y06));
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.Y01));
            label.setSelectedBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.Y01));
            label.setText(com.zendetro.izijin.R.string.p_contacts_group_owner);
            label.setVisibility(View.VISIBLE);
        }
    }

    public static class SelectAllHolder extends RecyclerView.ViewHolder {
        @BindView(com.drarezo.contacts.R.id.title)
        public TextView title;
        @BindView(com.drarezo.contacts.R.id.checkbox)
        public McCheckBox checkbox;

        public SelectAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkbox.enableToggleOnClick(false);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // The header layout's root view must be a TextView, because it is used directly as the
            // title.
            title = (TextView) itemView;
        }
    }


}
