/*
 * Backs one section of a group list (created, joined or starred groups, chosen by groupId) in a
 * RecyclerView with swipe-to-act rows. Adapter position 0 is a sticky title showing the group
 * count, the last position is a divider, and the rows between map to groupList at position minus
 * one, or to a single empty row when the starred list is empty. Collapsing drops every row between
 * title and divider, and add, remove, setCollapse and the notify helpers keep the RecyclerView
 * notifications aligned with that layout. Swiping a created or joined group needs two taps on the
 * revealed button, tracked in delSet, before the listener is asked to dismiss or leave. Tapping a
 * row opens its chat unless a swiped row is open, in which case the tap only closes it.
 */
package com.drarezo.contacts.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.RotateUtil;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class GroupListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> implements StickyHeaders {
    /**
     * View types returned by getItemViewType; they share the values 0 to 3 with the group ids
     * below but are a separate set.
     */
    public final static int TITLE = 0;
    public final static int ITEM = 1;
    public final static int DIVIDING = 2;
    public final static int EMPTY = 3;
    /**
     * Group ids stored in groupId; they pick the header text, the swipe button text and which
     * OnSwipeClickListener method a confirmed swipe calls.
     */
    public final static int OWNER = 0;
    public final static int PARTNER = 1;
    public final static int STAR = 2;
    /**
     * When true, getItemCount reports only the title and divider, so item notifications are
     * skipped while collapsed.
     */
    public boolean collapse;
    public int groupId;
    /**
     * Team ids whose swipe button was tapped once and now shows the confirmation text; a second
     * tap on a team in this set performs the action.
     */
    public Set<String> delSet = new HashSet<>();
    public List<TeamInfo> groupList;
    public OnItemClickListener mOnItemClickListener;
    public OnSwipeClickListener mOnSwipeClickListener;

    /**
     * The list is kept by reference, so add and remove change the caller's list too. Single mode
     * lets only one row stay swiped open at a time.
     */
    public GroupListAdapter(int groupId, List<TeamInfo> groupList) {
        this.groupId = groupId;
        this.groupList = groupList;
        mItemManger.setMode(Attributes.Mode.Single);
    }

    /**
     * Replaces the entry equal to item (by TeamInfo's equals, as List.indexOf uses) and carries
     * over its tag, so the star mark set by notifyItemStar is not lost. The adapter position is
     * index plus one because the title sits at 0; returns false if no equal entry exists.
     */
    public boolean notifyItemChange(@NonNull TeamInfo item) {
        int index = groupList.indexOf(item);
        if (index > -1) {
            item.setTag(groupList.get(index).getTag());
            groupList.set(index, item);
            if (!collapse) {
                notifyItemChanged(index + 1);
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the star flag as the entry's tag, which onBindViewHolder reads to show the star icon
     * on non-starred sections.
     */
    public boolean notifyItemStar(@NonNull TeamInfo item, boolean star) {
        int index = groupList.indexOf(item);
        if (index > -1) {
            groupList.get(index).setTag(star);
            if (!collapse) {
                notifyItemChanged(index + 1);
            }
            return true;
        }
        return false;
    }

    public synchronized void add(@NonNull TeamInfo item) {
        if (groupList == null) {
            groupList = new ArrayList<>();
        }
        // A starred section that was empty already shows three rows (title, empty row, divider),
        // so adding the first item keeps the count at three and only rows 0 and 1 need rebinding.
        if (showEmptyView()) {
            groupList.add(item);
            notifyItemRangeChanged(0, 2);
        } else {
            // Size before adding is the new item's list index; e.g. with 3 items at positions 1 to
            // 3 the new one lands at position 4 and the divider moves to 5.
            int position = groupList.size();
            groupList.add(item);
            if (!collapse) {
                notifyItemInserted(position + 1);
            }
            // Rebinds the title so its count text includes the new item.
            notifyItemChanged(0);
        }
    }

    public synchronized void remove(@NonNull String teamId) {
        if (groupList == null || groupList.isEmpty()) {
            return;
        }
        // Only the first entry with a matching team id is removed.
        int position = -1;
        for (int i = 0; i < groupList.size(); i++) {
            if (TextUtils.equals(groupList.get(i).getTeam_id(), teamId)) {
                position = i;
                break;
            }
        }
        if (position > -1) {
            groupList.remove(position);
            // Removing the last starred item turns its row into the empty row, leaving the count
            // at three, so rows 0 and 1 are rebound instead of removed.
            if (showEmptyView()) {
                notifyItemRangeChanged(0, 2);
            } else {
                if (!collapse) {
                    notifyItemRemoved(position + 1);
                }
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Valid only for item rows; position 0 is the title, so list index is position minus one.
     */
    public TeamInfo getItem(int position) {
        return groupList.get(position - 1);
    }

    public boolean isCollapse() {
        return collapse;
    }

    public void setCollapse(boolean collapse) {
        if (this.collapse != collapse) {
            this.collapse = collapse;
            // The flag is set before notifying so getItemCount already reflects the new state;
            // e.g. collapsing 4 items takes the count from 6 to 2 and removes 4 rows starting at
            // position 1.
            int count;
            //置顶分组空view要占一个位置
            if (showEmptyView()) {
                count = 1;
            } else {
                count = groupList.size();
            }
            if (collapse) {
                notifyItemRangeRemoved(1, count);
            } else {
                notifyItemRangeInserted(1, count);
            }
        }
    }

    public void setOnSwipeClickListener(OnSwipeClickListener onSwipeClickListener) {
        this.mOnSwipeClickListener = onSwipeClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The divider check comes before the empty check, so when collapsed (count 2) position 1
        // is the divider rather than an empty or item row.
        if (position == 0) {
            return TITLE;
        } else if (position == getItemCount() - 1) {
            return DIVIDING;
        } else if (showEmptyView()) {
            return EMPTY;
        } else {
            return ITEM;
        }
    }

    /**
     * 是否显示置顶分组空view
     */
    private boolean showEmptyView() {
        // Needs groupList to be non-null, as do getItemCount and getItemViewType.
        return groupId == STAR && groupList.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (collapse) {
            return 2;
        }
        //置顶分组空view要占一个位置
        if (showEmptyView()) {
            return 3;
        }
        return 2 + groupList.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return com.branoro.wrap.R.id.swipe;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof GroupHeaderHolder) {
            GroupHeaderHolder headerHolder = (GroupHeaderHolder) viewHolder;
            // set index name
            switch (groupId) {
                case OWNER:
                    headerHolder.indexTV.setText(R.string.p_contacts_my_created_group);
                    break;
                case PARTNER:
                    headerHolder.indexTV.setText(R.string.p_contacts_my_joined_group);
                    break;
                case STAR:
                    headerHolder.indexTV.setText(R.string.p_contacts_my_star_group);
                    break;
            }
            //  group member number
            headerHolder.indexTV.append(headerHolder.indexTV.getContext().getString(R.string.p_contacts_group_member_num, groupList.size()));
            // arrow icon rotation
            headerHolder.groupArrowIV.setRotation(collapse ? 180 : 0);
            // item.itemView click
            headerHolder.itemView.setOnClickListener(view -> {
                if (collapse) {
                    // collapse -> open
                    RotateUtil.rotate(headerHolder.groupArrowIV, 180, 0);
                } else {
                    // open -> collapse
                    RotateUtil.rotate(headerHolder.groupArrowIV, 0, 180);
                }
                // Toggles before the listener call, so onTitleClickListener receives the new
                // collapsed state.
                setCollapse(!collapse);
                // After a 200 ms delay the title is rebound for the new arrow state and any swiped
                // row is closed, which also clears pending confirmations.
                view.postDelayed(() -> {
                    notifyItemChanged(0);
                    closeAllOpenItems();
                }, 200);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onTitleClickListener(this, groupId, collapse, headerHolder.itemView);
                }
            });
        } else if (viewHolder instanceof GroupChildHolder) {
            GroupChildHolder holder = (GroupChildHolder) viewHolder;
            // Lets the swipe item manager restore or close this row's open state for the recycled
            // view.
            mItemManger.bindView(holder.itemView, position);
            TeamInfo info = getItem(position);
            if (info != null) {
                GlideUtil.loadGroupHead(holder.icon, info);
                // The name and member count are shortened in the middle to fit the name view's max
                // width, keeping both the start of the name and the count visible.
                CharSequence name = TextUtils.ellipsize((CharSequence) (info.getName() + " (" + info.getMember_num() + ")")
                        , holder.name.getPaint()
                        , holder.name.getMaxWidth(), TextUtils.TruncateAt.MIDDLE);
                holder.name.setText(name);
                DepartGroupMarkHelper.setDepartMark(holder.name, info.isDepartGroup());
                final SwipeLayout itemView = (SwipeLayout) holder.itemView;
                itemView.setShowMode(SwipeLayout.ShowMode.PullOut);
                itemView.addDrag(SwipeLayout.DragEdge.Right, holder.swipeView);
                itemView.setClickToClose(true);
                // A row rebound while awaiting confirmation keeps the confirmation text instead of
                // the plain action text.
                if (isDeleteState(info.getTeam_id())) {
                    // groupId 0 is OWNER, so created groups show the dismiss confirmation and all
                    // others the leave confirmation.
                    holder.swipeView.setText(groupId == 0 ? R.string.p_session_dissmiss_group_tip : R.string.p_session_leave_group_tip);
                } else {
                    setOptionText((holder.swipeView));
                }

                // The listener of the previous bind is kept in the view's tag and replaced, so the
                // listener always keeps the info and holder of the latest bind.
                if ((SwipeLayout.SwipeListener) itemView.getTag() != null) {
                    itemView.removeSwipeListener((SwipeLayout.SwipeListener) itemView.getTag());
                }
                itemView.setTag(new SwipeLayout.SwipeListener() {
                        @Override
                        public void onClose(SwipeLayout layout) {
                            setOptionText(holder.swipeView);
                            removeDeleteState(info.getTeam_id());
                        }

                        @Override
                        public void onOpen(SwipeLayout layout) {
                            setOptionText((holder.swipeView));
                        }

                        @Override
                        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                        }

                        @Override
                        public void onStartClose(SwipeLayout layout) {

                        }

                        @Override
                        public void onStartOpen(SwipeLayout layout) {

                        }

                        @Override
                        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                        }
                });
                itemView.addSwipeListener((SwipeLayout.SwipeListener) itemView.getTag());
                // Clicks on the revealed button are throttled to one per 300 ms so a double tap
                // cannot both mark and confirm.
                if (itemView.getCurrentBottomView() != null) {
                    RxView.clicks(itemView.getCurrentBottomView()).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(o->{
                        // First tap on a created or joined group; starred groups skip confirmation
                        // and go straight to the else branch.
                        if (groupId != STAR && !delSet.contains(info.getTeam_id())) {
                            if (mOnSwipeClickListener != null) {
                                // A true result means the listener handled the tap itself, so the
                                // row is closed and no confirmation is started.
                                if (mOnSwipeClickListener.onClick(info, position)) {
                                    closeAllOpenItems();
                                    return;
                                }
                            }
                            delSet.add(info.getTeam_id());
                            // Fades the button to half opacity over 60 ms, swaps in the
                            // confirmation text at the end, then fades back to full over 60 ms.
                            final ObjectAnimator animator = ObjectAnimator.ofFloat(holder.swipeView, "alpha", 1f, .5f);
                            animator.setDuration(60);
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    holder.swipeView.setText(groupId == 0 ? R.string.p_session_dissmiss_group_tip : R.string.p_session_leave_group_tip);
                                    final ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(holder.swipeView, "alpha", .5f, 1f);
                                    alphaAnim.setDuration(60);
                                    alphaAnim.start();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            animator.start();
                        } else {
                            // Closing all rows also clears delSet, so this team's confirmation is
                            // consumed before the action runs.
                            closeAllOpenItems();
                            switch (groupId) {
                                case OWNER:
                                    if (mOnSwipeClickListener != null) {
                                        // Department groups get a dialog instead of a direct
                                        // dismiss or leave call.
                                        if (info.isDepartGroup()) {
                                            showDepartGroupDialog(itemView.getSurfaceView().getContext(), groupId, info);
                                        } else {
                                            mOnSwipeClickListener.dismiss(info, holder.getAdapterPosition());
                                        }
                                    }
                                    break;
                                case PARTNER:
                                    if (mOnSwipeClickListener != null) {
                                        if (info.isDepartGroup()) {
                                            showDepartGroupDialog(itemView.getSurfaceView().getContext(), groupId, info);
                                        } else {
                                            mOnSwipeClickListener.leave(info, holder.getAdapterPosition());
                                        }
                                    }
                                    break;
                                case STAR:
                                    if (mOnSwipeClickListener != null) {
                                        mOnSwipeClickListener.removeStar(info, holder.getAdapterPosition());
                                    }
                                    break;
                            }
                        }
                    });
                }
                // Row taps are throttled to one per second. If any row is swiped open (the
                // manager's first open entry is not -1), the tap only closes it.
                RxView.clicks(itemView.getSurfaceView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(o->{
                    if (!mItemManger.getOpenItems().isEmpty() && !(mItemManger.getOpenItems().get(0) == -1)) {
                        closeAllOpenItems();
                        return;
                    }
                    // Opens the group chat using the team id as both sid and uid; NEW_TASK allows
                    // starting it from the view's context.
                    V5ChatActivity.intent(itemView.getSurfaceView().getContext())
                            .rollback(1)
                            .flags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .sid(info.getTeam_id())
                            .name(info.getName())
                            .appkey(info.getApp_key())
                            .uid(info.getTeam_id())
                            .start();
                });
            }
            // The star icon shows only in created and joined sections, and only when the tag holds
            // Boolean true as set by notifyItemStar.
            holder.star.setVisibility(groupId != STAR && info != null && info.getTag() != null && (boolean) info.getTag() ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TITLE) {
            return new GroupHeaderHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.view_group_item_header, viewGroup, false));
        } else if (viewType == DIVIDING) {
            return new DivideHolder(createDivisionView(viewGroup.getContext()));
        } else if (viewType == ITEM) {
            return new GroupChildHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.view_group_list_item, viewGroup, false));
        } else {
            return new EmptyHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.p_contacts_recycler_empty_star_group, viewGroup, false));
        }
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only the title row sticks while scrolling.
        return position == 0;
    }

    private void setOptionText(TextView swipeView) {
        switch (groupId) {
            case OWNER:
                swipeView.setText(R.string.p_session_dissmiss_group);
                break;
            case PARTNER:
                swipeView.setText(R.string.p_session_leave_group);
                break;
            case STAR:
                swipeView.setText(R.string.p_session_remove_star_group);
                break;
        }
    }

    /**
     * Builds the divider row in code: full width, 10 dp tall, filled with the contacts background
     * color.
     */
    private View createDivisionView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.p_contacts_bg));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(context, 10)));
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnSwipeClickListener {

        void leave(TeamInfo teamInfo, int position);

        void dismiss(TeamInfo teamInfo, int position);

        void removeStar(TeamInfo teamInfo, int position);

        /**
         * Called on the first tap of a created or joined group's swipe button; returning true
         * skips the confirmation step.
         */
        boolean onClick(TeamInfo info, int position);
    }

    private boolean isDeleteState(String teamId) {
        return delSet.contains(teamId);
    }

    private void removeDeleteState(String teamId) {
        delSet.remove(teamId);
    }

    public class GroupHeaderHolder extends RecyclerView.ViewHolder {
        public TextView indexTV;
        public AppCompatImageView groupArrowIV;

        public GroupHeaderHolder(View itemView) {
            super(itemView);
            indexTV = itemView.findViewById(com.branoro.wrap.R.id.index);
            groupArrowIV = itemView.findViewById(R.id.group_arrow);
        }
    }

    public class GroupChildHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView swipeView;
        public View rlGroupItem;
        public View star;

        public GroupChildHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.branoro.wrap.R.id.avatar);
            name = itemView.findViewById(R.id.name);
            swipeView = itemView.findViewById(R.id.swipe_tv);
            rlGroupItem = itemView.findViewById(R.id.surface_layout);
            star = itemView.findViewById(R.id.img_star);
            itemView.findViewById(com.drarezo.contacts.R.id.checkbox).setVisibility(View.GONE);
            itemView.findViewById(R.id.description).setVisibility(View.GONE);
        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class DivideHolder extends RecyclerView.ViewHolder {
        public DivideHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GroupListAdapter adapter, GroupsAdapter.ItemHolder holder, GroupSelectedItem item);

        void onTitleClickListener(GroupListAdapter groupListAdapter, int groupId, boolean collapse, View itemView);
    }

    /**
     * Besides closing swiped rows, clears every pending confirmation, so any later tap on a swipe
     * button starts again at the first step.
     */
    private void closeAllOpenItems() {
        mItemManger.closeAllItems();
        delSet.clear();
    }

    private void showDepartGroupDialog(Context context, int groupId, TeamInfo info) {
        switch (groupId) {
            // A created department group needs a second confirmation in a dialog; only its
            // positive button calls dismiss, passing OWNER as the position argument.
            case OWNER:
                new AlertDialog.Builder(context)
                        .setTitle(R.string.p_contacts_depart_group_dismiss_title)
                        .setMessage(R.string.p_contacts_depart_group_dismiss_message)
                        .setPositiveButton(R.string.p_session_dissmiss_group_tip, (dialog, which) -> mOnSwipeClickListener.dismiss(info, OWNER))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            // For a joined department group the dialog only informs, and leave is never called.
            case PARTNER:
                new AlertDialog.Builder(context)
                        .setMessage(R.string.p_contacts_depart_group_exit_message)
                        .setNegativeButton(R.string.tips_i_known, null)
                        .show();
                break;
        }
    }
}
