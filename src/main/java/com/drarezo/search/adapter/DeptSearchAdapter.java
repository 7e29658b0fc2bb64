/*
 * Lists department search results in a RecyclerView, one OrganizationDepart per row with the
 * keyword colored and an employee count appended, plus the department section title and footer
 * text. Row behaviour follows the shared SearchEnv. Multi-select shows a checkbox instead of the
 * arrow and toggles selection on tap, single-select reports one chosen department, and a
 * non-selectable env reports a plain item click.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.search.SearchEnv;
import com.drarezo.util.StringUtils;
import com.drarezo.widget.McCheckBox;
import com.branoro.model.OrganizationDepart;
import com.zendetro.izijin.R;

import java.util.List;
import java.util.Locale;

public class DeptSearchAdapter extends BaseSearchAdapter<OrganizationDepart> {

    public DeptSearchAdapter(List<OrganizationDepart> objects, @NonNull SearchEnv env) {
        super(objects, env);
    }

    @Override
    public void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        super.onBindFooterHolder(holder, position);
        // The base binding runs first, then only the footer text is swapped for the department
        // label.
        holder.description.setText(R.string.p_search_view_more_dept);
    }

    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder holder, int position) {
        ItemHolder viewHolder = (ItemHolder) holder;
        OrganizationDepart item = getItem(position);
        viewHolder.name.setText(item.getName());
        // Only the name is colored for the keyword; the count is appended afterwards. A department
        // "Sales" with 12 employees reads Sales(12), with any highlight limited to Sales.
        viewHolder.name.setText(StringUtils.setKeywordColor(viewHolder.itemView.getContext(), item.getName(), getKeyword(), com.branoro.news.R.color.A06));
        if (needShowEmpCount()) {
            viewHolder.name.append(String.format(Locale.getDefault(), "(%d)", item.getEmpCount()));
        }

        // A new wrapper is built on each bind, so the set lookup at click time relies on
        // DeptSelectedItem equality, not identity.
        DeptSelectedItem selectedItem = null;
        if (env.selectable()) {
            selectedItem = new DeptSelectedItem(item);
        }
        if (env.isMultiple()) {
            viewHolder.checkbox.setVisibility(View.VISIBLE);
            viewHolder.arrow.setVisibility(View.GONE);
            env.setCheckBoxCanChooseOwn(viewHolder.checkbox, selectedItem);
        } else {
            viewHolder.checkbox.setVisibility(View.GONE);
            viewHolder.arrow.setVisibility(View.VISIBLE);
        }

        // The checkbox does not toggle itself, so its taps are forwarded to the row's single click
        // path.
        viewHolder.checkbox.setOnClickListener(view -> viewHolder.itemView.performClick());

        DeptSelectedItem finalSelectedItem = selectedItem;
        // The checkbox is set from set membership before the listener runs, so onCheckChange gets
        // the new state. A department already selected is unchecked and reported false; one not
        // yet selected is checked and reported true. If checkSelected refuses it, nothing changes.
        viewHolder.itemView.setOnClickListener(view -> {
            if (env.selectable()) {
                if (env.isMultiple()) {
                    if (env.checkSelected(finalSelectedItem)) {
                        if (env.getSelectedItemSet().contains(finalSelectedItem)) {
                            viewHolder.checkbox.setChecked(false);
                        } else {
                            viewHolder.checkbox.setChecked(true);
                        }
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onCheckChange(holder, finalSelectedItem, viewHolder.checkbox.isChecked());
                        }
                    }
                } else {
                    if (null != mOnItemClickListener && env.checkSelected(finalSelectedItem)) {
                        mOnItemClickListener.onItemSelect(holder, finalSelectedItem);
                    }
                }
            } else {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(holder, item);
                }
            }
        });
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        holder.title.setText(R.string.p_search_tab_dept);
    }

    /**
     * Returns true in the shown body, so the count suffix is appended on each bind.
     */
    @McAspect
    private boolean needShowEmpCount() {
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 is a department row; any other type is created by the base adapter.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_dept, parent, false);
            return new ItemHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public static class ItemHolder extends BaseSearchAdapter.ItemHolder {

        @BindView(com.branoro.wrap.R.id.arrow)
        public ImageView arrow;

        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;

        @BindView(R.id.name)
        public TextView name;

        @BindView(com.branoro.oss.R.id.checkbox)
        public McCheckBox checkbox;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Turns off the checkbox's own toggle so its checked state changes only through the
            // row click handler.
            checkbox.enableToggleOnClick(false);
        }
    }
}
