/*
 * Feeds a swipe-to-delete list of ServiceInfo items grouped under sticky headers by each item's
 * business-type name resource. setData stores the items, rebuilds the group arrays and reapplies
 * any active text filter. getCount and getItem then serve either the filtered list or the full
 * data, so rows, headers and clicks all follow the filter. Each row tags its delete and container
 * views with its position, which the shared click listener parses back to an item for
 * ServiceAction. The swipe listener remembers the last opened row so closeOpenLayout can close it.
 */
package com.branoro.serviceno.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.SizeUtils;
import com.branoro.serviceno.R;
import com.branoro.serviceno.info.ServiceInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.serviceno.adapter.BaseSwipeListAdapter;
import app.ui.serviceno.util.BusinessTypeHelper;
import widget.list.sticky.StickyHeader;

/**
 * 公众号列表,按分类排列
 */
public class ServiceGroupAdapter extends BaseSwipeListAdapter<ServiceInfo> implements StickyHeader {

    /**
     * Set in swipeListener.onOpen and not cleared on close, so it keeps the last opened row.
     */
    public SwipeLayout openLayout;

    /**
     * Gets taps and deletions and reports header collapse state; while null, taps do nothing and
     * header arrows are hidden.
     */
    public ServiceAction actionListener;

    /**
     * groupKeys holds each distinct name resource in first-seen order, and a key's index there is
     * its header id; both start empty and are refilled by setData only for non-empty data.
     */
    public Integer[] groupKeys = new Integer[0];
    public Integer[] groupStarts = new Integer[0];

    /**
     * Null means no filter; an empty list means a filter matched nothing, and getCount then
     * reports zero rows.
     */
    public List<ServiceInfo> filteredItems = null;

    public ServiceGroupAdapter() {

    }

    /**
     * 关闭当前打开的菜单
     */
    public void closeOpenLayout() {
        if (this.openLayout != null)
            this.openLayout.close();
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The tag is the decimal position string written in fillValues; a tag that is not a
            // number makes parseInt throw.
            int index = Integer.parseInt(v.getTag().toString());

            if (id == R.id.del_tv) {
                ServiceInfo info = getItem(index);
                if (info != null && actionListener != null) {
                    actionListener.onDel(info);
                }
            } else if (id == R.id.container) {
                // Unlike the delete branch, info is not null-checked here, so onClick may receive
                // null.
                ServiceInfo info = getItem(index);
                if (actionListener != null) {
                    actionListener.onClick(info);
                }
            }
        }
    };

    public SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {

        }

        @Override
        public void onOpen(SwipeLayout layout) {
            openLayout = layout;
        }

        @Override
        public void onStartClose(SwipeLayout layout) {

        }

        @Override
        public void onClose(SwipeLayout layout) {

        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

        }
    };

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    //构建分组数组
    private Integer[] buildGroupStarts() {
        // Appends a running counter each time an item's key differs from the previous one, so keys
        // A, A, B, B, C give 0, 1, 2. The first key comes from getItem(0), which reads the
        // filtered list when it has items, while the loop walks getData().
        List<Integer> groupStartArray = new ArrayList<Integer>();
        int groupCount = 0;
        Integer mCurrentKey;

        Integer firstKey = BusinessTypeHelper.INSTANCE.getNameRes(getItem(0).getBusinessType());
        mCurrentKey = firstKey;
        groupStartArray.add(0);
        for (ServiceInfo info : getData()) {
            Integer newKey = BusinessTypeHelper.INSTANCE.getNameRes(info.getBusinessType());
            if (!newKey.equals(mCurrentKey)) {
                groupCount++;
                groupStartArray.add(groupCount);
                mCurrentKey = newKey;
            }
        }
        return groupStartArray.toArray(new Integer[groupStartArray.size()]);
    }

    //构建分组数组
    private Integer[] buildGroupKeys() {
        // Keeps each key once, in order of first appearance, so keys A, B, A yield A, B.
        List<Integer> groupArray = new ArrayList<Integer>();
        for (ServiceInfo info : getData()) {
            Integer newKey = BusinessTypeHelper.INSTANCE.getNameRes(info.getBusinessType());
            if (!groupArray.contains(newKey)) {
                groupArray.add(newKey);
            }
        }
        return groupArray.toArray(new Integer[groupArray.size()]);
    }

    @Override
    public long getHeaderId(int position) {
        // Linear search for the item's key, so with groupKeys A, B every A item gets header 0
        // wherever it sits; a key missing from groupKeys also returns 0.
        for (int index = 0; index < groupKeys.length; index++) {
            if (groupKeys[index].equals(BusinessTypeHelper.INSTANCE.getNameRes(getItem(position).getBusinessType()))) {
                return index;
            }
        }
        return 0;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent; a holder caching every child view goes into the tag for
        // fillValues.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_service_list_item_swipe, null);

        ItemViewHolder holder = new ItemViewHolder();
        holder.swipeLayout = (SwipeLayout) v.findViewById(R.id.swipe);
        holder.iconView = (ImageView) v.findViewById(R.id.icon_iv);
        holder.nameView = (TextView) v.findViewById(R.id.name_tv);
        holder.summaryView = (TextView) v.findViewById(R.id.summary_tv);
        holder.countView = (TextView) v.findViewById(R.id.count_tv);
        holder.deleteView = (TextView) v.findViewById(R.id.del_tv);
        holder.containerView = v.findViewById(R.id.container);

        v.setTag(holder);
        return v;
    }

    @Override
    public void fillValues(int position, View convertView) {
        ItemViewHolder holder = (ItemViewHolder) convertView.getTag();

        //数据
        ServiceInfo info = getItem(position);
        if (info != null) {
            holder.nameView.setText(info.getServiceTitle(LocaleHelper.getLocale(holder.summaryView.getContext()).toString()));
            holder.summaryView.setText(info.getServiceSubTitle(LocaleHelper.getLocale(holder.summaryView.getContext()).toString()));
            // Loads the icon with a placeholder, centre crop and corners of 8dp converted to
            // pixels, without fade animation.
            Glide.with(convertView.getContext()).load(
                    info.getIcon()
            ).apply(
                    new RequestOptions().placeholder(R.drawable.sn_default_icon)
                            .transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(convertView.getContext(), 8f)))
                            .dontAnimate()
            ).into(holder.iconView);
        }
        // Position strings in the tags let itemClickListener map a tap back to getItem, which
        // follows any active filter.
        holder.deleteView.setTag(String.valueOf(position));
        holder.deleteView.setOnClickListener(itemClickListener);

        holder.containerView.setTag(String.valueOf(position));
        holder.containerView.setOnClickListener(itemClickListener);

        holder.swipeLayout.addSwipeListener(swipeListener);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder = null;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sn_view_group_header, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.index);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.arrow);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        //显示文字
        ServiceInfo info = getItem(position);
        if (info != null) {
            Integer businessText = BusinessTypeHelper.INSTANCE.getNameRes(info.getBusinessType());
            holder.titleView.setText(businessText);
        } else {
            holder.titleView.setText("#");
        }

        //显示收起图标
        if (actionListener != null) {
            holder.arrowView.setVisibility(View.VISIBLE);
            // The header id from getHeaderId decides the arrow: collapsed headers show the open
            // arrow, expanded ones the collapse arrow.
            if (actionListener.isHeaderCollapsed(getHeaderId(position))) {
                holder.arrowView.setImageResource(R.drawable.p_contacts_arrow_open);
            } else {
                holder.arrowView.setImageResource(R.drawable.p_contacts_arrow_collapse);
            }
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void setData(Collection<ServiceInfo> list) {
        super.setData(list);

        //重新构建分组
        if (getData().size() > 0) {
            // Rebuilt only for non-empty data, since buildGroupStarts reads item 0.
            groupKeys = buildGroupKeys();
            groupStarts = buildGroupStarts();
        }

        //更新数据时重新筛选
        if (filteredItems != null) {
            // Re-runs the active filter so the filtered list reflects the new data.
            setFilter(filterText);
        }
    }

    public String filterText = null;

    /**
     * 使用指定的文字过滤数据
     */
    public void setFilter(String text) {
        filterText = text;

        //如果过滤数据为空则取消过滤
        if (TextUtils.isEmpty(text)) {
            filteredItems = null;
            notifyDataSetChanged();
        } else { //进行过滤
            // Keeps items whose getTitle or getSummary contains the text, case-sensitively. With
            // no scheduler given, the chain runs on the calling thread, so filteredItems is set
            // before setFilter returns.
            Observable.fromIterable(data)
                    .filter(new Predicate<ServiceInfo>() {
                        @Override
                        public boolean test(ServiceInfo info) throws Exception {
                            if (info.getTitle() != null && info.getTitle().contains(filterText)) {
                                return true;
                            }
                            if (info.getSummary() != null && info.getSummary().contains(filterText)) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .toList()
                    .subscribe(new Consumer<List<ServiceInfo>>() {
                        @Override
                        public void accept(List<ServiceInfo> list) throws Exception {
                            // Replaces filteredItems even with an empty result, keeping filtering
                            // on with zero rows.
                            filteredItems = list;
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    @Override
    public int getCount() {
        if (filteredItems != null) {
            return filteredItems.size();
        } else {
            return super.getCount();
        }
    }

    @Override
    public ServiceInfo getItem(int position) {
        // Positions past the filtered list fall back to the full data: with two matches,
        // getItem(5) returns the unfiltered sixth item.
        if (filteredItems != null && filteredItems.size() > position) {
            return filteredItems.get(position);
        } else {
            return super.getItem(position);
        }
    }

    public boolean isFiltering() {
        return filteredItems != null;
    }

    public interface ServiceAction {
        void onClick(ServiceInfo info);

        void onDel(ServiceInfo info);

        boolean isHeaderCollapsed(Long id);
    }

    public void setActionListener(ServiceAction actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Child views of one row, found once in generateView and reused by fillValues.
     */
    public static class ItemViewHolder {
        public SwipeLayout swipeLayout;
        public ImageView iconView;
        public TextView nameView;
        public TextView summaryView;
        public TextView countView;
        public TextView deleteView;
        public View containerView;
    }

    public static class HeaderViewHolder {
        public TextView titleView;
        public ImageView arrowView;
    }
}
