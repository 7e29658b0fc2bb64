/*
 * Fragment pager adapter that lays out emoji pages first, twenty emoticons each, then each sticker
 * package's pages of eight stickers, with one tab for emoji plus one per package. pageOffsets maps
 * each tab index to the page count through the end of that tab, and findTabIndex and
 * getPageOffsetOf convert pages to tabs and back. bindPager keeps the TabLayout, the ViewPager and
 * the page indicator in step, and notifyDataSetChanged forces every fragment to be rebuilt.
 */
package sticker.pager;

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
import com.drarezo.sticker.emojicon.Emoticon;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.model.StickerPackage;
import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerDownloadFragment;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.sticker.ui.StickerPageFragment;
import com.drarezo.widget.indicator.PageIndicatorView;

import app.common.sticker.emoji.EmojiRegistry;

import java.util.List;

public class StickerPagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public StickerAdapter.OnItemClickListener itemClickListener;
    public List<StickerPackage> stickerPackages;
    public int packagePageCount;
    public TabLayout tabLayout;
    public ArrayMap<Long, List<Sticker>> stickersByPackageId;
    // 页序：0 emoji
    public SparseIntArray pageOffsets;
    /**
     * Number of upcoming getItemPosition calls that should still answer POSITION_NONE after a
     * refresh.
     */
    public int refreshCount;

    public StickerPagerAdapter(StickerFragment fragment) {
        super(fragment.getChildFragmentManager());
        this.context = fragment.getContext();
        stickersByPackageId = new ArrayMap<>();
        pageOffsets = new SparseIntArray();
        // Key 0 holds the end of the emoji pages; setStickerPackages fills keys 1 onwards from it.
        pageOffsets.put(0, getEmojiPageCount());
    }

    private int getEmojiPageCount() {
        List<Emoticon> emoticons = EmojiRegistry.emoticons;
        // Integer division plus one, e.g. 45 emoticons give 3 pages, and 40 also give 3, the last
        // holding an empty sublist.
        return emoticons.size() / 20 + 1;
    }

    private int getPageOffsetOf(int tabIndex) {
        if (tabIndex > 0) {
            // A tab starts where the previous one ends, e.g. with offsets {0:3, 1:5} tab 1 starts
            // at page 3.
            return pageOffsets.get(tabIndex - 1);
        }
        return 0;
    }

    private int getTabCount() {
        int count = stickerPackages == null ? 0 : stickerPackages.size();
        count++;
        return count;
    }

    private int findTabIndex(int position) {
        int count = pageOffsets.size();
        for (int i = 0; i < count; i++) {
            // Keys iterate in ascending order, so the first tab whose end exceeds the position
            // owns it: with {0:3, 1:5, 2:9}, page 4 gives tab 1, and positions past every end fall
            // back to 0.
            if (position < pageOffsets.get(i)) {
                return pageOffsets.keyAt(i);
            }
        }
        return 0;
    }

    private TabLayout.Tab createTabView(TabLayout tabs, TabLayout.Tab tab, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sticker_tab, tabs, false);
        tab.setCustomView(view);
        ImageView iconView = view.findViewById(R.id.icon);
        // Tab 0 is the emoji tab and keeps the layout's own icon; package tabs load the package's
        // small picture.
        if (position > 0) {
            Glide.with(tabs.getContext())
                    .asBitmap()
                    .load(stickerPackages.get(position - 1).getSmallPicUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_emoji_people_light))
                    .into(iconView);
        }
        return tab;
    }

    @Override
    public int getCount() {
        return getEmojiPageCount() + packagePageCount;
    }

    @Override
    public Fragment getItem(final int position) {
        if (position < getEmojiPageCount()) {
            List<Emoticon> emoticons = EmojiRegistry.emoticons;
            int startPosition = position * 20;
            return StickerPageFragment.newInstance(
                    7,
                    emoticons.subList(
                            startPosition,
                            Math.min(emoticons.size(), startPosition + 20)
                    ),
                    itemClickListener
            );
        } else {
            // Tabs count emoji as 0, so subtracting one gives the package list index, and
            // pageOffsets at that index is the package's first page.
            int tabIndex = findTabIndex(position) - 1;
            final StickerPackage stickerPackage = stickerPackages.get(tabIndex);
            // A package with no stickers, or one flagged for update, shows a download page; when
            // the download finishes it clears the flag, recomputes the offsets from the same list
            // and refreshes all pages.
            if (stickerPackage.getStickerCount() == 0 || stickerPackage.isNeedUpdate()) {
                return StickerDownloadFragment.newInstance(stickerPackage, new StickerDownloadFragment.OnDownloadFinishListener() {
                    @Override
                    public void onFinished() {
                        // 下载完成刷新
                        stickerPackage.setNeedUpdate(false);
                        setStickerPackages(stickerPackages);
                        notifyDataSetChanged();
                    }
                });
            } else {
                // E.g. with 3 emoji pages, page 4 is offset 1 of the first package and shows
                // stickers 8 to 15, capped at the sticker count.
                int offset = position - pageOffsets.get(tabIndex);
                return StickerPageFragment.newInstance(
                        4,
                        stickerPackage.getStickerList().subList(
                                offset * 8,
                                Math.min(stickerPackage.getStickerCount(),
                                        (offset + 1) * 8)),
                        itemClickListener
                );
            }
        }
    }

    @Override
    public long getItemId(int position) {
        if (position < getEmojiPageCount()) {
            return position;
        } else {
            int tabIndex = findTabIndex(position) - 1;
            // Mixing in the sticker count changes the id once a download fills a package, e.g.
            // page 4 with 16 stickers gives 400016, so FragmentPagerAdapter creates a new fragment
            // instead of reusing the one tagged with the old id.
            return position * 100000 + stickerPackages.get(tabIndex).getStickerCount();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Right after notifyDataSetChanged each item is reported as removed, which makes ViewPager
        // recreate it; once the count runs out, the default answer applies.
        if (refreshCount > 0) {
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public void setOnItemClickListener(StickerAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置表情包列表
     */
    public void setStickerPackages(List<StickerPackage> stickerPackages) {
        // Counts and the sticker map are rebuilt from scratch; the list must not be null.
        packagePageCount = 0;
        stickersByPackageId.clear();
        this.stickerPackages = stickerPackages;
        for (int i = 0; i < this.stickerPackages.size(); i++) {
            StickerPackage sp = this.stickerPackages.get(i);
            if (sp.getStickerList() != null) {
                stickersByPackageId.put(sp.getId(), sp.getStickerList());
            }
            packagePageCount += sp.getStickerPageCount();
            // Each tab's end is the previous end plus its page count, e.g. 3 emoji pages followed
            // by packages of 2 and 4 pages give {0:3, 1:5, 2:9}.
            pageOffsets.put(i + 1, pageOffsets.get(i) + sp.getStickerPageCount());
        }
    }

    public void bindPager(final ViewPager viewPager, final TabLayout tabLayout, final PageIndicatorView indicatorView) {
        this.tabLayout = tabLayout;
        // Existing tabs and all listeners on both views are cleared first, so rebinding does not
        // stack duplicate handlers.
        tabLayout.removeAllTabs();
        viewPager.clearOnPageChangeListeners();
        tabLayout.clearOnTabSelectedListeners();
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab = createTabView(tabLayout, tab, i);
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabIndex = findTabIndex(viewPager.getCurrentItem());
                // When a swipe has already selected this tab, the pager stays put; otherwise it
                // jumps without animation to the tab's first page.
                if (tabIndex != tab.getPosition()) {
                    tabIndex = tab.getPosition();
                    viewPager.setCurrentItem(getPageOffsetOf(tabIndex), false);
                }
                int pageCount;
                if (tabIndex == 0) {
                    pageCount = getEmojiPageCount();
                } else {
                    pageCount = stickerPackages.get(tabIndex - 1).getStickerPageCount();
                }
                indicatorView.setCount(pageCount);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int tabIndex = findTabIndex(position);
                // Only selects a tab that exists in the TabLayout; selecting it runs
                // onTabSelected, which finds the page already inside that tab and leaves it in
                // place.
                if (tabLayout.getSelectedTabPosition() != tabIndex && tabIndex < tabLayout.getTabCount()) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
                    if (tab != null) {
                        tab.select();
                    }
                }
                // The indicator shows the page's place within its tab, e.g. page 4 in tab 1
                // becomes 4 - 3 = 1.
                indicatorView.setSelection(tabIndex == 0 ? position : position - pageOffsets.get(tabIndex - 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        indicatorView.setCount(getEmojiPageCount());
        indicatorView.setSelection(0);
    }

    @Override
    public void notifyDataSetChanged() {
        // Every current item answers POSITION_NONE once, forcing a full rebuild; reselecting the
        // current tab afterwards goes through onTabReselected and resets the indicator count for
        // that tab.
        refreshCount = getCount();
        super.notifyDataSetChanged();
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (tab != null) {
                tab.select();
            }
        }
    }
}
