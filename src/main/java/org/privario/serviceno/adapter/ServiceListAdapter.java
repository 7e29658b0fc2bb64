/*
 * Binds service entries (icon, title, summary) to list rows, reusing recycled row views through a
 * ViewHolder stored as the view's tag. Icons load asynchronously with Glide into the row's
 * ImageView.
 */
package org.privario.serviceno.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarezo.util.SizeUtils;
import com.branoro.commonui.adapter.McBaseAdapter;
import com.branoro.serviceno.R;
import com.branoro.serviceno.info.ServiceInfo;

public class ServiceListAdapter extends McBaseAdapter<ServiceInfo> {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when nothing is recycled; its child views are looked up once and
        // kept in the tag, so reused rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_service_list_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.icon_iv);
            holder.name = (TextView) convertView.findViewById(R.id.name_tv);
            holder.summary = (TextView) convertView.findViewById(R.id.summary_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ServiceInfo item = getItem(position);
        // Binding is skipped for a null item and the view is returned as is.
        if (item != null) {
            holder.name.setText(item.getTitle());
            holder.summary.setText(item.getSummary());
            // The icon is center-cropped first and then given corners of 8dp converted to pixels,
            // so the rounding applies to the cropped image; the default icon shows until the load
            // finishes.
            Glide.with(parent.getContext())
                    .load(item.getIcon())
                    .apply(new RequestOptions().placeholder(R.drawable.sn_default_icon).transforms(
                            new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(holder.icon.getContext(), 8))))
                    .into(holder.icon);
        }
        return convertView;
    }

    /**
     * Holds one row's three child views, attached to that row with setTag.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView summary;
    }
}
