/*
 * Feeds a view pager with one message-list fragment per folder of a single account, building each
 * fragment on first request from a local search and caching it by position. replaceAll swaps in a
 * new folder list, empties that cache and refreshes both the pager and any dropdown adapter given
 * to attach. After a refresh, getItemPosition finds each existing fragment's folder by name to
 * place it again, and setPrimaryItem records the shown page for getCurrentFragment.
 */
package com.drarezo.mail.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarezo.mail.Account;
import com.drarezo.mail.activity.FolderInfoHolder;
import com.drarezo.mail.fragment.NewMessageListFragment;
import com.drarezo.mail.search.LocalSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with one message list per folder. Pages are known by their folder's name, so a fragment
 * follows its folder when replaceAll changes the folder list.
 */
public class MessagePagerAdapter extends FragmentPagerAdapter {
    private List<FolderInfoHolder> mFolders = new ArrayList<>();
    private ArrayList<NewMessageListFragment> mCacheFragments = new ArrayList<>();
    private NewMessageListFragment mCurrentFragment;
    private MessageDropdownAdapter mMessageDropdownAdapter;
    private Account mAccount;

    public MessagePagerAdapter(FragmentManager fm, Account account) {
        super(fm);
        mAccount = account;
    }

    public void attach(MessageDropdownAdapter messageDropdownAdapter) {
        this.mMessageDropdownAdapter = messageDropdownAdapter;
    }

    public FolderInfoHolder getFolderInfoHolder(int index) {
        return mFolders.get(index);
    }

    /**
     * Builds a probe holder with only the name set and relies on FolderInfoHolder's equals inside
     * indexOf; returns -1 when no folder matches.
     */
    public int getFolderIndex(String name) {
        FolderInfoHolder temp = new FolderInfoHolder();
        temp.name = name;
        return mFolders.indexOf(temp);
    }

    public void replaceAll(List<FolderInfoHolder> folderInfoHolders) {
        mFolders.clear();
        mFolders.addAll(folderInfoHolders);
        // The cache is indexed by position, so entries from the old list could belong to other
        // folders; clearing it makes getItem build fresh fragments.
        mCacheFragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        NewMessageListFragment fragment;
        // The cache can be shorter than position or hold null gaps, and both cases fall through to
        // building a fragment.
        if (position < mCacheFragments.size()) {
            fragment = mCacheFragments.get(position);
        } else {
            fragment = null;
        }
        if (fragment == null) {
            FolderInfoHolder holder = mFolders.get(position);
            LocalSearch search;
            // The special flagged name takes the flagged search in place of a search limited to
            // one folder.
            if (TextUtils.equals(holder.name, "K9Mail-FLAGGED"))
                search = LocalSearch.newFlaggedSearch();
            else {
                search = new LocalSearch(holder.name);
                search.addAllowedFolder(holder.name);
            }
            search.addAccountUuid(mAccount.getUuid());
            fragment = NewMessageListFragment.newInstance(search);
            // Pads with nulls so set can reach position; for example a cache of size 1 and
            // position 3 gains three nulls, reaching size 4, before index 3 is set.
            while (mCacheFragments.size() <= position) {
                mCacheFragments.add(null);
            }
            mCacheFragments.set(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mFolders.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem only ever returns NewMessageListFragment instances.
        mCurrentFragment = (NewMessageListFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Nullable
    public NewMessageListFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = getFolderIndex(((NewMessageListFragment) object).getFolderName(false));
        // A fragment whose folder is gone gets POSITION_NONE and its page is removed, while one
        // whose folder moved gets the folder's new index.
        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Keeps the attached dropdown showing the same folder list as the pager; nothing else
        // happens when none is attached.
        if (mMessageDropdownAdapter != null)
            mMessageDropdownAdapter.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are scoped by account so fragments from another account are not reused, and keyed by
        // the folder's name so a page's fragment follows its folder. For example, hash 7 and a
        // name hash of 2 give id 702.
        if (mAccount != null)
            return mAccount.hashCode() * 100L + mFolders.get(position).hashCode();
        // Without an account the id falls back to the default position-based one.
        return super.getItemId(position);
    }
}
