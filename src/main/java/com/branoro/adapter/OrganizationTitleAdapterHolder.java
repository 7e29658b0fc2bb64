/*
 * Shows an ordered list of organization nodes as a row of title items, one per node. Each title is
 * the node's name, or a fixed string resource when the name is empty; the first item hides its
 * arrow and only the last shows its line. setData and clearData replace or empty the single
 * backing ArrayList without notifying, so callers need to notify the adapter themselves before it
 * redraws.
 */
package com.branoro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branoro.model.OrganizationNode;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrganizationTitleAdapterHolder extends RecyclerView.Adapter<OrganizationTitleAdapterHolder.TitleViewHolder> {
    public Context context;
    public List<OrganizationNode> nodes;
    public OnItemClickListener onItemClickListener;

    public OrganizationTitleAdapterHolder(Context context) {
        this.context = context;
        this.nodes = new ArrayList<>();
    }

    public void clearData(){
        nodes.clear();
    }

    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        OrganizationNode node = nodes.get(position);
        // A null entry leaves the recycled holder showing whatever it displayed last.
        if(node != null){
            if(TextUtils.isEmpty(node.getName())){
                holder.titleView.setText(context.getString(R.string.midea));
            } else {
                holder.titleView.setText(node.getName());
            }

            // Same as position == getItemCount() - 1; with three nodes only position 2 is the end.
            boolean isEnd = !(getItemCount()-1 != position);
            holder.arrowView.setVisibility(position == 0?View.GONE:View.VISIBLE);
            holder.lineView.setVisibility(isEnd?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_organization_title_list_item, parent, false);
        // Replaces the inflated params so each item wraps its width and fills the parent's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TitleViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the live backing list, so edits through it change what the adapter shows.
     */
    public List<OrganizationNode> getData(){
        return nodes;
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }


    public void setData(Collection<OrganizationNode> c) {
        nodes.clear();
        if (c != null) {
            nodes.addAll(c);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View arrowView;
        public View lineView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            arrowView = itemView.findViewById(com.branoro.wrap.R.id.arrow);
            lineView = itemView.findViewById(R.id.line);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition() is RecyclerView.NO_POSITION (-1) once the holder is
                        // no longer bound to a position, and that value is passed on unchanged.
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
