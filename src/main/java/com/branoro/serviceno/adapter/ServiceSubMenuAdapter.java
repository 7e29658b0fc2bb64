/*
 * Shows ServiceMenuInfo names in fixed-height text rows, with a divider under every row except the
 * last.
 */
package com.branoro.serviceno.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.drarezo.util.SizeUtils;
import com.branoro.commonui.adapter.McBaseAdapter;
import com.branoro.serviceno.R;
import com.branoro.serviceno.info.ServiceMenuInfo;

public class ServiceSubMenuAdapter extends McBaseAdapter<ServiceMenuInfo> {

    /**
     * Row height in pixels, set from dp2px of 40 at construction.
     */
    public int itemHeight;

    public ServiceSubMenuAdapter(Context context) {
        itemHeight = SizeUtils.dp2px(context, 40f);
    }

    /**
     * Only rows inflated after this call take the new height, because getView sets layout params
     * only when creating a view.
     */
    public void setItemHeight(int height) {
        this.itemHeight = height;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubMenuViewHolder holder = null;
        if (convertView == null) {
            // New rows get full width and itemHeight; recycled rows reuse the holder stored in
            // their tag.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_common_text_list_item, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            holder = new SubMenuViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
            holder.dividerView = convertView.findViewById(R.id.divider);

            convertView.setTag(holder);
        } else {
            holder = (SubMenuViewHolder) convertView.getTag();
        }

        //数据
        ServiceMenuInfo info = getItem(position);
        // A null item leaves a recycled row's previous name in place.
        if (info != null) {
            holder.nameView.setText(info.getName());
        }

        //是否绘制分隔线
        boolean haveDivider = position < this.getCount() - 1;
        // With three items, positions 0 and 1 show the divider and position 2 hides it; layouts
        // without a divider view skip this.
        if (holder.dividerView != null) {
            holder.dividerView.setVisibility(haveDivider ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    public static class SubMenuViewHolder {
        public TextView nameView;
        public View dividerView;
    }
}
