/*
 * Fills latest-contact session search rows. Each IMSession is either a group, when its tag is a
 * TeamInfo, or a person, when its tag is an OrganizationUser or null. Binding reads SearchEnv to
 * decide whether the checkbox and the call button show, and what a row click does: a plain click,
 * a single selection, or a multi-select toggle. For a person row, the session tag is swapped for
 * the cached organization user once the avatar loads, so the tag can differ between binds.
 * Call-button clicks reach the listener only when it implements OnContactsItemClickListener.
 */
package com.drarezo.search.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.search.SearchEnv;
import com.drarezo.util.StringUtils;
import com.drarezo.widget.McCheckBox;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.DepartGroupMarkHelper;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import java.util.List;
import java.util.Locale;

public class SessionSearchAdapter extends BaseSearchAdapter<IMSession> {

    public SessionSearchAdapter(List<IMSession> sessions, @NonNull SearchEnv env) {
        super(sessions, env);
        // Turns on the base class's showHeader flag. The matching title row text is set in
        // onBindTitleHolder.
        showHeader = true;
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        super.onBindTitleHolder(holder, position);
        holder.title.setText(R.string.p_search_tab_latest_contact);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder h, int position) {
        ItemHolder holder = (ItemHolder) h;
        IMSession session = getItem(position);
        // The name is set first, because the group branch later adds a depart mark and appends the
        // member count to it.
        holder.name.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), session.getName(), getKeyword(), com.branoro.news.R.color.A06));

        if (session.getTag() instanceof TeamInfo) {
            TeamInfo teamInfo = (TeamInfo) session.getTag();
            // The star shows only when the team's tag is Boolean true. The tag is unboxed, so it
            // must be a Boolean if present.
            holder.star.setVisibility(teamInfo != null && teamInfo.getTag() != null && (boolean) teamInfo.getTag() ? View.VISIBLE : View.GONE);
            if (teamInfo != null) {
                GlideUtil.loadGroupHead(holder.avatar, teamInfo);
                DepartGroupMarkHelper.setDepartMark(holder.name, teamInfo.isDepartGroup());
                // Appends the member count. A team named Design with 12 members reads Design(12).
                holder.name.append(String.format(Locale.getDefault(), "(%d)", teamInfo.getMember_num()));
            } else {
                GlideUtil.loadGroupHead(holder.avatar, session.getIcon());
                DepartGroupMarkHelper.setDepartMark(holder.name, false);
            }
            // Group rows have no subtitle line.
            holder.description.setVisibility(View.GONE);
        } else {
            // Clears the depart mark, because a recycled holder may still carry it from a group
            // row.
            DepartGroupMarkHelper.setDepartMark(holder.name, false);
            // Any tag that is not a TeamInfo is cast to OrganizationUser. A null tag gives a null
            // user and a hidden star.
            OrganizationUser user = (OrganizationUser) session.getTag();
            holder.star.setVisibility(user != null && user.getTag() != null && (boolean) user.getTag() ? View.VISIBLE : View.GONE);
            GlideUtil.createContactHead(holder.avatar, session.getUid(), session.getAppkey(), true, new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // After the avatar loads, the user is looked up in the cache by uid and app
                    // key, taking the app key from the tagged user when there is one. A hit
                    // becomes the session's new tag; a miss keeps the old tag. The subtitle is
                    // then set from department and position name. If the load fails, the subtitle
                    // is left as it was.
                    String appKey = session.getTag() instanceof OrganizationUser ? ((OrganizationUser) session.getTag()).getAppkey() : session.getAppkey();
                    OrganizationUser user = OrgDaoFactory.getUserDao(holder.avatar.getContext()).getUserFromCache(session.getUid(), appKey);
                    if (user != null) {
                        session.setTag(user);
                    } else {
                        user = (OrganizationUser) session.getTag();
                    }
                    OrgUtils.setShowSubtitle(holder.description, user, OrgUtils.DisplayField.DepartmentName, OrgUtils.DisplayField.PositionName);
                    // Returning false lets Glide go on to put the drawable into the avatar view.
                    return false;
                }
            });
        }

        // A selection item exists only when the env is selectable; otherwise null is handed to the
        // env and listener calls.
        SessionSelectedItem contactsSelected = env.selectable() ? new SessionSelectedItem(session) : null;

        if (env.isMultiple()) {
            holder.checkbox.setVisibility(View.VISIBLE);
            env.setCheckBoxCanChooseOwn(holder.checkbox, contactsSelected);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }

        // The call button shows only for person rows with a non-null tag, and never in
        // multi-select mode.
        if (session.getTag() != null && !(session.getTag() instanceof TeamInfo) && !env.isMultiple()) {
            holder.callBtn.setVisibility(View.VISIBLE);
        } else {
            holder.callBtn.setVisibility(View.GONE);
        }

        // A checkbox tap is routed to the row click, so both go through the same toggle logic
        // below.
        holder.checkbox.setOnClickListener(v -> holder.itemView.performClick());
        holder.itemView.setOnClickListener(v -> {
            if (env.selectable()) {
                if (env.isMultiple()) {
                    // If checkSelected returns false, nothing changes. If it returns true, the box
                    // becomes checked when the item is not yet in the selected set, and unchecked
                    // when it already is. The listener then gets the new checked state.
                    if (env.checkSelected(contactsSelected)) {
                        if (!env.getSelectedItemSet().contains(contactsSelected)) {
                            holder.checkbox.setChecked(true);
                        } else {
                            holder.checkbox.setChecked(false);
                        }
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onCheckChange(h, contactsSelected, holder.checkbox.isChecked());
                        }
                    }
                } else if (env.checkSelected(contactsSelected)) {
                    mOnItemClickListener.onItemSelect(holder, contactsSelected);
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(h, session);
                }
            }
        });
        // The click is passed on only if the listener implements OnContactsItemClickListener; any
        // other listener ignores call taps.
        holder.callBtn.setOnClickListener(v -> {
            if (mOnItemClickListener instanceof OnContactsItemClickListener) {
                ((OnContactsItemClickListener) mOnItemClickListener).onCallBtnClick(holder, session);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 is the item row view type
        if (viewType == 1) {
            return new SessionSearchAdapter.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_contacts, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnContactsItemClickListener extends BaseSearchAdapter.OnItemClickListener<IMSession> {
        void onCallBtnClick(ItemHolder holder, IMSession sessionInfo);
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
        @BindView(R.id.img_star)
        public View star;
        @BindView(com.branoro.oss.R.id.checkbox)
        public McCheckBox checkbox;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
