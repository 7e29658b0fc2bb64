/*
 * Renders one contact group as a swipeable RecyclerView list: a title row at position 0, one row
 * per member, and a spacing row at the end. setGroup loads the group and its members. Tapping the
 * title toggles collapse, which hides or shows the member rows through range notifications. Member
 * rows reveal a delete view when swiped from the right. Title, member and delete clicks go to
 * optional listeners, and open swipe rows are closed before member clicks act. The title row is
 * also reported as a sticky header.
 */
package com.drarezo.contacts.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.util.RotateUtil;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.sticky.layoutmanager.StickyHeaders;
import com.branoro.bean.ConfigBean;
import com.branoro.glide.GlideUtil;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactsAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> implements StickyHeaders {
    /**
     * View types; a row's type depends only on its position: 0 is the title, the last position is
     * the divider, and every other position is a member.
     */
    public static final int TITLE = 0;
    public static final int ITEM = 1;
    public static final int DIVIDING = 2;
    private OnItemClickListener itemClickListener;
    private OnTitleClickListener onTitleClickListener;
    /**
     * Members in display order; row position p maps to index p−1. The list starts empty and only
     * setGroup adds to it.
     */
    private List<ContactUserMap> userMapList = new ArrayList<>();
    private OnContactDelListener delListener;
    private ContactGroup contactGroup;
    /**
     * When true, only the title and divider rows are counted, but the member list is kept.
     */
    private boolean collapse;
    private Context context;


    public ContactsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // With no members, or when collapsed, the count is 2, so position 1 is the divider and
        // there are no member rows.
        if (position == 0) {
            return TITLE;
        } else if (position == getItemCount() - 1) {
            return DIVIDING;
        }
        return ITEM;
    }

    @Override
    public int getItemCount() {
        // Example: three members give 5 rows when expanded (title 0, members 1–3, divider 4) and 2
        // rows when collapsed.
        if (collapse) {
            return 2;
        }
        return 2 + (userMapList != null ? userMapList.size() : 0);
    }

    public int getUserCount() {
        return userMapList != null ? userMapList.size() : 0;
    }

    /**
     * The one-row offset skips the title, so this is valid only for member positions 1 to
     * getUserCount().
     */
    public ContactUserMap getItem(int position) {
        return userMapList != null ? userMapList.get(position - 1) : null;
    }

    /**
     * A null group is ignored. Members are appended to those already held, so a second call adds
     * rows instead of replacing them. No change notification is sent here.
     */
    public void setGroup(ContactGroup contactGroup) {
        if (contactGroup == null) {
            return;
        }
        this.contactGroup = contactGroup;
        if (contactGroup.getContactUserMaps() != null) {
            userMapList.addAll(contactGroup.getContactUserMaps());
        }
    }

    public class TitleHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView arrowIV;
        public TextView nameTV;

        public TitleHolder(View view) {
            super(view);
            arrowIV = (AppCompatImageView) view.findViewById(R.id.group_arrow);
            nameTV = (TextView) view.findViewById(R.id.group_name);
        }
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView head;
        public TextView title;
        public TextView subtitle;
        public View container;
        public TextView del;

        public ItemHolder(View view) {
            super(view);
            head = (ImageView) view.findViewById(com.branoro.wrap.R.id.icon_iv);
            title = (TextView) view.findViewById(com.branoro.wrap.R.id.name_tv);
            subtitle = (TextView) view.findViewById(R.id.subtitle_tv);
            container = view.findViewById(com.drarezo.contacts.R.id.container);
            del = (TextView) view.findViewById(com.branoro.wrap.R.id.del_tv);
        }
    }

    public class DivideHolder extends RecyclerView.ViewHolder {
        public DivideHolder(View view) {
            super(view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TITLE:
                // Header and member rows are inflated from layouts; the divider is built in code.
                View titleContainer = LayoutInflater.from(context).inflate(R.layout.view_contact_group_header, parent, false);
                return new TitleHolder(titleContainer);
            // Unknown view types fall through to a member row.
            case ITEM:
            default:
                View itemContainer = LayoutInflater.from(context).inflate(R.layout.view_contact_group_item, parent, false);
                return new ItemHolder(itemContainer);
            case DIVIDING:
                View dividingContainer = createDivisionView(context);
                return new DivideHolder(dividingContainer);

        }
    }

    private View createDivisionView(Context context) {
        View v = new View(context);
        v.setBackgroundColor(ContextCompat.getColor(context, R.color.p_contacts_bg));
        // A full-width strip 15dp tall in the contacts background colour.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(context, 15f)));
        return v;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case TITLE:
                final TitleHolder titleHolder = (TitleHolder) holder;

                // Reset on every bind because holders are recycled; setRotation below sets the
                // direction.
                titleHolder.arrowIV.setImageResource(com.branoro.wrap.R.drawable.p_contacts_arrow_collapse);
                if (contactGroup != null) {
                    // Type 1 groups show the fixed focused label with a star and pass
                    // showGuideView true while the show_first_contact_guide flag is false. Other
                    // groups show their own name with icons cleared, so a recycled star does not
                    // linger.
                    if (contactGroup.getType() == 1) {
                        titleHolder.nameTV.setText(context.getString(R.string.p_contacts_focused));
                        titleHolder.nameTV.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.p_contacts_star), null, null, null);

                        showGuideView(!ConfigBean.getInstance().getBoolean("show_first_contact_guide"), (Activity) context, titleHolder.nameTV);
                    } else {
                        titleHolder.nameTV.setText(contactGroup.getName());
                        titleHolder.nameTV.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // The member count from getMembers() is formatted and appended after the name.
                    titleHolder.nameTV.append(context.getString(R.string.p_contacts_group_member_num, contactGroup.getMembers()));
                }
                // 180° marks collapsed and 0° expanded.
                titleHolder.arrowIV.setRotation(collapse ? 180 : 0);
                titleHolder.itemView.setOnClickListener(view -> {
                    if (collapse) {
                        // Animates from the current state to the opposite one before collapse is
                        // flipped.
                        RotateUtil.rotate(titleHolder.arrowIV, 180, 0);
                    } else {
                        RotateUtil.rotate(titleHolder.arrowIV, 0, 180);
                    }
                    // setCollapse changes the row count and notifies the member rows as removed or
                    // inserted.
                    setCollapse(!collapse);
                    // After 200ms the title is rebound, which resets its image and sets its
                    // rotation from the new state, and any open swipe rows are closed.
                    view.postDelayed(() -> {
                        notifyItemChanged(0);
                        mItemManger.closeAllItems();
                    }, 200);
                    if (onTitleClickListener != null) {
                        // position is the value captured at bind time, which is 0 for the title.
                        onTitleClickListener.onItemClick(titleHolder.itemView, contactGroup, position);
                    }

                });
                break;
            case ITEM:
                // A null entry returns early, and the recycled holder keeps what it showed before.
                final ContactUserMap item = getItem(position);
                if (item == null) {
                    return;
                }
                final ItemHolder itemHolder = (ItemHolder) holder;
                // Members with a user record show a photo, a display name and a
                // department/position subtitle. Members with only a uid show the uid with a
                // not-in-organization subtitle. With neither, the views keep their recycled
                // content.
                if (item.getUser() != null) {
                    showUserHeadPhoto(itemHolder.head, item.getUser());
                    itemHolder.title.setText(OrgUtils.getShowName(item.getUser()));
                    OrgUtils.setShowSubtitle(itemHolder.subtitle, item.getUser(), OrgUtils.DisplayField.DepartmentName, OrgUtils.DisplayField.PositionName);
                    showRemarks(itemHolder.subtitle, item.getUser());

                } else if (item.getUid() != null) {
                    itemHolder.title.setText(item.getUid());
                    itemHolder.subtitle.setText(R.string.mc_not_in_org);
                }

                // Lets the swipe manager restore this position's open or closed state on the
                // recycled view.
                mItemManger.bindView(itemHolder.itemView, position);


                SwipeLayout itemView = (SwipeLayout) itemHolder.itemView;
                itemView.setShowMode(SwipeLayout.ShowMode.PullOut);
                // A swipe from the right edge pulls out the delete view.
                itemView.addDrag(SwipeLayout.DragEdge.Right, itemHolder.del);

                /**
                 * 只需要单击自己就自动关闭
                 */
                itemView.setClickToClose(true);
                // When there is no bottom view, no delete click is wired.
                if (itemView.getCurrentBottomView() != null) {
                    // Throttled to one click per second; open rows close before the listener
                    // receives the captured item and position.
                    RxView.clicks(itemView.getCurrentBottomView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                        mItemManger.closeAllItems();
                        if (delListener != null) {
                            delListener.delContact(item, position);
                        }
                    });
                }
                RxView.clicks(itemView.getSurfaceView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // While any row is open, a tap only closes open rows; a later tap reaches the
                    // item listener.
                    if (!mItemManger.getOpenItems().isEmpty() && mItemManger.getOpenItems().get(0) != RecyclerView.NO_POSITION) {
                        mItemManger.closeAllItems();
                        return;
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(itemHolder.itemView, item, position);
                    }

                });
                break;
            default:
                break;

        }
    }

    @McAspect
    private void showRemarks(TextView subtitle, OrganizationUser currentUser) {
    }

    @McAspect
    private void showGuideView(boolean first, Activity activity, final TextView titleHolder) {
    }

    @McAspect
    private void showUserHeadPhoto(ImageView mIcon, OrganizationUser user) {
        GlideUtil.loadContactHead(mIcon, user, null);
    }

    public void setCollapse(boolean collapse) {
        // Notifies only on a real change. Example: with 3 members, collapsing reports 3 rows
        // removed from position 1 as the count drops from 5 to 2, and expanding reports the same 3
        // rows inserted.
        if (this.collapse != collapse) {
            this.collapse = collapse;
            if (collapse) {
                notifyItemRangeRemoved(1, userMapList != null ? userMapList.size() : 0);
            } else {
                notifyItemRangeInserted(1, userMapList != null ? userMapList.size() : 0);
            }
        }
    }

    public void setOnContactDelListener(OnContactDelListener delListener) {
        this.delListener = delListener;
    }

    public interface OnContactDelListener {
        void delContact(ContactUserMap userMap, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ContactUserMap userMap, int position);
    }

    public interface OnTitleClickListener {
        void onItemClick(View view, ContactGroup contactGroup, int position);
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only the title row sticks.
        return position == 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position reports the same swipe layout id.
        return com.branoro.wrap.R.id.swipe;
    }

    public boolean isCollapse() {
        return collapse;
    }


    public ContactGroup getGroup() {
        return contactGroup;
    }

}
