/*
 * Caches the child views of one item row so a RecyclerView adapter can bind them without repeated
 * lookups. The constructor resolves every reference once from the inflated row, and setStart
 * switches between the two header variants.
 */
package com.drarezo.found.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetro.izijin.R;

public class FoundHolder extends RecyclerView.ViewHolder {
    public View found_layout;
    public ImageView iv_found;
    public TextView tv_found;
    public View headerStart;
    public View headerNotStart;
    public TextView tv_count;


    public FoundHolder(View itemView) {
        super(itemView);
        found_layout=itemView.findViewById(R.id.found_layout);
        iv_found=itemView.findViewById(R.id.iv_found);
        tv_found=itemView.findViewById(R.id.tv_found);
        headerStart=itemView.findViewById(R.id.head_start);
        headerNotStart=itemView.findViewById(R.id.head_not_start);
        tv_count=itemView.findViewById(R.id.task_count_tv);
    }

    /**
     * Shows exactly one header: true makes headerStart visible and hides headerNotStart, and false
     * does the reverse. GONE removes the hidden header from the layout instead of leaving blank
     * space.
     */
    public void setStart(boolean isStart){
        headerNotStart.setVisibility(isStart?View.GONE:View.VISIBLE);
        headerStart.setVisibility(isStart?View.VISIBLE:View.GONE);

    }
}
