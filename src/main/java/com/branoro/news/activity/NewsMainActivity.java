package com.branoro.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branoro.news.R;
import com.branoro.news.fragment.InNewsFragment;
import com.branoro.news.fragment.NoticeFragment;
import com.branoro.news.fragment.OutNewsFragment;

/**
 * The news module's main screen (opened by ModuleUIHelper.openNews): the news inside, the news
 * outside and the notices as the pages of a pager, one radio button each, and the search over the
 * page shown.
 */
public class NewsMainActivity extends BaseNewsActivity {
    public RadioGroup rg;
    public ViewPager vp;
    public Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_main);
        setToolbarTitle(R.string.news_title);
        rg = findViewById(R.id.rg);
        vp = findViewById(R.id.vp);
        fragments = new Fragment[]{new InNewsFragment(), new OutNewsFragment(), new NoticeFragment()};
        // every page keeps its list, so switching pages does not load it again
        vp.setOffscreenPageLimit(fragments.length - 1);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                rg.check(rg.getChildAt(position).getId());
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                vp.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // NewsSearchActivity's types: 1 the news inside, 2 the news outside, 3 the notices
            Intent intent = new Intent(this, NewsSearchActivity.class);
            intent.putExtra("type", vp.getCurrentItem() + 1);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
