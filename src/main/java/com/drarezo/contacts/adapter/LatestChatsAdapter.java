/*
 * Feeds a RecyclerView with one sticky header row followed by one row per SelectedItem in data, so
 * adapter position p maps to data index p-1. A row shows either a recent chat session (a group or
 * a single contact) or a group member, with avatars and profile details loaded asynchronously
 * through Glide helpers. The shared ChooseEnv decides whether rows are in multi-select mode and
 * holds the selected set. A tap either flips the row's checkbox and reports to the check listener,
 * or goes to the item-click listener. Payload rebinds animate or reset checkbox visibility without
 * redrawing the rest of the row.
 */
package com.drarezo.contacts.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.transition.Transition;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.MemberSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.widget.McButton;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.glide.GlideUtil;
import com.branoro.glide.target.UserTarget;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.DepartGroupMarkHelper;
import com.branoro.utils.OrgUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LatestChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {

    /**
     * When true, rows whose item is not a user show an arrow icon instead of the checkbox, and
     * their taps go to the item-click listener even in multi-select mode.
     */
    public boolean filterUser;//过滤群聊和下属机构

    /**
     * Header row; the constructor hides the arrow view and gives the row an opaque white
     * background.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(com.drarezo.contacts.R.id.title)
        public TextView title;
        @BindView(com.branoro.wrap.R.id.arrow)
        public View arrow;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            arrow.setVisibility(View.GONE);
            itemView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Row for one SelectedItem. The checkbox starts GONE and its toggle-on-click is switched off,
     * because the adapter's row click handler sets the checked state itself.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(com.zendetro.izijin.R.id.name)
        public TextView name;
        @BindView(com.zendetro.izijin.R.id.description)
        public TextView description;

        @BindView(com.drarezo.contacts.R.id.checkbox)
        public McCheckBox checkbox;
        @BindView(com.zendetro.izijin.R.id.img_star)
        public View star;
        @BindView(com.branoro.wrap.R.id.label)
        public McButton label;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            checkbox.setVisibility(View.GONE);
            checkbox.enableToggleOnClick(false);

        }

        public void hideLabel() {
            label.setVisibility(View.GONE);

        }

        /**
         * The normal and selected backgrounds get the same color, so the label looks unchanged
         * when the row is selected.
         */
        public void showOwnerLabel() {

            label.setTextColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.Y06));
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.Y01));
            label.setSelectedBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.Y01));
            label.setText(com.zendetro.izijin.R.string.p_contacts_group_owner);
            label.setVisibility(View.VISIBLE);
        }

        public void showAdminLabel() {
            label.setTextColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.G06));
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.G01));
            label.setSelectedBackgroundColor(ContextCompat.getColor(label.getContext(), com.drarezo.contacts.R.color.G01));
            label.setText(com.zendetro.izijin.R.string.p_contacts_group_admin);
            label.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Fired after a multi-select tap has flipped the checkbox. data is the env's selected set,
     * which the adapter passes on without changing it, and check is the new state.
     */
    public interface OnCheckChangeListener {
        void onCheckChange(ItemHolder holder, Set<SelectedItem> data, SelectedItem item, boolean check);
    }

    public interface OnItemClickListener {
        void onClick(ItemHolder holder, SelectedItem item);
    }

    /**
     * Only position 0 is TITLE; every other position is ITEM.
     */
    public static final int TITLE = 0;
    public static final int ITEM = 1;


    /**
     * Shared selection state: it supplies the multi-select flag and the selected set, and both are
     * read again on each bind and each tap.
     */
    public ChooseEnv env;
    public OnCheckChangeListener mOnCheckChangeListener;
    /**
     * Indexed from 0, while item rows start at adapter position 1 because the header takes
     * position 0.
     */
    public List<SelectedItem> data = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public LatestChatsAdapter(@NonNull ChooseEnv env) {
        this.env = env;
    }

    public List<SelectedItem> getData() {
        return data;
    }


    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.mOnCheckChangeListener = onCheckChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Shifts by one for the header: position 3 gives data.get(2). Position 0 would ask for index
     * -1 and throw, so call it only for item rows.
     */
    public SelectedItem getItem(int position) {
        return data.get(position - 1);
    }

    public boolean showTitle() {
        return true;
    }

    @Override
    public int getItemCount() {
        // The header is always counted, so an empty list still yields 1 row, the header alone.
        return data.size() + 1;
    }

    /**
     * New items go after the existing ones. With 4 items and 3 added, start is 4 and positions 5
     * to 7 are inserted. Row 0 is then refreshed because its title includes data.size().
     */
    public void addData(List<SelectedItem> datas) {
        int start = data.size();
        data.addAll(datas);
        notifyItemRangeInserted(start + 1, datas.size());
        notifyItemChanged(0);
    }

    public String getTitleText(Context context) {
        // The format string receives the item count, so the header text changes whenever data
        // grows.
        return context.getString(com.zendetro.izijin.R.string.p_contacts_latest_chats_format, data.size());
    }

    @Override
    public boolean isStickyHeader(int position) {
        return getItemViewType(position) == TITLE;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        }
        return ITEM;
    }

    /**
     * Partial-rebind markers that the three-argument onBindViewHolder reads as ints.
     * VISIBLE_PAYLOAD animates the checkbox in or out; CHECK_PAYLOAD resets it with no animation.
     */
    public static final int VISIBLE_PAYLOAD = 0;
    public static final int CHECK_PAYLOAD = 1;

    public void setMultiple() {
        // The range includes the header at position 0. The header ignores payloads because only
        // ItemHolder reacts to them.
        notifyItemRangeChanged(0, getItemCount(), VISIBLE_PAYLOAD);
    }

    public void notifyItemCheck() {
        notifyItemRangeChanged(0, getItemCount(), CHECK_PAYLOAD);
    }

    public void notifyItemChange(SelectedItem item) {
        // indexOf matches by equals and finds only the first occurrence. The +1 skips the header,
        // and an item not in data is silently ignored.
        int position = data.indexOf(item);
        if (position > -1) {
            notifyItemChanged(position + 1, CHECK_PAYLOAD);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TITLE) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_item_selected_group_title, parent, false);
            return new TitleHolder(inflate);
        } else {

            View inflate = LayoutInflater.from(parent.getContext()).inflate(com.zendetro.izijin.R.layout.p_contacts_recycle_item_contact, parent, false);
            return new ItemHolder(inflate);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; RecyclerView sends one for ordinary binds.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read and cast to int. Any other payloads merged into the
            // same batch are ignored.
            int type = (int) payloads.get(0);
            if (holder instanceof ItemHolder) {
                SelectedItem item = getItem(position);
                ItemHolder itemHolder = (ItemHolder) holder;
                if (type == VISIBLE_PAYLOAD) {
                    if (env.isMultiple()) {

                        // Animating only on a real visibility change keeps repeated
                        // VISIBLE_PAYLOAD rebinds from replaying the 300 ms grow from scale 0 to
                        // 1.
                        if (itemHolder.checkbox.getVisibility() != View.VISIBLE) {
                            itemHolder.checkbox.setVisibility(View.VISIBLE);
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(itemHolder.checkbox, "scaleX", 0.00f, 1f);
                            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(itemHolder.checkbox, "scaleY", 0.00f, 1f);
                            animatorSet.setDuration(300);
                            animatorSet.setInterpolator(new AccelerateInterpolator());
                            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
                            animatorSet.start();

                        }
                    } else {

                        // INVISIBLE, unlike the GONE used in a full bind, keeps the checkbox's
                        // space in the row layout.
                        if (itemHolder.checkbox.getVisibility() != View.INVISIBLE) {
                            itemHolder.checkbox.setVisibility(View.INVISIBLE);
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(itemHolder.checkbox, "scaleX", 1f, 0.00f);
                            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(itemHolder.checkbox, "scaleY", 1f, 0.00f);
                            animatorSet.setDuration(300);
                            animatorSet.setInterpolator(new AccelerateInterpolator());
                            animatorSet.play(scaleXAnimator).with(scaleYAnimator);
                            animatorSet.start();

                        }

                    }
                } else if (type == CHECK_PAYLOAD) {

                    // Mirrors the full-bind checkbox setup, except that the hidden state is
                    // INVISIBLE instead of GONE.
                    if (env.isMultiple()) {
                        itemHolder.checkbox.setVisibility(View.VISIBLE);
                        env.setCheckBoxCanChooseOwn(itemHolder.checkbox, item);
                    } else {
                        itemHolder.checkbox.setVisibility(View.INVISIBLE);

                    }

                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Full bind. The header only refreshes its count text; item rows reset every view, because
        // a recycled holder may hold another item's state.
        if (viewHolder instanceof TitleHolder) {
            TitleHolder holder = (TitleHolder) viewHolder;
            holder.title.setText(getTitleText(holder.itemView.getContext()));
        } else {
            ItemHolder holder = (ItemHolder) viewHolder;
            SelectedItem item = getItem(i);
            holder.name.setText(item.name());
            // For a session, an avatarKey of type TeamInfo marks a group chat; anything else is
            // treated as a single contact whose key is turned into a string.
            if (item instanceof SessionSelectedItem) {


                if (item.avatarKey() instanceof TeamInfo) {
                    final TeamInfo info = (TeamInfo) item.avatarKey();
                    // The star shows only when the tag is Boolean true. A null tag hides it, and
                    // any other non-null tag type would fail the cast.
                    holder.star.setVisibility(info.getTag() != null && (boolean) info.getTag() ? View.VISIBLE : View.GONE);

                    GlideUtil.loadGroupHead(holder.avatar, (TeamInfo) item.avatarKey());
                    DepartGroupMarkHelper.setDepartMark(holder.name, info.isDepartGroup());
                    holder.description.setVisibility(View.GONE);
                } else {
                    // The tag holds the OrganizationUser cached by an earlier load, so on the
                    // first bind it can be null and the star stays hidden until a later rebind.
                    OrganizationUser user = (OrganizationUser) ((SessionSelectedItem) item).getTag();
                    holder.star.setVisibility(user != null && user.getTag() != null && (boolean) user.getTag() ? View.VISIBLE : View.GONE);

                    GlideUtil.createContactHead(holder.avatar, item.avatarKey().toString(), item.appkey());
                    DepartGroupMarkHelper.setDepartMark(holder.name, false);
                    // The profile is fetched by uniqueKey and appkey. When it arrives it is cached
                    // on the item for later star checks, and the description shows its department
                    // and position.
                    GlideUtil.loadContactInfo(new UserTarget<View>(holder.name) {

                        @Override
                        public void onResourceReady(@NonNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {
                            ((SessionSelectedItem) item).setTag(resource);
                            OrgUtils.setShowSubtitle(holder.description, resource, OrgUtils.DisplayField.DepartmentName, OrgUtils.DisplayField.PositionName);

                        }
                    }, null, item.uniqueKey(), item.appkey());
                }

                // Session rows never carry an owner or admin label, so any label left from a
                // recycled member row is cleared.
                holder.hideLabel();
            } else if (item instanceof MemberSelectedItem) {
                MemberSelectedItem member = (MemberSelectedItem) item;

                // The member's avatarKey serves both as the avatar key and as the profile lookup
                // key.
                GlideUtil.createContactHead(holder.avatar, member.avatarKey(), item.appkey());
                GlideUtil.loadContactInfo(new UserTarget<View>(holder.name) {

                    @Override
                    public void onResourceReady(@NonNull OrganizationUser resource, @Nullable Transition<? super OrganizationUser> transition) {
                        // Name priority: the profile's display name if getCn is non-empty, else
                        // the uid only when the item had no name; otherwise the name set at bind
                        // stays.
                        if (!TextUtils.isEmpty(resource.getCn())) {
                            holder.name.setText(OrgUtils.getShowName(resource));
                        } else if (TextUtils.isEmpty(item.name())) {
                            holder.name.setText(resource.getUid());
                        }
                        OrgUtils.setShowSubtitle(holder.description, resource, OrgUtils.DisplayField.PositionName);

                    }
                }, null, member.avatarKey(), item.appkey());

                // An owner who is also a manager gets only the owner label.
                if (member.getMember().isOwner()) {
                    holder.showOwnerLabel();
                } else if (member.getMember().isManager()) {
                    holder.showAdminLabel();
                } else {
                    holder.hideLabel();
                }

            }

            // Non-multiple mode uses GONE here, so a later VISIBLE_PAYLOAD, which checks for not
            // VISIBLE, will still animate the checkbox in.
            if (env.isMultiple()) {
                holder.checkbox.setVisibility(View.VISIBLE);
                env.setCheckBoxCanChooseOwn(holder.checkbox, item);
            } else {
                holder.checkbox.setVisibility(View.GONE);
            }


            // The icon is chosen even when the checkbox is hidden, so it is already correct if
            // multi-select is switched on with a payload rebind.
            holder.checkbox.setImageResource(filterUser && !item.isUser() ? com.drarezo.contacts.R.drawable.mc_ic_right_arrow : com.branoro.news.R.drawable.mc_ui_selector_checkbox);
            // A tap on the checkbox is forwarded to the row, so both taps take the same path in
            // the handler below.
            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.itemView.performClick();
                }
            });
            // Listeners are replaced on every bind so they capture this bind's item and holder.
            // env.isMultiple() and filterUser are read at tap time.
            holder.itemView.setOnClickListener(view -> {
                //多选状态

                if (env.isMultiple() && (!filterUser || item.isUser())) {
                    // If env.checkSelected(item) returns false, the tap does nothing: no toggle
                    // and no listener call.
                    if (!env.checkSelected(item)) return;
                    // The state is read before anything changes. For an item already in the set,
                    // the checkbox is unchecked and the listener gets check=false.
                    boolean isSelected = env.getSelectedItemSet().contains(item);

                    if (isSelected) {
                        holder.checkbox.setChecked(false);
                    } else {
                        holder.checkbox.setChecked(true);
                    }
                    if (mOnCheckChangeListener != null) {
                        mOnCheckChangeListener.onCheckChange(holder, env.getSelectedItemSet(), item, !isSelected);
                    }

                } else {
                    // Single-select mode, or a non-user row while filterUser is on, goes to the
                    // plain click listener.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(holder, item);
                    }
                }
            });
        }
    }

    public void setFilterUser(boolean filterUser) {
        // No notify is sent. Bound rows keep the icon chosen at bind time until they are rebound,
        // while their click handlers see the new value at once.
        this.filterUser = filterUser;
    }
}
