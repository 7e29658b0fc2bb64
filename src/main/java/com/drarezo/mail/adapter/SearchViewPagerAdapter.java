/*
 * Builds search pages from a menu resource: each menu item is one page, titled by the item and
 * keyed by its item id. Fragments are manual searches limited to one account, created on first
 * request and cached in a SparseArray by that id. The pager stays empty until setup inflates the
 * menu. setup and notifySearch clear a set of seen fragments, so on the next refresh each existing
 * page reports POSITION_NONE once and is rebuilt by the pager, and later checks use the default
 * position.
 */
package com.drarezo.mail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarezo.mail.fragment.NewMessageListFragment;
import com.drarezo.mail.search.LocalSearch;

import java.util.HashSet;
import java.util.Set;

public class SearchViewPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<NewMessageListFragment> fragmentSparseArray;
    private Context mContext;
    private Menu mMenu;
    private String mAccountUuid;
    private Set<Object> notifyFlag;
    private Fragment mCurrentFragment;

    public SearchViewPagerAdapter(FragmentActivity activity,String accountUuid) {
        super(activity.getSupportFragmentManager());
        mContext = activity;
        fragmentSparseArray = new SparseArray<>();
        notifyFlag = new HashSet<>();
        mAccountUuid = accountUuid;
    }

    public void setup(@MenuRes int resId) {
        setup(resId, false);
    }

    @SuppressLint("RestrictedApi")
    public void setup(@MenuRes int resId, boolean hasSpace) {
        SupportMenuInflater menuInflater = new SupportMenuInflater(mContext);
        mMenu = new MenuBuilder(mContext);
        menuInflater.inflate(resId, mMenu);
        // Clearing the flags before notifying makes every page on screen go through one rebuild
        // for the new menu.
        notifyFlag.clear();
        notifyDataSetChanged();
    }

    public void notifySearch() {
        notifyFlag.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    private NewMessageListFragment getFragment(int position) {
        // The menu item id, not the page index, keys the cache, so the cached fragment follows its
        // menu item.
        int id = (int) getItemId(position);
        NewMessageListFragment fragment = fragmentSparseArray.get(id);
        if (fragment == null) {
            LocalSearch localSearch = new LocalSearch();
            localSearch.addAccountUuid(mAccountUuid);
            localSearch.setManualSearch(true);
            fragment = NewMessageListFragment.newInstance(localSearch,true);
            fragmentSparseArray.put(id, fragment);
        }
        // Runs on every fetch, cached or new, and passes the menu item id to the fragment.
        fragment.setPosition(id);
        return fragment;
    }

    @Override
    public int getCount() {
        // Returns 0 before setup, so the pager never calls getPageTitle or getItemId, which both
        // need mMenu.
        return mMenu == null ? 0 : mMenu.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mMenu.getItem(position).getTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        // The first check after the flags are cleared marks the object and returns POSITION_NONE;
        // for example, two refreshes after notifySearch give POSITION_NONE and then the default
        // result.
        if (!notifyFlag.contains(object)) {
            notifyFlag.add(object);
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }


    @Override
    public long getItemId(int position) {
        return mMenu.getItem(position).getItemId();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Nullable
    public NewMessageListFragment getCurrentFragment() {
        // Returns null before any page has become primary or when the primary page is some other
        // kind of fragment.
        return mCurrentFragment instanceof NewMessageListFragment ? (NewMessageListFragment) mCurrentFragment : null;
    }
}
