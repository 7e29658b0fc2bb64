/*
 * Binds a cursor of organization rows to a RecyclerView, with separate holders and layouts for
 * departments and users. A row is treated as a user when the cursor exposes a "uid" column and as
 * a department otherwise; getItemViewType, getItemId, getIdColumnName and onBindViewHolder all
 * apply this test. With a ChooseEnv set, rendering and selectAll read and update its selected set.
 * Clicks reach OnItemClickListener as onClick to open a node or pick one user, or as onCheckChange
 * for multi-select toggles.
 */
package com.drarezo.contacts.adapter;

import android.database.Cursor;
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

import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.McCheckBox;
import com.drarezo.widget.adapter.RecyclerViewCursorAdapter;
import com.branoro.ConnectApplication;
import com.branoro.bean.ContactBean;
import com.branoro.database.CursorUtils;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;
import com.zendetro.izijin.R;

import java.util.HashSet;
import java.util.Set;

public class OrganizationAdapter extends RecyclerViewCursorAdapter<RecyclerView.ViewHolder> {
    public final static int TYPE_DEPT = 0;
    public final static int TYPE_USER = 1;
    /**
     * Of these modes only MODE_SELECT_DEPT is tested here; user-row checkboxes follow
     * env.isMultiple() instead.
     */
    public final static int MODE_NORMAL = 0;
    public final static int MODE_SELECT_SINGLE_USER = 1;
    public final static int MODE_SELECT_USER = 2;
    public final static int MODE_SELECT_DEPT = 3;
    public int mSelectMode = MODE_NORMAL;
    /**
     * Null with the cursor-only constructor; then checkboxes never fire onCheckChange and clicks
     * report a null selected item.
     */
    public ChooseEnv env;
    /**
     * Set from 10 dp in onAttachedToRecyclerView, so it stays 0 until the adapter is attached.
     */
    public int mDividerSize;
    /**
     * Column index caches for getItemId; Integer.MIN_VALUE means the index has not been looked up
     * yet.
     */
    public int deptCodeIndex = Integer.MIN_VALUE;
    public int deptNumberIndex = Integer.MIN_VALUE;
    public int userIdIndex = Integer.MIN_VALUE;
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(RecyclerView.ViewHolder holder, OrganizationNode item, @Nullable SelectedItem selectedItem);

        void onCheckChange(RecyclerView.ViewHolder holder, @NonNull SelectedItem item, boolean isChecked);
    }


    public OrganizationAdapter(Cursor c) {
        super(c);
    }

    /**
     * Starts with a null cursor and keeps the mode and env that drive the checkbox logic.
     */
    public OrganizationAdapter(int mode, ChooseEnv env) {
        super(null);
        this.mSelectMode = mode;
        this.env = env;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_DEPT gets the user layout.
        if (viewType == TYPE_DEPT) {
            return new DeptHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.p_contacts_recycle_item_organization_dept, parent, false));
        } else {
            return new UserHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.p_contacts_recycle_item_contact, parent, false));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mDividerSize = SizeUtils.dp2px(recyclerView.getContext(), 10);
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @NonNull Cursor cursor) {
        // Parsed before the cursor is stepped back below, so node is the row at this position.
        OrganizationNode node = CursorUtils.parse(cursor);
        if (holder instanceof DeptHolder) {
            DeptHolder deptHolder = (DeptHolder) holder;

            // Steps back one row and asks for a "uid" column. If one is found outside dept-select
            // mode, this department row gets an mDividerSize top margin; otherwise the margin is
            // cleared, as on the first row, where moveToPrevious fails. Each branch checks the
            // current margin first because recycled views keep their old layout params.
            if (mSelectMode != MODE_SELECT_DEPT && cursor.moveToPrevious() && cursor.getColumnIndex("uid") > -1) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) deptHolder.itemView.getLayoutParams();
                if (params.topMargin == 0) {
                    params.topMargin = mDividerSize;
                    deptHolder.itemView.setLayoutParams(params);
                }
            } else {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) deptHolder.itemView.getLayoutParams();
                if (params.topMargin > 0) {
                    params.topMargin = 0;
                    deptHolder.itemView.setLayoutParams(params);
                }
            }
            renderDeptHolder(deptHolder, node);
        } else {
            renderUserHolder((UserHolder) holder, node);
        }
    }

    @Override
    public long getItemId(int position) {
        int result = 0;
        if (isDataValid() && getCursor().moveToPosition(position)) {
            if (getCursor().getColumnIndex("uid") == -1) {
                //dept
                if (deptCodeIndex == Integer.MIN_VALUE) {
                    deptCodeIndex = getCursor().getColumnIndex("id");
                }
                // The cached index assumes every department row has the same columns; the int hash
                // is widened to long.
                result = getCursor().getString(deptCodeIndex).hashCode();
            } else {
                //user
                if (userIdIndex == Integer.MIN_VALUE) {
                    userIdIndex = getCursor().getColumnIndex("uid");
                    deptNumberIndex = getCursor().getColumnIndex("departmentNumber");
                }
                // User ids hash uid and departmentNumber joined: uid "u7" in department "d3"
                // hashes "u7d3", so one person listed under two departments gets two ids.
                result = (getCursor().getString(userIdIndex) + getCursor().getString(deptNumberIndex)).hashCode();
            }
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        getCursor().moveToPosition(position);
        if (getCursor().getColumnIndex("uid") == -1) {
            return TYPE_DEPT;
        }
        return TYPE_USER;
    }

    @Override
    public String getIdColumnName() {
        // Same column test as getItemViewType.
        if (getCursor().getColumnIndex("uid") > -1) {
            return "uid";
        }
        return "id";
    }

    //是否显示部门员工数
    @McAspect
    private boolean needShowEmpCount() {
        return true;
    }

    private void renderDeptHolder(final DeptHolder holder, final OrganizationNode node) {
        final OrganizationDepart organizationDepart = (OrganizationDepart) node;
        holder.name.setText(node.getName());

        if (needShowEmpCount()) {
            holder.userCount.setText(holder.userCount.getContext().getString(R.string.p_contacts_group_member_num, organizationDepart.getEmpCount()));
        }

        // item exists only when there is an env. Its membership in the selected set, found by
        // equals and hashCode, decides the check. The check is cleared in every other mode, so
        // recycled holders show no stale check.
        final DeptSelectedItem item = env != null ? new DeptSelectedItem(organizationDepart) : null;
        holder.checkbox.setChecked(mSelectMode == MODE_SELECT_DEPT && env != null && env.getSelectedItemSet().contains(item));
        if (mSelectMode == MODE_SELECT_DEPT) {
            holder.checkbox.setVisibility(View.VISIBLE);

            // Acts only when env.checkSelected(item) allows it and a listener is set. removed is
            // read before the listener runs: a selected item is unchecked and reported false, and
            // an unselected one is checked and reported true. Updating the set is left to
            // onCheckChange.
            holder.checkbox.setOnClickListener(v -> {
                if (env != null && env.checkSelected(item) && mOnItemClickListener != null) {
                    boolean removed = env.getSelectedItemSet().contains(item);
                    if (removed) {
                        holder.checkbox.setChecked(false);
                    } else {
                        holder.checkbox.setChecked(true);
                    }
                    mOnItemClickListener.onCheckChange(holder, item, !removed);
                }
            });

            holder.itemView.setOnClickListener((view) -> {
                // A department with subdepartments or members opens via onClick; a leaf toggles
                // its checkbox through the handler above.
                if (organizationDepart.getHasSubs() > 0) {
                    //是否有子部门或员工
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(holder, node, null);
                    }
                } else {
                    holder.checkbox.performClick();
                }
            });

            if (organizationDepart.getHasSubs() > 0) {
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.arrow.setVisibility(View.INVISIBLE);
            }

        } else {
            // Here every department row just navigates, and the checkbox listener is removed so a
            // recycled holder cannot fire a stale selection.
            holder.arrow.setVisibility(View.VISIBLE);
            holder.checkbox.setVisibility(View.GONE);
            holder.checkbox.setOnClickListener(null);
            holder.itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(holder, node, null);
                }
            });
        }
    }

    private void renderUserHolder(final UserHolder holder, final OrganizationNode node) {
        final OrganizationUser user = (OrganizationUser) node;
        holder.name.setText(OrgUtils.getShowName(user));
        OrgUtils.setShowSubtitle(holder.description, user);
        showContactHeadPhoto(holder.avatar, user);
        final UserSelectedItem item;

        // The checkbox shows only for a multi-select env, which is then handed the checkbox and
        // item.
        if (env != null) {
            item = new UserSelectedItem(user);
            if (env.isMultiple()) {
                holder.checkbox.setVisibility(View.VISIBLE);
                env.setCheckBoxCanChooseOwn(holder.checkbox, item);
            } else {
                holder.checkbox.setVisibility(View.GONE);
            }
        } else {
            holder.checkbox.setVisibility(View.GONE);
            item = null;
        }

        // Forwards to the row click so both take one selection path.
        holder.checkbox.setOnClickListener(v -> {
            holder.itemView.performClick();
        });

        // Multi-select toggles like the department checkbox, and single-select reports onClick
        // with the item; both happen only if env.checkSelected allows it. With no env, the click
        // carries a null item.
        holder.itemView.setOnClickListener(v -> {
            if (env != null) {
                if (env.isMultiple()) {
                    if (mOnItemClickListener != null && env.checkSelected(item)) {
                        boolean removed = env.getSelectedItemSet().contains(item);
                        if (removed) {
                            holder.checkbox.setChecked(false);
                        } else {
                            holder.checkbox.setChecked(true);
                        }
                        mOnItemClickListener.onCheckChange(holder, item, !removed);
                    }
                } else {
                    if (mOnItemClickListener != null && env.checkSelected(item)) {
                        mOnItemClickListener.onClick(holder, node, item);
                    }
                }
            } else {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(holder, node, null);
                }
            }

        });

        // The star shows only for a uid that ContactBean reports as a friend under the base app
        // key. It is hidden otherwise, which resets recycled rows.
        ContactBean contactBean = ContactBean.getInstance(holder.itemView.getContext());
        if (contactBean.isFriend(user.getUid(), ConnectApplication.getInstance().getBaseAppKey())) {
            holder.starIv.setVisibility(View.VISIBLE);
        } else {
            holder.starIv.setVisibility(View.GONE);
        }
    }

    @McAspect
    private void showContactHeadPhoto(ImageView view, OrganizationUser user) {
        GlideUtil.loadContactHead(view, user, null);
    }

    public int getMode() {
        return mSelectMode;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Unlike setMode, this sends no refresh, so bound rows keep the old mode until they are
     * rebound.
     */
    public void setSelectMode(int mode) {
        this.mSelectMode = mode;
    }

    public void selectAll(boolean select) {
        // Without a cursor or env nothing changes and no refresh is sent.
        if (getCursor() == null || env == null) return;
        getCursor().moveToFirst();
        // Walks from the first row while a "uid" column is found and stops when moveToNext fails;
        // the cursor is left on the last row visited.
        while (getCursor().getColumnIndex("uid") != -1) {
            OrganizationUser user = (OrganizationUser) CursorUtils.parse(getCursor());
            UserSelectedItem selectedItem = new UserSelectedItem(user);
            if (select) {
                //将item添加到已选列表
                if (env.checkSelected(selectedItem)) {
                    boolean isContain = env.getSelectedItemSet().contains(selectedItem);
                    if (!isContain) {
                        env.addSelected(selectedItem);
                    }
                }
            } else {
                //将item从已选中列表移除
                Set<SelectedItem> diffSet = env.getOriginalSelectedItemSet() != null ? new HashSet<SelectedItem>(env.getSelectedItemSet()) : env.getSelectedItemSet();
                if (diffSet != null && env.getOriginalSelectedItemSet() != null)
                    diffSet.removeAll(env.getOriginalSelectedItemSet());
                if (diffSet.contains(selectedItem)) {
                    env.removeSelected(selectedItem);
                }
            }
            if (!getCursor().moveToNext()) {
                break;
            }
        }

        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        // Refreshes only when the mode actually changes.
        if (this.mSelectMode != mode) {
            this.mSelectMode = mode;
            this.notifyDataSetChanged();
        }
    }

    public static class DeptHolder extends RecyclerView.ViewHolder {
        @BindView(com.drarezo.contacts.R.id.icon)
        public AppCompatImageView icon;
        @BindView(com.drarezo.contacts.R.id.checkbox)
        public McCheckBox checkbox;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.user_count)
        public TextView userCount;
        @BindView(com.branoro.wrap.R.id.arrow)
        public AppCompatImageView arrow;

        public DeptHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox does not toggle itself; render code sets its checked state from the
            // selected set.
            checkbox.enableToggleOnClick(false);
        }
    }

    public static class UserHolder extends RecyclerView.ViewHolder {
        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.description)
        public TextView description;
        @BindView(com.drarezo.contacts.R.id.checkbox)
        public McCheckBox checkbox;
        @BindView(R.id.img_star)
        public ImageView starIv;

        public UserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // As for departments, the user checkbox is checked only by code, here in the row click
            // handler.
            checkbox.enableToggleOnClick(false);
        }
    }
}
