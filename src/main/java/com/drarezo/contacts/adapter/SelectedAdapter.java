/*
 * Holds the contact items a user has chosen (users, sessions, groups and departments) and shows
 * each one as an avatar-and-name row in a RecyclerView. A list gives the display order and a set,
 * possibly shared with the caller, answers membership; add, remove, clear and replaceAll update
 * both together, while onChanged refills only the list. The orientation is read on attach: a
 * horizontal strip shows at most maxVisibleCount positions, and the last one turns into a "more"
 * button once the list is longer than that. Names and avatars that are not yet known are loaded
 * asynchronously through GlideUtil and written back into the items.
 */
package com.drarezo.contacts.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.transition.Transition;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.MemberSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.ResUtils;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.target.DeptTarget;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.ViewHolder> implements Observer<Set<SelectedItem>> {

    /**
     * Set in onAttachedToRecyclerView; when true there is no row cap and no "more" button, and the
     * other row layout is inflated.
     */
    public boolean isVertical = false;

    /**
     * Row cap for the horizontal strip. For example, with 5 and 7 items, getItemCount returns 5
     * and position 4 shows the "more" button.
     */
    public int maxVisibleCount = Integer.MAX_VALUE;

    /**
     * Gives the display order and normally holds the same items as selectedItemSet; onChanged
     * replaces only this list.
     */
    public List<SelectedItem> selectedItemList = new ArrayList<>();

    /**
     * Kept by reference, so changes here show in the caller's set. It stays null after the no-arg
     * constructor or SelectedAdapter(Set) given null, yet clear, add, remove and replaceAll all
     * require it.
     */
    public Set<SelectedItem> selectedItemSet;

    /**
     * When true, a user or session whose avatar key equals MucSdk.uid() is drawn as the
     * file-transfer entry.
     */
    public boolean showFileTransfer;

    public SelectedAdapter(Set<SelectedItem> set, int maxVisibleCount) {
        this(set);
        this.maxVisibleCount = maxVisibleCount;
    }

    /**
     * The list is filled in the set's iteration order.
     */
    public SelectedAdapter(Set<SelectedItem> set) {
        this();
        if (set != null) {
            selectedItemList.addAll(set);
            selectedItemSet = set;
        }
    }

    public SelectedAdapter() {
        // getItemId supplies the ids, letting RecyclerView match rows across full refreshes.
        setHasStableIds(true);
    }

    /**
     * Read only by clear, to decide whether the original selection must survive.
     */
    public ChooseEnv chooseEnv;

    /**
     * Unlike SelectedAdapter(Set), a null set is replaced by an empty LinkedHashSet, so add and
     * remove can run straight away.
     */
    public SelectedAdapter(ChooseEnv chooseEnv, Set<SelectedItem> set) {
        this();

        this.chooseEnv = chooseEnv;
        if (set != null) {
            selectedItemList.addAll(set);
            selectedItemSet = set;
        } else {
            selectedItemSet = new LinkedHashSet<>();
        }
    }

    public void clear() {
        selectedItemList.clear();
        selectedItemSet.clear();
        // When the environment forbids removing the original selection and that selection is
        // non-empty, it is put back, so those items outlive clear.
        if(chooseEnv!=null && !chooseEnv.canRemoveOrigin() && chooseEnv.getOriginalSelectedItemSet()!=null && chooseEnv.getOriginalSelectedItemSet().size()>0){
            selectedItemList.addAll(chooseEnv.getOriginalSelectedItemSet());
            selectedItemSet.addAll(chooseEnv.getOriginalSelectedItemSet());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must be known before the first holder is created; onAttachedToRecyclerView sets it when
        // the adapter is attached.
        if (isVertical) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_contacts_recycle_item_contact, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.p_contacts_recylce_item_selected_contact, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base call runs the full bind; a String first payload then overrides only the name
        // text.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads != null && !payloads.isEmpty() && payloads.get(0) instanceof String) {
            holder.name.setText(payloads.get(0).toString());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //有更多按钮时,重新设置
        if (!isVertical) {
            // Example: with a cap of 5 and 6 items, position 4 becomes the button, and a click
            // passes a null item to the listener.
            if (selectedItemList.size() > maxVisibleCount && position == (maxVisibleCount - 1)) {
                holder.avatar.setImageResource(R.drawable.p_contacts_selected_more_icon);
                holder.name.setText(null);
                holder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder, null);
                    }
                });
                return;
            }
        }

        SelectedItem selectedItem = selectedItemList.get(position);

        holder.name.setText(selectedItem.name());
        // A recycled holder may still carry the "more" button's click listener, so it is removed
        // here.
        holder.itemView.setOnClickListener(null);


        // A session whose avatar key is a String is treated like a user, with the key used as the
        // user id.
        if (selectedItem instanceof UserSelectedItem || (selectedItem instanceof SessionSelectedItem && selectedItem.avatarKey() instanceof String)) {
            if (showFileTransfer && TextUtils.equals(selectedItem.avatarKey().toString(), MucSdk.uid())) {
                holder.avatar.setImageResource(R.drawable.p_contacts_file_transfer_icon);
                holder.name.setText(R.string.p_contacts_file_transfer);
            } else {
                // The avatar loads from the avatar key and appkey; the user record is then looked
                // up by uniqueKey.
                GlideUtil.createContactHead(holder.avatar, selectedItem.avatarKey().toString(), selectedItem.appkey());

                GlideUtil.loadContactInfo(new UserTarget<View>(holder.name) {

                    @Override
                    public void onResourceReady(@NonNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {
                        // The loaded name replaces the shown one, except for a MemberSelectedItem
                        // that already has a non-empty name.
                        if ((!(selectedItem instanceof MemberSelectedItem)) || TextUtils.isEmpty(selectedItem.name())) {
                            String name = resource.getName();
                            holder.name.setText(name);
                            if (selectedItem instanceof UserSelectedItem) {
                                ((UserSelectedItem) selectedItem).setUser(resource);
                                // Posts a second setText to the current thread's looper, so the
                                // name is applied again after the current message is handled.
                                new Handler().post(() -> holder.name.setText(name));

                            }
                        }
                    }
                }, null, selectedItem.uniqueKey(), selectedItem.appkey());

            }
        } else if (selectedItem instanceof GroupSelectedItem || (selectedItem instanceof SessionSelectedItem && ((SessionSelectedItem) selectedItem).isGroup())) {
            // For groups and group sessions the avatar key is cast to TeamInfo, so it must hold
            // one.
            GlideUtil.loadGroupHead(holder.avatar, (TeamInfo) selectedItem.avatarKey());
        } else if (selectedItem instanceof DeptSelectedItem) {
            holder.avatar.setImageResource(R.drawable.wrap_default_group_icon);
            // Only a department whose count() is 0 has its details fetched; the result is stored
            // in the item before its name is read again.
            if (selectedItem.count() == 0) {
                GlideUtil.loadDeptInfo(new DeptTarget<View>(holder.name) {

                    @Override
                    public void onResourceReady(@NonNull OrganizationDepart resource, @Nullable Transition<? super OrganizationDepart> transition) {
                        if (!TextUtils.isEmpty(resource.getDepartmentName())) {
                            ((DeptSelectedItem) selectedItem).setDept(resource);
                            holder.name.setText(selectedItem.name());
                        }
                    }
                }, selectedItem.uniqueKey());
            }
        }
    }

    public void addSelectedItem(SelectedItem selectedItem) {
        // Choosing a department removes already selected departments that are its direct children
        // or its direct parent, which avoids overlapping selections. Elements that are not
        // departments are left untouched.
        if (selectedItem instanceof DeptSelectedItem) {
            Iterator<SelectedItem> iterator = selectedItemSet.iterator();
            while (iterator.hasNext()) {
                SelectedItem next = iterator.next();
                if (!(next instanceof DeptSelectedItem)) {
                    continue;
                }
                DeptSelectedItem deptSelectedItem = (DeptSelectedItem) next;
                // The selected item's direct children go first.
                if (TextUtils.equals(deptSelectedItem.getDept().getParentId(), selectedItem.uniqueKey())) {
                    iterator.remove();
                    selectedItemList.remove(deptSelectedItem);
                }
                // Then its direct parent, found by comparing against the new department's parent
                // id.
                if (TextUtils.equals(deptSelectedItem.getDept().getDeptId(), ((DeptSelectedItem) selectedItem).getDept().getParentId())) {
                    iterator.remove();
                    selectedItemList.remove(deptSelectedItem);
                }
            }

            selectedItemSet.add(selectedItem);
            selectedItemList.add(selectedItem);

            // Removals can happen at any position, so the whole list is refreshed.
            notifyDataSetChanged();
        } else {
            // Duplicates are ignored. A new item is appended; while it fits within the visible
            // count only that position is announced, otherwise the whole list is refreshed.
            if (!selectedItemSet.contains(selectedItem)) {
                selectedItemList.add(selectedItem);
                selectedItemSet.add(selectedItem);
                if (isVertical || selectedItemList.size() <= maxVisibleCount) {
                    notifyItemInserted(selectedItemList.size() - 1);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Works through the set and then the list index. Example with a cap of 5: going from 6 to 5
     * items is not below the cap, so everything refreshes and the "more" button disappears; going
     * from 5 to 4 announces only that single removal.
     */
    public void removeSelectedItem(SelectedItem selectedItem) {
        if (selectedItemSet.contains(selectedItem)) {
            int i = selectedItemList.indexOf(selectedItem);
            if (i > -1) {
                selectedItemList.remove(i);
                selectedItemSet.remove(selectedItem);
                if (isVertical || selectedItemList.size() < maxVisibleCount) {
                    notifyItemRemoved(i);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Example with a department of count 10 and a user of count 1: false gives 11, true gives 2.
     */
    public int getSelectedItemTotalCount(boolean removeDuplicates) {
        if (removeDuplicates) {
            return getSelectedItemSet().size();
        } else {
            int count = 0;
            for (SelectedItem selectedItem : getSelectedItemSet()) {
                count += selectedItem.count();
            }
            return count;
        }
    }

    @Override
    public int getItemCount() {
        if (isVertical) {
            return selectedItemList.size();
        } else {
            // A horizontal strip is capped; the last visible position may be the "more" button.
            int size = selectedItemList.size();
            return Math.min(size, maxVisibleCount);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, SelectedItem selectedItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener mOnItemClickListener;

    @Override
    public long getItemId(int position) {
        SelectedItem selectedItem = selectedItemList.get(position);

        // Ids come from the hash of uniqueKey, so a row keeps its identity across refreshes as
        // long as its key stays the same.
        return selectedItem.uniqueKey().hashCode();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a LinearLayoutManager or one of its subclasses updates the flag; any other manager
        // leaves it unchanged.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            isVertical = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
        }
    }

    @Override
    public void onChanged(@Nullable Set<SelectedItem> selectedItems) {
        // A null update is ignored, and selectedItemSet is not touched, so the two can drift
        // apart.
        if (selectedItems != null) {
            selectedItemList.clear();
            selectedItemList.addAll(selectedItems);
            notifyDataSetChanged();
        }
    }

    public Set<SelectedItem> getSelectedItemSet() {
        return selectedItemSet;
    }

    /**
     * The argument must not be null; clearing the set also empties the caller's set when it is
     * shared.
     */
    public void replaceAll(List<SelectedItem> selectedItems) {
        selectedItemList.clear();
        selectedItemSet.clear();

        selectedItemList.addAll(selectedItems);
        selectedItemSet.addAll(selectedItems);

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.name)
        public TextView name;

        public ViewHolder(View inflate) {
            super(inflate);
            // The description view exists only in some row layouts; when present it is hidden, and
            // the row gets the theme's selectable background.
            ButterKnife.bind(this, inflate);
            View viewById = inflate.findViewById(R.id.description);
            if (viewById != null) {
                viewById.setVisibility(View.GONE);
            }
            inflate.setBackground(ResUtils.getAttrDrawable(inflate.getContext(), com.drarezo.contacts.R.attr.selectableItemBackground));
        }
    }

    public void showFileTransfer(boolean show) {
        // Takes effect on the next bind, because no refresh is triggered here.
        this.showFileTransfer = show;
    }
}
