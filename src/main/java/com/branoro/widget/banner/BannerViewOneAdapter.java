/*
 * Turns a list of BannerItem into ImageView pages for BannerViewOne, loading each from a resource
 * id or through Glide from a URL. Views are cached per position in a SparseArray that every data
 * change clears, so getItemPosition reports old views as gone and the pager rebuilds them. attach
 * sets this adapter on the banner and calls its onDataChange; after that, each
 * notifyDataSetChanged calls onDataChange again, rebuilding the dots and restarting auto-scroll.
 */
package com.branoro.widget.banner;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branoro.glide.GlideApp;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

public class BannerViewOneAdapter extends PagerAdapter {
    public OnSelectItemListener onSelectItemListener;
    private List<BannerItem> list;
    private BannerViewOne mBanner;
    private SparseArray<View> mViewSparseArray = new SparseArray<>();
    public BannerViewOneAdapter(List<BannerItem> list) {
        setDataList(list);
    }

    public void setDataList(List<BannerItem> list) {
        this.list = list;
        // A null list becomes empty, so getCount and instantiateItem never see null.
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        // In the constructor mBanner is still null, so the banner gets no callback until attach.
        notifyDataSetChanged();
    }

    public void attach(BannerViewOne viewOne) {
        mBanner = viewOne;
        // The adapter must be set before onDataChange, which reads the count through getAdapter().
        mBanner.setAdapter(this);
        mBanner.onDataChange();
    }

    @Override
    public int getCount() {
        return list == null || list.isEmpty() ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView item = getView(container, list.get(position), position);
        // A cached view may still belong to a container, and addView throws for a view that
        // already has a parent, so it is detached first.
        if (item.getParent() != null) {
            ((ViewGroup)item.getParent()).removeView(item);
        }
        container.addView(item);
        // The BannerItem tag lets a click listener, which receives this view, recover the item.
        item.setTag(list.get(position));
        return item;
    }

    private ImageView getView(View parent, BannerItem model, int position) {

        ImageView iconImageView = (ImageView) mViewSparseArray.get(position);
        if (null == iconImageView) {
            iconImageView = new ImageView(parent.getContext());
            iconImageView.setLayoutParams(new ViewPager.LayoutParams());
            // The scale type is set only when a position's view is first created; the images below
            // are reapplied on every call.
            iconImageView.setScaleType(model.scaleType);

            mViewSparseArray.put(position, iconImageView);
        }
        // Ids of 0 or less count as unset.
        if (model.backResId > 0) {
            iconImageView.setBackgroundResource(model.backResId);
        }
        if (model.resId > 0) {
            iconImageView.setImageResource(model.resId);
        }
        // Glide loads imageUrl over any resId set just before, showing the placeholder until it
        // arrives; an item with only a resId keeps that image.
        if (model.imageUrl != null || model.resId <= 0) {
            GlideApp.with(parent.getContext())
                    .load(model.imageUrl)
                    .placeholder(R.drawable.p_app_default_app_banner)
                    .centerCrop()
                    .into(iconImageView);
        }

        return iconImageView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Clearing before super matters. ViewPager then calls getItemPosition for its current
        // views, finds none cached and gets POSITION_NONE, so it destroys and re-instantiates
        // every page.
        mViewSparseArray.clear();
        super.notifyDataSetChanged();
        if (mBanner != null)
            mBanner.onDataChange();
    }

    @Override
    public int getItemPosition(Object object) {
        // A view still cached returns its index in the array; one not found returns POSITION_NONE.
        int index = mViewSparseArray.indexOfValue((View) object);
        return (index == -1) ? POSITION_NONE : index;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cache entry is kept, so the same ImageView is reused if this position is
        // instantiated again before a data change.
        container.removeView((View) object);
    }

    public void setOnSelectItemListenter(OnSelectItemListener listener) {
        this.onSelectItemListener = listener;
    }


    public interface OnDataChangeListener {
        void onDataChange();
    }

    public interface OnSelectItemListener {
        void onSelect();
    }

    public static class BannerItem {
        public static final int TYPE_WEB = 1;
        public static final int TYPE_H5 = 2;

        public int type;
        public int resId;
        public String imageUrl;
        public String linkUrl;
        public String title;
        public String extra;
        public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        public Object tag;
        /**
         * Background drawable id, applied beneath the image when greater than 0.
         */
        public int backResId;
    }
}
