package com.drarezo.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.branoro.activity.McBaseActivity;
import com.drarezo.app.adapter.AppPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zendetro.izijin.R;

/**
 * The app store: its tabs over the pages of {@link AppPagerAdapter} (the store's lists,
 * {@code AppStoreFragment}). Opened from the home app grid's market button and, by name, from the
 * web container's plugin.
 */
public class AppStoreActivity extends McBaseActivity {

    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppStoreActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getActionBarTitle() {
        return R.string.p_app_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_store);
        ButterKnife.bind(this);
        mViewPager.setAdapter(new AppPagerAdapter(this));
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
