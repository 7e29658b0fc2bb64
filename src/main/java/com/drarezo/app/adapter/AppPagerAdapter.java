/*
 * Supplies a single-page pager: every position yields a new AppStoreFragment built with argument
 * 1, and page titles come from the app_tabs string array.
 */
package com.drarezo.app.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarezo.app.fragment.AppStoreFragment;
import com.zendetro.izijin.R;

public class AppPagerAdapter extends FragmentPagerAdapter{

    public String[] tabs;


    public AppPagerAdapter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity.getSupportFragmentManager());
        tabs = appCompatActivity.getResources().getStringArray(R.array.app_tabs);
    }

    @Override
    public Fragment getItem(int position) {
        return AppStoreFragment.newInstance(1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes app_tabs directly, so the array needs at least as many entries as getCount
        // reports.
        return tabs[position];
    }

    @Override
    public int getCount() {
        return 1;
    }

}
