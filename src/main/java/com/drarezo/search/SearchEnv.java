/*
 * Host contract for search screens: extends ChooseEnv with the current keyword, a selectable flag,
 * per-tab result fragments and tab switching.
 */
package com.drarezo.search;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.search.fragment.SearchResultFragment;

public interface SearchEnv extends ChooseEnv {

    @Nullable
    String getKeyword();

    boolean selectable();

    SparseArray<SearchResultFragment> getFragmentArrayMap();

    void setCurrentTab(int position);
}
