/*
 * Supplies the pages of a search tab pager from a menu: each menu item is one tab, its title is
 * the page title, and its content description holds the fragment class to build. A page's fragment
 * is created on its first request by reflection through a public no-argument constructor. It is
 * given its position and the search screen, then kept in a sparse array keyed by position, so
 * later requests reuse the same instance.
 */
package com.drarezo.search.adapter;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarezo.search.fragment.SearchResultFragment;
import com.drarezo.search.SearchEnv;

import java.lang.reflect.Constructor;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public SparseArray<SearchResultFragment> fragmentArrayMap;
    public Menu mMenu;
    public SearchEnv mEnv;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @SuppressLint("RestrictedApi")
    public TabPagerAdapter(@NonNull FragmentActivity activity, @NonNull Menu menu) {
        this(activity.getSupportFragmentManager());
        mMenu = menu;
        // A page's first results may be merged into the all-results page before the page is
        // attached, so each page knows its search screen from its creation.
        mEnv = (SearchEnv) activity;
        // One page exists per menu item, so the menu size is the expected number of cached
        // fragments.
        fragmentArrayMap = new SparseArray<>(mMenu.size());
    }

    @Override
    public SearchResultFragment getItem(int position) {
        SearchResultFragment fragment = fragmentArrayMap.get(position);
        // Only the first request for a position builds a fragment, so the array holds just the
        // pages the pager has already asked for.
        if (fragment == null) {
            // The menu item's content description holds the fragment class name
            fragment = getTabFragmentByClassName(MenuItemCompat.getContentDescription(mMenu.getItem(position)).toString());
            fragment.setPosition(position);
            fragment.env = mEnv;
            fragmentArrayMap.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mMenu.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mMenu.getItem(position).getTitle();
    }


    /**
     * Every failure is rethrown as IllegalArgumentException carrying the class name and cause: an
     * unknown class, no public no-argument constructor, a constructor that throws, or a class that
     * is not a SearchResultFragment.
     */
    private SearchResultFragment getTabFragmentByClassName(@NonNull String className) {
        Class<?> aClass;
        try {
            aClass = Class.forName(className);
            Constructor<?> constructor = aClass.getConstructor();
            return (SearchResultFragment) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Can not find class " + className, e);
        }
    }

    public SparseArray<SearchResultFragment> getFragmentArrayMap() {
        return fragmentArrayMap;
    }
}
