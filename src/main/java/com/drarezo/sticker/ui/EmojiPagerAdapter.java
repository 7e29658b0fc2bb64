/*
 * Drives a ViewPager that shows the built-in emoji in pages of 20 and then each sticker package in
 * pages of 8, keeping a TabLayout and page indicator in step with it. Tab 0 is the emoji run and
 * tab i+1 is package i. mPageRange maps each tab to the page index where its run ends, and
 * getTabPosition and getPagePosition use it to convert between pages and tabs. setPackageList must
 * run before any package page is requested or package tabs are built. A package with no stickers,
 * or one needing an update, shows a download page whose completion rebuilds the ranges and
 * refreshes every page.
 */
package com.drarezo.sticker.ui;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.drarezo.sticker.R;
import com.drarezo.sticker.emojicon.Normal;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.model.StickerPackage;
import com.drarezo.widget.indicator.PageIndicatorView;

import java.util.List;

/**
 * PageTitle - EmojiFragment - page - recycle_item
 */

public class EmojiPagerAdapter extends FragmentPagerAdapter {

    private List<StickerPackage> mPackageList;
    /**
     * Example: 6 emoji pages and packages of 3 and 2 pages give {0:6, 1:9, 2:11}, so pages 6 to 8
     * belong to tab 1.
     */
    private SparseIntArray mPageRange;// Emoji + 自定义表情 所有显示的页数
    private int customStickerPageCount; // 所有自定义表情包显示页数
    private ArrayMap<Long, List<Sticker>> mStickerListMap;
    private TabLayout mTabLayout;
    private int mChildCount;
    private Context mContext;

    private StickerAdapter.OnItemClickListener mOnItemClickListener;

    public EmojiPagerAdapter(StickerFragment fragment) {
        super(fragment.getChildFragmentManager());
        mContext = fragment.getContext();
        mStickerListMap = new ArrayMap<>();
        mPageRange = new SparseIntArray();
        // Key 0 is set once here; setPackageList only writes keys 1 and up.
        mPageRange.put(0, getEmojiPageCount());
    }

    public void setPackageList(List<StickerPackage> packageList) {
        customStickerPageCount = 0;
        mStickerListMap.clear();
        mPackageList = packageList;
        int pageCount;
        for (int i = 0; i < mPackageList.size(); i++) {
            StickerPackage stickerPackage = mPackageList.get(i);
            if (stickerPackage.getStickerList() != null) {
                mStickerListMap.put(stickerPackage.getId(), stickerPackage.getStickerList());
            }
            pageCount = stickerPackage.getStickerPageCount();
            customStickerPageCount += pageCount;
            // Each end is the previous tab's end plus this package's page count, so the loop must
            // run in list order.
            mPageRange.put(i + 1, mPageRange.get(i) + pageCount);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position >= getEmojiPageCount()) {
            int tabPosition = getTabPosition(position) - 1;// tabPosition - 1  tab与自定义表情对应一致的 (-1 是表情 tab )
            final StickerPackage stickerPackage = mPackageList.get(tabPosition); // 读取自定义表情包
            // With the example ranges, page 7 maps to package 0 and local page 7 - 6 = 1, i.e.
            // stickers 8 to 15, clipped to the package's count.
            if (stickerPackage.getStickerCount() != 0 && !stickerPackage.isNeedUpdate()) {
                // 读取自定义表情 position
                int customPagePosition = position - mPageRange.get(tabPosition);
                return StickerPageFragment.newInstance(4,
                        stickerPackage.getStickerList().subList(customPagePosition * 8,
                                Math.min(stickerPackage.getStickerCount(), (customPagePosition + 1) * 8)), mOnItemClickListener);
            }
            // Empty or outdated packages get a download page; on finish it clears the flag,
            // recomputes the ranges from the same list and refreshes, so this position is rebuilt
            // with stickers.
            return StickerDownloadFragment.newInstance(stickerPackage, new StickerDownloadFragment.OnDownloadFinishListener() {
                @Override
                public void onFinished() {
                    stickerPackage.setNeedUpdate(false);
                    setPackageList(mPackageList);
                    notifyDataSetChanged();
                }
            });
        }
        // Emoji page p holds items 20p to 20p+19, clipped to the list size.
        return StickerPageFragment.newInstance(7,
                Normal.DATA.subList(position * 20, Math.min(Normal.DATA.size(), (position + 1) * 20)), mOnItemClickListener);
    }

    @Override
    public long getItemId(int position) {
        // Package pages fold the sticker count and update state into the id, so a finished download
        // produces a new id and a new fragment instead of the cached one.
        if (position < getEmojiPageCount()) return position;
        StickerPackage stickerPackage = mPackageList.get(getTabPosition(position) - 1);
        // Example: page 7 with 20 stickers gives 700041 while an update is needed and 700040 after
        // it.
        return position * 100000 + stickerPackage.getStickerCount() * 2 + (stickerPackage.isNeedUpdate() ? 1 : 0);
    }

    @Override
    public int getCount() {
        return getEmojiPageCount() + customStickerPageCount;
    }

    /**
     * 获取展示表情页数 ViewPager Count
     */
    private int getEmojiPageCount() {
        // Example: 105 emoji give 105 / 20 + 1 = 6 pages, the last holding items 100 to 104.
        return Normal.DATA.size() / 20 + 1;
    }

    /**
     * 获取展示表情包 TabLayout 个数
     * 加了个封面
     */
    private int getTabCount() {
        return (mPackageList == null ? 0 : mPackageList.size()) + 1;
    }

    /**
     * 获得表情包页数对应到 ViewPager Item 位移
     */
    private int getPagePosition(int position) {
        // Start page of a tab: tab 0 starts at 0, and tab 2 in the example starts at
        // mPageRange.get(1) = 9.
        return position > 0 ? mPageRange.get(position - 1) : 0;
    }

    /**
     * 获得表情页数对应到 TabLayout Item 位移
     */
    private int getTabPosition(int position) {
        int size = mPageRange.size();
        for (int i = 0; i < size; i++) {
            // Keys are scanned in ascending order, so the first end above the position names its
            // tab; positions past every end fall back to tab 0.
            if (position < mPageRange.get(i)) {
                return mPageRange.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before super, which asks getItemPosition about each live fragment; the countdown
        // makes that many answers POSITION_NONE so all are recreated. Reselecting the current tab
        // runs onTabSelected again to refresh the indicator count.
        mChildCount = getCount();
        super.notifyDataSetChanged();
        if (mTabLayout != null) {
            TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
            if (tab != null) tab.select();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    /**
     * Clears old tabs and listeners first, so calling this again after a package change does not
     * stack listeners.
     */
    public void setupTabLayout(final ViewPager pager, final TabLayout tabLayout, final PageIndicatorView indicator) {
        mTabLayout = tabLayout;
        tabLayout.removeAllTabs();
        pager.clearOnPageChangeListeners();
        tabLayout.clearOnTabSelectedListeners();
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            tabLayout.addTab(setTabView(tabLayout, tabLayout.newTab(), i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedPosition = getTabPosition(pager.getCurrentItem());
                // The pager moves only when the tab differs from the current page's tab, so a tab
                // selected by swiping does not jump back to that tab's first page.
                if (selectedPosition != tab.getPosition()) {
                    selectedPosition = tab.getPosition();
                    pager.setCurrentItem(getPagePosition(selectedPosition), false);
                }
                indicator.setCount(selectedPosition == 0 ? getEmojiPageCount() : mPackageList.get(selectedPosition - 1).getStickerPageCount());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int selectedPosition = getTabPosition(position);
                // Select a tab only when the page crossed into another run and that tab exists.
                if (tabLayout.getSelectedTabPosition() != selectedPosition && selectedPosition < tabLayout.getTabCount()) {
                    TabLayout.Tab tab = tabLayout.getTabAt(selectedPosition);
                    if (tab != null) tab.select();
                }
                // The indicator counts pages within the tab: page 7 in tab 1 shows as 7 - 6 = 1.
                indicator.setSelection(selectedPosition == 0 ? position : position - mPageRange.get(selectedPosition - 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setCount(getEmojiPageCount());
        indicator.setSelection(0);
    }

    private TabLayout.Tab setTabView(TabLayout parent, TabLayout.Tab tab, int position) {
        View customView = LayoutInflater.from(mContext).inflate(R.layout.layout_sticker_tab, parent, false);
        tab.setCustomView(customView);
        ImageView icon = customView.findViewById(R.id.icon);
        // Tab 0 keeps the layout's own icon; package tabs load the package's small picture.
        if (position > 0) {
            Glide.with(parent.getContext()).asBitmap()
                    .load(mPackageList.get(position - 1).getSmallPicUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_emoji_people_light))
                    .into(icon);
        }
        return tab;
    }

    public void setOnItemClickListener(StickerAdapter.OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
}
