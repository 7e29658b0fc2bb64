/*
 * Holds a list of organization nodes and shows each one as a title item, styling the first and
 * last items apart from the rest. add appends a department and remove trims the list back to a
 * chosen index, both with item-level notifications; setData and clearData change the list without
 * notifying. Clicks pass the node and its current adapter position to OnItemClickListener.
 */
package com.drarezo.contacts.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarezo.util.SizeUtils;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrganizationTitleAdapter extends RecyclerView.Adapter<OrganizationTitleAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title_tv;
        public View arrow;
        public View line;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            arrow = itemView.findViewById(com.branoro.wrap.R.id.arrow);
            line = itemView.findViewById(R.id.line);
        }
    }

    public List<OrganizationNode> mNodeList = new ArrayList<OrganizationNode>();
    public OnItemClickListener onItemClickListener;

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_organization_title_list_item, parent, false);
        // set the view's layout parameters
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrganizationNode node = mNodeList.get(position);
        // An empty or null name shows a fixed string resource instead.
        if (TextUtils.isEmpty(node.getName())) {
            holder.title_tv.setText(holder.itemView.getContext().getString(R.string.midea));
        } else {
            holder.title_tv.setText(node.getName());
        }
        boolean isLast = (getItemCount() - 1) == position;
        // Only the first item drops the arrow and gets a 15 dp left margin; both are reset on each
        // bind because holders are recycled.
        holder.arrow.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.title_tv.getLayoutParams();
        params.leftMargin = SizeUtils.dp2px(holder.title_tv.getContext(), position == 0 ? 15 : 0);
        holder.title_tv.setLayoutParams(params);

        // Only the last item shows the line and takes the first color.
        holder.line.setVisibility(isLast ? View.VISIBLE : View.GONE);
        holder.title_tv.setTextColor(isLast ? 0xFF1897F2 : 0xFF6C7880);
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Read at click time, so the position stays right after inserts and removals.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition(), node);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNodeList.size();
    }

    public void add(OrganizationDepart node) {
        int index = mNodeList.size();
        mNodeList.add(node);
        // The old last item is redrawn too, since it loses the last-item line and color.
        notifyItemInserted(index);
        notifyItemChanged(index - 1);
    }

    public void remove(int count) {
        // Keeps indexes 0 to count. It does nothing with one node or fewer, or when count is
        // already the last index. With 5 nodes and count 1, rm is 3, items 2 to 4 are removed and
        // item 1 is redrawn as the last.
        if (mNodeList.size() > 1 && count != mNodeList.size() - 1) {
            int rm = (mNodeList.size() - 1) - count;
            mNodeList = mNodeList.subList(0, count + 1);
            notifyItemRangeRemoved(count + 1, rm);
            notifyItemChanged(count);
        }
    }

    public void setData(Collection<OrganizationNode> nodes) {
        mNodeList.clear();
        // No notification is sent here, so callers must refresh the adapter.
        if (nodes != null)
            mNodeList.addAll(nodes);
    }

    public void clearData() {
        mNodeList.clear();
    }

    public List<OrganizationNode> getData() {
        return mNodeList;
    }

    public OrganizationNode getItem(int index) {
        // Out-of-range indexes give null.
        if (index < mNodeList.size() && index > -1) {
            return mNodeList.get(index);
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, OrganizationNode node);
    }
}
