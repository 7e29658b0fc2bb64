/*
 * Binds each ServiceInfo to a list row showing its localized title and subtitle, a rounded icon,
 * and a subscribe button labelled by the item's subscription state.
 */
package com.branoro.serviceno.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.SizeUtils;
import com.branoro.serviceno.R;
import com.branoro.serviceno.info.ServiceInfo;

import java.util.List;

/**
 * 公众号列表
 */
public class ServiceListAdapter extends BaseQuickAdapter<ServiceInfo, BaseViewHolder> {


    public ServiceListAdapter(@Nullable List<ServiceInfo> data) {
        super(R.layout.view_service_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceInfo item) {
        // Title and subtitle are chosen by the string form of the locale read from the row's
        // context.
        helper.setText(R.id.name_tv, item.getServiceTitle(LocaleHelper.getLocale(helper.itemView.getContext()).toString()));
        helper.setText(R.id.summary_tv, item.getServiceSubTitle(LocaleHelper.getLocale(helper.itemView.getContext()).toString()));
        Glide.with(helper.itemView.getContext()).load(
                item.getIcon()
        ).apply(
                new RequestOptions().placeholder(R.drawable.sn_default_icon).centerCrop()
                        .transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(helper.itemView.getContext(), 8f)))
                        .dontAnimate()
        ).into((ImageView) helper.getView(R.id.icon_iv));
        // isHasSubed picks the subscribed or subscribe label, and the button is made visible on
        // every bind.
        helper.setText(R.id.btn_subscribe, item.isHasSubed() ? R.string.sn_subscribed : R.string.sn_subscribe);
        helper.setVisible(R.id.btn_subscribe, true);
        // Registers the button as a child view click, so taps reach the host through the adapter's
        // child-click listener rather than its item click.
        helper.addOnClickListener(R.id.btn_subscribe);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
