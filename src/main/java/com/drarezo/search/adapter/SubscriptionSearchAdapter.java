/*
 * Fills subscription search rows with a service icon and a title in the locale read when the
 * adapter was built. It also shows a subscribe button for services the user has not subscribed to,
 * if the user has subscribe access. Row clicks go to the base item listener with the ServiceInfo.
 * Subscribe clicks cast that listener to OnSubscriptionItemClickListener without checking, so a
 * listener set on this adapter needs to implement that interface.
 */
package com.drarezo.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.search.SearchEnv;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.StringUtils;
import com.branoro.bean.UserAppAccess;
import com.branoro.glide.GlideApp;
import com.branoro.glide.GlideUtil;
import com.branoro.serviceno.info.ServiceInfo;
import com.zendetro.izijin.R;

import java.util.List;

public class SubscriptionSearchAdapter extends BaseSearchAdapter<ServiceInfo> {
    /**
     * Read once from the env context in the constructor and passed to getServiceTitle for every
     * row. A later locale change shows only in a new adapter.
     */
    public String locale;

    public SubscriptionSearchAdapter(List<ServiceInfo> serviceInfos, @NonNull SearchEnv env) {
        super(serviceInfos, env);
        locale = LocaleHelper.getLocale(env.context()).toString();
    }

    @Override
    public void onBindFooterHolder(@NonNull FooterHolder holder, int position) {
        super.onBindFooterHolder(holder, position);
        holder.description.setText(R.string.p_search_view_more_subscription);
    }

    @McAspect
    @Override
    public void onBindItemHolder(@NonNull BaseSearchAdapter.ItemHolder h, int position) {
        ItemHolder holder = (ItemHolder) h;
        ServiceInfo serviceDetail = getItem(position);

        // A placeholder shows while the icon loads, and the profile transform from GlideUtil is
        // applied to the result.
        GlideApp.with(holder.avatar)
                .load(serviceDetail.getIcon())
                .placeholder(R.drawable.p_session_default_sn)
                .transform(GlideUtil.createProfileTransform(holder.itemView.getContext()))
                .into(holder.avatar);
        holder.name.setText(StringUtils.setKeywordColor(holder.itemView.getContext(), serviceDetail.getServiceTitle(locale), getKeyword(), com.branoro.news.R.color.A06));
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(h, serviceDetail);
            }
        });

        // The button needs both conditions: not yet subscribed, and subscribe access. In every
        // other case it is hidden, which also resets recycled rows.
        if (!serviceDetail.isHasSubed() && UserAppAccess.hasIM_MPM_SUBSCRIBE()) {
            holder.btnSubscribe.setVisibility(View.VISIBLE);
        } else {
            holder.btnSubscribe.setVisibility(View.GONE);
        }
        // The listener is set on each bind so it captures this row's ServiceInfo.
        holder.btnSubscribe.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                ((OnSubscriptionItemClickListener) mOnItemClickListener).onSubscriptBtnClick(holder, serviceDetail);
            }
        });
    }

    @Override
    public void onBindTitleHolder(@NonNull TitleHolder holder, int position) {
        super.onBindTitleHolder(holder, position);
        holder.title.setText(R.string.p_search_tab_subscriptions);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 is the item row view type
        if (viewType == 1) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_search_recycler_item_subscription, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public static class ItemHolder extends BaseSearchAdapter.ItemHolder {
        @BindView(com.branoro.wrap.R.id.avatar)
        public ImageView avatar;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.btn_add)
        public Button btnSubscribe;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener type this adapter expects, so subscribe taps reach onSubscriptBtnClick with the
     * row's holder and service.
     */
    public interface OnSubscriptionItemClickListener extends OnItemClickListener<ServiceInfo> {
        void onSubscriptBtnClick(ItemHolder holder, ServiceInfo serviceInfo);
    }
}
