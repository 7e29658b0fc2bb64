/*
 * Hosts a tabbed pager of category pages. The pager gets its pages from PickerPagerAdapter, and
 * the tab strip is bound to the pager so that tabs and pages follow each other.
 */
package com.branoro.filepicker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branoro.filepicker.R;

import app.filepicker.ui.PickerPagerAdapter;

public class CategoryFragment extends Fragment {
  public ViewPager picker_category_pager;
  public TabLayout tab_layout;
  public PickerPagerAdapter tabPagerAdapter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated without a parent, so no layout params from the container are applied.
    View view = inflater.inflate(R.layout.fragment_category, null);
    picker_category_pager = (ViewPager) view.findViewById(R.id.picker_category_pager);
    tab_layout = (TabLayout) view.findViewById(R.id.tab_layout);
    // The host must be an AppCompatActivity, or this cast throws ClassCastException.
    tabPagerAdapter = new PickerPagerAdapter((AppCompatActivity) getActivity());
    picker_category_pager.setAdapter(tabPagerAdapter);
    // Setting the offscreen limit to the page count keeps every page attached once it has been
    // created.
    picker_category_pager.setOffscreenPageLimit(tabPagerAdapter.getCount());
    picker_category_pager.setCurrentItem(0);
    // Creates one tab per adapter page, using the adapter's page titles, and keeps the selected
    // tab and the current page in sync.
    tab_layout.setupWithViewPager(picker_category_pager);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
