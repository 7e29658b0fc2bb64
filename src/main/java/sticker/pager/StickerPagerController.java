/*
 * Contract for a controller that follows ViewPager page changes, binds a sticker pager, refreshes
 * its data, selects pages and forwards page-change events.
 */
package sticker.pager;

import androidx.viewpager.widget.ViewPager;

public interface StickerPagerController extends ViewPager.OnPageChangeListener {

    void notifyDataSetChanged();

    void setViewPager(ViewPager viewPager);

    void bindPager(ViewPager vp, int recyclerViewResId);

    void selectPage(int position);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener);
}
